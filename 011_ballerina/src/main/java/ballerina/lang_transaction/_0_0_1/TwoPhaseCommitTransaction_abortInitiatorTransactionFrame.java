/*
 * Holds public mutable fields with no methods: Object, BString, boolean and ErrorValue values,
 * plus an int state that starts at 0.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_abortInitiatorTransactionFrame {

    public java.lang.Object _1;
    public java.lang.Object _2;
    public org.belmezo.jvm.values.api.BString _4;
    public java.lang.Object _5;
    public java.lang.Object _8;
    public boolean _10;
    public org.belmezo.jvm.values.ErrorValue _14;
    public boolean _15;
    public org.belmezo.jvm.values.api.BString _16;
    public org.belmezo.jvm.values.api.BString _19;
    public int state;

}
