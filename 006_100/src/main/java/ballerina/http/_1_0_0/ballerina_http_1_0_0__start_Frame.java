/*
 * Resume state and the one saved local of ballerina_http_1_0_0__start_ across a yield.
 */
package ballerina.http._1_0_0;

public class ballerina_http_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
