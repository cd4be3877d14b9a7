package ballerina.lang_string._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of substring while its strand is yielded.
 */
public class substringFrame {
    /**
     * _1 to _3 restore str, startIndex and endIndex; each _syn flag is the matching isGiven
     * argument.
     */
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public int state;
}
