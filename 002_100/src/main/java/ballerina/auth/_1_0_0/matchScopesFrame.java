/*
 * Data holder with no methods: a public int state beside four booleans, seven object-typed fields,
 * a map, three strings and four arrays, read and written directly like the frame getBasicAuthToken
 * pushes onto a strand.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class matchScopesFrame {

    public int state;
    public boolean _syn1;
    public boolean _syn0;
    public boolean _0;
    public boolean _14;
    public ObjectValue _5;
    public ObjectValue _8;
    public MapValue _18;
    public Object _9;
    public Object _13;
    public Object _31;
    public BString _16;
    public BString _38;
    public BString _20;
    public ArrayValue _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public ArrayValue _25;
    public ObjectValue _27;
}
