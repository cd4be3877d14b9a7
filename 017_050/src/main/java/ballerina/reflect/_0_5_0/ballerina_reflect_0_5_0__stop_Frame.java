/*
 * Holds one object slot plus an int state number.
 */
package ballerina.reflect._0_5_0;

public class ballerina_reflect_0_5_0__stop_Frame {
    public Object _0;
    public int state;
}
