/*
 * Holds public mutable fields with no constructor or methods, so every field starts at its Java
 * default: null for references, false for booleans and 0 for state. It is the same kind of holder
 * as TransactionContext__init_Frame, with fields of the BString, ObjectValue, ArrayValue,
 * MapValue, ErrorValue and Object types. Because the fields are public and unsynchronized, any
 * code holding the object can read and write them directly.
 */
package ballerina.lang_transaction._0_0_1;

public class LocalParticipant_notifyFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public java.lang.Object _3;
    public boolean _syn1;
    public boolean _4;
    public org.belmezo.jvm.values.ArrayValue _6;
    public org.belmezo.jvm.values.api.BString _9;
    public org.belmezo.jvm.values.ObjectValue _10;
    public org.belmezo.jvm.values.ObjectValue _13;
    public java.lang.Object _14;
    public java.lang.Object _18;
    public org.belmezo.jvm.values.MapValue _21;
    public org.belmezo.jvm.values.MapValue _23;
    public org.belmezo.jvm.values.api.BString _32;
    public org.belmezo.jvm.values.api.BString _34;
    public org.belmezo.jvm.values.ObjectValue _39;
    public java.lang.Object _44;
    public java.lang.Object _45;
    public java.lang.Object _50;
    public java.lang.Object _53;
    public org.belmezo.jvm.values.ArrayValue _56;
    public org.belmezo.jvm.values.ObjectValue _60;
    public java.lang.Object _64;
    public org.belmezo.jvm.values.MapValue _71;
    public java.lang.Object _80;
    public org.belmezo.jvm.values.ErrorValue _92;
    public int state;

}
