package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of charAt while its strand is yielded.
 */
public class charAtFrame {
    /**
     * The charAt case to resume at: 1 repeats string.length and 2 repeats the read-only clone of
     * the detail.
     */
    public int state;

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public long _2;

    public boolean _syn1;

    public long _3;

    public boolean _4;

    public Object _5;
}
