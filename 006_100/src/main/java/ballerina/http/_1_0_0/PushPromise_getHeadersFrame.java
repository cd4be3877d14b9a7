/*
 * Holds an int state, an ArrayValue, a BString and one boolean flag; each reference slot starts
 * null and the flag starts false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class PushPromise_getHeadersFrame {
    public int state;
    public ArrayValue _1;
    public BString _2;
    public boolean _syn0;
}
