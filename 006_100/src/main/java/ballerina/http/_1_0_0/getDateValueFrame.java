/*
 * Holds the local variables of getDateValue in public fields with no methods, mixing longs,
 * strings, maps, an object and untyped slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getDateValue function.
 */
public class getDateValueFrame {

    public int state;
    
    /**
     * Field suffixes skip numbers, so a suffix names a slot and not its position among the fields.
     */
    public long _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _3;
    public boolean _4;
    public BString _5;
    public Object _9;
    public long _13;
    public MapValue _17;
    public Object _22;
    public Object _24;
    public MapValue _25;
    public BString _27;
    public Object _31;
    public Object _35;
}
