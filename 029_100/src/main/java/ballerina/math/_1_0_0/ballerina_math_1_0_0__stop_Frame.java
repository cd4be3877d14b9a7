/*
 * Mutable holder for one saved value and a resume state; it has no behaviour.
 */
package ballerina.math._1_0_0;

public class ballerina_math_1_0_0__stop_Frame {
    public Object _0;
    public int state;
}
