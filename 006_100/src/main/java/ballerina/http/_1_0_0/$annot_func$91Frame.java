/*
 * Holder with no behaviour: an int state plus public string, map, type-descriptor, boolean and
 * object slots.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$91Frame {
    public int state;
    public BString _3;
    public MapValue _0;
    public TypedescValue _1;
    public boolean _5;
    public Object _4;
}
