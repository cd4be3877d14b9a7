/*
 * Holds one object value and the state number a resumed call continues from.
 */
package ballerina.java._0_9_0;

public class ballerina_java_0_9_0__start_Frame {
    public Object _0;
    public int state;
}
