package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Response.setContentType while its strand is yielded.
 */
public class Response_setContentTypeFrame {
    /**
     * state records where setContentType stopped, so the resumed call continues from there.
     */
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
}
