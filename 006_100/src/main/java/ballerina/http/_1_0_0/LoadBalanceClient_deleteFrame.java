/*
 * Holds an int state and nine public local slots: four Objects, two strings, one ObjectValue and
 * the booleans _syn0 and _syn1; the get, head and options frames declare this same layout.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClient_deleteFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _5;
    // localvar
    public Object _12;
    // localvar
    public BString _2;
    // localvar
    public BString _13;
    // localvar
    public ObjectValue _6;
    // localvar
    public boolean _syn1;
    // localvar
    public boolean _syn0;
}
