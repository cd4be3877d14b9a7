package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * config is typed Object while self is a MapValue; both start null.
 */
public class SecureSocket__init_Frame {

    public int state;

    public MapValue self;

    public Object config;
}
