package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Response.setHeader while its strand is yielded.
 */
public class Response_setHeaderFrame {
    /**
     * Resume point of setHeader; the three boolean fields read false until the method stores them.
     */
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public Object _4;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public ObjectValue _5;
    public Object _6;
}
