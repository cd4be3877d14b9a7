/*
 * Holds the working values of the HttpSecureClient forward function in public fields with no
 * methods; a new instance has state 0, false booleans and null references. Its _3 and _4 are both
 * typed ObjectValue, unlike the other request frames, where _3 is an Object or a BString.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - forward.
 */
public class HttpSecureClient_forwardFrame {
    /**
     * Starts at 0 and is never touched by this class.
     */
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _6;
    public Object _7;
    public MapValue _9;
    public BString _11;
    public boolean _13;
    public ObjectValue _15;
    public ErrorValue _21;
    public ObjectValue _26;
    public ObjectValue _27;
    public Object _28;
    public ObjectValue _29;
    public ObjectValue _37;
    public ErrorValue _43;
    public Object _48;
    public Object _49;
    public Object _50;
    public boolean _57;
    public Object _62;
    public Object _65;
    public ErrorValue _71;
    public ObjectValue _82;
    /**
     * Four isError/castedError pairs with a trappedError after the first and third pairs, all
     * unset here.
     */
    public boolean $invocation$observabilityDesugaredBB773$isError;
    public ErrorValue $invocation$observabilityDesugaredBB774$castedError;
    public ErrorValue $observabilityDesugaredBB772$trappedError;
    public boolean $invocation$observabilityDesugaredBB776$isError;
    public ErrorValue $invocation$observabilityDesugaredBB777$castedError;
    public boolean $invocation$observabilityDesugaredBB782$isError;
    public ErrorValue $invocation$observabilityDesugaredBB783$castedError;
    public ErrorValue $observabilityDesugaredBB781$trappedError;
    public boolean $invocation$observabilityDesugaredBB785$isError;
    public ErrorValue $invocation$observabilityDesugaredBB786$castedError;
}
