package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of Client's init across a yield: the url and configuration with their flags and
 * the client chain made so far.
 */
public class Client_$init$Frame {
    /**
     * Resume point. The two flags below read false until written, as Java defaults boolean fields.
     */
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public Object _4;
}
