/*
 * Public fields only: a MapValue, a long, an Object, two booleans and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

public class Consumer_getPositionOffsetFrame {

        public Object _1;

        public int state;

        public MapValue _2;

        public long _3;

        public boolean _syn0;

        public boolean _syn1;

}
