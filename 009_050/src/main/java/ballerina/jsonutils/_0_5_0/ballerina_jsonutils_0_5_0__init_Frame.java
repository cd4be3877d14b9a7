/*
 * A holder with only public fields: an Object, a TypedescValue and an int state.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_jsonutils_0_5_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
