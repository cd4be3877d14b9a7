/*
 * Bare mutable holder with no methods: an object in _0 and an int state.
 */
package ballerina.filepath._0_7_0;

public class ballerina_filepath_0_7_0__stop_Frame {
    public Object _0;
    public int state;
}
