package ballerina.lang_array._1_1_0;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Saved locals and resume state of length while its strand is yielded.
 */
public class lengthFrame {
    public long _0;
    public ArrayValue _1;
    public boolean _syn0;
    /**
     * _0 holds the return value and _1 the arr argument. state is always 1 when saved.
     */
    public int state;
}
