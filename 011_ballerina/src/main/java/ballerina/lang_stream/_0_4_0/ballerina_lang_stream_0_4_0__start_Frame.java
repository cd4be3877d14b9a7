/*
 * Holds one saved frame: an Object value and a resume state.
 */
package ballerina.lang_stream._0_4_0;

public class ballerina_lang_stream_0_4_0__start_Frame {
    public Object _0;
    public int state;
}
