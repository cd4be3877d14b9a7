package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Keeps the map being set up in $__self so a resumed call works on it.
 */
public class DatabaseErrorDetail__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;

    // Carries local values saved when the strand yields.
}
