/*
 * Holds the result, receiver, attributePrefix and arrayEntryTag locals and the state of a
 * JsonOptions__init_ call parked on a strand.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class JsonOptions__init_Frame {

    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public int state;
}
