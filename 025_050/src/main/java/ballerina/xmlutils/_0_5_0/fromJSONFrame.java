/*
 * Holds two objects, a MapValue, a TypedescValue, two boolean flags, the $_param_jobject_ and
 * $_ret_jobject_ slots and a state number; it has no behaviour.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;

public class fromJSONFrame {

    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public TypedescValue _3;
    public Object $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
