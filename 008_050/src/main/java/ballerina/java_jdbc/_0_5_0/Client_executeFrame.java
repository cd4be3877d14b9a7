package ballerina.java_jdbc._0_5_0;

/**
 * Holds two locals and the resume state for a suspended strand.
 */
public class Client_executeFrame {

    public Object _1;
    public Object _2;
    /**
     * The step to resume at when the strand runs again.
     */
    public int state;

    // Carries local values saved when the strand yields.
}
