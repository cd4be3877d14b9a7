package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds a BString, three MapValues, an ObjectValue, two Object values and a second BString in
 * public fields, with five booleans declared among them. No method reads the fields, and only
 * state is set explicitly, to 0.
 */
public class CircuitBreakerClient_$init$Frame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    /**
     * Each MapValue field accepts only map values and starts as null.
     */
    public MapValue _4;
    public boolean _syn2;
    public ObjectValue _5;
    public boolean _syn3;
    public MapValue _6;
    public boolean _syn4;
    public Object _7;
    public Object _8;
    public BString _9;
    public int state = 0;
}
