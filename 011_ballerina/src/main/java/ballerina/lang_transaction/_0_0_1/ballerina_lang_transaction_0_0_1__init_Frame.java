package ballerina.lang_transaction._0_0_1;

/**
 * Holds public mutable fields with no methods: Object, TypedescValue, BString, boolean and
 * ErrorValue values, plus an int state that starts at 0.
 */
public class ballerina_lang_transaction_0_0_1__init_Frame {

    public java.lang.Object _0;
    public org.belmezo.jvm.values.TypedescValue _1;
    public org.belmezo.jvm.values.api.BString _3;
    public org.belmezo.jvm.values.api.BString _4;
    public java.lang.Object _17;
    public java.lang.Object _18;
    public java.lang.Object _21;
    public boolean _22;
    public java.lang.Object _23;
    public org.belmezo.jvm.values.ErrorValue _28;
    public int state;

}
