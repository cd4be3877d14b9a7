package ballerina.lang_float._1_0_0;

/**
 * Public fields for a double, a long, a flag and a resume state.
 */
public class fromBitsIntFrame {
    public double _0;

    public long _1;

    public boolean _syn0;

    public int state;
}
