package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of buildResponse: the message, the new Response and the result of its last call.
 */
public class buildResponseFrame {
    /**
     * Which case of buildResponse to resume at after a yield.
     */
    public int state;
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public ObjectValue _2;
    public Object _3;
}
