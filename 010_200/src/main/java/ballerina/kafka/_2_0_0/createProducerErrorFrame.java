package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Same fields as the consumer error frame: references start null, state 0 and syncFlag0 false.
 */
public class createProducerErrorFrame {

    public ErrorValue error4;

    public ErrorValue error0;

    public BString text1;

    public int state;

    public Object value9;

    public Object value5;

    public MapValue map8;

    public TypedescValue typedesc7;

    public boolean syncFlag0;
}
