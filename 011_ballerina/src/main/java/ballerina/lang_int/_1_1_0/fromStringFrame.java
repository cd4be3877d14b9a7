/*
 * Holds fromString's locals, a flag and its resume step.
 */
package ballerina.lang_int._1_1_0;

import org.belmezo.jvm.values.api.BString;

public class fromStringFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public int state;
}
