/*
 * Holds an Object and an int state in public fields, with no behavior; the state starts at 0 and
 * the Object at null.
 */
package ballerina.time._1_0_0;

public class ballerina_time_1_0_0__stop_Frame {

    public Object _0;
    public int state;

}
