/*
 * Saved slot plus a resume state for a suspended Listener __start call on a strand.
 */
package ballerina.lang_object._1_0_0;

public class Listener___startFrame {
    public Object _1;
    public int state;
}
