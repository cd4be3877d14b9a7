/*
 * Plain holder for a return value, one boolean slot and an integer state.
 */
package ballerina.task._1_1_0;

public class $moduleStartFrame {
    public java.lang.Object _ret;

    public boolean _0;

    public int state;
}
