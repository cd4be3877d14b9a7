package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Fields keep Java defaults until assigned: state 0, $__self and _1 null.
 */
public class PartitionOffset__init_Frame {

    public int state;

    public MapValue $__self;

    public Object _1;
}
