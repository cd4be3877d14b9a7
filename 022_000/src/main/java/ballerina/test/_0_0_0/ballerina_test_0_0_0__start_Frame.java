/*
 * Holds a single Object and an int state, both public and unguarded.
 */
package ballerina.test._0_0_0;

public class ballerina_test_0_0_0__start_Frame {
    public Object _0;
    public int state;
}
