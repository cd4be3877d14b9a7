package ballerina.lang_transaction._0_0_1;

/**
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. It is the same kind of holder as TransactionContext__init_Frame, with fields of the
 * BString, boolean, ErrorValue, TypedescValue, MapValue, ObjectValue and Object types, plus an int
 * state, and any holder can read and write them directly.
 */
public class endTransactionFrame {

    public java.lang.Object _0;
    public org.belmezo.jvm.values.api.BString _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn1;
    public boolean _3;
    public org.belmezo.jvm.values.api.BString _5;
    public boolean _9;
    public boolean _10;
    public org.belmezo.jvm.values.ErrorValue _22;
    public org.belmezo.jvm.values.api.BString _24;
    public org.belmezo.jvm.values.api.BString _26;
    public org.belmezo.jvm.values.api.BString _28;
    public org.belmezo.jvm.values.ErrorValue _29;
    public java.lang.Object _30;
    public org.belmezo.jvm.values.TypedescValue _32;
    public org.belmezo.jvm.values.MapValue _33;
    public java.lang.Object _34;
    public java.lang.Object _42;
    public java.lang.Object _50;
    public org.belmezo.jvm.values.ObjectValue _51;
    public java.lang.Object _54;
    public java.lang.Object _60;
    public java.lang.Object _65;
    public int state;

}
