package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Three BString fields, two ErrorValue fields, a MapValue and a TypedescValue; with no
 * constructor, all start null and state starts at 0.
 */
public class getKeyTypeMismatchErrorFrame {

    public ErrorValue error10;

    public ErrorValue error0;

    public BString text1;

    public int state;

    public Object value15;

    public Object value11;

    public MapValue map14;

    public TypedescValue typedesc13;

    public BString text5;

    public boolean syncFlag0;

    public BString text3;

    public BString text2;
}
