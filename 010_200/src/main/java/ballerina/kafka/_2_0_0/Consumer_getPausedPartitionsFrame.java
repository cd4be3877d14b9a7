/*
 * Only two public fields, an Object and an int state.
 */
package ballerina.kafka._2_0_0;

public class Consumer_getPausedPartitionsFrame {

        public Object _1;

        public int state;

}
