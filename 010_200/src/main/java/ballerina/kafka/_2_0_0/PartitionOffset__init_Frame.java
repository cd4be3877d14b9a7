package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Fields keep Java defaults until assigned: state 0, self and config null.
 */
public class PartitionOffset__init_Frame {

    public int state;

    public MapValue self;

    public Object config;
}
