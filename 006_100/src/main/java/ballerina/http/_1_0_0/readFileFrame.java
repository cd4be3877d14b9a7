package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of csv_persistent_cookie_handler.readFile across a yield: the file name, the csv
 * channel, the cookies read so far and the outcome of the call that yielded.
 */
public class readFileFrame {
    /**
     * State restored with the fields below, so readFile goes on from the step that yielded.
     */
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ArrayValue _3;
    public Object _4;
}
