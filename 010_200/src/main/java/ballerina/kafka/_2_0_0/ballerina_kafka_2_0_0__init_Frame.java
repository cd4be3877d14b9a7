package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.TypedescValue;

/**
 * state is declared last here; strand and typedesc start null.
 */
public class ballerina_kafka_2_0_0__init_Frame {

    public Object strand;

    public TypedescValue typedesc;

    public int state;
}
