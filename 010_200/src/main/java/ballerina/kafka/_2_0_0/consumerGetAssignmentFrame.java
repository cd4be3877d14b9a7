/*
 * Holds public mutable fields and no methods; state starts at 0, syncFlag0 at false, and the four
 * reference fields at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class consumerGetAssignmentFrame {

    public Object result;

    /**
     * consumerParam and consumer share the ObjectValue type, so either can hold the other's value.
     */
    public ObjectValue consumerParam;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
