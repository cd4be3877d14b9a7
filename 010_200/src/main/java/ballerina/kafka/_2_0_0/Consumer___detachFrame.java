/*
 * Public fields only: an ObjectValue, an Object, a boolean and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class Consumer___detachFrame {

        public Object _1;

        public int state;

        public ObjectValue _2;

        public boolean _syn0;

}
