/*
 * A holder of public fields with no methods, so unset fields read as null, false or 0. Slot _4 is
 * a primitive double. The parameter fields are numbered 0, 1, 2, 4 and 5, with no var3, and come
 * before $_ret_jobject_var_$ and the int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of sendCustomValuesFloatKeys kept between a strand yield and its resume.
 */
public class sendCustomValuesFloatKeysFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public double _4;
    public boolean _syn3;
    public Object _5;
    public boolean _syn4;
    public Object _7;
    public Object _8;
    public boolean _syn5;
    public Object _10;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object $_param_jobject_var4_$;
    public Object $_param_jobject_var5_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
