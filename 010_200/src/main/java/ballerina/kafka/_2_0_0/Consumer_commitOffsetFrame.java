/*
 * Public mutable fields only: an ArrayValue, a long, an Object, two booleans and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class Consumer_commitOffsetFrame {

        public Object _1;

        public int state;

        public ArrayValue _2;

        public long _3;

        public boolean _syn0;

        public boolean _syn1;

}
