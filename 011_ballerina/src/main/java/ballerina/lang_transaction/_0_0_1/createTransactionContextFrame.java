package ballerina.lang_transaction._0_0_1;

/**
 * Holds public mutable fields with no constructor or methods, so every field starts at its Java
 * default: null for references, false for booleans and 0 for the long and for state. It is the
 * same kind of holder as TransactionContext__init_Frame, with fields of the BString, ErrorValue,
 * TypedescValue, MapValue, ObjectValue, long, boolean and Object types. Because the fields are
 * public, any code holding the object can read and write them.
 */
public class createTransactionContextFrame {

    public java.lang.Object _0;
    public org.belmezo.jvm.values.api.BString _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn1;
    public boolean _4;
    public boolean _5;
    public org.belmezo.jvm.values.api.BString _6;
    public org.belmezo.jvm.values.api.BString _7;
    public org.belmezo.jvm.values.ErrorValue _10;
    public org.belmezo.jvm.values.ErrorValue _13;
    public java.lang.Object _14;
    public org.belmezo.jvm.values.TypedescValue _16;
    public org.belmezo.jvm.values.MapValue _17;
    public java.lang.Object _18;
    public org.belmezo.jvm.values.ObjectValue _20;
    public org.belmezo.jvm.values.ObjectValue _21;
    public org.belmezo.jvm.values.api.BString _29;
    public org.belmezo.jvm.values.MapValue _39;
    public org.belmezo.jvm.values.api.BString _44;
    public org.belmezo.jvm.values.api.BString _46;
    public org.belmezo.jvm.values.api.BString _48;
    public org.belmezo.jvm.values.api.BString _49;
    public java.lang.Object _50;
    public org.belmezo.jvm.values.api.BString _51;
    public org.belmezo.jvm.values.api.BString _53;
    public long _57;
    public int state;

}
