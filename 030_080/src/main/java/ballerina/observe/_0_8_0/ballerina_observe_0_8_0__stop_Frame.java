package ballerina.observe._0_8_0;

/**
 * Saved return value and resume case of the module stop body.
 */
public class ballerina_observe_0_8_0__stop_Frame {
    public Object _0;
    public int state;
}
