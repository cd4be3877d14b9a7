/*
 * Holds the local variables of getFreshnessLifetime as public fields, among them two arrays, two
 * objects, a map, strings, untyped slots and several longs and booleans.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getFreshnessLifetime function.
 */
public class getFreshnessLifetimeFrame {

    public int state;
    
    public long _0;
    public ObjectValue _1;
    /**
     * Flags named _syn follow some early fields. In externInitGlobalPool, the one _syn flag holds
     * the boolean argument passed beside its map parameter.
     */
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public Object _3;
    public BString _6;
    public boolean _7;
    public boolean _9;
    public long _11;
    public ObjectValue _12;
    public long _15;
    public boolean _36;
    public ArrayValue _38;
    public ArrayValue _53;
    public Object _63;
    public BString _67;
    public Object _69;
    public boolean _75;
    public long _82;
    public MapValue _84;
    public long _91;
}
