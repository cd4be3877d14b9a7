/*
 * Keeps the working values of the HttpSecureClient rejectPromise function in public fields with no
 * methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - rejectPromise.
 */
public class HttpSecureClient_rejectPromiseFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public BString _5;
    /**
     * One trappedError and one isError/castedError pair, the same set as the hasPromise frame.
     */
    public ErrorValue $observabilityDesugaredBB833$trappedError;
    public boolean $invocation$observabilityDesugaredBB835$isError;
    public ErrorValue $invocation$observabilityDesugaredBB836$castedError;
}
