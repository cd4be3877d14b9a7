/*
 * Public fields only: a BString, a boolean, an Object and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.api.BString;

public class Consumer_subscribeToPatternFrame {

        public Object _1;

        public int state;

        public BString _2;

        public boolean _syn0;

}
