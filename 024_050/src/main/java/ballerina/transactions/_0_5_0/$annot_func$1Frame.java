package ballerina.transactions._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of $annot_func$1 while its strand is yielded.
 */
public class $annot_func$1Frame {
    /**
     * The step at which $annot_func$1 resumes; the other fields are read back into its locals.
     */
    public int state;
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public BString _8;
    public Object _9;
}
