package ballerina.lang_string._1_1_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of toBytes while its strand is yielded.
 */
public class toBytesFrame {
    /**
     * _0 is the byte array result; _1 and _syn0 restore str and str$isGiven.
     */
    public ArrayValue _0;
    public BString _1;
    public boolean _syn0;
    public int state;
}
