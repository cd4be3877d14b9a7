/*
 * Holds four ObjectValues, three Objects, one ErrorValue, two booleans and state as public fields;
 * with no constructor, each reference starts null.
 */
package ballerina.test._0_0_0;

public class prepareFrame {
    public org.belmezo.jvm.values.ObjectValue _0;
    public org.belmezo.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public org.belmezo.jvm.values.ErrorValue _7;
    public Object _8;
    public org.belmezo.jvm.values.ObjectValue _10;
    public org.belmezo.jvm.values.ObjectValue _11;
    public Object _15;
    public int state;
}
