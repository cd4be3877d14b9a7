/*
 * Holds the largest set of slots in this group: an int state, several Object, ArrayValue, FPValue,
 * MapValue, ObjectValue and BString slots, three booleans and four longs. Every field is public
 * and mutable with no constructor, so a new instance has every reference null, every boolean false
 * and every number 0 until callers fill it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class Request_addCookiesFrame {
    public int state;
    public Object _1;
    public ArrayValue _2;
    public BString _3;
    /**
     * Both FPValue slots start null like the other references.
     */
    public FPValue _8;
    public FPValue _9;
    public MapValue _26;
    public MapValue _61;
    public ArrayValue _5;
    public ArrayValue _10;
    public ArrayValue _11;
    public ObjectValue _13;
    public ObjectValue _16;
    public ObjectValue _24;
    public BString _28;
    public BString _51;
    public BString _53;
    public Object _17;
    public Object _21;
    public Object _33;
    public Object _37;
    public Object _82;
    public Object _86;
    public boolean _syn0;
    public boolean _22;
    public boolean _41;
    /**
     * These four longs start at 0; nothing here limits their range beyond the long type.
     */
    public long _69;
    public long _70;
    public long _72;
    public long _74;
}
