/*
 * Holds stackTrace's result object, error value, flag and resume state while its strand yields.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;

public class stackTraceFrame {
    public ObjectValue _0;

    public ErrorValue _1;

    public boolean _syn0;

    public int state;
}
