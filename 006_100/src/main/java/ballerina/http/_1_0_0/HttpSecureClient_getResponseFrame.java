package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - getResponse.
 */
public class HttpSecureClient_getResponseFrame {
    /**
     * Keeps the working values of the HttpSecureClient getResponse function in public fields with
     * no methods; state starts at 0, _syn0 false and each reference null.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public BString _5;
    /**
     * Two isError/castedError pairs with one trappedError between them.
     */
    public boolean $invocation$observabilityDesugaredBB800$isError;
    public ErrorValue $invocation$observabilityDesugaredBB801$castedError;
    public ErrorValue $observabilityDesugaredBB799$trappedError;
    public boolean $invocation$observabilityDesugaredBB803$isError;
    public ErrorValue $invocation$observabilityDesugaredBB804$castedError;
}
