/*
 * Holds public mutable fields and no methods; state starts at 0, syncFlag0 at false, and topic and
 * producer at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.api.BString;

public class Producer_getTopicPartitionsFrame {

    public int state;

    public boolean syncFlag0;

    public BString topic;

    public Object producer;
}
