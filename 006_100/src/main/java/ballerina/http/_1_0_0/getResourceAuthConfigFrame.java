/*
 * Holds the local variables of getResourceAuthConfig: untyped Object slots, two object values,
 * three strings, two booleans and a map, with no logic.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getResourceAuthConfig function.
 */
public class getResourceAuthConfigFrame {

    public int state;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public ObjectValue _4;
    public BString _6;
    public BString _7;
    public Object _8;
    public BString _9;
    public boolean _11;
    public boolean _13;
    public MapValue _14;
}
