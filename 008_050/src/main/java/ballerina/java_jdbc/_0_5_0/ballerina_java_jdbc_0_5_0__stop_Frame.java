/*
 * Keeps one saved local and the state to resume from later.
 */
package ballerina.java_jdbc._0_5_0;

public class ballerina_java_jdbc_0_5_0__stop_Frame {

    public Object _0;
    public int state;
}
