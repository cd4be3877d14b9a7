/*
 * Holds an int state, a plain Object slot, a string, a boolean and a map as public fields, with no
 * methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request getQueryParamValues function frame object.
 */
public class Request_getQueryParamValuesFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
}
