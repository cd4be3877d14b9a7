/*
 * Holds an int state, a boolean in _1, a BString and a second boolean flag; both booleans start
 * false until written.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_hasHeaderFrame {
    public int state;
    public boolean _1;
    public BString _2;
    public boolean _syn0;
}
