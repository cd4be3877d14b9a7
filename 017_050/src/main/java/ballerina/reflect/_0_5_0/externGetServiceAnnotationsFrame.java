/*
 * Keeps the locals of reflect.externGetServiceAnnotations across a yield, including the
 * AnnotationUtils reply and the state at which the call resumes.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class externGetServiceAnnotationsFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
