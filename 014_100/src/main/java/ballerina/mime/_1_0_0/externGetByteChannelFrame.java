/*
 * Public fields only: an ObjectValue parameter slot and an Object return slot, matching
 * MimeEntityBody.getByteChannel.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externGetByteChannelFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
