/*
 * A holder with only public fields for XMLValue, MapValue and TypedescValue values, two booleans,
 * two Object slots and an int state. It has no methods, so the code that fills it defines what
 * each field means.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.XMLValue;

public class fromXMLFrame {
    public Object _0;
    public XMLValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public TypedescValue _3;
    public XMLValue $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
