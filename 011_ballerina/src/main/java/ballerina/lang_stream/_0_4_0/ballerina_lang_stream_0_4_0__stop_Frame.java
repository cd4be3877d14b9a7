/*
 * An Object slot and a resume state for one saved frame.
 */
package ballerina.lang_stream._0_4_0;

public class ballerina_lang_stream_0_4_0__stop_Frame {
    public Object _0;
    public int state;
}
