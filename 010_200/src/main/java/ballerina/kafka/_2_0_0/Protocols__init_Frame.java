package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * No constructor, so $__self and _1 start null and state at 0.
 */
public class Protocols__init_Frame {

    public int state;

    public MapValue $__self;

    public Object _1;
}
