/*
 * Holds an int state and thirteen public local slots: four Objects, three strings, an ErrorValue,
 * a MapValue, a TypedescValue and the booleans _syn0 through _syn2; no field is set here, so each
 * starts null, false or 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClient_submitFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _4;
    // localvar
    public Object _8;
    // localvar
    public Object _12;
    // localvar
    public BString _2;
    // localvar
    public BString _3;
    // localvar
    public BString _6;
    // localvar
    public ErrorValue _7;
    // localvar
    public MapValue _11;
    // localvar
    public boolean _syn1;
    // localvar
    public boolean _syn0;
    // localvar
    public boolean _syn2;
    // localvar
    public TypedescValue _10;
}
