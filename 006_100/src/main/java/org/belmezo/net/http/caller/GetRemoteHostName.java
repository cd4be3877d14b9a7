package org.belmezo.net.http.caller;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.serviceendpoint.InboundConnection;

/**
 * Native of the Caller's getRemoteHostName: the host name of the client's address.
 */
public class GetRemoteHostName {

    public static BString getRemoteHostName(ObjectValue caller) {
        // getHostName may do a reverse lookup of the address, which blocks until it answers.
        return StringUtils.fromString(InboundConnection.of(caller).remoteAddress().getHostName());
    }
}
