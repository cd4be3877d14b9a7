/*
 * Frame holding an Object result and the switch case to resume at.
 */
package ballerina.lang_array._1_1_0;

public class ballerina_lang_array_1_1_0__stop_Frame {
    public Object _0;
    public int state;
}
