/*
 * Saved result and resume state for the module's start function while its strand is yielded.
 */
package ballerina.lang_object._1_0_0;

public class ballerina_lang_object_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
