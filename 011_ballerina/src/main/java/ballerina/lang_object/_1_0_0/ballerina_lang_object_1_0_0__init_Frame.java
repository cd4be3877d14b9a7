/*
 * Saved result, typedesc and resume state for the module's init function while its strand is
 * yielded.
 */
package ballerina.lang_object._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_lang_object_1_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
