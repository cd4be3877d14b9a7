/*
 * Plain holder of six public value slots and an int state, with no methods, so every slot starts
 * at its default.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Scheduler.init.
 */
public class Scheduler_initFrame {

    //locals
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public ObjectValue _3;
    public Object _7;
    public BString _10;

    //states
    public int state;
}
