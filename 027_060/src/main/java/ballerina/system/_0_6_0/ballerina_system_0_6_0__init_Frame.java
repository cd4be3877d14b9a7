/*
 * Holds two saved locals and a resume state for a suspended call.
 */
package ballerina.system._0_6_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_system_0_6_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
