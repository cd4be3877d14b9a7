/*
 * Holds an int state, Object, BString and ObjectValue slots, five boolean flags and three
 * ErrorValue slots; every field is public with no initializer, so each starts at 0, false or null
 * until some caller sets it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_submitFrame {
    public int state;
    public Object _1;
    public BString _2;
    public Object _4;
    public BString _7;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    /**
     * Both isError flags start false until assigned.
     */
    public boolean $invocation$observabilityDesugaredBB859$isError;
    public boolean $invocation$observabilityDesugaredBB862$isError;
    /**
     * The three ErrorValue slots start null.
     */
    public ErrorValue $observabilityDesugaredBB858$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB863$castedError;
    public ErrorValue $invocation$observabilityDesugaredBB860$castedError;
    public ObjectValue _5;
    public ObjectValue _10;
    /**
     * Declared last but of the same BString type as the other string slots; field order has no
     * effect on values.
     */
    public BString _3;
}
