/*
 * Public fields only: a MapValue, an Object and an int state starting at 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

public class ConsumerRecord__init_Frame {

        public MapValue $__self;

        public Object _1;

        public int state;

}
