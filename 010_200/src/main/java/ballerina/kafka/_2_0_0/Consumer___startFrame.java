/*
 * Holds only an Object and an int state, both public.
 */
package ballerina.kafka._2_0_0;

public class Consumer___startFrame {

        public Object _1;

        public int state;

}
