/*
 * RefreshConfig__init_ keeps its result in _1, self in $__self, its other locals in _2, _3, _4, _7
 * and _8, and its switch branch in state.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class RefreshConfig__init_Frame {

    public Object _1;

    public MapValue $__self;

    public Object _2;

    public Object _3;

    public BString _4;

    public TypedescValue _7;

    public MapValue _8;

    public int state;

}
