/*
 * Holds an Object, two ObjectValues, a boolean, an ErrorValue and an int state as public fields.
 */
package ballerina.test._0_0_0;

public class thenReturnFuncExtFrame {
    public Object _0;
    public org.belmezo.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var0_$;
    public org.belmezo.jvm.values.ErrorValue $_ret_jobject_var_$;
    public int state;
}
