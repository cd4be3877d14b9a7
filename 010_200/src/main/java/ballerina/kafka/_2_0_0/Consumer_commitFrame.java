/*
 * Only an Object and an int state, both public and mutable.
 */
package ballerina.kafka._2_0_0;

public class Consumer_commitFrame {

        public Object _1;

        public int state;

}
