/*
 * Carries one public slot per saved value, typed as Object, ObjectValue, ArrayValue, BString,
 * boolean, ErrorValue, TypedescValue or MapValue, plus an int state. Having no methods, it leaves
 * every slot at null, false or 0 until written.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Scheduler.attach.
 */
public class Scheduler_attachFrame {

    //locals
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public Object _4;
    public ObjectValue _5;
    public BString _7;
    public boolean _11;
    public BString _13;
    public ErrorValue _17;
    public ErrorValue _18;
    public TypedescValue _21;
    public MapValue _22;
    public Object _23;

    //states
    public int state;
}
