/*
 * Bundles a MapValue, an int state and five typed slots, among them a long and an ArrayValue, into
 * one mutable object without methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class WSServiceConfig__init_Frame {

    public MapValue $__self;
    public int state;

    public BString _2;
    public Object _1;
    public long _6;
    public BString _4;
    public ArrayValue _5;
}
