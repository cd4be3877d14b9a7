/*
 * Saved slots plus a resume state for a suspended Listener __attach call, kept on a strand's frame
 * stack.
 */
package ballerina.lang_object._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class Listener___attachFrame {
    public Object _1;
    public ObjectValue _2;
    public Object _3;
    public Object _5;
    public int state;
}
