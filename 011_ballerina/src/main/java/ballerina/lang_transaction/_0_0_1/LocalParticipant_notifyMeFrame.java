/*
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. It is the same kind of holder as TransactionContext__init_Frame, with fields of the
 * BString, ObjectValue, ErrorValue, TypedescValue, MapValue, boolean and Object types and an int
 * state that starts at 0. Because the fields are public, any code holding the object can read and
 * write them.
 */
package ballerina.lang_transaction._0_0_1;

public class LocalParticipant_notifyMeFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _3;
    public boolean _syn1;
    public org.belmezo.jvm.values.api.BString _4;
    public org.belmezo.jvm.values.api.BString _5;
    public org.belmezo.jvm.values.ObjectValue _6;
    public org.belmezo.jvm.values.api.BString _8;
    public boolean _14;
    public java.lang.Object _15;
    public java.lang.Object _20;
    public boolean _23;
    public java.lang.Object _32;
    public org.belmezo.jvm.values.ErrorValue _36;
    public org.belmezo.jvm.values.ErrorValue _39;
    public java.lang.Object _40;
    public org.belmezo.jvm.values.TypedescValue _42;
    public org.belmezo.jvm.values.MapValue _43;
    public java.lang.Object _44;
    public org.belmezo.jvm.values.ErrorValue _46;
    public boolean _59;
    public org.belmezo.jvm.values.ErrorValue _72;
    public java.lang.Object _76;
    public org.belmezo.jvm.values.ErrorValue _82;
    public int state;

}
