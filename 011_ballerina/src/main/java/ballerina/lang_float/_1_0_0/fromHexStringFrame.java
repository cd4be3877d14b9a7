package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Public fields for an Object, a BString, a flag and a resume state.
 */
public class fromHexStringFrame {
    public java.lang.Object _0;

    public BString _1;

    public boolean _syn0;

    public int state;
}
