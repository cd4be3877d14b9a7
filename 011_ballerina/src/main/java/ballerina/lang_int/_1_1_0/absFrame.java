/*
 * Holds abs's two long locals, a flag and its resume step.
 */
package ballerina.lang_int._1_1_0;

public class absFrame {
    public long _0;
    public long _1;
    public boolean _syn0;
    public int state;
}
