package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.StreamValue;

/**
 * Holds a stream local, others and the resume state.
 */
public class Client_queryFrame {

    /**
     * Typed as StreamValue, so restoring it needs no cast.
     */
    public StreamValue _1;
    public Object _2;
    public Object _3;
    public Object _5;
    public int state;

    // Carries local values saved when the strand yields.
}
