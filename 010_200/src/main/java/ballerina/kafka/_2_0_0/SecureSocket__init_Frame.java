package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * _1 is typed Object while $__self is a MapValue; both start null.
 */
public class SecureSocket__init_Frame {

    public int state;

    public MapValue $__self;

    public Object _1;
}
