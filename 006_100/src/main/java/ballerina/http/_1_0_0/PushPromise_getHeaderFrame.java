/*
 * Holds an int state, two BString slots and one boolean flag; the BStrings start null and the flag
 * starts false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PushPromise_getHeaderFrame {
    public int state;
    public BString _1;
    public BString _2;
    public boolean _syn0;
}
