package ballerina.lang_float._1_0_0;

/**
 * Public fields for three doubles, two flags and a resume state.
 */
public class atan2Frame {
    public double _0;

    public double _1;

    public boolean _syn0;

    public double _2;

    public boolean _syn1;

    public int state;
}
