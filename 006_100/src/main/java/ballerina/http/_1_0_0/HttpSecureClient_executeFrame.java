/*
 * Keeps the working values of the HttpSecureClient execute function in public fields with no
 * methods, and the default constructor leaves state at 0, booleans false and references null. Like
 * the submit frame it carries three flags, _syn0 to _syn2, each declared right after a value
 * field, and the two frames share every field through _28.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - execute.
 */
public class HttpSecureClient_executeFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    /**
     * Typed BString here, where the delete, get and patch frames type _3 as Object.
     */
    public BString _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public ObjectValue _5;
    public ObjectValue _8;
    public Object _9;
    public MapValue _11;
    public BString _13;
    public boolean _15;
    public ObjectValue _17;
    public ErrorValue _23;
    public ObjectValue _28;
    public ObjectValue _29;
    public Object _30;
    public ObjectValue _31;
    public ObjectValue _40;
    public ErrorValue _46;
    public Object _51;
    public Object _52;
    public Object _53;
    public boolean _60;
    public Object _65;
    public Object _68;
    public ErrorValue _74;
    public ObjectValue _86;
    /**
     * Four isError/castedError pairs and two trappedError fields, all left unset by this class.
     */
    public boolean $invocation$observabilityDesugaredBB683$isError;
    public ErrorValue $invocation$observabilityDesugaredBB684$castedError;
    public ErrorValue $observabilityDesugaredBB682$trappedError;
    public boolean $invocation$observabilityDesugaredBB686$isError;
    public ErrorValue $invocation$observabilityDesugaredBB687$castedError;
    public boolean $invocation$observabilityDesugaredBB692$isError;
    public ErrorValue $invocation$observabilityDesugaredBB693$castedError;
    public ErrorValue $observabilityDesugaredBB691$trappedError;
    public boolean $invocation$observabilityDesugaredBB695$isError;
    public ErrorValue $invocation$observabilityDesugaredBB696$castedError;
}
