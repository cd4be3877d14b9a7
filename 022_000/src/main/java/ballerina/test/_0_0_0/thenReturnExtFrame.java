/*
 * Holds two Objects, a boolean, an ObjectValue, an ErrorValue and state, all public.
 */
package ballerina.test._0_0_0;

public class thenReturnExtFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var0_$;
    public org.belmezo.jvm.values.ErrorValue $_ret_jobject_var_$;
    public int state;
}
