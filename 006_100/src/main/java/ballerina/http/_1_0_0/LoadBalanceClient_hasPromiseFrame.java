/*
 * Holds an int state and three local slots; here _1 is a boolean rather than an Object, beside an
 * ObjectValue and _syn0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class LoadBalanceClient_hasPromiseFrame {
    public int state;
    // localvar
    public boolean _1;
    // localvar
    public ObjectValue _2;
    // localvar
    public boolean _syn0;
}
