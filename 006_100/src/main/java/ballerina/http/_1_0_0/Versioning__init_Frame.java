/*
 * Groups a MapValue, an int state and four typed slots into one mutable object. The slots are a
 * BString pair, an Object and a boolean, and the class has no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Versioning__init_Frame {

    public MapValue $__self;
    public int state;

    public BString _2;
    public Object _1;
    public boolean _5;
    public BString _4;
}
