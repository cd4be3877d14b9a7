/*
 * Holds the return value, record and switch state that PublicKey__init_ saves and restores.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class PublicKey__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
