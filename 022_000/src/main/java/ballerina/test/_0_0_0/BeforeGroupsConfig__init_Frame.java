/*
 * Field for field the same layout as AfterGroupsConfig__init_Frame, so the two hold identical slot
 * types under identical names.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class BeforeGroupsConfig__init_Frame {
    public int state;
    public Object _1;
    public long _3;
    public MapValue $__self;
    public BString _5;
    public ArrayValue _2;
}
