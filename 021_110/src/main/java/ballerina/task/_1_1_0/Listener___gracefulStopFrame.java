/*
 * Public fields only, with no methods; its field names and types are identical to
 * Listener___immediateStopFrame and Listener___startFrame.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Listener.__gracefulStop.
 */
public class Listener___gracefulStopFrame {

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
