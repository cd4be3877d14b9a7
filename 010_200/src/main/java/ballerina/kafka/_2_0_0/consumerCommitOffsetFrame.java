/*
 * Holds public mutable fields and no methods; state and timeout start at 0, the three sync flags
 * at false, and every reference at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;

public class consumerCommitOffsetFrame {

    public Object result;

    /**
     * offsetsParam is declared as BArray, while offsets is declared as ArrayValue.
     */
    public BArray offsetsParam;

    public ObjectValue consumerParam;

    public boolean syncFlag2;

    /**
     * timeout is a primitive long with a default of 0.
     */
    public long timeout;

    public boolean syncFlag1;

    public ArrayValue offsets;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
