package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of csv_persistent_cookie_handler.writeToFile across a yield: the file name, the
 * cookies, the csv channel, the index of the cookie being written and the outcome of the call
 * that yielded.
 */
public class writeToFileFrame {
    /**
     * A new frame holds 0, null and false in every field until writeToFile fills it.
     */
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public long _4;
    public Object _5;
}
