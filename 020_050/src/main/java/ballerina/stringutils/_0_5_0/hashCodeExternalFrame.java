package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class hashCodeExternalFrame {
    public int state;

    public long _0;

    public HandleValue _1;

    public boolean _syn0;

    /**
     * The Java hash is an int; it is widened into the long field _0, so every value fits without
     * loss.
     */
    public int $_ret_jobject_var_$;
}
