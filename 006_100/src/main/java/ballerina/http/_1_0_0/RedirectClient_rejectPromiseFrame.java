/*
 * Holds an int state, two Object slots, a BString, two ObjectValue slots, two booleans and two
 * ErrorValue slots, all starting at 0, false or null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_rejectPromiseFrame {
    public int state;
    public Object _1;
    public Object _7;
    public BString _5;
    public boolean _syn0;
    /**
     * The only isError flag here; it starts false.
     */
    public boolean $invocation$observabilityDesugaredBB903$isError;
    /**
     * Both ErrorValue slots start null and nothing validates what is stored in them.
     */
    public ErrorValue $observabilityDesugaredBB901$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB904$castedError;
    public ObjectValue _2;
    public ObjectValue _3;
}
