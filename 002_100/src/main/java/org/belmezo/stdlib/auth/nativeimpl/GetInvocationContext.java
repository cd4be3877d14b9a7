package org.belmezo.stdlib.auth.nativeimpl;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of {@code auth:getInvocationContext}: the auth InvocationContext record of the running
 * invocation. It is kept in the attributes of the runtime module's invocation context, so it lives
 * as long as that context and is shared with the strands that share it; the first call makes an
 * empty one.
 */
public final class GetInvocationContext {
    private static final BString ATTRIBUTE = StringUtils.fromString("ballerina/auth:InvocationContext");

    private GetInvocationContext() {
    }

    @SuppressWarnings("unchecked")
    public static MapValue getInvocationContext() {
        // The record lives as an entry in this runtime context, so both share one lifetime.
        MapValue runtimeContext = org.belmezo.stdlib.runtime.nativeimpl.GetInvocationContext.getInvocationContext();
        MapValue attributes = (MapValue) runtimeContext.get(StringUtils.fromString("attributes"));
        Object context = attributes.get(ATTRIBUTE);
        // A missing entry, or anything under the key that is not a map, is replaced by a fresh
        // record and not reported.
        if (context instanceof MapValue) {
            return (MapValue) context;
        }
        MapValue authContext = ValueCreator.getValueCreator("ballerina", "auth", "1.0.0")
                .createRecordValue("InvocationContext");
        // The record is stored before it is returned, so later calls on the same context get this
        // same record with whatever earlier callers wrote.
        attributes.put(ATTRIBUTE, authContext);
        return authContext;
    }
}
