/*
 * Same layout as $annot_func$41Frame, field for field: an int state and twenty-one numbered slots
 * of the same types, with no behaviour of its own.
 */
package ballerina.transactions._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of $annot_func$42 while its strand is yielded.
 */
public class $annot_func$42Frame {
    /**
     * The resume point, kept as a plain int with no range check.
     */
    public int state;
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public ArrayValue _8;
    public long _9;
    public BString _10;
    public BString _12;
    public BString _13;
    public BString _14;
    public BString _15;
    public ArrayValue _16;
    public BString _18;
    public Object _19;
    public MapValue _23;
    public BString _24;
    public TypedescValue _25;
    public MapValue _26;
    public BString _27;
}
