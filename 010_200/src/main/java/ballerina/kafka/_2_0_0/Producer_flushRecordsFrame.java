/*
 * Holds two public mutable fields and no methods; a new instance has state 0 and producer null.
 */
package ballerina.kafka._2_0_0;

public class Producer_flushRecordsFrame {

    public int state;

    public Object producer;
}
