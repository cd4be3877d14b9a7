package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of writeRecordExtern: result, channel and record with their flags, their cast
 * copies, the write result and the state.
 */
public class writeRecordExternFrame {
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public ArrayValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * After a yield this is 1, which sends the resumed call straight to the write block.
     */
    public int state;
}
