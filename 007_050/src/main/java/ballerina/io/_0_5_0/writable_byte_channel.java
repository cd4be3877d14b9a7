/*
 * Bridges two byte-channel operations, write and close, from a Strand to ByteChannelUtils and
 * casts each Java result to its declared union type. Both methods follow one sequence: check
 * cancellation, restore a saved frame when resuming, then either call ByteChannelUtils or, if the
 * strand was blocked on an extern, take the result or panic left on the strand. A yield saves
 * every argument and local in a frame with state 1 and returns, so the next call on the strand
 * picks up the stored values. Errors of type ErrorValue pass through unchanged, and any other
 * Throwable becomes an interop error.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Externs of the writable byte channel, resumable on a Strand like the other extern classes of
 * this module.
 */
public class writable_byte_channel {

    /**
     * Writes content from offset on to the channel. The result is the number of bytes written or
     * one of the five io error types.
     */
    public static Object byteWriteExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag, ArrayValue content, boolean contentFlag, long offset, boolean offsetFlag) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // frame stack untouched.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        ArrayValue $_param_jobject_var1_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        // When resuming, the arguments themselves are replaced by the saved ones, so the channel,
        // content and offset of the new call are ignored.
        if (__strand.resumeIndex > 0) {
            byteWriteExternFrame frame = (byteWriteExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            byteChannel = frame._1;
            byteChannelFlag = frame._syn0;
            content = frame._2;
            contentFlag = frame._syn1;
            offset = frame._3;
            offsetFlag = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        // The channel and content are copied into the locals passed to write, and
                        // these travel in the frame across a yield.
                        $_param_jobject_var0_$  = ((ObjectValue) (byteChannel));
                        $_param_jobject_var1_$  = ((ArrayValue) (content));
                    }

                case 1:
                    // State 1 is set before the call so that a frame saved on a yield resumes at
                    // this point.
                    state = 1;
                    // If the strand is marked blocked on an extern, the earlier write has already
                    // finished, so its result is read from the strand and write is not called a
                    // second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The panic is cleared before it is thrown, so a later extern on this
                        // strand does not throw it again.
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = ByteChannelUtils.write($_param_jobject_var0_$, $_param_jobject_var1_$, offset);
                    }
                    // On a yield the cast is skipped and a state-1 frame is saved below; the
                    // returned result is still null on a first run.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Values already of a runtime kind pass through unchanged. For example, a Long
                    // byte count is a Number and reaches the cast as is, while any other Java
                    // object is wrapped in a HandleValue.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // The cast target is the union of int and the five io error types defined in
                    // ___init, with int listed first.
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = BTypes.typeInt;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, true));

                // State 1 falls through to here after the cast, and states 2 and 3 return the
                // result restored from the frame.
                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            // An ErrorValue, such as one raised by the cast, is rethrown unchanged so callers keep
            // its error type.
            throw errorValue;
        } catch (Throwable throwable) {
            // Any other Throwable, including one thrown from ByteChannelUtils.write, is wrapped by
            // createInteropError.
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Reached after a yield or an unknown state; all arguments, including the flags, are saved
        // so a resume restores them exactly.
        byteWriteExternFrame frame = new byteWriteExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._2 = content;
        frame._syn1 = contentFlag;
        frame._3 = offset;
        frame._syn2 = offsetFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Closes a channel through ByteChannelUtils.closeByteChannel, using the same resume, panic and
     * wrapping steps as byteWriteExtern. The result is nil or one of the five io error types.
     */
    public static Object closeWritableByteChannelExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        // A resume replaces the byteChannel argument with the saved one, and the frame on top must
        // be of this method's frame type.
        if (__strand.resumeIndex > 0) {
            closeWritableByteChannelExternFrame frame = (closeWritableByteChannelExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            byteChannel = frame._1;
            byteChannelFlag = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        $_param_jobject_var0_$  = ((ObjectValue) (byteChannel));
                    }

                case 1:
                    state = 1;
                    // A completed asynchronous close leaves its result or panic on the strand, and
                    // that value is used here instead of closing again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = ByteChannelUtils.closeByteChannel($_param_jobject_var0_$);
                    }
                    // A yield saves a state-1 frame and returns the current result.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Unlike in byteWriteExtern, null is not wrapped, so a null from the close
                    // reaches the cast as nil and can match the nil member of the union.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // The union holds the five io error types followed by nil, with no int member.
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    memberTypes[5] = BTypes.typeNull;
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 5, true));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            // An ErrorValue is rethrown unchanged, and any other Throwable from the close is
            // wrapped as an interop error.
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Saves the argument, the locals and state 1 so the next call on this strand continues
        // from the close step.
        closeWritableByteChannelExternFrame frame = new closeWritableByteChannelExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }
}
