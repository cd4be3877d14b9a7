/*
 * A holder with only public fields: an Object, a TableValueImpl, a boolean and an int state.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.values.TableValueImpl;

public class fromTableFrame {
    public Object _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public int state;
}
