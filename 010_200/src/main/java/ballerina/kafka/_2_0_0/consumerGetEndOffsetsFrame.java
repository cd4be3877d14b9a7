/*
 * Holds public mutable fields and no methods; state and timeout start at 0, syncFlag0 through
 * syncFlag2 at false, and every reference at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;

public class consumerGetEndOffsetsFrame {

    public Object result;

    /**
     * partitionsParam is declared as BArray, while partitions is declared as ArrayValue.
     */
    public BArray partitionsParam;

    public ObjectValue consumerParam;

    public boolean syncFlag2;

    /**
     * timeout is a primitive long with a default of 0.
     */
    public long timeout;

    public boolean syncFlag1;

    public ArrayValue partitions;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
