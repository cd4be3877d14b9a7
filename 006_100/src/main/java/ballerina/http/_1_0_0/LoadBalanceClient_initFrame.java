/*
 * Holds an int state and thirteen public local slots: four Objects, a string, an ErrorValue, three
 * ObjectValues, a MapValue, an ArrayValue, and two booleans, _6 and _syn0; no constructor is
 * declared, so every slot begins null, false or 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClient_initFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _11;
    // localvar
    public Object _22;
    // localvar
    public Object _36;
    // localvar
    public BString _5;
    // localvar
    public ErrorValue _16;
    // localvar
    public ObjectValue _28;
    // localvar
    public ObjectValue _32;
    // localvar
    public ObjectValue _33;
    // localvar
    public MapValue _2;
    // localvar
    public boolean _6;
    // localvar
    public boolean _syn0;
    // localvar
    public ArrayValue _18;
}
