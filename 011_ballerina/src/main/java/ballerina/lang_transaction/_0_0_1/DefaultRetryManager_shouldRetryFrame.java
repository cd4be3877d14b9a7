/*
 * Holds public mutable fields with no methods: three long values, a BString, an Object, several
 * booleans and an int state.
 */
package ballerina.lang_transaction._0_0_1;

public class DefaultRetryManager_shouldRetryFrame {

    public boolean _1;
    public java.lang.Object _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _4;
    public long _6;
    public org.belmezo.jvm.values.api.BString _8;
    public long _9;
    public long _17;
    public int state;

}
