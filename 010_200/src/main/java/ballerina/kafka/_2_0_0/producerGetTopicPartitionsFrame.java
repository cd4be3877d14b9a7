/*
 * Public-field holder with no behaviour. It pairs ObjectValue and BString slots with boolean flags
 * and an int state that starts at 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class producerGetTopicPartitionsFrame {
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
