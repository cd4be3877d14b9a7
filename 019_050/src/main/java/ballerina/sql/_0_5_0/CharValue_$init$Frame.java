package ballerina.sql._0_5_0;

/**
 * Holds saved locals and the resume state for a suspended strand.
 */
public class CharValue_$init$Frame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public int state;

    // Carries local values saved when the strand yields.
}
