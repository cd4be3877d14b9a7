package ballerina.lang_float._1_0_0;

/**
 * Parks stop's result and resume state while its strand yields.
 */
public class ballerina_lang_float_1_0_0__stop_Frame {
    public java.lang.Object _0;

    public int state;
}
