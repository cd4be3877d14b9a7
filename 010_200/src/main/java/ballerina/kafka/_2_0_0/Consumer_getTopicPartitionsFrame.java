/*
 * Public fields only: a BString, a long, an Object, two booleans and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.api.BString;

public class Consumer_getTopicPartitionsFrame {

        public Object _1;

        public int state;

        public BString _2;

        public long _3;

        public boolean _syn0;

        public boolean _syn1;

}
