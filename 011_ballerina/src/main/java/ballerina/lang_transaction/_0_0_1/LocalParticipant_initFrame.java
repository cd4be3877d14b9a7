/*
 * Holds public mutable fields with no methods: an Object, two BStrings, an ObjectValue, an
 * ArrayValue, three booleans and an int state.
 */
package ballerina.lang_transaction._0_0_1;

public class LocalParticipant_initFrame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.api.BString _2;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue _3;
    public boolean _syn1;
    public org.belmezo.jvm.values.ArrayValue _4;
    public boolean _syn2;
    public org.belmezo.jvm.values.api.BString _7;
    public int state;

}
