/*
 * Holds an int state and nine public local slots: three Objects, a string, an ErrorValue, a
 * MapValue, an ObjectValue, a TypedescValue and the boolean _syn0; the getPromisedResponse and
 * getResponse frames declare the same fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClient_getNextPromiseFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _6;
    // localvar
    public Object _10;
    // localvar
    public BString _4;
    // localvar
    public ErrorValue _5;
    // localvar
    public MapValue _9;
    // localvar
    public ObjectValue _2;
    // localvar
    public TypedescValue _8;
    // localvar
    public boolean _syn0;
}
