/*
 * Same layout as the seek-to-beginning frame, with ArrayValue, Object, boolean and int state
 * fields, all public.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class Consumer_seekToEndFrame {

        public Object _1;

        public int state;

        public ArrayValue _2;

        public boolean _syn0;

}
