/*
 * Holds public mutable fields with no methods: an Object, four BStrings, three booleans and an int
 * state that starts at 0.
 */
package ballerina.lang_transaction._0_0_1;

public class TwoPhaseCommitTransaction_initFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.api.BString _3;
    public boolean _syn1;
    public org.belmezo.jvm.values.api.BString _4;
    public boolean _syn2;
    public org.belmezo.jvm.values.api.BString _8;
    public int state;

}
