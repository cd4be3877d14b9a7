package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals and resume state of Response.setEntity while its strand is yielded.
 */
public class Response_setEntityFrame {
    /**
     * Resume point of setEntity; it is saved and restored together with the fields below.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
}
