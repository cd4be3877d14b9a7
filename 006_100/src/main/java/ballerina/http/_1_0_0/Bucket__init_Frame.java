/*
 * Keeps a MapValue named $__self, a long, a BString, an Object value and an int state starting at
 * 0, all as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Bucket__init_Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public BString _4;
    public int state = 0;
}
