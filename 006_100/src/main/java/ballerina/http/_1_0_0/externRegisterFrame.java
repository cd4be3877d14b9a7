/*
 * Matches externMockRegisterFrame field for field, including the Object-typed third `$_param_`
 * field; all twelve fields are public, non-final and start at defaults.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externRegisterFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public Object _2;
    public boolean _syn2;
    public Object _3;
}
