package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Holds the saved locals of Client.init across a strand suspension: the arguments, the client
 * configuration built from them and the global pool.
 */
public class Client_initFrame {
    public Object _1;
    public Object _2;
    /**
     * Each boolean follows the Object argument it pairs with, five pairs in all.
     */
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public Object _5;
    public boolean _syn3;
    public Object _6;
    public boolean _syn4;
    /**
     * Typed as MapValue because both locals hold records.
     */
    public MapValue _7;
    public MapValue _8;
    public int state;
}
