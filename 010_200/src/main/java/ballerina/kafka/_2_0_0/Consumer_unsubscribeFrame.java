/*
 * Holds two public mutable fields and no methods; a new instance has state 0 and consumer null.
 */
package ballerina.kafka._2_0_0;

public class Consumer_unsubscribeFrame {

    public int state;

    public Object consumer;
}
