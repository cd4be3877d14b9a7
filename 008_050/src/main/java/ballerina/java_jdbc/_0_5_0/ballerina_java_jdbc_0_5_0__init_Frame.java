package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds the saved locals of the module init function across a strand suspension.
 */
public class ballerina_java_jdbc_0_5_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public Object _3;
    public MapValue _4;
    /**
     * Typed locals keep their runtime types, so restoring them needs no cast.
     */
    public BString _6;
    public int state;
}
