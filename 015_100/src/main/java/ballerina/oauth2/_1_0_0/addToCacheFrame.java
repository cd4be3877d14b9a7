/*
 * A mutable record with no behavior. It holds public slots typed as ObjectValue, BString,
 * MapValue, long, TypedescValue, FPValue and plain Object, a boolean declared after each of the
 * first four typed slots, and an int state. Nothing here checks or links the fields, so keeping
 * them consistent is up to the code that fills them.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class addToCacheFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public MapValue _5;
    public TypedescValue _7;
    public MapValue _8;
    public Object _9;
    public BString _12;
    public Object _13;
    public boolean _14;
    public Object _15;
    public MapValue _18;
    public FPValue _35;
    public Object _36;
    public Object _39;
    /**
     * A new instance starts with state 0, every reference null and every boolean false.
     */
    public int state;
}
