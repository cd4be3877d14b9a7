package ballerina.lang_transaction._0_0_1;

/**
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. Its fields cover the Object, BString, boolean and ErrorValue types, plus an int state,
 * in the manner of TransactionContext__init_Frame, and any holder can read and write them
 * directly.
 */
public class TwoPhaseCommitTransaction_twoPhaseCommitFrame {

    public java.lang.Object _1;
    public java.lang.Object _2;
    public org.belmezo.jvm.values.api.BString _4;
    public boolean _5;
    public org.belmezo.jvm.values.api.BString _6;
    public org.belmezo.jvm.values.api.BString _9;
    public boolean _14;
    public java.lang.Object _15;
    public java.lang.Object _18;
    public java.lang.Object _24;
    public java.lang.Object _27;
    public java.lang.Object _29;
    public java.lang.Object _43;
    public boolean _47;
    public java.lang.Object _55;
    public java.lang.Object _63;
    public org.belmezo.jvm.values.ErrorValue _72;
    public boolean _73;
    public java.lang.Object _88;
    public boolean _98;
    public java.lang.Object _118;
    public java.lang.Object _121;
    public boolean _129;
    public int state;

}
