package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of http_client.createClient across a yield: the url and configuration with their
 * flags, the new client and the result of its init.
 */
public class createClientFrame {
    public int state;
    public Object _0;
    public BString _1;
    /**
     * Holds whether the url in _1 was given. _syn1 does the same for the configuration in _2.
     */
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public Object _4;
}
