/*
 * Public mutable fields only: ArrayValue, MapValue, BString, ErrorValue, two booleans, two Objects
 * and an int state. A new instance holds null, false and 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Consumer_subscribeFrame {

        public Object _1;

        public int state;

        public ArrayValue _2;

        public boolean _syn0;

        public boolean _3;

        public Object _4;

        public MapValue _5;

        public BString _7;

        public ErrorValue _13;

}
