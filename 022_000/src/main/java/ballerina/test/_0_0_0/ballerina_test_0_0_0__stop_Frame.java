/*
 * Holds two public fields, an Object and an int state, which start at null and 0.
 */
package ballerina.test._0_0_0;

public class ballerina_test_0_0_0__stop_Frame {
    public Object _0;
    public int state;
}
