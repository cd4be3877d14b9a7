/*
 * Holds four ObjectValues, one Object, one boolean and an int state, all public and starting at
 * Java defaults.
 */
package ballerina.test._0_0_0;

public class whenFrame {
    public org.belmezo.jvm.values.ObjectValue _0;
    public org.belmezo.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.belmezo.jvm.values.ObjectValue _2;
    public org.belmezo.jvm.values.ObjectValue _3;
    public Object _7;
    public int state;
}
