package org.belmezo.stdlib.io.nativeimpl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Shared pieces of the io natives: the io module's error types (error types match by name and
 * module), the keys under which the Java side of a channel is kept with its object, and the
 * creation of io objects through the module's value creator.
 */
public final class IOUtils {
    /** On a byte channel object: its {@code java.nio.channels.Channel}. */
    static final String BYTE_CHANNEL = "byteChannel";
    /** On a character channel object: its {@link CharacterChannel}. */
    static final String CHARACTER_CHANNEL = "characterChannel";
    /** On a data channel object: its {@link DataChannel}. */
    static final String DATA_CHANNEL = "dataChannel";
    /** On a text record channel object: its {@link TextRecordChannel}. */
    static final String RECORD_CHANNEL = "recordChannel";

    private static final String ORG = "ballerina";
    private static final String MODULE = "io";
    /**
     * ORG, MODULE and VERSION pick the value creator in createObject. They name the same module as
     * the ballerina.io._0_5_0 error types used below.
     */
    private static final String VERSION = "0.5.0";


    private IOUtils() {
    }

    /** An io error of the type, with the message and an empty read-only detail map. */
    static ErrorValue createError(BType type, String message) {
        return BallerinaErrors.createError(type, message);
    }

    static ErrorValue createError(String message) {
        // GenericError is used for failures that have no more specific io error type.
        return createError(ballerina.io._0_5_0.___init.$type$GenericError, message);
    }

    static ErrorValue createEofError() {
        return createError(ballerina.io._0_5_0.___init.$type$EofError, "EoF when reading from the channel");
    }

    /** The io error for a failed file or channel operation: not found, access denied or generic. */
    static ErrorValue createError(IOException e) {
        // Only the two file exceptions get their own error types. Every other IOException,
        // EOFException included, becomes a GenericError.
        if (e instanceof NoSuchFileException) {
            return createError(ballerina.io._0_5_0.___init.$type$FileNotFoundError, "file not found: " + e.getMessage());
        }
        if (e instanceof AccessDeniedException) {
            return createError(ballerina.io._0_5_0.___init.$type$AccessDeniedError, "do not have access to the file: " + e.getMessage());
        }
        // Some IOExceptions have no message, and the class name is used so the error never reads
        // "null".
        return createError(ballerina.io._0_5_0.___init.$type$GenericError, e.getMessage() != null ? e.getMessage() : e.getClass().getName());
    }

    /** A new io object of the named type, its init run on the calling strand when there is one. */
    static ObjectValue createObject(String typeName, String nativeKey, Object nativeValue) {
        // The strand is null when this is called off a strand, and the object is then created
        // without a scheduler.
        Strand strand = Scheduler.getStrand();
        ObjectValue object = ValueCreator.getValueCreator(ORG, MODULE, VERSION).createObjectValue(typeName,
                strand != null ? strand.scheduler : null, strand, null, new Object[0]);
        ((AbstractObjectValue) object).addNativeData(nativeKey, nativeValue);
        return object;
    }

    static Object getNativeData(ObjectValue object, String key) {
        return ((AbstractObjectValue) object).getNativeData(key);
    }

    static void addNativeData(ObjectValue object, String key, Object value) {
        ((AbstractObjectValue) object).addNativeData(key, value);
    }

    /** The charset of the name, or null when the JDK does not know it. */
    static Charset charset(String name) {
        try {
            // forName throws IllegalCharsetNameException or UnsupportedCharsetException, both
            // IllegalArgumentException subclasses, and IllegalArgumentException for a null name.
            // All of these give null.
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
