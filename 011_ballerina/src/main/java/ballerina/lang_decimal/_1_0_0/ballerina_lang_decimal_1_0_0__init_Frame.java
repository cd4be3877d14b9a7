package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

/**
 * Frame object for ballerina.lang.decimal:1.0.0:init method.
 */
public class ballerina_lang_decimal_1_0_0__init_Frame {
/**
 * Holds the result so far, restored when the init call resumes.
 */
public Object _0;
public TypedescValue _1;
public int state;
}
