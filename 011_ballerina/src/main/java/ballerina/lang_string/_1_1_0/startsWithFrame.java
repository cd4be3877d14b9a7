package ballerina.lang_string._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of startsWith while its strand is yielded.
 */
public class startsWithFrame {
    /**
     * _0 is the result; _1 and _syn0 restore str, and _2 and _syn1 restore substr.
     */
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public int state;
}
