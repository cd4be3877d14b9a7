package ballerina.oauth2._1_0_0;

/**
 * Holds only one Object slot and an int state, both public and unguarded.
 */
public class ballerina_oauth2_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
