/*
 * Holds an int state, an Object, a BString and one boolean flag, each starting at its default
 * value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_removeHeaderFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
}
