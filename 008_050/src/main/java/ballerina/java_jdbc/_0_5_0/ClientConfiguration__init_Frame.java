package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Frame for ClientConfiguration__init_, keeping the record being set up in $__self.
 */
public class ClientConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * The step to resume at when the strand runs again.
     */
    public int state;
}
