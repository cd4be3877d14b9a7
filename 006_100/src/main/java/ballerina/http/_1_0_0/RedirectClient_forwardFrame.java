package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds an int state, an Object, two BString slots, two ObjectValue slots, four booleans and three
 * ErrorValue slots, all starting at their Java defaults.
 */
public class RedirectClient_forwardFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _6;
    public boolean _syn0;
    public boolean _syn1;
    public ObjectValue _3;
    public ObjectValue _4;
    /**
     * These two flags start false and nothing here sets them, so they stay false until outside
     * code writes them.
     */
    public boolean $invocation$observabilityDesugaredBB841$isError;
    public boolean $invocation$observabilityDesugaredBB844$isError;
    /**
     * Each ErrorValue slot starts null; a non-null value appears only when some caller assigns
     * one.
     */
    public ErrorValue $observabilityDesugaredBB840$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB845$castedError;
    public ErrorValue $invocation$observabilityDesugaredBB842$castedError;
}
