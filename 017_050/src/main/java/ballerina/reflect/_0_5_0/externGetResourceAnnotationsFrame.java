/*
 * Keeps the locals of reflect.externGetResourceAnnotations across a yield: the arguments with
 * their flags, the copies passed to AnnotationUtils, its reply, the result and the resume state.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externGetResourceAnnotationsFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
