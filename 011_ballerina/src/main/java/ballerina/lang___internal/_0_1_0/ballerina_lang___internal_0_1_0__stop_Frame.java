/*
 * Plain data holder of one saved value and an integer resume state, the shape a resumable function
 * pushes onto its strand's frame stack when it yields.
 */
package ballerina.lang___internal._0_1_0;

public class ballerina_lang___internal_0_1_0__stop_Frame {
    public Object _0;
    public int state;
}
