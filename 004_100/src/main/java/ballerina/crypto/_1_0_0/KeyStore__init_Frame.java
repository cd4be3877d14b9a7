/*
 * Public mutable fields only, with the same three fields as PublicKey__init_Frame.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class KeyStore__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
