package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of $annot_func$73 while its strand is yielded.
 */
public class $annot_func$73Frame {
    /**
     * Which step to re-enter on resume; must match the owning function's switch.
     */
    public int state;
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
}
