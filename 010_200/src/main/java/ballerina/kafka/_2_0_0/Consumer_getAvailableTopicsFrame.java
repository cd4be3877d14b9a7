/*
 * Public fields only, with a long, a boolean, an Object and a state.
 */
package ballerina.kafka._2_0_0;

public class Consumer_getAvailableTopicsFrame {

        public Object _1;

        public int state;

        public long _2;

        public boolean _syn0;

}
