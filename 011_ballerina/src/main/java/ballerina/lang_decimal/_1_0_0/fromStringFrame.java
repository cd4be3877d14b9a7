/*
 * Holds a suspended fromString call: untyped partial result, input string, flag and state.
 */
package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class fromStringFrame {
    public java.lang.Object _0;
    public BString _1;
    public boolean _syn0;
    public int state;
}
