/*
 * Holds one saved result and the resume state of a suspended call.
 */
package ballerina.system._0_6_0;

public class ballerina_system_0_6_0__stop_Frame {
    public Object _0;
    public int state;
}
