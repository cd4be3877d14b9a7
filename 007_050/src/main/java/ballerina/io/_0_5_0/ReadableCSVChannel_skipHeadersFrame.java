/*
 * Holds two Object slots, three longs, two booleans and an int state.
 */
package ballerina.io._0_5_0;

public class ReadableCSVChannel_skipHeadersFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public long _3;
    public boolean _7;
    public Object _8;
    public long _12;
    public int state;
}
