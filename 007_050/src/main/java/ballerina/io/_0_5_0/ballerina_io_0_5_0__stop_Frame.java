/*
 * Mutable holder of one saved Object slot _0 and a resume state.
 */
package ballerina.io._0_5_0;

public class ballerina_io_0_5_0__stop_Frame {
    public Object _0;
    public int state;
}
