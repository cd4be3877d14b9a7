package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Fields start at Java defaults: state 0, $__self and _1 null.
 */
public class TrustStore__init_Frame {

    public int state;

    public MapValue $__self;

    public Object _1;
}
