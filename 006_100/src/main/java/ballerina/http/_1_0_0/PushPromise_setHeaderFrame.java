/*
 * Holds an int state, an Object, two BString slots and two boolean flags, all mutable public
 * fields with default starting values.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_setHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public boolean _syn0;
    public boolean _syn1;
}
