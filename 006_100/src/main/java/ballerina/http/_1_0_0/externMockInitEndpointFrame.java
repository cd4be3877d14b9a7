/*
 * Field-for-field match of externInitEndpointFrame; as separate classes, a value of one cannot be
 * assigned to the other.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class externMockInitEndpointFrame {
    public int state;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
}
