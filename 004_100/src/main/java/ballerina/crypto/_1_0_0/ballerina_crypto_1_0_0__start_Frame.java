/*
 * Public mutable fields only: an Object slot and an int state, nothing more.
 */
package ballerina.crypto._1_0_0;

public class ballerina_crypto_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
