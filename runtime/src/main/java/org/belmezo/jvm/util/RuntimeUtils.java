package org.belmezo.jvm.util;

import java.io.PrintStream;
import org.belmezo.jvm.values.ErrorValue;

/**
 * Reports the panics and returned errors of a program.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Reports the panic and exits the process with status 1. */
    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        // Runtime.exit runs the shutdown hooks before the process ends.
        Runtime.getRuntime().exit(1);
    }

    /** Reports the panic; the process goes on. */
    public static void handleRuntimeErrors(Throwable throwable) {
        PrintStream err = System.err;
        err.println("error: " + throwable);
        // Error values print without a Java stack trace; every other throwable also prints its
        // trace.
        if (!(throwable instanceof ErrorValue)) {
            throwable.printStackTrace(err);
        }
    }

    /** A returned error is reported and ends the process with status 1; other values are ignored. */
    public static void handleRuntimeReturnValues(Object returnValue) {
        // Null and every non-error value are ignored, and the process goes on.
        if (returnValue instanceof ErrorValue) {
            System.err.println("error: " + returnValue);
            Runtime.getRuntime().exit(1);
        }
    }
}
