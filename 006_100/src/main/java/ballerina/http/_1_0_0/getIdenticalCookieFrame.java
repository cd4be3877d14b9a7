/*
 * Holds the local variables of getIdenticalCookie: object slots, an array, three longs, several
 * booleans, a string and untyped Object slots, read and written directly with no checks.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getIdenticalCookie function.
 */
public class getIdenticalCookieFrame {

    /**
     * Starts at 0, the Java default, until assigned.
     */
    public int state;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ArrayValue _3;
    public long _6;
    public long _9;
    public long _11;
    public boolean _12;
    public boolean _13;
    public boolean _14;
    public Object _15;
    public BString _17;
    public Object _18;
    public ObjectValue _21;
    public Object _24;
    public Object _27;
    public Object _35;
    public Object _38;
}
