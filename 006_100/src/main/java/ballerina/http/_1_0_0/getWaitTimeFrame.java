/*
 * Holds getWaitTime's locals using only primitive fields (longs, doubles and booleans), so it
 * imports no runtime value types.
 */
package ballerina.http._1_0_0;

/**
 * Save local vars of ballerina.http.....getWaitTime function.
 */
public class getWaitTimeFrame {

    public int state;
    
    public long _0;
    public double _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public double _5;
    public double _8;
    public long _10;
    public boolean _13;
}
