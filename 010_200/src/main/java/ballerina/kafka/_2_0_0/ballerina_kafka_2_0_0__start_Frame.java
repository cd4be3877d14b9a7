package ballerina.kafka._2_0_0;

/**
 * Holds only state and _0, with defaults 0 and null.
 */
public class ballerina_kafka_2_0_0__start_Frame {

    public int state;

    public Object _0;
}
