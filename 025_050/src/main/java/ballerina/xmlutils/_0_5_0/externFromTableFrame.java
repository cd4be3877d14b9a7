/*
 * Holds XML and table values, a boolean flag and a state number for a suspended call; it has no
 * behaviour of its own.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.XMLValue;

public class externFromTableFrame {

    public XMLValue _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public TableValueImpl $_param_jobject_var0_$;
    public XMLValue $_ret_jobject_var_$;
    public int state;
}
