/*
 * Plain holder of a return value, one boolean flag and an integer state.
 */
package ballerina.kafka._2_0_0;

public class $moduleInitFrame {
    public Object _ret;

    public boolean _0;

    public int state;
}
