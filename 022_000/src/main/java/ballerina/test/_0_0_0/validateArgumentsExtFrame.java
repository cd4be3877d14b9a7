/*
 * Holds a public Object, two ObjectValues, a boolean and an ErrorValue plus an int state; no
 * methods guard access to them.
 */
package ballerina.test._0_0_0;

public class validateArgumentsExtFrame {
    public Object _0;
    public org.belmezo.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var0_$;
    public org.belmezo.jvm.values.ErrorValue $_ret_jobject_var_$;
    public int state;
}
