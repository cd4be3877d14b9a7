package ballerina.lang_array._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of fromBase64 while its strand is yielded.
 */
public class fromBase64Frame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    /**
     * _0 holds the return value and _1 the str argument. state is always 1 when saved.
     */
    public int state;
}
