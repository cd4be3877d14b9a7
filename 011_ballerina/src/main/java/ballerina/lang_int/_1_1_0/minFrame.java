/*
 * Holds min's result, both arguments with their given-flags, and the resume state across a yield.
 */
package ballerina.lang_int._1_1_0;

import org.belmezo.jvm.values.ArrayValue;

public class minFrame {

    // Function return value
    public long result;

    // Function params
    public long n;
    public boolean flag;
    public ArrayValue numbers;
    public boolean flag1;

    public int state;
}
