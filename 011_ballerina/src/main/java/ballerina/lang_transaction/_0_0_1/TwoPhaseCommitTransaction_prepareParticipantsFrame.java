/*
 * Holds public mutable fields with no constructor or methods, so every field starts at its Java
 * default: null for references, false for booleans, 0 for longs and 0 for state. It is the same
 * kind of holder as TransactionContext__init_Frame, and it has the widest field set in this
 * package. Its types are BString, ArrayValue, MapValue, ObjectValue, FutureValue, ErrorValue,
 * TypedescValue, long, boolean and Object. Because the fields are public and unsynchronized, any
 * code holding the object can read and write them directly.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_prepareParticipantsFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public java.lang.Object _3;
    public java.lang.Object _5;
    public org.belmezo.jvm.values.api.BString _6;
    public org.belmezo.jvm.values.ArrayValue _7;
    public long _9;
    public org.belmezo.jvm.values.MapValue _10;
    public org.belmezo.jvm.values.ObjectValue _14;
    public org.belmezo.jvm.values.ObjectValue _17;
    public java.lang.Object _18;
    public java.lang.Object _22;
    public boolean _23;
    public org.belmezo.jvm.values.ObjectValue _25;
    public org.belmezo.jvm.values.MapValue _27;
    public org.belmezo.jvm.values.api.BString _34;
    public org.belmezo.jvm.values.FutureValue _38;
    public java.lang.Object _42;
    public long _45;
    public org.belmezo.jvm.values.ArrayValue _48;
    public org.belmezo.jvm.values.ObjectValue _50;
    public org.belmezo.jvm.values.ObjectValue _53;
    public java.lang.Object _54;
    public java.lang.Object _58;
    public java.lang.Object _61;
    public org.belmezo.jvm.values.MapValue _63;
    public org.belmezo.jvm.values.FutureValue _70;
    public org.belmezo.jvm.values.ErrorValue _75;
    public org.belmezo.jvm.values.ErrorValue _78;
    public java.lang.Object _79;
    public org.belmezo.jvm.values.TypedescValue _81;
    public org.belmezo.jvm.values.MapValue _82;
    public java.lang.Object _83;
    public org.belmezo.jvm.values.ArrayValue _85;
    public org.belmezo.jvm.values.ArrayValue _88;
    public java.lang.Object _90;
    public java.lang.Object _94;
    public org.belmezo.jvm.values.ObjectValue _95;
    public org.belmezo.jvm.values.api.BString _100;
    public java.lang.Object _106;
    public org.belmezo.jvm.values.api.BString _123;
    public org.belmezo.jvm.values.api.BString _125;
    public java.lang.Object _147;
    public java.lang.Object _164;
    public java.lang.Object _166;
    public java.lang.Object _169;
    public java.lang.Object _182;
    /**
     * The state field is a plain int that stays 0 until something assigns it.
     */
    public int state;

}
