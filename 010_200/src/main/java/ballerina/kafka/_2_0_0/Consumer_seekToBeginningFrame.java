/*
 * Public mutable fields only: an ArrayValue, an Object, a boolean and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class Consumer_seekToBeginningFrame {

        public Object _1;

        public int state;

        public ArrayValue _2;

        public boolean _syn0;

}
