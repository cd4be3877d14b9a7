/*
 * Field for field the same as replaceAllExternalFrame: four HandleValue slots, three flags, two
 * String parameters and a String result, none set beyond the Java defaults.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class replaceFirstExternalFrame {
    public int state;

    public HandleValue _0;

    public HandleValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public HandleValue _3;

    public boolean _syn2;

    public String $_param_jobject_var1_$;

    public String $_param_jobject_var2_$;

    public String $_ret_jobject_var_$;
}
