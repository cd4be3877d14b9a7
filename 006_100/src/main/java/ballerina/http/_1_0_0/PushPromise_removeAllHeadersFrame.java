/*
 * Holds only an int state and one Object slot, starting at 0 and null.
 */
package ballerina.http._1_0_0;

public class PushPromise_removeAllHeadersFrame {
    public int state;
    public Object _1;
}
