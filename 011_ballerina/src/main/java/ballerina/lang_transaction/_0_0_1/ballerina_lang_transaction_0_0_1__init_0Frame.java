package ballerina.lang_transaction._0_0_1;

/**
 * Holds public mutable fields with no methods: Object, TypedescValue, long, BString, boolean and
 * ErrorValue values, plus an int state.
 */
public class ballerina_lang_transaction_0_0_1__init_0Frame {

    public java.lang.Object _0;
    public org.belmezo.jvm.values.TypedescValue _1;
    public long _4;
    public org.belmezo.jvm.values.api.BString _5;
    public java.lang.Object _6;
    public java.lang.Object _7;
    public java.lang.Object _10;
    public boolean _11;
    public java.lang.Object _12;
    public org.belmezo.jvm.values.ErrorValue _17;
    public int state;

}
