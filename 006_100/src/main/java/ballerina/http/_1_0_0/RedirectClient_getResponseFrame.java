/*
 * Holds an int state, an Object, a BString, two ObjectValue slots, three booleans and three
 * ErrorValue slots, with the same layout as the getPromisedResponse holder.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_getResponseFrame {
    public int state;
    public Object _1;
    public BString _5;
    public boolean _syn0;
    /**
     * Both flags read false until some caller writes them.
     */
    public boolean $invocation$observabilityDesugaredBB868$isError;
    public boolean $invocation$observabilityDesugaredBB871$isError;
    /**
     * Each ErrorValue slot starts null; a reader must allow for that.
     */
    public ErrorValue $observabilityDesugaredBB867$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB872$castedError;
    public ErrorValue $invocation$observabilityDesugaredBB869$castedError;
    public ObjectValue _2;
    public ObjectValue _3;
}
