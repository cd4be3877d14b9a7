package ballerina.lang_query._0_0_1;

import org.belmezo.jvm.values.MapValue;

/**
 * Holds the saved locals of $anonType$21__init_ so a suspended strand can resume it at the stored
 * state.
 */
public class $anonType$21__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * Read back after the pop; the init body switches on it to pick where to continue.
     */
    public int state;
}
