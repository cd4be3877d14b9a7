/*
 * Plain holder of public fields with no methods or validation. Callers write and read the slots
 * directly, and a fresh instance has null references, false booleans and state 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BString;

public class producerCommitConsumerOffsetsFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public BArray $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
