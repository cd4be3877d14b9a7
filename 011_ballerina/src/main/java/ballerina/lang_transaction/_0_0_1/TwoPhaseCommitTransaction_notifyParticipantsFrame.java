/*
 * Holds public mutable fields with no constructor or methods, so every field starts at its Java
 * default: null for references, false for booleans, 0 for longs and 0 for state. It is the same
 * kind of holder as TransactionContext__init_Frame, but with a wider set of types: BString,
 * ArrayValue, MapValue, ObjectValue, FutureValue, ErrorValue, TypedescValue, long, boolean and
 * Object. Because the fields are public and unsynchronized, any code holding the object can read
 * and write them directly.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_notifyParticipantsFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public java.lang.Object _3;
    public boolean _syn1;
    public java.lang.Object _4;
    public java.lang.Object _5;
    public org.belmezo.jvm.values.api.BString _7;
    public boolean _8;
    public java.lang.Object _10;
    public java.lang.Object _13;
    public org.belmezo.jvm.values.ArrayValue _16;
    public long _18;
    public org.belmezo.jvm.values.MapValue _19;
    public org.belmezo.jvm.values.ObjectValue _23;
    public org.belmezo.jvm.values.ObjectValue _26;
    public java.lang.Object _27;
    public java.lang.Object _31;
    public org.belmezo.jvm.values.ObjectValue _34;
    public org.belmezo.jvm.values.MapValue _36;
    public org.belmezo.jvm.values.FutureValue _43;
    public java.lang.Object _48;
    public long _51;
    public org.belmezo.jvm.values.ArrayValue _54;
    public org.belmezo.jvm.values.ObjectValue _56;
    public org.belmezo.jvm.values.ObjectValue _59;
    public java.lang.Object _60;
    public java.lang.Object _64;
    public java.lang.Object _67;
    public org.belmezo.jvm.values.MapValue _69;
    public org.belmezo.jvm.values.FutureValue _76;
    public org.belmezo.jvm.values.ErrorValue _81;
    public org.belmezo.jvm.values.ErrorValue _84;
    public java.lang.Object _85;
    public org.belmezo.jvm.values.TypedescValue _87;
    public org.belmezo.jvm.values.MapValue _88;
    public java.lang.Object _89;
    public java.lang.Object _91;
    /**
     * The state field is a plain int that stays 0 until something assigns it.
     */
    public int state;

}
