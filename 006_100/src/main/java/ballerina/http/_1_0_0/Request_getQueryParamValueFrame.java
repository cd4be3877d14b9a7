/*
 * Groups an int state with eleven public slots of mixed types: four plain Objects, two strings,
 * two booleans, a map, an array and a long. The class defines no methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getQueryParamValue function frame object.
 */
public class Request_getQueryParamValueFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public Object _6;
    public Object _10;
    public boolean _11;
    public Object _14;
    public ArrayValue _16;
    public long _18;
    public BString _19;
}
