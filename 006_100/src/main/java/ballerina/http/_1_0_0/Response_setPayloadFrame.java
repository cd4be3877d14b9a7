package ballerina.http._1_0_0;

/**
 * Saved locals and resume state of Response.setPayload while its strand is yielded.
 */
public class Response_setPayloadFrame {
    /**
     * state selects where setPayload continues once its strand is resumed.
     */
    public int state;
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
}
