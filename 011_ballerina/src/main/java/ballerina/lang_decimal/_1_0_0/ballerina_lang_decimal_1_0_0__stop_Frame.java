package ballerina.lang_decimal._1_0_0;

/**
 * Frame object for ballerina.lang.decimal:1.0.0:stop method.
 */
public class ballerina_lang_decimal_1_0_0__stop_Frame {
/**
 * Holds the result so far, restored when the stop call resumes.
 */
public Object _0;
public int state;
}
