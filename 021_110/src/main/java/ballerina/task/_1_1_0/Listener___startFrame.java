/*
 * Fields only, with the same names and types as the two Listener stop frames; every field defaults
 * to null, false or 0.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Listener.__start.
 */
public class Listener___startFrame {

    //locals
    public Object _1;
    public Object _2;
    public boolean _5;
    public ErrorValue _7;
    public Object _9;
    public BString _12;
    public ErrorValue _16;

    //states
    public int state;
}
