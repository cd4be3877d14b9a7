/*
 * Holds public mutable fields and no methods; state starts at 0, syncFlag0 at false, and result,
 * strand, consumerParam and consumer at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class consumerCommitFrame {

    public Object result;

    public ObjectValue consumerParam;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
