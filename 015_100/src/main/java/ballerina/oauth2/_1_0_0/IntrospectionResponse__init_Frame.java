/*
 * Holds only an Object, the MapValue $__self and an int state.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class IntrospectionResponse__init_Frame {

    public Object _1;

    public MapValue $__self;

    public int state;

}
