package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * State class which preserves the JVM frame data of the external function
 * {@code pause}.
 */
public class pauseExternalFrame {
    /**
     * Holds the object argument passed to pause, so the preserved frame keeps it between uses.
     */
    public ObjectValue $_param_jobject_var0_$;

    public boolean _syn0;

    /**
     * Switch case pauseExternal resumes at; a yield during the ListenerActions call saves 1 here.
     */
    public int state;

    public Object $_ret_jobject_var_$;

    public ObjectValue _1;

    public Object _0;
}
