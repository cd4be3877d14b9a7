/*
 * Just a public Object and a public int state.
 */
package ballerina.kafka._2_0_0;

public class Consumer_getSubscriptionFrame {

        public Object _1;

        public int state;

}
