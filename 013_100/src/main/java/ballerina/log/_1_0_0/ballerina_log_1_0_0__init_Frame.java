/*
 * Plain public holder of an Object, a TypedescValue and an int state.
 */
package ballerina.log._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_log_1_0_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public int state;
}
