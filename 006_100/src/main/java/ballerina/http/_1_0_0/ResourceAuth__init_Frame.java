package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * ResourceAuth __init function frame object.
 */
public class ResourceAuth__init_Frame {
    /**
     * $__self is a MapValue that stays null until assigned. State starts at 0.
     */
    public int state;
    public Object _1;
    public MapValue $__self;
}
