package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of Response.getJsonPayload while its strand is yielded.
 */
public class Response_getJsonPayloadFrame {
    /**
     * Resume point saved when the strand yields; the method continues from it on resume.
     */
    public int state;
    public Object _1;
    public Object _2;
    public ObjectValue _3;
    public Object _4;
}
