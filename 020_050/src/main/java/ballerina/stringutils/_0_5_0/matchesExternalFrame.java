/*
 * A field-only holder with the same field types and names as equalsIgnoreCaseExternalFrame:
 * booleans, two HandleValue slots, a String parameter and a boolean result.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class matchesExternalFrame {
    public int state;

    public boolean _0;

    public HandleValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public String $_param_jobject_var1_$;

    public boolean $_ret_jobject_var_$;
}
