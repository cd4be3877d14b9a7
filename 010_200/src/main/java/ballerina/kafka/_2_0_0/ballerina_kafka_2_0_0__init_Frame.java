package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.TypedescValue;

/**
 * state is declared last here; _0 and _1 start null.
 */
public class ballerina_kafka_2_0_0__init_Frame {

    public Object _0;

    public TypedescValue _1;

    public int state;
}
