/*
 * Holds one suspended createHttpSecureClient call. state picks where it resumes and the typed
 * slots keep its locals, in the way readFile saves and restores its frame through strand.frames.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of http_secure_client.createHttpSecureClient across a yield.
 */
public class createHttpSecureClientFrame {
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _4;
    public Object _5;
    public BString _7;
    public ObjectValue _8;
    public Object _13;
}
