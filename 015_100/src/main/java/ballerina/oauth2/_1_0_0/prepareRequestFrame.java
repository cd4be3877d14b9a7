/*
 * A bare holder with no methods: public object, map, string and boolean fields plus an int state,
 * set and read directly.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of prepareRequest.
 */
public class prepareRequestFrame {
    public ObjectValue _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public BString _3;
    public int state;
}
