package ballerina.java._0_9_0;

import org.belmezo.jvm.values.HandleValue;

/**
 * Saved locals and resume state of toString while its strand is yielded.
 */
public class toStringFrame {
    /**
     * Written by the save in toString and read back by its restore.
     */
    public int state;

    public Object _0;

    public HandleValue _1;

    public boolean _syn0;

    /**
     * The Java object the handle refers to.
     */
    public Object $_param_jobject_var0_$;

    /**
     * The string, or nil, returned by the Java side.
     */
    public Object $_ret_jobject_var_$;
}
