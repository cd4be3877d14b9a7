/*
 * Connects each operation of the writable character channel to CharacterChannelUtils, one static
 * method per operation, and makes each one resumable over the Strand. Every method first refuses a
 * cancelled strand. It then starts fresh at state 0 by copying its parameters into locals, or,
 * when resumeIndex is above zero, pops its own saved frame from __strand.frames and restores its
 * locals and state. In state 1 it either calls the native or, when the strand is coming back from
 * a blocked extern call, takes the panic or return value that the strand holds. If the native
 * yielded, the locals are pushed into a new frame for the re-entry. Otherwise the write and close
 * methods type-check the result against a union of int or nil and five io error types and return
 * it.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BMap;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Externs of the writable character channel, resumable on a Strand like the other extern classes
 * of this module.
 */
public class writable_character_channel {

    /**
     * Binds the character channel object to the byte channel with the named charset.
     */
    public static Object initWritableCharacterChannel(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, ObjectValue byteChannel, boolean byteChannelFlag, BString charset, boolean charsetFlag) {
        // Checked on every entry, fresh or resumed, so a cancelled strand stops here before any
        // frame is popped or any native is called.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals mirror everything the frame saves. For a fresh call they start as null with
        // state 0; on a resume they are overwritten from the frame.
        ObjectValue $_param_jobject_var0_$  = null;
        ObjectValue $_param_jobject_var1_$  = null;
        BString $_param_jobject_var2_$  = null;
        Object $_result_jobject_var_$  = null;
        // State 0 means the parameters are not yet copied. State 1 means the native call is due,
        // or has been made and its outcome is awaited.
        int state = 0;
        // A positive resumeIndex means frames wait on the strand. A yielding callee pushes its
        // frame before its caller does, so callers re-entering outermost first pop them in the
        // reverse order.
        if (__strand.resumeIndex > 0) {
            // Decrementing first turns the count into the index of the top frame, the inverse of
            // the post-increment push at the end. With resumeIndex 1 it reads frames[0] and leaves
            // 0. The cast assumes that top frame belongs to this method.
            initWritableCharacterChannelFrame frame = (initWritableCharacterChannelFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            // The flag parameters are only carried through the frame; nothing here reads them
            // otherwise.
            characterChannelFlag = frame._syn0;
            byteChannel = frame._2;
            byteChannelFlag = frame._syn1;
            charset = frame._3;
            charsetFlag = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // The cases fall through on purpose. A fresh call runs 0, then 1, then the return. A
        // resumed call restores state 1 and enters at case 1, which skips the parameter copy.
        switch (state) {
            case 0:
                if (state == 0) {
                    $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    $_param_jobject_var1_$  = ((ObjectValue) (byteChannel));
                    $_param_jobject_var2_$  = ((BString) (charset));
                }

            case 1:
                // State is set before the call, so a yield inside the native saves 1 and the
                // re-entry lands back here.
                state = 1;
                // Taken when the strand re-enters after the native blocked. The call has then
                // already happened and is not repeated.
                if (__strand.isBlockedOnExtern()) {
                    // Cleared first so that a later extern call on this strand is made rather than
                    // skipped.
                    __strand.blockedOnExtern = false;
                    // A panic raised while blocked is taken off the strand before it is rethrown,
                    // so it surfaces once, in this frame.
                    if (__strand.panic != null) {
                        BError panicError = __strand.panic;
                        __strand.panic = null;
                        throw panicError;
                    }
                } else {
                    // The native's return value is dropped, and the resume branch reads no
                    // returnValue, so this method's result stays null on every path.
                    CharacterChannelUtils.initCharacterChannel($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                // On a yield the switch is left and the code below saves the frame. The null
                // returned then is not the call's outcome.
                if (__strand.isYielded()) {
                    break;
                }

            case 2:
            case 3:
                // Reached by fall-through from case 1 when the native did not yield.
                return $_result_jobject_var_$;
            default:
                break;
        }
        // Saves every local, including the null result and the parameter copies, so the re-entry
        // can restore them exactly.
        initWritableCharacterChannelFrame frame = new initWritableCharacterChannelFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = byteChannel;
        frame._syn1 = byteChannelFlag;
        frame._3 = charset;
        frame._syn2 = charsetFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.state = state;
        // The post-increment pushes onto the strand's frame stack; the matching pop is the
        // pre-decrement at the top of the method.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Writes content from startOffset on. The result is the number of characters written or one of
     * the five io error types.
     */
    public static Object writeExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, BString content, boolean contentFlag, long startOffset, boolean startOffsetFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        BString $_param_jobject_var1_$  = null;
        // $_ret_jobject_var_$ holds the raw native value and $_result_jobject_var_$ holds the
        // value after the union check. Only the latter is returned.
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Each method casts to its own frame class. A frame of another method on top of the
            // stack would therefore fail here, outside the try below.
            writeExternFrame frame = (writeExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            content = frame._2;
            contentFlag = frame._syn1;
            startOffset = frame._3;
            startOffsetFlag = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The try covers the parameter copy, the native call and the type check, but not the
        // cancel check or the frame pop above.
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                        $_param_jobject_var1_$  = ((BString) (content));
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
                        // On resume, the outcome of the blocked write is read from the strand
                        // instead of calling write again, which would write the content a second
                        // time.
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // startOffset is a primitive, so it is passed straight from the parameter.
                        // It is restored with the frame, not copied into a local.
                        $_ret_jobject_var_$ = CharacterChannelUtils.write($_param_jobject_var0_$, $_param_jobject_var1_$, startOffset);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Errors, numbers, booleans and runtime values pass as they are. Anything else
                    // is wrapped before the check. For example, a Long count of 12 is a Number, so
                    // it reaches checkCast unwrapped, where the int member applies.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // The members are int for the count, then the five io error types that the
                    // native may return as values; a value matching none of them fails the cast.
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = BTypes.typeInt;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // The checked value becomes the result and is returned by the fall-through
                    // into case 2.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, true));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (Throwable throwable) {
            // Any other Throwable from the native or the check is wrapped by createInteropError
            // and thrown.
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Only reached on a yield. $_ret_jobject_var_$ is saved too, although a resume takes the
        // strand's returnValue afresh.
        writeExternFrame frame = new writeExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = content;
        frame._syn1 = contentFlag;
        frame._3 = startOffset;
        frame._syn2 = startOffsetFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Writes a json value. The result is nil on success or one of the five error types.
     */
    public static Object writeJsonExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, Object content, boolean contentFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_param_jobject_var1_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            writeJsonExternFrame frame = (writeJsonExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            content = frame._2;
            contentFlag = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                        // content can be any json value, so the local keeps it as Object.
                        $_param_jobject_var1_$  = ((Object) (content));
                    }

                case 1:
                    state = 1;
                    // The resume path matches writeExtern: clear the blocked flag, rethrow a
                    // pending panic once, otherwise take the stored return value.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Called only on a fresh entry, so the json is written once even when the
                        // strand blocks and re-enters.
                        $_ret_jobject_var_$ = CharacterChannelUtils.writeJson($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Here null passes unwrapped, so a null success result reaches checkCast as
                    // nil and matches the nil member.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // Nil is the success value. An io error from the native is returned as a value
                    // rather than thrown, and it must match one of the five error members.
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
            // Rethrown as is, so a Ballerina error keeps its type on the way to the caller.
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // The frame holds the json content as the Object the parameter was, so any json shape
        // survives the yield.
        writeJsonExternFrame frame = new writeJsonExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = content;
        frame._syn1 = contentFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Writes an xml value. The result is nil on success or one of the five error types.
     */
    public static Object writeXmlExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, XMLValue content, boolean contentFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        XMLValue $_param_jobject_var1_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restoring from a writeXmlExternFrame keeps the XMLValue type, so content needs no
            // cast on re-entry.
            writeXmlExternFrame frame = (writeXmlExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            content = frame._2;
            contentFlag = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                        // The local copy is what the native receives; the parameter itself is what
                        // the frame saves.
                        $_param_jobject_var1_$  = ((XMLValue) (content));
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
                        // returnValue is whatever the strand stored when the blocked native
                        // finished. It goes through the same wrap and check as a direct result.
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // The native gets the channel object and the XMLValue together; this
                        // method does no conversion of the xml.
                        $_ret_jobject_var_$ = CharacterChannelUtils.writeXml($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    memberTypes[5] = BTypes.typeNull;
                    // The outcome is nil or one of the five io errors; any other value fails the
                    // cast instead of being returned.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 5, true));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            // Errors reported by the xml write keep their type; only non-ErrorValue throwables are
            // converted below.
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        writeXmlExternFrame frame = new writeXmlExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = content;
        frame._syn1 = contentFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Writes a map of strings as a .properties document headed by comment. The result is nil on
     * success or one of the five error types.
     */
    public static Object writePropertiesExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, MapValue properties, boolean propertiesFlag, BString comment, boolean commentFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        // The map is held as BMap here and narrowed back to MapValue at the call.
        BMap $_param_jobject_var1_$  = null;
        BString $_param_jobject_var2_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            writePropertiesExternFrame frame = (writePropertiesExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            properties = frame._2;
            propertiesFlag = frame._syn1;
            comment = frame._3;
            commentFlag = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                        $_param_jobject_var1_$  = ((BMap) (properties));
                        // The comment string is the third argument of the native, after the map
                        // whose entries are written.
                        $_param_jobject_var2_$  = ((BString) (comment));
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
                        // The cast back to MapValue holds on a fresh entry, because the BMap local
                        // was made from the MapValue parameter.
                        $_ret_jobject_var_$ = CharacterChannelUtils.writeProperties($_param_jobject_var0_$, (MapValue) $_param_jobject_var1_$, $_param_jobject_var2_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // The same wrap rule as for json and xml: null is left alone so that it can be
                    // checked as nil.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    memberTypes[5] = BTypes.typeNull;
                    // Success is nil. A failed properties write is expected as one of the five io
                    // error values.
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
        // All three parameter copies are saved with the frame, because a resume restores them
        // instead of copying them again from the parameters.
        writePropertiesExternFrame frame = new writePropertiesExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = properties;
        frame._syn1 = propertiesFlag;
        frame._3 = comment;
        frame._syn2 = commentFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushed at the current resumeIndex and popped by this method's next entry.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Closes the channel through CharacterChannelUtils.close. The result is nil on success or one
     * of the five io error types; a close that blocked is finished from the strand rather than
     * called again.
     */
    public static Object closeWritableCharacterChannel(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            closeWritableCharacterChannelFrame frame = (closeWritableCharacterChannelFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        // The only parameter the native needs is the channel object itself.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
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
                        // On resume, the outcome of the blocked close is taken from the strand, so
                        // the channel is not closed a second time.
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Reached only on a fresh entry to state 1.
                        $_ret_jobject_var_$ = CharacterChannelUtils.close($_param_jobject_var0_$);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Non-null values that are not runtime values are wrapped, so that checkCast
                    // sees a runtime value rather than a raw Java object.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    memberTypes[5] = BTypes.typeNull;
                    // Nil marks a completed close; any other value must be one of the five io
                    // errors, or the cast fails.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 5, true));

                case 2:
                case 3:
                    return $_result_jobject_var_$;
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            // Errors raised by close propagate unchanged.
            throw errorValue;
        } catch (Throwable throwable) {
            // Other throwables from closing, such as unchecked exceptions, become interop errors.
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Only reached after a yield inside close; the frame records state 1 so the re-entry goes
        // straight to the resume branch.
        closeWritableCharacterChannelFrame frame = new closeWritableCharacterChannelFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // Null here means the close yielded. The caller gets the real outcome after the strand
        // resumes this method.
        return $_result_jobject_var_$;
    }
}
