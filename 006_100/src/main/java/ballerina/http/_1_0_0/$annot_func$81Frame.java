/*
 * Holder with no behaviour: an int state plus public string, type-descriptor and two map slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$81Frame {
    public int state;
    public BString _3;
    public MapValue _0;
    public TypedescValue _1;
    public MapValue _4;
}
