/*
 * Holds the local variables of getEffectiveErrorTime in public fields: map, string, boolean and
 * long slots plus two untyped Object slots that can take any runtime value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getEffectiveErrorTime function.
 */
public class getEffectiveErrorTimeFrame {

    public int state;
    
    public MapValue _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public BString _5;
    public Object _6;
    public boolean _10;
    public boolean _11;
    public MapValue _17;
    public long _18;
    public MapValue _19;
    public long _22;
}
