package org.belmezo.jvm.util.exceptions;

/**
 * Reasons the runtime puts in the detail of the errors it raises itself.
 */
public final class BallerinaErrorReasons {
    /** A Java call was made on a Java null reference. */
    public static final String JAVA_NULL_REFERENCE_ERROR = "{ballerina/java}NullReferenceException";

    /**
     * Holds constants only, so it is never instantiated.
     */
    private BallerinaErrorReasons() {
    }
}
