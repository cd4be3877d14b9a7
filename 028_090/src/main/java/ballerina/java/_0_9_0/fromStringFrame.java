package ballerina.java._0_9_0;

import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of fromString while its strand is yielded.
 */
public class fromStringFrame {
    /**
     * Every field here is written by the save in fromString and read back by its restore.
     */
    public int state;

    public HandleValue _0;

    public BString _1;

    public boolean _syn0;

    /**
     * The Java string passed to the Java side.
     */
    public String $_param_jobject_var0_$;

    /**
     * The Java object returned by the Java side, before it is wrapped in a handle.
     */
    public Object $_ret_jobject_var_$;
}
