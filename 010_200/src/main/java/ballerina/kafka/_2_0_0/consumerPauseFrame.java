/*
 * Holds public mutable fields and no methods; state starts at 0, both sync flags at false, and
 * result, strand, and the consumer and partitions fields at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;

public class consumerPauseFrame {

    public Object result;

    /**
     * partitionsParam is declared as BArray, while partitions is declared as ArrayValue.
     */
    public BArray partitionsParam;

    public ObjectValue consumerParam;

    public boolean syncFlag1;

    public ArrayValue partitions;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
