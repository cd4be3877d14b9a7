/*
 * Plain holder with public fields and no methods. One instance keeps the locals of a suspended
 * parsePosixPath call, including its input string and start offset, so the call can restore them
 * and carry on once its strand resumes.
 */
package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of parsePosixPath while its strand is yielded.
 */
public class parsePosixPathFrame {
    /**
     * Resume point, saved together with the locals; a fresh call starts from state zero.
     */
    public int state;

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public long _2;

    public boolean _syn1;

    public long _3;

    public long _6;

    public boolean _9;

    public BString _10;

    public BString _11;

    public Object _12;

    public long _16;

    public BString _20;

    public ErrorValue _26;

    public BString _32;

    public BString _42;

    public BString _48;

    public BString _54;

    public long _56;

    public BString _61;

    public BString _62;

    public Object _63;

    public BString _69;

    public ErrorValue _75;

    public boolean _80;
}
