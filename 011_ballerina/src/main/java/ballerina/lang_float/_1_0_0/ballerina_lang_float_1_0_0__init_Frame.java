package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

/**
 * Parks __init_'s result, expected-type slot and resume state across a yield.
 */
public class ballerina_lang_float_1_0_0__init_Frame {
    public java.lang.Object _0;

    public TypedescValue _1;

    public int state;
}
