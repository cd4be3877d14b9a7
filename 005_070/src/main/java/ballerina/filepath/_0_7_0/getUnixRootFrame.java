package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of getUnixRoot while its strand is yielded.
 */
public class getUnixRootFrame {
    /**
     * When getUnixRoot yields at state 6 of parse, this frame is pushed before parse's frame, so
     * it is popped after it.
     */
    public int state;

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public long _2;

    public long _5;

    public long _6;

    public BString _8;

    public boolean _10;

    public boolean _13;

    public BString _14;

    public Object _15;

    public BString _21;

    public ErrorValue _27;

    public Object _39;

    public Object _41;
}
