/*
 * Holds the local variables of getScopes as public fields. Most are untyped Object slots, beside
 * an object value, two maps, a string, booleans and a function-pointer value.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getScopes function.
 */
public class getScopesFrame {

    public int state;
    
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public Object _5;
    public Object _8;
    public boolean _11;
    public boolean _14;
    public boolean _18;
    /**
     * The only function-pointer slot here, typed FPValue rather than Object.
     */
    public FPValue _19;
    public Object _20;
    public Object _25;
    public MapValue _27;
    public BString _29;
    public Object _37;
    public MapValue _39;
    public Object _49;
    public Object _60;
    public Object _72;
    public Object _77;
}
