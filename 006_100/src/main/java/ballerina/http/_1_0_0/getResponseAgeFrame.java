/*
 * Holds the local variables of getResponseAge: longs, strings, booleans, an object and one untyped
 * slot, all public.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getResponseAge function.
 */
public class getResponseAgeFrame {

    public int state;
    
    public long _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _3;
    public boolean _4;
    public boolean _5;
    public BString _7;
    public Object _11;
    public long _14;
}
