/*
 * Holds the saved result and resume state of a stop function while its strand is yielded.
 */
package ballerina.config._1_0_0;

public class ballerina_config_1_0_0__stop_Frame {

    public Object _0;
    public int state;
}
