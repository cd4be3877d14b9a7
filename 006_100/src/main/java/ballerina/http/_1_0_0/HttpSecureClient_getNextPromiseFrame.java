/*
 * Holds the working values of the HttpSecureClient getNextPromise function in public fields with
 * no methods, in the same layout as the getResponse and getPromisedResponse frames apart from the
 * numbers in the observability names.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - getNextPromise.
 */
public class HttpSecureClient_getNextPromiseFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public BString _5;
    public boolean $invocation$observabilityDesugaredBB816$isError;
    public ErrorValue $invocation$observabilityDesugaredBB817$castedError;
    public ErrorValue $observabilityDesugaredBB815$trappedError;
    public boolean $invocation$observabilityDesugaredBB819$isError;
    public ErrorValue $invocation$observabilityDesugaredBB820$castedError;
}
