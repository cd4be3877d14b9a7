/*
 * Same fields and types as externGracefulStopFrame, but an unrelated class, so neither instance
 * can stand in for the other.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externMockGracefulStopFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
