/*
 * A holder with only public fields: one Object and an int state, and no behaviour.
 */
package ballerina.jsonutils._0_5_0;

public class ballerina_jsonutils_0_5_0__start_Frame {
    public Object _0;
    public int state;
}
