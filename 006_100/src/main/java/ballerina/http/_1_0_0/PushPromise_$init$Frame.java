/*
 * Holds an int state, an Object, two BString slots and two boolean flags; both flags start false,
 * so reading one before it is set yields false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_$init$Frame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _4;
    public boolean _syn0;
    public boolean _syn1;
}
