/*
 * Holds an XML value, a table value, one boolean and a state number.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.XMLValue;

public class fromTableFrame {

    public XMLValue _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public int state;
}
