/*
 * Public mutable fields only, with MapValue, BString, Object and boolean slots and no $__self
 * field.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Consumer_$init$Frame {

        public Object _1;

        public int state;

        public MapValue _2;

        public Object _3;

        public Object _4;

        public BString _6;

        public Object _7;

        public boolean _syn0;

}
