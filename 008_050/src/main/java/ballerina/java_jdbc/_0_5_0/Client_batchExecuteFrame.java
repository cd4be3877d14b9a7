package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Holds one array local and the resume state for a suspended strand.
 */
public class Client_batchExecuteFrame {

    public Object _1;
    /**
     * Typed as ArrayValue, so restoring it needs no cast.
     */
    public ArrayValue _2;
    public int state;

    // Carries local values saved when the strand yields.
}
