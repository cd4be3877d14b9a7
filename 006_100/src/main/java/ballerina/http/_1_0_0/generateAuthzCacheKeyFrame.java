/*
 * Plain data holder with no `$_param_` or `$_ret_` field. It has five `_syn` flags, BString,
 * ArrayValue, ObjectValue, MapValue and Object fields, and two primitive longs.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class generateAuthzCacheKeyFrame {
    public int state;
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
    public BString _6;
    public BString _8;
    public BString _9;
    public BString _13;
    /**
     * Primitive long, so it reads 0 rather than null before any assignment; the long below behaves
     * the same way.
     */
    public long _20;
    public long _22;
    /**
     * Primitive boolean outside the `_syn` flags; it starts false like them.
     */
    public boolean _24;
    public ArrayValue _28;
    public ObjectValue _30;
    public ObjectValue _33;
    public Object _34;
    public Object _38;
    public BString _41;
    public MapValue _43;
}
