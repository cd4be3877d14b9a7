/*
 * Plain holder with public fields and no methods. One instance keeps the locals of a suspended
 * getUnixOffsetIndex call, so that call can restore them and go on when its strand resumes.
 */
package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of getUnixOffsetIndex while its strand is yielded.
 */
public class getUnixOffsetIndexFrame {
    /**
     * Resume point, kept with the other saved locals; zero is the state of a fresh call.
     */
    public int state;

    public Object _0;

    public BString _1;

    public boolean _syn0;

    public ArrayValue _2;

    public long _4;

    public long _5;

    public long _7;

    public boolean _10;

    public long _18;

    public BString _22;

    public BString _23;

    public Object _24;

    public BString _30;

    public ErrorValue _36;

    public BString _42;

    public BString _61;

    public Object _62;

    public BString _68;

    public ErrorValue _74;
}
