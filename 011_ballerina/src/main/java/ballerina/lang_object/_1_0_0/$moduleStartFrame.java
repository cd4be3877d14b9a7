/*
 * Holds the return value, error flag and resume state that $moduleStart saves when its strand
 * yields.
 */
package ballerina.lang_object._1_0_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
