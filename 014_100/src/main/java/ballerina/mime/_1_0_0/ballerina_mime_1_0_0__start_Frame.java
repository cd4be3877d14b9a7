/*
 * Holds one object slot and an int state, and has no methods.
 */
package ballerina.mime._1_0_0;

public class ballerina_mime_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
