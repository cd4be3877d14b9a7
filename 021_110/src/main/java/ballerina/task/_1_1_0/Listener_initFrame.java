/*
 * Public-field holder mixing Object, boolean, MapValue, BString, long and ErrorValue slots with an
 * int state; it has no methods, so callers read and write the fields directly.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Listener.init.
 */
public class Listener_initFrame {

    //locals
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public boolean _3;
    public Object _5;
    public MapValue _6;
    public BString _8;
    public Object _9;
    public long _11;
    public Object _21;
    public ErrorValue _26;

    //states
    public int state;
}
