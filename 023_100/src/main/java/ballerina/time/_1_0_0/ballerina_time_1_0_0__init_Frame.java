/*
 * Holds an Object, a TypedescValue and an int state in public fields, with no behavior; the state
 * starts at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_time_1_0_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public int state;

}
