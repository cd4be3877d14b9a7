/*
 * Holds an int state, Object, BString and ObjectValue slots, several boolean flags and three
 * ErrorValue slots; every field is public and mutable, and none has an initializer, so each starts
 * at 0, false or null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class RedirectClient_executeFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public Object _4;
    public Object _8;
    public Object _11;
    public Object _20;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _12;
    public ObjectValue _5;
    public ObjectValue _13;
    /**
     * Both isError flags start false; code that reads one before writing it gets false, not an
     * error.
     */
    public boolean $invocation$observabilityDesugaredBB850$isError;
    public boolean $invocation$observabilityDesugaredBB853$isError;
    public BString _9;
    /**
     * The three ErrorValue slots start null, so any reader must handle null before using one.
     */
    public ErrorValue $observabilityDesugaredBB849$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB854$castedError;
    public ErrorValue $invocation$observabilityDesugaredBB851$castedError;
}
