/*
 * Only public mutable fields and no methods: a MapValue, an int state, and Object and BString
 * slots.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class AuthenticationConfiguration__init_Frame {

        public MapValue $__self;

        public Object _1;

        public int state;

        public Object _2;

        public BString _3;

        public BString _8;

}
