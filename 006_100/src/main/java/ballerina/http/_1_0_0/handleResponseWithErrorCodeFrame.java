/*
 * Holds the local variables of handleResponseWithErrorCode. Its slots up to _13 have the same
 * kinds as handleError's frame, except that _1 is an object value rather than an untyped Object.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Save local vars of ballerina.http.....handleResponseWithErrorCode function.
 */
public class handleResponseWithErrorCodeFrame {

    public int state;
    
    public ArrayValue _0;
    public ObjectValue _1;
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
    public long _21;
    public Object _29;
    public Object _48;
    public Object _58;
    public Object _61;
}
