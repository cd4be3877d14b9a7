/*
 * Holds the local variables of getValidationResponse as public fields: objects, maps, strings,
 * booleans, longs and many untyped Object slots. The frame has no behaviour of its own.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getValidationResponse function.
 */
public class getValidationResponseFrame {

    /**
     * Resume point. Like every slot, it is 0 or null until whoever fills the frame sets it.
     */
    public int state;
    
    public Object _0;
    public ObjectValue _1;
    /**
     * Eight _syn flags, _syn0 to _syn7, each follow one of the slots _1 to _8. This is the pairing
     * externInitGlobalPool uses between its map parameter and its boolean argument.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public MapValue _5;
    public boolean _syn4;
    public BString _6;
    public boolean _syn5;
    public BString _7;
    public boolean _syn6;
    public boolean _8;
    public boolean _syn7;
    public Object _10;
    public BString _11;
    public Object _12;
    public Object _15;
    public Object _16;
    public boolean _22;
    public long _25;
    public long _28;
    public MapValue _29;
    public Object _31;
    public Object _33;
    public Object _39;
    public Object _42;
    public Object _45;
    public ObjectValue _48;
    public Object _53;
    public boolean _65;
    public Object _85;
    public BString _94;
    public Object _96;
    public Object _99;
}
