/*
 * Holds a suspended sum call: partial result, the array, its flag and the switch state to resume.
 */
package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;

public class sumFrame {
    public DecimalValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
