/*
 * Holder of an int state and one public string slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class $lambda$3Frame {
    public int state;
    public BString _0;
}
