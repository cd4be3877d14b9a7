/*
 * Holds a TypedescValue, three MapValues, two BStrings and three Object values in public fields,
 * with no booleans and no methods. Only state is given an explicit start value of 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class Caller_$init$Frame {
    public Object _1;
    public TypedescValue _2;
    public MapValue _3;
    public BString _5;
    public Object _6;
    public Object _7;
    public MapValue _11;
    public MapValue _15;
    public BString _20;
    public int state = 0;
}
