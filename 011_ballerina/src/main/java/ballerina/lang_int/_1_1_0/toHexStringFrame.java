package ballerina.lang_int._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved state of int_.toHexString across a yield; flag pairs with n.
 */
public class toHexStringFrame {

    // Function return value
    public BString result;

    // Function params
    public long n;
    public boolean flag;

    public int state;
}
