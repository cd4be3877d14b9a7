package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of http_retry_client.performRetryAction across a yield: the parameters with their
 * flags, the attempts made, the settings of the retries, the wait before the next one and the
 * last outcome.
 */
public class performRetryActionFrame {
    /**
     * State restored together with the fields below when the strand runs again, so
     * performRetryAction goes on from the step that yielded and does not start over.
     */
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
    public long _6;
    public long _7;
    public long _8;
    public double _9;
    public long _10;
    public ArrayValue _11;
    public Object _12;
}
