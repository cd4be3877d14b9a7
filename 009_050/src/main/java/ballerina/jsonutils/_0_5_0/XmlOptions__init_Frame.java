/*
 * Holds the locals of XmlOptions__init_ across a suspension: the result, the target map, prefix,
 * spare, preserve and the state.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class XmlOptions__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public boolean _5;
    public int state;
}
