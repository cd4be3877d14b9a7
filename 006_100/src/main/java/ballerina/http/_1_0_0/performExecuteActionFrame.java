/*
 * Holds the saved arguments and resume state of a suspendable action, with a boolean slot after
 * each argument slot, as the endpoint bridges save each isLocal flag next to its object.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class performExecuteActionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public BString _5;
    public boolean _syn4;
    public Object _7;
    /**
     * The switch case to re-enter when this frame is restored.
     */
    public int state;
}
