package ballerina.lang___internal._0_1_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Saved locals and resume state of construct while its strand is yielded.
 */
public class constructFrame {
    public StreamValue _0;
    public TypedescValue _1;
    /**
     * _syn0 and _syn1 keep the isGiven flags of td and iteratorObj.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public int state;
}
