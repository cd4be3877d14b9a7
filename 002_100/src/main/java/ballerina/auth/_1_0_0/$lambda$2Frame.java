/*
 * Plain holder of one public BString field and an int state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class $lambda$2Frame {

    public BString _0;
    public int state;
}
