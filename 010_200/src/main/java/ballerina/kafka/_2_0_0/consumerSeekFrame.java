/*
 * Holds public mutable fields and no methods; state starts at 0, both sync flags at false, and
 * every reference field at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class consumerSeekFrame {

    public Object result;

    /**
     * partitionParam and partition are both typed MapValue.
     */
    public MapValue partitionParam;

    public ObjectValue consumerParam;

    public boolean syncFlag1;

    public MapValue partition;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
