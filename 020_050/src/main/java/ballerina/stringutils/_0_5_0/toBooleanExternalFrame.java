/*
 * A field-only holder with one HandleValue, a String parameter and a boxed Boolean result.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class toBooleanExternalFrame {
    public int state;

    public boolean _0;

    public HandleValue _1;

    public boolean _syn0;

    public String $_param_jobject_var0_$;

    /**
     * A boxed Boolean, so unlike the primitive _0 it can hold null. Unboxing a null here throws
     * NullPointerException.
     */
    public Boolean $_ret_jobject_var_$;
}
