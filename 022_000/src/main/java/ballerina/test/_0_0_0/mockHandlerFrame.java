/*
 * Holds Object, ObjectValue and ArrayValue slots, two booleans and state, plus an ObjectValue and
 * an Object under $_-names, all public.
 */
package ballerina.test._0_0_0;

public class mockHandlerFrame {
    public Object _0;
    public org.belmezo.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ArrayValue _2;
    public boolean _syn1;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
