package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Holds the saved locals of $anonType$5__init_ so a suspended strand can resume it at the stored
 * state.
 */
public class $anonType$5__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * An int field, so it reads 0 until the saving code assigns it.
     */
    public int state;
}
