/*
 * Holds public mutable fields and no methods; state starts at 0, both sync flags at false, and
 * result, strand, and the consumer and topics fields at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;

public class consumerSubscribeFrame {

    public Object result;

    /**
     * topicsParam is declared as BArray, while topics is declared as ArrayValue.
     */
    public BArray topicsParam;

    public ObjectValue consumerParam;

    public boolean syncFlag1;

    public ArrayValue topics;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
