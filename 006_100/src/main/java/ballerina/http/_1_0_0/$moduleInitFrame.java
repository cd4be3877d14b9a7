/*
 * Holder of an int state, a boolean slot and an object slot named ret.
 */
package ballerina.http._1_0_0;

public class $moduleInitFrame {
    public int state;
    public boolean _0;
    public Object _ret;
}
