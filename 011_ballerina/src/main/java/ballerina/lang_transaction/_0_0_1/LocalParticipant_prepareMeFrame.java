/*
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. Its fields cover the BString, ErrorValue, TypedescValue, MapValue, ObjectValue, boolean
 * and Object types, plus an int state, in the manner of TransactionContext__init_Frame, and any
 * holder can read and write them directly.
 */
package ballerina.lang_transaction._0_0_1;

public class LocalParticipant_prepareMeFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _3;
    public boolean _syn1;
    public org.belmezo.jvm.values.api.BString _4;
    public boolean _8;
    public boolean _11;
    public org.belmezo.jvm.values.ErrorValue _13;
    public org.belmezo.jvm.values.api.BString _15;
    public org.belmezo.jvm.values.ErrorValue _16;
    public java.lang.Object _17;
    public org.belmezo.jvm.values.TypedescValue _19;
    public org.belmezo.jvm.values.MapValue _20;
    public java.lang.Object _21;
    public java.lang.Object _23;
    public org.belmezo.jvm.values.ObjectValue _24;
    public java.lang.Object _28;
    public java.lang.Object _44;
    public boolean _47;
    public java.lang.Object _53;
    public int state;

}
