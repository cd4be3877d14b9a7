/*
 * Holds one object slot, a type descriptor value and an int state.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_reflect_0_5_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
