/*
 * Groups ObjectValue and TypedescValue slots with one Object and an int state, all public and
 * starting at Java defaults.
 */
package ballerina.test._0_0_0;

public class mockFrame {
    public org.belmezo.jvm.values.ObjectValue _0;
    public org.belmezo.jvm.values.TypedescValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue _2;
    public boolean _syn1;
    public org.belmezo.jvm.values.ObjectValue _3;
    public org.belmezo.jvm.values.ObjectValue _5;
    public Object _6;
    /**
     * The $_-named fields reuse the TypedescValue and ObjectValue types of the numbered fields
     * above.
     */
    public org.belmezo.jvm.values.TypedescValue $_param_jobject_var0_$;
    public org.belmezo.jvm.values.ObjectValue $_param_jobject_var1_$;
    public org.belmezo.jvm.values.ObjectValue $_ret_jobject_var_$;
    public int state;
}
