/*
 * Public fields only: a MapValue, an Object, a boolean and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

public class Consumer_seekFrame {

        public Object _1;

        public int state;

        public MapValue _2;

        public boolean _syn0;

}
