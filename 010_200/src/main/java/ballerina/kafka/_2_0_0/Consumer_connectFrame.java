/*
 * Two public mutable fields: an Object and an int state.
 */
package ballerina.kafka._2_0_0;

public class Consumer_connectFrame {

        public Object _1;

        public int state;

}
