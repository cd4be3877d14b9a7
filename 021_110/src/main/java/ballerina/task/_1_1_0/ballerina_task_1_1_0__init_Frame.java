/*
 * Holds an Object, a TypedescValue and an int state, with no methods.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_task_1_1_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
