/*
 * Method-free holder of public fields: an object, a flag and an int state.
 */
package ballerina.mime._1_0_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
