/*
 * A holder of twenty-seven public fields and no methods. Beside four BString slots and three
 * flags, it keeps HandleValue, ErrorValue, ArrayValue, MapValue, TypedescValue, long and Object
 * slots, none of which this class sets.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds local variables of Function frame.
 *
 */
public class replaceAllFrame {
    public int state;

    public BString _0;

    public BString _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public BString _3;

    public boolean _syn2;

    public HandleValue _4;

    public HandleValue _6;

    public HandleValue _8;

    public HandleValue _10;

    /**
     * Typed Object, so any reference, including null, may sit here. Casting it to the wrong class
     * throws ClassCastException.
     */
    public Object _12;

    public boolean _15;

    public ErrorValue _19;

    public BString _21;

    public ArrayValue _22;

    /**
     * A primitive long, so it reads 0 rather than null before assignment.
     */
    public long _23;

    public Object _24;

    public Object _25;

    public Object _27;

    public BString _30;

    public ErrorValue _31;

    public Object _32;

    public TypedescValue _34;

    public MapValue _35;

    public Object _36;
}
