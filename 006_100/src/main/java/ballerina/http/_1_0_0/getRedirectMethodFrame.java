/*
 * Holds the local variables of getRedirectMethod as public fields: untyped slots, an object, a
 * map, a type descriptor, a string, longs and many booleans.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getRedirectMethod function.
 */
public class getRedirectMethodFrame {

    public int state;
    
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public MapValue _3;
    public TypedescValue _4;
    public Object _6;
    public long _7;
    public BString _9;
    public boolean _12;
    public boolean _13;
    public long _17;
    public boolean _18;
    public boolean _35;
    public boolean _36;
    public boolean _37;
    /**
     * The only function-pointer slot in this frame. It sits beside the untyped slot that follows
     * it.
     */
    public FPValue _65;
    public Object _66;
}
