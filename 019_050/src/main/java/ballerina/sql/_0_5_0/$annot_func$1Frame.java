/*
 * Holds seven public mutable fields (three MapValues, a TypedescValue, two BStrings and an int)
 * and has no methods.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$1Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public BString _5;
    public MapValue _6;
    public int state;
}
