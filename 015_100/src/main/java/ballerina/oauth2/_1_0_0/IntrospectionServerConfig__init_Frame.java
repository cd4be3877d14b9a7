/*
 * Plain holder of public fields: an Object, the MapValue $__self, a long, a BString, a
 * TypedescValue, another MapValue and an int state.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class IntrospectionServerConfig__init_Frame {

    public Object _1;

    public MapValue $__self;

    public long _2;

    public BString _4;

    public TypedescValue _5;

    public MapValue _6;

    public int state;

}
