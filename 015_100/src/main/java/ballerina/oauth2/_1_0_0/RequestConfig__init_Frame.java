/*
 * A plain holder with no methods: one untyped Object slot, one MapValue and an int state, all
 * public and set directly by whoever uses it.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class RequestConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
