/*
 * Holds an int state, a map, a string and a boolean as plain public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getMatrixParams function frame object.
 */
public class Request_getMatrixParamsFrame {
    public int state;
    public MapValue _1;
    public BString _2;
    public boolean _syn0;
}
