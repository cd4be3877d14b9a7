package org.belmezo.jvm.values.api;

/**
 * An error value; a panic throws it.
 */
public abstract class BError extends RuntimeException {
    /**
     * The message goes to RuntimeException, so getMessage gives it back.
     */
    protected BError(String message) {
        super(message);
    }

    public abstract BString getErrorMessage();
}
