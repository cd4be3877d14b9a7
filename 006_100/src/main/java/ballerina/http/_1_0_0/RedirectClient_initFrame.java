/*
 * Holds an int state, an Object, two BString, two MapValue and one ObjectValue slot and four
 * boolean flags; it matches the $init$ holder except that it has no long field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_initFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _8;
    public MapValue _3;
    public MapValue _4;
    public ObjectValue _5;
    /**
     * The four flags start false and are independent public fields.
     */
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _syn3;
}
