package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of parse while its strand is yielded.
 */
public class parseFrame {
    /**
     * The parse case to resume at. It is set before each outgoing call, so resuming repeats that
     * call.
     */
    public int state;

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public boolean _2;

    public long _3;

    public long _4;

    public boolean _5;

    public Object _6;

    public BString _7;

    public ErrorValue _8;

    public Object _9;

    public ArrayValue _10;

    public long _11;

    public Object _12;
}
