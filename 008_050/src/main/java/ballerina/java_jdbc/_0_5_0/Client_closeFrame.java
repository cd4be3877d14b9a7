package ballerina.java_jdbc._0_5_0;

/**
 * Holds only one local and the resume state.
 */
public class Client_closeFrame {

    public Object _1;
    /**
     * The step to resume at; _1 is the only saved local.
     */
    public int state;

    // Carries local values saved when the strand yields.
}
