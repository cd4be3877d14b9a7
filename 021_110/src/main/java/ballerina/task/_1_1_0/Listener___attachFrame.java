/*
 * Holds only public fields, one per saved value plus an int state; it has no methods or
 * constructor body, so each field starts as null, false or 0 until written.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of ballerina.task Listener.__attach.
 */
public class Listener___attachFrame {

    //locals
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public Object _6;
    public ArrayValue _9;
    public long _10;
    public boolean _12;
    public ErrorValue _14;

    //states
    public int state;
}
