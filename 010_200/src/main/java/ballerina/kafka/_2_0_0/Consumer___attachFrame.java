/*
 * Public fields only, holding an ObjectValue, three Objects, two booleans and an int state.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class Consumer___attachFrame {

        public Object _1;

        public int state;

        public ObjectValue _2;

        public Object _3;

        public Object _5;

        public boolean _syn0;

        public boolean _syn1;

}
