/*
 * Public slots only, following the same typed layout as Scheduler_attachFrame but without its
 * ArrayValue slot and _syn1 flag; every slot defaults to null, false or 0.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Scheduler.detach.
 */
public class Scheduler_detachFrame {

    //locals
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public ObjectValue _4;
    public BString _6;
    public boolean _9;
    public BString _11;
    public ErrorValue _15;
    public ErrorValue _16;
    public TypedescValue _19;
    public MapValue _20;
    public Object _21;

    //states
    public int state;
}
