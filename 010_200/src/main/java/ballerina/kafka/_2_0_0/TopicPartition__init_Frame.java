package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * No constructor, so state begins at 0 and $__self and _1 at null.
 */
public class TopicPartition__init_Frame {

    public int state;

    public MapValue $__self;

    public Object _1;
}
