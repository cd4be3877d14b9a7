/*
 * Holds message's result, error value, flag and resume state while its strand yields.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

public class messageFrame {
    public BString _0;

    public ErrorValue _1;

    public boolean _syn0;

    public int state;
}
