/*
 * Holds a HandleValue, two ObjectValues, a plain java.lang.String and an ErrorValue beside an
 * Object, two booleans and state, all public.
 */
package ballerina.test._0_0_0;

public class validateFieldNameExtFrame {
    public Object _0;
    public org.belmezo.jvm.values.HandleValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue _2;
    public boolean _syn1;
    public java.lang.String $_param_jobject_var0_$;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var1_$;
    public org.belmezo.jvm.values.ErrorValue $_ret_jobject_var_$;
    public int state;
}
