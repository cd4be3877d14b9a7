/*
 * Holds public mutable fields and no methods; on creation state is 0, syncFlag0 through syncFlag3
 * are false, and every reference, including the four FPValue fields, is null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;

public class consumerSubscribeWithPartitionRebalanceFrame {

    public Object result;

    /**
     * This class has four FPValue fields, two with the Param suffix and two without, and all four
     * stay null until assigned.
     */
    public FPValue onPartitionsRevokedParam;

    public FPValue onPartitionsAssignedParam;

    /**
     * topicsParam is declared as BArray, while topics is declared as ArrayValue.
     */
    public BArray topicsParam;

    public ObjectValue consumerParam;

    public boolean syncFlag3;

    public FPValue onPartitionsRevoked;

    public boolean syncFlag2;

    public FPValue onPartitionsAssigned;

    public boolean syncFlag1;

    public ArrayValue topics;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}
