/*
 * Holds the working values of the HttpSecureClient hasPromise function in public fields with no
 * methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - hasPromise.
 */
public class HttpSecureClient_hasPromiseFrame {
    public int state;
    /**
     * Typed boolean, unlike the Object _1 of the rejectPromise frame, so it starts false.
     */
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public BString _5;
    public ErrorValue $observabilityDesugaredBB808$trappedError;
    public boolean $invocation$observabilityDesugaredBB810$isError;
    public ErrorValue $invocation$observabilityDesugaredBB811$castedError;
}
