/*
 * Holds a saved result, a type descriptor and an integer resume state in public fields.
 */
package ballerina.lang_table._0_4_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_lang_table_0_4_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
