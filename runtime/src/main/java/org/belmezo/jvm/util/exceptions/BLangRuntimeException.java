package org.belmezo.jvm.util.exceptions;

/**
 * A fault of the runtime itself, such as a request for a field or method that does not exist.
 */
public class BLangRuntimeException extends RuntimeException {
    /**
     * It is unchecked, so it passes through callers that have no throws clause.
     */
    public BLangRuntimeException(String message) {
        super(message);
    }
}
