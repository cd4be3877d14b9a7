/*
 * Holds an int state and thirteen public local slots: three Objects, a string, an ErrorValue, an
 * ObjectValue, an ArrayValue, two booleans and four longs, _6, _14, _16 and _18; the longs start
 * at 0 and the references at null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalancerRoundRobinRule_getNextClientFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _9;
    // localvar
    public Object _10;
    // localvar
    public BString _8;
    // localvar
    public ErrorValue _45;
    // localvar
    public ObjectValue _3;
    // localvar
    public ArrayValue _2;
    // localvar
    public boolean _19;
    // localvar
    public boolean _syn0;
    // localvar
    public long _6;
    // localvar
    public long _14;
    // localvar
    public long _16;
    // localvar
    public long _18;
}
