/*
 * Holds public mutable fields and no methods; state and timeout start at 0, the three sync flags
 * at false, and every reference at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class consumerGetTopicPartitionsFrame {

    public Object result;

    /**
     * topicParam and topic are both BString, so either can hold the other's value.
     */
    public BString topicParam;

    public ObjectValue consumerParam;

    public boolean syncFlag2;

    /**
     * timeout is a primitive long with a default of 0.
     */
    public long timeout;

    public boolean syncFlag1;

    public BString topic;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
