/*
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. Its fields cover the Object, boolean, BString, ErrorValue, TypedescValue and MapValue
 * types, plus an int state, in the manner of TransactionContext__init_Frame.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_markForAbortionFrame {

    public java.lang.Object _1;
    public boolean _2;
    public org.belmezo.jvm.values.api.BString _4;
    public java.lang.Object _5;
    public java.lang.Object _6;
    public boolean _10;
    public org.belmezo.jvm.values.api.BString _11;
    public org.belmezo.jvm.values.api.BString _14;
    public org.belmezo.jvm.values.api.BString _18;
    public org.belmezo.jvm.values.api.BString _32;
    public org.belmezo.jvm.values.ErrorValue _36;
    public org.belmezo.jvm.values.ErrorValue _39;
    public java.lang.Object _40;
    public org.belmezo.jvm.values.TypedescValue _42;
    public org.belmezo.jvm.values.MapValue _43;
    public java.lang.Object _44;
    public int state;

}
