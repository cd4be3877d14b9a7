/*
 * Public mutable fields only: an ArrayValue, two FPValue fields, three booleans, an Object and an
 * int state that starts at 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;

public class Consumer_subscribeWithPartitionRebalanceFrame {

        public Object _1;

        public int state;

        public ArrayValue _2;

        public boolean _syn0;

        public FPValue _3;

        public boolean _syn1;

        public FPValue _4;

        public boolean _syn2;

}
