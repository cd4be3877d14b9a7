/*
 * Holds an int state, an Object, a BString, two ObjectValue slots, three booleans and three
 * ErrorValue slots, all public and starting at 0, false or null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_getNextPromiseFrame {
    public int state;
    public Object _1;
    public BString _5;
    public boolean _syn0;
    /**
     * The two isError flags start false and change only when outside code assigns them.
     */
    public boolean $invocation$observabilityDesugaredBB884$isError;
    public boolean $invocation$observabilityDesugaredBB887$isError;
    /**
     * All three ErrorValue slots begin null, so readers must allow for null.
     */
    public ErrorValue $observabilityDesugaredBB883$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB888$castedError;
    public ErrorValue $invocation$observabilityDesugaredBB885$castedError;
    public ObjectValue _2;
    public ObjectValue _3;
}
