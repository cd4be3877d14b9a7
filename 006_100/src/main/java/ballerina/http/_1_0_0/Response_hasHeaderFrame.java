package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Response.hasHeader while its strand is yielded.
 */
public class Response_hasHeaderFrame {
    /**
     * state marks the resume point; boolean fields not yet stored read as false, the Java default.
     */
    public int state;
    public boolean _1;
    public BString _2;
    public Object _3;
    public boolean _syn0;
    public boolean _syn1;
    public ObjectValue _4;
}
