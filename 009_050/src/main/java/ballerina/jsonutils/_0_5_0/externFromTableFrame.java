/*
 * A holder with only public fields: two TableValueImpl values, two Object slots, a boolean and an
 * int state.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.values.TableValueImpl;

public class externFromTableFrame {
    public Object _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public TableValueImpl $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
