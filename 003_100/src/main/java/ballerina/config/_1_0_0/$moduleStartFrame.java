/*
 * Saved result, error flag and step of $moduleStart across a yield.
 */
package ballerina.config._1_0_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
