/*
 * Implements error values as Throwables, so a panic is a Java throw carrying the error type,
 * message, cause and detail. Errors always report themselves frozen, and getCallStack filters the
 * Java stack trace down to the frames of non-runtime code.
 */
package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;

/**
 * An error value: its type, message, cause and detail record. A panic throws it.
 */
public class ErrorValue extends BError implements RefValue {
    private final BType type;
    private final BString message;
    private final ErrorValue cause;
    private final Object details;

    public ErrorValue(BType type, BString message, ErrorValue cause, Object details) {
        super(message == null ? null : message.getValue());
        // A null type falls back to typeError, so getType never returns null.
        this.type = type == null ? BTypes.typeError : type;
        this.message = message;
        this.cause = cause;
        this.details = details;
        if (cause != null) {
            // Also links the cause into the Java exception chain, so printed stack traces include
            // it.
            initCause(cause);
        }
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    public Object getErrorCause() {
        return cause;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    /** The frames of the call stack where the error was created, innermost first. */
    public List<StackTraceElement> getCallStack() {
        List<StackTraceElement> frames = new ArrayList<>();
        for (StackTraceElement element : getStackTrace()) {
            String cls = element.getClassName();
            // Drops frames of org.belmezo., java. and jdk. classes and of methods whose names
            // start with $.
            if (!cls.startsWith("org.belmezo.") && !cls.startsWith("java.") && !cls.startsWith("jdk.")
                    && !element.getMethodName().startsWith("$")) {
                frames.add(element);
            }
        }
        return frames;
    }

    @Override
    public String toString() {
        String text = "error(\"" + (message == null ? "" : message.getValue()) + "\"";
        // Detail is printed only when it is a non-empty Map, e.g. error("bad",{"code":1});
        // otherwise the result is just error("bad").
        if (details instanceof Map && !((Map<?, ?>) details).isEmpty()) {
            text += "," + details;
        }
        return text + ")";
    }
}
