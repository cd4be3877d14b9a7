package ballerina.lang_float._1_0_0;

/**
 * Public fields for two doubles, a flag and a resume state.
 */
public class expFrame {
    public double _0;

    public double _1;

    public boolean _syn0;

    public int state;
}
