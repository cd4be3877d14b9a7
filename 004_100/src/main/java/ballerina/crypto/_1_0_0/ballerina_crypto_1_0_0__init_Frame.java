/*
 * Public mutable fields only: an Object slot, a TypedescValue slot and an int state.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_crypto_1_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
