/*
 * Only public mutable fields and no methods; a new instance starts with state 0, null references
 * and a false flag.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ConsumerConfiguration__init_Frame {

        public MapValue $__self;

        public Object _1;

        public int state;

        public Object _2;

        public Object _3;

        public BString _4;

        public boolean _12;

}
