/*
 * Holds the local variables of handleError: arrays, longs, booleans, untyped slots and one error
 * value, with a _syn flag after each of its first five slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;

/**
 * Save local vars of ballerina.http.....handleError function.
 */
public class handleErrorFrame {

    public int state;
    
    public ArrayValue _0;
    public Object _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public ArrayValue _5;
    public boolean _syn4;
    public Object _6;
    public Object _8;
    public long _9;
    public long _12;
    public boolean _13;
    public Object _17;
    public long _22;
    public ErrorValue _29;
    /**
     * The highest-numbered slot. Suffixes are not contiguous, so new slots cannot be found by
     * counting.
     */
    public Object _61;
}
