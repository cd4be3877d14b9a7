/*
 * Mutable holder for one object and an int state, with no behaviour of its own.
 */
package ballerina.lang_map._1_1_0;

public class ballerina_lang_map_1_1_0__start_Frame {
    public Object _0;
    public int state;
}
