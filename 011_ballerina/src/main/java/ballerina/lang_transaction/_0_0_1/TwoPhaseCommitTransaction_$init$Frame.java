/*
 * Holds public mutable fields with no methods, so each starts at its Java default. Its fields
 * cover the BString, boolean, TypedescValue, MapValue, ArrayValue, long and Object types, plus an
 * int state.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_$init$Frame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _3;
    public boolean _syn1;
    public org.belmezo.jvm.values.api.BString _4;
    public boolean _syn2;
    public boolean _6;
    public org.belmezo.jvm.values.api.BString _8;
    public org.belmezo.jvm.values.TypedescValue _9;
    public org.belmezo.jvm.values.MapValue _10;
    public org.belmezo.jvm.values.ArrayValue _13;
    public long _14;
    public java.lang.Object _20;
    public java.lang.Object _21;
    public int state;

}
