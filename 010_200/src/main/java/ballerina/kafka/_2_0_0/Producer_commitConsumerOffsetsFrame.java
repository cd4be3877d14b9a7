/*
 * Holds public mutable fields and no methods; state starts at 0, both sync flags at false, and
 * groupId, offsets and producer at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

public class Producer_commitConsumerOffsetsFrame {

    public int state;

    /**
     * syncFlag1 and syncFlag0 are separate booleans, and each is false until set.
     */
    public boolean syncFlag1;

    public BString groupId;

    public boolean syncFlag0;

    public ArrayValue offsets;

    public Object producer;
}
