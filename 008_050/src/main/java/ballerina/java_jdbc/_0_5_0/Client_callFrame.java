package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Holds an array, a long local and the resume state.
 */
public class Client_callFrame {

    public Object _1;
    public Object _2;
    public ArrayValue _3;
    /**
     * A primitive long, so the value is saved without boxing.
     */
    public long _5;
    public int state;

    // Carries local values saved when the strand yields.
}
