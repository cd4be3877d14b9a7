package org.belmezo.jvm.util.exceptions;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.ErrorValue;

/**
 * Builds the error values that the runtime and compiled code throw for runtime faults.
 */
public final class BLangExceptionHelper {
    private BLangExceptionHelper() {
    }

    /**
     * An error with the reason in its detail and the message of the error kind, filled in with
     * params. It is an ErrorValue, so compiled code can throw it as a panic.
     */
    public static ErrorValue getRuntimeException(String reason, RuntimeErrors error, Object... params) {
        // String.format throws IllegalFormatException when params do not fill the template; extra
        // params are ignored.
        return BallerinaErrors.createError(reason, String.format(error.messageFormat(), params));
    }
}
