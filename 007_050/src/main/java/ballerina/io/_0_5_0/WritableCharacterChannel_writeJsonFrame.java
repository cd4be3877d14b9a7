/*
 * Holds two Objects, one _syn flag and a state number.
 */
package ballerina.io._0_5_0;

public class WritableCharacterChannel_writeJsonFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public int state;
}
