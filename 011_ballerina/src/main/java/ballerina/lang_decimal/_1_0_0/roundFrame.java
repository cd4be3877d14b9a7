/*
 * Holds a suspended round call: partial result, argument, its flag and resume state.
 */
package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.DecimalValue;

public class roundFrame {
    public DecimalValue _0;
    public DecimalValue _1;
    public boolean _syn0;
    public int state;
}
