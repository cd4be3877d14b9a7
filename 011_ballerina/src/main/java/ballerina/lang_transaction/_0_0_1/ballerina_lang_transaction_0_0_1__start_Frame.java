/*
 * Saves the start function's result and resume case when a frame is pushed.
 */
package ballerina.lang_transaction._0_0_1;

public class ballerina_lang_transaction_0_0_1__start_Frame {
    public Object _0;
    public int state;
}
