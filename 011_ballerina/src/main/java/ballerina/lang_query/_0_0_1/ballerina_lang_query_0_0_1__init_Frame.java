/*
 * Saved return value, type descriptor and state of the module init function across a yield.
 */
package ballerina.lang_query._0_0_1;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_lang_query_0_0_1__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
