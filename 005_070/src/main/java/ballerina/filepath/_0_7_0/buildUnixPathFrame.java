package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of buildUnixPath while its strand is yielded.
 */
public class buildUnixPathFrame {
    /**
     * The buildUnixPath case that a resumed call continues from; the fields below are read back
     * with it.
     */
    public int state;

    public Object _0;

    public ArrayValue _1;

    public boolean _syn0;

    public long _2;

    public long _5;

    public boolean _8;

    public BString _10;

    public long _11;

    public BString _19;

    public BString _29;
}
