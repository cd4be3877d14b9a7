/*
 * Same eleven public slots and int state as the other Scheduler stop, pause and resume frames; it
 * has no methods, so fields are read and written directly.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Scheduler.start.
 */
public class Scheduler_startFrame {

    //locals
    public Object _1;
    public Object _2;
    public ObjectValue _3;
    public BString _5;
    public boolean _7;
    public BString _9;
    public ErrorValue _13;
    public ErrorValue _14;
    public TypedescValue _17;
    public MapValue _18;
    public Object _19;

    //states
    public int state;
}
