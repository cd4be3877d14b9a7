/*
 * Holds public mutable fields and no methods; state starts at 0, syncFlag0 at false, and consumer
 * and producer at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class Producer_commitConsumerFrame {

    public int state;

    public boolean syncFlag0;

    /**
     * consumer is typed ObjectValue, while producer is plain Object.
     */
    public ObjectValue consumer;

    public Object producer;
}
