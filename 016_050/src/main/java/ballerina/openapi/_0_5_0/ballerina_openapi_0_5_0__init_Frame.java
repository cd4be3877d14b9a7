/*
 * Holder with public fields for an object, a typedesc value and state.
 */
package ballerina.openapi._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_openapi_0_5_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
