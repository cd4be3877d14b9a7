/*
 * Holds an int state, a boolean in _1, a BString, two ObjectValue slots, two other booleans and
 * two ErrorValue slots; unlike its siblings it has one isError flag and one castedError slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_hasPromiseFrame {
    public int state;
    public boolean _1;
    public BString _5;
    public boolean _syn0;
    /**
     * Starts null, as do the other reference slots here.
     */
    public ErrorValue $observabilityDesugaredBB876$trappedError;
    public boolean $invocation$observabilityDesugaredBB878$isError;
    public ErrorValue $invocation$observabilityDesugaredBB879$castedError;
    public ObjectValue _2;
    public ObjectValue _3;
}
