/*
 * Holds the local variables of getStatusCodeRange: three strings, longs, a boolean and one untyped
 * slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getStatusCodeRange function.
 */
public class getStatusCodeRangeFrame {

    public int state;
    
    public BString _0;
    public long _1;
    public boolean _syn0;
    public BString _3;
    public Object _4;
    public BString _6;
    public long _7;
    public long _8;
}
