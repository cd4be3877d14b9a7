/*
 * Holds saved slots _1, a double _2, flag _syn0 and a resume state.
 */
package ballerina.io._0_5_0;

public class WritableDataChannel_writeFloat64Frame {
    public Object _1;
    public double _2;
    public boolean _syn0;
    public int state;
}
