package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - getPromisedResponse.
 */
public class HttpSecureClient_getPromisedResponseFrame {
    /**
     * Keeps the working values of the HttpSecureClient getPromisedResponse function in public
     * fields and no methods, and a new instance starts with state 0, _syn0 false and every
     * reference null.
     */
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public BString _5;
    /**
     * Two isError/castedError pairs around one trappedError, all unset here.
     */
    public boolean $invocation$observabilityDesugaredBB825$isError;
    public ErrorValue $invocation$observabilityDesugaredBB826$castedError;
    public ErrorValue $observabilityDesugaredBB824$trappedError;
    public boolean $invocation$observabilityDesugaredBB828$isError;
    public ErrorValue $invocation$observabilityDesugaredBB829$castedError;
}
