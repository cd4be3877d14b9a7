/*
 * Plain data holder of a saved value, a type descriptor and an integer resume state, the shape a
 * resumable function pushes onto its strand's frame stack when it yields.
 */
package ballerina.lang___internal._0_1_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_lang___internal_0_1_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
