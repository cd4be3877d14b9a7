package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.DecimalValue;

/**
 * Frame object for ballerina.lang.decimal:1.0.0:abs method.
 */
public class absFrame {
public DecimalValue _0;
public DecimalValue _1;
/**
 * Flag kept across yields together with both decimal slots.
 */
public boolean _syn0;
public int state;
}
