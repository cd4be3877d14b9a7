/*
 * Wraps four ByteChannelUtils calls (read, base64Encode, base64Decode, closeByteChannel) as
 * strand-aware functions and builds annotation maps from taint keys. When a strand yields, an
 * extern breaks out of its switch, pushes a frame of its own class onto strand.frames at
 * resumeIndex and returns. A later call that finds resumeIndex above zero pops that frame and
 * jumps back to the saved state. The externs read and reset the strand's blockedOnExtern, panic
 * and returnValue, and cast each Java result against a union built from types held in ___init.
 * $annot_func$17 and $annot_func$35 each call two single-entry builders and place their maps under
 * the two keys of an outer map.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Externs of the readable byte channel and the annotations of its read functions. Each extern is a
 * resumable step machine on a Strand that calls ByteChannelUtils once and, after a blocked call,
 * takes the result from the strand instead of calling again.
 */
public class readable_byte_channel {

    /**
     * Reads up to nBytes bytes from the channel. The result must be a byte array or one of the five
     * io error types (an EofError once the content is used up).
     */
    public static Object byteReadExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag, long nBytes, boolean nBytesFlag) {
        // Cancellation is checked before any saved frame is popped, so a cancelled strand throws
        // the cancelled-future error even on a resume. The check sits outside the try block, so
        // this error is not wrapped as an interop error.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The locals start empty. On a first call the switch fills them; on a resume the popped
        // frame overwrites them before the switch runs.
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        // This variable is set only by a successful cast. It is the value returned both on
        // completion and, still null, after a yield.
        Object $_result_jobject_var_$  = null;
        int state = 0;
        // resumeIndex counts the frames pushed on this strand. Above zero, this call is a resume,
        // and the top frame must be the one this method pushed when it last yielded, because the
        // cast below assumes that class.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame: with resumeIndex 2, frames[1] is read and
            // resumeIndex drops to 1. This mirrors the post-increment push at the end of the
            // method.
            byteReadExternFrame frame = (byteReadExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            byteChannel = frame._1;
            byteChannelFlag = frame._syn0;
            nBytes = frame._2;
            nBytesFlag = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // After a yield at the read call the restored state is 1, so the switch skips case 0
            // and goes straight back to that call.
            state = frame.state;
        }
        // ErrorValue is the only type that leaves this block unchanged. Any other Throwable from
        // the Java call or the cast is wrapped by the catch blocks below.
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        // Case 0 only copies the channel into the Java-call parameter, then falls
                        // through into case 1 without a break.
                        $_param_jobject_var0_$  = ((ObjectValue) (byteChannel));
                    }

                case 1:
                    // State is set to 1 before the call, so a frame saved on a yield resumes at
                    // the call and not at case 0.
                    state = 1;
                    // A true blockedOnExtern means the strand was parked on this extern and has
                    // now been resumed. The flag is cleared first so that the next extern call on
                    // this strand does not take this path.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A panic left on the strand is cleared before it is thrown, so it
                        // surfaces once and is not thrown again by a later resume.
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // nBytes goes to ByteChannelUtils.read directly. Only the channel passes
                        // through the parameter slot, and both are kept in the frame.
                        $_ret_jobject_var_$ = ByteChannelUtils.read($_param_jobject_var0_$, nBytes);
                    }
                    // A yield here skips the cast: break leads past the switch to the frame-saving
                    // code with state 1, and the result is still null.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Values that are already runtime values (error, number, boolean, simple or
                    // ref) pass unchanged. A null return is wrapped as a handle, because this test
                    // has no null check, unlike the one in closeReadableByteChannelExtern.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // The allowed result is a byte array or one of the five io error types held in
                    // ___init. The union is rebuilt on each call.
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = new BArrayType(BTypes.typeByte, -1, false);
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // checkCast matches castValue against the six-member union. The first numeric
                    // argument of BUnionType differs between the externs here: 4 in this one, 0 in
                    // the base64 ones and 5 in close.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, false));

                // After a successful cast, control falls into these cases and returns. No frame is
                // pushed on this path, so resumeIndex stays where the pop left it.
                case 2:
                case 3:
                    return $_result_jobject_var_$;
                // This method itself sets state only to 0 or 1. Only a restored frame carrying a
                // state outside 0 to 3 reaches default, which breaks and pushes that frame again.
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            // Ballerina error values propagate unchanged, so the caller keeps their type and
            // details.
            throw errorValue;
        } catch (Throwable throwable) {
            // Any other Throwable, such as a Java exception from ByteChannelUtils, is wrapped by
            // createInteropError and reaches the caller as a Ballerina error.
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Reached only by break. Each local that case 1 needs is saved, including the unchanged
        // arguments and flags, so the resumed call can rebuild its exact situation.
        byteReadExternFrame frame = new byteReadExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._2 = nBytes;
        frame._syn1 = nBytesFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // With resumeIndex 0, the frame lands in frames[0] and resumeIndex becomes 1, which is the
        // count the pop at the top of the method checks.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield the caller must go by the strand's yielded status, not by this null value.
        return $_result_jobject_var_$;
    }

    /**
     * Returns a new readable byte channel holding the Base64 encoding of this channel's content, or
     * one of the five io error types.
     */
    public static Object base64EncodeExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag) {
        // This is the same cancel check as in byteReadExtern, also done before the frame pop.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        // On a resume this pops a base64EncodeExternFrame. It has no nBytes slot, only the channel
        // and its flag.
        if (__strand.resumeIndex > 0) {
            base64EncodeExternFrame frame = (base64EncodeExternFrame)__strand.frames[--__strand.resumeIndex];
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
                    // State 1 marks the encode call as the resume point.
                    state = 1;
                    // After a blocked encode, the strand's panic or returnValue takes the place of
                    // a second call, and the flag is reset for the next extern.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // The source channel is only passed in. The union below allows a channel
                        // value or an error as the result.
                        $_ret_jobject_var_$ = ByteChannelUtils.base64Encode($_param_jobject_var0_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Uses the same wrapping rule as byteReadExtern, also without a null check.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // Unlike in byteReadExtern, the first member is the ReadableByteChannel object
                    // type from ___init rather than a byte array.
                    memberTypes[0] = ___init.$type$ReadableByteChannel;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // The union here is built with 0 where byteReadExtern passes 4.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 0, false));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Saved only after a yield, with state 1 and the result slot still null.
        base64EncodeExternFrame frame = new base64EncodeExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Returns a new readable byte channel holding the Base64 decoding of this channel's content, or
     * one of the five io error types.
     */
    public static Object base64DecodeExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The pop must find a base64DecodeExternFrame at the top. A frame pushed by another
            // extern in this class would fail this cast, which lies outside the try block.
            base64DecodeExternFrame frame = (base64DecodeExternFrame)__strand.frames[--__strand.resumeIndex];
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
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Only this call differs from base64EncodeExtern; the blocking, panic and
                        // cast steps around it are the same.
                        $_ret_jobject_var_$ = ByteChannelUtils.base64Decode($_param_jobject_var0_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // The decode result must be a ReadableByteChannel object or one of the five io
                    // errors.
                    memberTypes[0] = ___init.$type$ReadableByteChannel;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 0, false));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Same frame layout as base64EncodeExternFrame, saved after a yield at the decode call.
        base64DecodeExternFrame frame = new base64DecodeExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Closes the channel through ByteChannelUtils.closeByteChannel and returns null or one of the
     * five io error types. The cancel, resume, yield and frame steps follow byteReadExtern.
     */
    public static Object closeReadableByteChannelExtern(Strand __strand, ObjectValue byteChannel, boolean byteChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            closeReadableByteChannelExternFrame frame = (closeReadableByteChannelExternFrame)__strand.frames[--__strand.resumeIndex];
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
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // The extra null check keeps a null return as null, so it can match the
                    // typeNull member instead of being wrapped as a handle.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    // typeNull comes last here, whereas the other externs put their value type
                    // first.
                    memberTypes[5] = BTypes.typeNull;
                    // A null return, left unwrapped above, is cast against this union and comes
                    // back as null.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 5, true));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Saved as a closeReadableByteChannelExternFrame when the close call yields.
        closeReadableByteChannelExternFrame frame = new closeReadableByteChannelExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Builds { "ballerina/lang.annotations:1.0.0:untainted": true } for the nBytes parameter of
     * byteReadExtern ($annot_func$17).
     */
    public static MapValue $annot_func$16(Strand __strand) {
        // As in the externs, cancellation is checked before the frame pop.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the map built earlier into $annot1, together with the saved state.
            $annot_func$16Frame frame = ($annot_func$16Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        // Nothing in this method yields. A first call runs case 0, then cases 1 to 3 break to the
        // final return.
        switch (state) {
            case 0:
                if (state == 0) {
                    // A map-of-any typedesc is created on each call and used once, for the
                    // instantiate below.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            // Cases 1 to 3 only break. Because no call here can yield, there is no other resume
            // point.
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored frame with a state outside 0 to 3 reaches default. It pushes a frame
            // again and returns the map restored from it.
            default:
                $annot_func$16Frame frame = new $annot_func$16Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Builds the tainted annotation map that $annot_func$17 places under "$returns$".
     */
    public static MapValue $annot_func$18(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$18Frame frame = ($annot_func$18Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        // Runs straight through like $annot_func$16: state stays 0, case 0 builds the map, and
        // cases 1 to 3 only break.
        switch (state) {
            case 0:
                if (state == 0) {
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // The one entry maps the tainted key to Boolean.TRUE. This is the same shape
                    // as $annot_func$16, with only the key changed.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$18Frame frame = new $annot_func$18Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Annotations of byteReadExtern: "$param$.nBytes" maps to the untainted map and "$returns$"
     * to the tainted map.
     */
    public static MapValue $annot_func$17(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        BString $returns$k  = null;
        MapValue $returns$v  = null;
        // $annot0 holds the outer map and stays null until both inner maps exist.
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the typedesc, the keys and the inner map from case 1, so a resume at state
            // 2 does not call $annot_func$16 again. $returns$k also comes from the frame, because
            // it is assigned only in case 1.
            $annot_func$17Frame frame = ($annot_func$17Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            $returns$k = frame._5;
            $returns$v = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // The outer typedesc and the first key are made once, at state 0, and carried
                    // in the frame across a yield.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$param$.nBytes");
                }

            case 1:
                // State is set to 1 before the call. If $annot_func$16 yields, this frame is
                // pushed above the callee's, so on resume this method pops first and then calls
                // $annot_func$16, which pops its own frame.
                state = 1;
                $annot1v = $annot_func$16(__strand);
                // A yield in the callee leaves $annot1v unset. The break goes to the frame save
                // with state 1.
                if (__strand.isYielded()) {
                    break;
                }
                // Set only once the first inner map is in hand. On a resume at state 2 the value
                // comes from the frame instead.
                $returns$k  = new BmpStringValue("$returns$");

            case 2:
                // State 2 before the second call, so a resume re-calls only $annot_func$18 and
                // keeps $annot1v from the frame.
                state = 2;
                $returns$v = $annot_func$18(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // These two entries, in this order, give { "$param$.nBytes": { untainted: true },
                // "$returns$": { tainted: true } } once instantiated with the outer typedesc.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry($returns$k, $returns$v);
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            // Cases 3 to 5 serve only as return targets. After instantiate, control falls here and
            // returns the outer map without pushing a frame.
            case 3:
            case 4:
            case 5:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Reached after a yield at state 1 or 2, or from default. The frame keeps the typedesc,
        // the keys and any inner map built so far.
        $annot_func$17Frame frame = new $annot_func$17Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame._5 = $returns$k;
        frame._6 = $returns$v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the untainted annotation map for the nBytes parameter of ReadableByteChannel.read.
     */
    public static MapValue $annot_func$34(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$34Frame frame = ($annot_func$34Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    // Builds the same untainted map as $annot_func$16, independently, for
                    // $annot_func$35.
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$34Frame frame = new $annot_func$34Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Builds the tainted annotation map that $annot_func$35 places under "$returns$".
     */
    public static MapValue $annot_func$36(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$36Frame frame = ($annot_func$36Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    // Builds the same tainted map as $annot_func$18, independently, for
                    // $annot_func$35.
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            case 1:
            case 2:
            case 3:
                break;
            default:
                $annot_func$36Frame frame = new $annot_func$36Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Annotations of ReadableByteChannel.read, built like $annot_func$17 from $annot_func$34 and
     * $annot_func$36.
     */
    public static MapValue $annot_func$35(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        BString $returns$k  = null;
        MapValue $returns$v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the outer typedesc, the keys and the inner maps, so a resume at state 1 or
            // 2 picks up where it yielded.
            $annot_func$35Frame frame = ($annot_func$35Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            $returns$k = frame._5;
            $returns$v = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // The first key is the same as in $annot_func$17, so both outer maps have the
                    // same two keys.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$param$.nBytes");
                }

            case 1:
                state = 1;
                // Calls $annot_func$34 rather than $annot_func$16. A yield here pushes this frame
                // with state 1, above any frame the callee pushed.
                $annot1v = $annot_func$34(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                $returns$k  = new BmpStringValue("$returns$");

            case 2:
                state = 2;
                // On resume, state 2 re-enters here and calls only $annot_func$36.
                $returns$v = $annot_func$36(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry($returns$k, $returns$v);
                // The outer map is built only after both inner maps are ready.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 3:
            case 4:
            case 5:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saved after a yield or from default, in the same slots as $annot_func$17's frame.
        $annot_func$35Frame frame = new $annot_func$35Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame._5 = $returns$k;
        frame._6 = $returns$v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }
}
