package org.belmezo.stdlib.runtime.nativeimpl;

import java.util.UUID;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Native of {@code runtime:getInvocationContext}: the InvocationContext record of the running
 * invocation, kept in the strand's properties. A strand started by another one shares its
 * context; the first call on a strand without one makes it, with a new id and no attributes.
 */
public final class GetInvocationContext {
    /**
     * Key for the context in strand properties. The lookup and the store must use the same key.
     */
    private static final String PROPERTY = "ballerina/runtime:InvocationContext";

    private GetInvocationContext() {
    }

    @SuppressWarnings("unchecked")
    public static MapValue getInvocationContext() {
        Strand strand = Scheduler.getStrand();
        // Walks up through parent strands, so a child started by a strand that has a context gets
        // that same map, not a new one.
        for (Strand s = strand; s != null; s = s.parent) {
            Object context = s.properties.get(PROPERTY);
            if (context instanceof MapValue) {
                return (MapValue) context;
            }
        }
        MapValue context = ValueCreator.getValueCreator("ballerina", "runtime", "0.5.0")
                .createRecordValue("InvocationContext");
        context.put(StringUtils.fromString("id"), StringUtils.fromString(UUID.randomUUID().toString()));
        context.put(StringUtils.fromString("attributes"), new MapValueImpl<>(new BMapType(BTypes.typeAny, false)));
        // Off a strand the new context is not stored, so each such call gets a fresh id.
        if (strand != null) {
            strand.properties.put(PROPERTY, context);
        }
        return context;
    }
}
