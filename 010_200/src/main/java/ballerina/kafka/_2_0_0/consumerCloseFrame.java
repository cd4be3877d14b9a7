/*
 * Holds public mutable fields and no methods; state and timeout start at 0, both sync flags at
 * false, and the references at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class consumerCloseFrame {

    public Object result;

    public ObjectValue consumerParam;

    public boolean syncFlag1;

    /**
     * timeout is a primitive long, so it starts at 0 rather than null.
     */
    public long timeout;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
