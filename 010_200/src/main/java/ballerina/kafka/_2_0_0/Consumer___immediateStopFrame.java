/*
 * Two public fields, an Object and an int state that defaults to 0.
 */
package ballerina.kafka._2_0_0;

public class Consumer___immediateStopFrame {

        public Object _1;

        public int state;

}
