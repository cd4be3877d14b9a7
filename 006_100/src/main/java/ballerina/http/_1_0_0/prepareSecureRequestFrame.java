/*
 * Public fields with no behaviour. The state field records where a suspended call resumes, and the
 * other fields keep that call's locals until its frame is read back.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of http_secure_client.prepareSecureRequest across a yield.
 */
public class prepareSecureRequestFrame {
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public Object _3;
    public BString _6;
    public boolean _7;
    public ObjectValue _9;
    public MapValue _11;
}
