/*
 * Holds $moduleStart's result, error flag and resume step across strand yields.
 */
package ballerina.lang_int._1_1_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
