package org.belmezo.jvm.util.exceptions;

/**
 * Runtime error kinds, each with the message template of the error it raises.
 */
public enum RuntimeErrors {
    /**
     * This template has no placeholders, so any params passed with it are dropped.
     */
    JAVA_NULL_REFERENCE("null reference to a Java object");

    private final String messageFormat;

    RuntimeErrors(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    /** The message template; arguments are filled in with String.format. */
    public String messageFormat() {
        return messageFormat;
    }
}
