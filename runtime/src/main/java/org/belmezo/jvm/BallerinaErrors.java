package org.belmezo.jvm;

import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Creates the runtime's own error values.
 */
public final class BallerinaErrors {
    private BallerinaErrors() {
    }

    /** An error with the message and an empty read-only detail map. */
    public static ErrorValue createError(String message) {
        return createError(StringUtils.fromString(message), null);
    }

    /** An error whose detail map holds the reason under {@code reason}, with the message. */
    public static ErrorValue createError(String reason, String message) {
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.put(StringUtils.fromString("reason"), StringUtils.fromString(reason));
        return createError(StringUtils.fromString(message), detail);
    }

    public static ErrorValue createError(BString message, MapValueImpl<BString, Object> detail) {
        return createError(BTypes.typeError, message, detail);
    }

    /** An error of the type (such as a module's own error type) with the message and an empty read-only detail map. */
    public static ErrorValue createError(BType type, String message) {
        return createError(type, StringUtils.fromString(message), null);
    }

    private static ErrorValue createError(BType type, BString message, MapValueImpl<BString, Object> detail) {
        if (detail == null) {
            detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        }
        detail.freezeDirect();
        return new ErrorValue(type, message, null, detail);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureCancelled", "future is cancelled");
    }

    /** Wraps a Java throwable that escaped a native as an interop error, with it as the cause. */
    public static ErrorValue createInteropError(Throwable t) {
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.put(StringUtils.fromString("reason"), StringUtils.fromString("{ballerina/java}JavaError"));
        detail.put(StringUtils.fromString("cause"), StringUtils.fromString(t.getClass().getName()));
        String message = t.getMessage() != null ? t.getMessage() : t.getClass().getName();
        ErrorValue error = createError(StringUtils.fromString(message), detail);
        error.addSuppressed(t);
        return error;
    }
}
