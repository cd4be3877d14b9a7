/*
 * Holds public mutable fields with no constructor or methods, so references start as null,
 * booleans as false and numbers as 0. Its fields cover the ArrayValue, BString, ObjectValue,
 * MapValue, long, boolean and Object types, plus an int state, in the manner of
 * TransactionContext__init_Frame.
 */
package ballerina.lang_transaction._0_0_1;

public class LocalParticipant_prepareFrame {

    public org.belmezo.jvm.values.ArrayValue _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.ArrayValue _3;
    public org.belmezo.jvm.values.api.BString _6;
    public org.belmezo.jvm.values.ObjectValue _7;
    public org.belmezo.jvm.values.ObjectValue _10;
    public java.lang.Object _11;
    public java.lang.Object _15;
    public boolean _16;
    public org.belmezo.jvm.values.MapValue _18;
    public org.belmezo.jvm.values.MapValue _20;
    public org.belmezo.jvm.values.api.BString _27;
    public long _33;
    public org.belmezo.jvm.values.ObjectValue _36;
    public org.belmezo.jvm.values.api.BString _40;
    public java.lang.Object _45;
    public java.lang.Object _49;
    public int state;

}
