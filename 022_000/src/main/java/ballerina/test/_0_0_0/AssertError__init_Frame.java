/*
 * Holds an int state, a MapValue $__self and several BString and Object slots, with no behaviour.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class AssertError__init_Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public Object _5;
    public Object _6;
}
