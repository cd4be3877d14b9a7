/*
 * Holds public mutable fields and no methods; state and timeout start at 0, the three sync flags
 * at false, and every reference at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class consumerGetCommittedOffsetFrame {

    public Object result;

    /**
     * partitionParam and partition are both MapValue, so either can hold the other's value.
     */
    public MapValue partitionParam;

    public ObjectValue consumerParam;

    public boolean syncFlag2;

    /**
     * timeout is a primitive long that defaults to 0.
     */
    public long timeout;

    public boolean syncFlag1;

    public MapValue partition;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
