/*
 * Holds a suspended max call: result in _0, x in _1, array in _2, flags, state.
 */
package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

public class maxFrame {
    public DecimalValue _0;
    public DecimalValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state;
}
