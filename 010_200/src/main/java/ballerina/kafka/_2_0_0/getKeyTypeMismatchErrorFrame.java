/*
 * Holds twelve public mutable fields and no methods; on creation state is 0, _syn0 is false, and
 * all ten reference fields are null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class getKeyTypeMismatchErrorFrame {

    /**
     * _10 and _0 are the only two ErrorValue fields here.
     */
    public ErrorValue _10;

    public ErrorValue _0;

    public BString _1;

    public int state;

    public Object _15;

    public Object _11;

    public MapValue _14;

    public TypedescValue _13;

    /**
     * Four fields here are BString: _1, _5, _3 and _2.
     */
    public BString _5;

    public boolean _syn0;

    public BString _3;

    public BString _2;
}
