package ballerina.lang_int._1_1_0;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Saved state of int_.sum across a yield; flag pairs with numbers.
 */
public class sumFrame {

    // Function return value
    public long result;

    // Function params
    public ArrayValue numbers;
    public boolean flag;

    public int state;
}
