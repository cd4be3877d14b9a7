package ballerina.java._0_9_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BHandle;
import org.belmezo.jvm.values.api.BString;

/**
 * Functions of the java module that move values between a program and Java: fromString gives a
 * handle to a Java string, toString gives the string form of the Java object a handle refers to.
 * Each is a resumable strand function that follows the blocked-extern protocol.
 */
public class ballerina_values_to_Java {
    /**
     * Returns a handle that refers to a java.lang.String with the same text as value.
     */
    public static HandleValue fromString(Strand strand, BString value, boolean valueFlag) {
        // Checked on every entry, including a resume, so a cancelled strand never runs or finishes
        // the call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String javaString = null;
        Object created = null;
        HandleValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // Frames form a stack per strand: the index is decremented before reading, mirroring
            // the increment after the save below.
            fromStringFrame frame = (fromStringFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            value = frame._1;
            valueFlag = frame._syn0;
            javaString = frame.$_param_jobject_var0_$;
            created = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    // A string argument reaches Java as its java.lang.String text.
                    javaString = value.getValue();
                }
                catch (ErrorValue error2) {
                    // Runtime errors pass through unchanged, while any other throwable is wrapped
                    // as an interop error.
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    // State 1 is recorded before the Java side runs, so a yield here is saved as 1
                    // and the resume re-enters this case rather than converting the string again.
                    state = 1;
                    // On the resumed pass the Java result, or its panic, arrives on the strand
                    // instead of being computed again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // Cleared before throwing so the same panic is not raised again by a
                            // later call on this strand.
                            strand.panic = null;
                            throw panic;
                        }
                        created = strand.returnValue;
                    }
                    else {
                        created = javaString;
                    }
                    // A yield skips the handle conversion; created is saved in the frame and
                    // converted after the resume.
                    if (strand.isYielded()) {
                        break;
                    }
                    Object handle = created;
                    // A Java value that is not already a handle is wrapped in one.
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    returned = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                // Reached by fall-through once the handle is built, and returns it without saving
                // a frame.
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        fromStringFrame frame = new fromStringFrame();
        frame._0 = returned;
        frame._1 = value;
        frame._syn0 = valueFlag;
        frame.$_param_jobject_var0_$ = javaString;
        frame.$_ret_jobject_var_$ = created;
        frame.state = state;
        // Pushed after any frame a callee saved, so this one is popped first on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Returns the string form (Object.toString) of the Java object that value refers to, or nil
     * when it refers to Java null.
     */
    public static Object toString(Strand strand, HandleValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object javaObject = null;
        Object text = null;
        Object returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            toStringFrame frame = (toStringFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            value = frame._1;
            valueFlag = frame._syn0;
            javaObject = frame.$_param_jobject_var0_$;
            text = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    javaObject = value.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    // Same protocol as fromString: on resume the result or panic is taken from the
                    // strand.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        text = strand.returnValue;
                    }
                    else {
                        // Java null has no string form and gives nil.
                        text = javaObject == null ? null : StringUtils.fromString(javaObject.toString());
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The result is string? as the function declares.
                    returned = TypeChecker.checkCast(text, new BUnionType(new BType[]{BTypes.typeString,
                            BTypes.typeNull}, 7, false));
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        toStringFrame frame = new toStringFrame();
        frame._0 = returned;
        frame._1 = value;
        frame._syn0 = valueFlag;
        frame.$_param_jobject_var0_$ = javaObject;
        frame.$_ret_jobject_var_$ = text;
        frame.state = state;
        // The frame holds the handle argument so the resumed call reads the same Java object.
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }
}
