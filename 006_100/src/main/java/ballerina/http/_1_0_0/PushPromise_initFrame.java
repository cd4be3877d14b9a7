/*
 * Holds an int state, an Object, three BString slots and two boolean flags, all public with no
 * constructor, so each starts at its default.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_initFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _4;
    public BString _8;
    public boolean _syn0;
    public boolean _syn1;
}
