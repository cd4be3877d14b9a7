/*
 * Holds six public mutable fields (a MapValue, a TypedescValue, a BString, an Object, a boolean
 * and an int) and has no methods.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$5Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _4;
    public boolean _5;
    public int state;
}
