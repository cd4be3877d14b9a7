/*
 * Same two public fields as ballerina_task_1_1_0__start_Frame, with no methods.
 */
package ballerina.task._1_1_0;

public class ballerina_task_1_1_0__stop_Frame {
    public Object _0;
    public int state;
}
