/*
 * Plain holder of many public mutable fields and no methods: numbered Object, BString, ErrorValue,
 * MapValue, ObjectValue and ArrayValue slots, several boolean flags and an int state. All of them
 * start at null, false or 0.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class Consumer_initFrame {

        public Object _1;

        public int state;

        public MapValue _2;

        public BString _5;

        public Object _7;

        public BString _11;

        public Object _23;

        public BString _31;

        public ErrorValue _32;

        public Object _33;

        public ObjectValue _34;

        public Object _43;

        public Object _58;

        public Object _68;

        public Object _78;

        public Object _88;

        public Object _89;

        public Object _93;

        public Object _95;

        public ErrorValue _100;

        public Object _105;

        public Object _111;

        public Object _112;

        public ArrayValue _114;

        public Object _120;

        public ErrorValue _125;

        public boolean _syn0;

        public boolean _22;

        /**
         * From here on, the fields come in groups named by observability block number. Each
         * isError flag for block n is followed by a castedError for block n + 1, e.g. BB2 and BB3.
         */
        public boolean $invocation$observabilityDesugaredBB2$isError;

        public ErrorValue $invocation$observabilityDesugaredBB3$castedError;

        /**
         * trappedError fields exist only for blocks 1 and 10, each placed ahead of the isError and
         * castedError pair that follows it.
         */
        public ErrorValue $observabilityDesugaredBB1$trappedError;

        public boolean $invocation$observabilityDesugaredBB5$isError;

        public ErrorValue $invocation$observabilityDesugaredBB6$castedError;

        public boolean $invocation$observabilityDesugaredBB11$isError;

        public ErrorValue $invocation$observabilityDesugaredBB12$castedError;

        public ErrorValue $observabilityDesugaredBB10$trappedError;

        public boolean $invocation$observabilityDesugaredBB14$isError;

        public ErrorValue $invocation$observabilityDesugaredBB15$castedError;

}
