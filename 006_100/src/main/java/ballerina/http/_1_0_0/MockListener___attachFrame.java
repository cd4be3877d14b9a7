/*
 * Same fields as Listener___attachFrame: an int state, three Objects, one ObjectValue and the
 * booleans _syn0 and _syn1.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class MockListener___attachFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _5;
    // localvar
    public ObjectValue _2;
    // localvar
    public boolean _syn0;
    // localvar
    public boolean _syn1;
}
