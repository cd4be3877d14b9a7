/*
 * Holds public mutable fields with no constructor or methods, so each field starts at its Java
 * default. Its fields cover the Object, BString, boolean, ErrorValue, TypedescValue and MapValue
 * types, plus an int state, in the manner of TransactionContext__init_Frame.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame {

    public java.lang.Object _1;
    public java.lang.Object _2;
    public org.belmezo.jvm.values.api.BString _4;
    public boolean _5;
    public org.belmezo.jvm.values.api.BString _6;
    public org.belmezo.jvm.values.api.BString _9;
    public org.belmezo.jvm.values.api.BString _13;
    public java.lang.Object _22;
    public java.lang.Object _23;
    public org.belmezo.jvm.values.api.BString _27;
    public org.belmezo.jvm.values.ErrorValue _31;
    public org.belmezo.jvm.values.ErrorValue _34;
    public java.lang.Object _35;
    public org.belmezo.jvm.values.TypedescValue _37;
    public org.belmezo.jvm.values.MapValue _38;
    public java.lang.Object _39;
    public int state;

}
