package ballerina.lang_string._1_1_0;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Saved locals and resume state of fromBytes while its strand is yielded.
 */
public class fromBytesFrame {
    /**
     * _0 is the result, kept as Object; _1 and _syn0 restore bytes and bytes$isGiven.
     */
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
