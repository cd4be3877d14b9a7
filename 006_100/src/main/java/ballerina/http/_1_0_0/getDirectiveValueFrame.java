/*
 * Holds the local variables of getDirectiveValue: an int state, longs, strings, booleans, an array
 * and one untyped Object slot, all public with no accessors.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getDirectiveValue function.
 */
public class getDirectiveValueFrame {

    public int state;
    
    public long _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public BString _4;
    public long _6;
    public long _8;
    public boolean _10;
    public Object _12;
}
