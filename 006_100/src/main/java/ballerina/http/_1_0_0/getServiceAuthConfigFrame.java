/*
 * Holds the local variables of getServiceAuthConfig. It is close in shape to
 * getResourceAuthConfig's frame, but has one string slot fewer.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getServiceAuthConfig function.
 */
public class getServiceAuthConfigFrame {

    public int state;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public ObjectValue _4;
    public BString _5;
    public Object _6;
    public BString _7;
    public boolean _9;
    public boolean _11;
    public MapValue _12;
}
