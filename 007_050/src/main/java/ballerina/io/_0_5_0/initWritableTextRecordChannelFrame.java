/*
 * Data-only holder with no methods; every field is public and starts at null, 0 or false until it
 * is written. It keeps five parameter fields, two more BString ones than the character channel
 * frame, plus matching _4/_syn3 and _5/_syn4 slots.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

// Locals of a suspended initWritableTextRecordChannel call, restored on resume.
public class initWritableTextRecordChannelFrame {
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public BString $_param_jobject_var3_$;
    public BString $_param_jobject_var4_$;
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
}
