/*
 * Holds nine public mutable fields and no methods; a new instance has state 0, _syn0 false and all
 * seven reference fields null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class createConsumerErrorFrame {

    /**
     * _4 and _0 are the only two ErrorValue fields here.
     */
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
