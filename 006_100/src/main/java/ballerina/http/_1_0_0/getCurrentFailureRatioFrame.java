/*
 * Holds the local variables of getCurrentFailureRatio as bare public fields: doubles, longs, maps,
 * two object values, untyped Object slots, an array and a string, so a suspended call can later be
 * rebuilt from them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getCurrentFailureRatio function.
 */
public class getCurrentFailureRatioFrame {

    /**
     * Resume point. In the frame pattern that externInitGlobalPool shows, it holds the switch case
     * the function had reached when it yielded.
     */
    public int state;
    
    public double _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public long _4;
    public ArrayValue _6;
    public BString _9;
    public ObjectValue _10;
    public ObjectValue _13;
    public Object _14;
    public Object _18;
    public boolean _19;
    public Object _21;
    public MapValue _23;
    public MapValue _30;
    public long _34;
    public long _37;
    public long _41;
    public long _44;
    public long _47;
    public double _55;
    public double _60;
    public double _62;
}
