/*
 * Mutable holder of one saved Object slot _1 and a resume state.
 */
package ballerina.io._0_5_0;

public class WritableTextRecordChannel_closeFrame {
    public Object _1;
    public int state;
}
