/*
 * Holds an int state and three local slots: an Object, an ObjectValue and the boolean _syn0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class MockListener_detachFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public ObjectValue _2;
    // localvar
    public boolean _syn0;
}
