/*
 * A holder with only public fields: an Object return slot, one boolean and an int state, and no
 * behaviour.
 */
package ballerina.jsonutils._0_5_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
