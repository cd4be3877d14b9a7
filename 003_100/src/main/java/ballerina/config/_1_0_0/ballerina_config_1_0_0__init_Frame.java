package ballerina.config._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Holds the locals of the module's init function between a yield and its resumption: the result,
 * the annotation typedesc and the annotation map being stored.
 */
public class ballerina_config_1_0_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public MapValue _2;
    /**
     * The step the init function goes back to when it resumes; the other fields are restored with
     * it.
     */
    public int state;
}
