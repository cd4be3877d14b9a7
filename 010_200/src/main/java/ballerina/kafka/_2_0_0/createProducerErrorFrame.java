package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Same fields as the consumer error frame: references start null, state 0 and _syn0 false.
 */
public class createProducerErrorFrame {

    public ErrorValue _4;

    public ErrorValue _0;

    public BString _1;

    public int state;

    public Object _9;

    public Object _5;

    public MapValue _8;

    public TypedescValue _7;

    public boolean _syn0;
}
