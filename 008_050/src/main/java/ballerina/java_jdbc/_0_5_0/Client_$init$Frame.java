package ballerina.java_jdbc._0_5_0;

/**
 * Holds the saved locals of Client.$init$ across a strand suspension.
 */
public class Client_$init$Frame {
    public Object _1;
    public Object _2;
    /**
     * Each boolean follows the Object local it pairs with, five pairs in all.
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
    public int state;
}
