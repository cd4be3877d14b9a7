package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Response.setBodyParts while its strand is yielded.
 */
public class Response_setBodyPartsFrame {
    /**
     * state selects where setBodyParts continues; one frame instance holds one suspended call.
     */
    public int state;
    public Object _1;
    public ArrayValue _2;
    public BString _3;
    public boolean _syn0;
    public boolean _syn1;
    public ObjectValue _4;
    public Object _5;
    public Object _6;
}
