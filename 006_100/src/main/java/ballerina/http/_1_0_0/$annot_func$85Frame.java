/*
 * Holder with no behaviour: an int state plus public slots for three maps, two strings and a type
 * descriptor.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$85Frame {
    public int state;
    public MapValue _0;
    public BString _3;
    public MapValue _4;
    public TypedescValue _1;
    public BString _5;
    public MapValue _6;
}
