/*
 * Connects a readable character channel object to the native initialise, read, parse and close
 * routines in CharacterChannelUtils, and builds the annotation maps attached to those operations.
 * Each extern method runs as a resumable state machine on a Strand. It checks for cancellation,
 * restores its locals from a frame when the strand's resumeIndex is positive, and calls the native
 * routine. If the strand yielded, it pushes a frame holding its locals and current state so the
 * same call can be re-entered. On re-entry after a blocked native call, the result or panic is
 * taken from the strand, the value is checked against a union of a value type and five error
 * types, and the $annot_func methods nest single-key maps inside keyed maps in the same resumable
 * way.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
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
import org.belmezo.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Holds only static methods, so nothing is shared between calls except the Strand passed in. Each
 * method keeps its working values in locals and, across a yield, in a frame object pushed onto
 * __strand.frames. Every method both pushes and pops frames through the shared resumeIndex
 * counter, so the order in which frames are pushed and popped must stay matched between callers
 * and callees.
 */
public class readable_character_channel {


    /**
     * Initialises the channel object from the byte channel object rbc and the encoding by calling
     * CharacterChannelUtils.initCharacterChannel with cast copies of the three objects. It has no
     * try block, so any throwable from the native call leaves this method as thrown, without the
     * interop wrapping the read methods apply. It returns null on every path, because nothing
     * assigns the return variable. The three Flag parameters are only copied into and out of the
     * frame.
     */
    public static Object initReadableCharacterChannel(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, ObjectValue rbc, boolean rbcFlag, BString encoding, boolean encodingFlag) {
        // Cancellation is tested before any frame is popped, so a cancelled strand throws with its
        // saved frames and resumeIndex untouched.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Cast copies of the parameters, held apart from the parameters so the exact objects
        // handed to the native call are saved in the frame and reused after a yield.
        ObjectValue $_param_jobject_var0_$  = null;
        ObjectValue $_param_jobject_var1_$  = null;
        BString $_param_jobject_var2_$  = null;
        Object $_ret_jobject_var_$  = null;
        // Execution position: 0 for a fresh call, 1 once the native call step has been reached.
        // The switch below uses it to pick where to continue.
        int state = 0;
        // Restore the saved locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            // Frames form a stack. A caller that broke out after its callee yielded pushed its
            // frame last, so it pops first here, and the callee pops its own frame when it is
            // called again. For example, callee pushes at index 0 and caller at index 1
            // (resumeIndex 2). On resume the caller pops index 1 and the callee then pops index 0.
            initReadableCharacterChannelFrame frame = (initReadableCharacterChannelFrame)__strand.frames[--__strand.resumeIndex];
            $_ret_jobject_var_$ = frame._0;
            // Parameters are overwritten from the frame, so arguments passed on a resuming call
            // are ignored and the values from the first call are used.
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            rbc = frame._2;
            rbcFlag = frame._syn1;
            encoding = frame._3;
            encodingFlag = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            // A frame saved after a yield holds state 1, so resumption skips the parameter casts
            // in case 0 and lands directly on the native call step.
            state = frame.state;
        }
        switch (state) {
            // The cases have no break between them: a fresh call runs case 0, falls into case 1,
            // and, if nothing yields, falls on to the return in case 2.
            case 0:
                // Always true when reached, because case 0 is only selected when state is 0.
                if (state == 0) {
                    $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    $_param_jobject_var1_$  = ((ObjectValue) (rbc));
                    $_param_jobject_var2_$  = ((BString) (encoding));
                }

            case 1:
                // Set before the native call so that, if the call yields, the frame saved below
                // resumes at this step rather than at the casts.
                state = 1;
                // On re-entry after the native routine blocked the strand, the flag is cleared and
                // the native routine is not called a second time. A panic recorded on the strand
                // meanwhile is thrown instead of continuing.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panicError = __strand.panic;
                        // The panic field is cleared before throwing, so a later resumption of
                        // this strand does not see and rethrow the same error.
                        __strand.panic = null;
                        throw panicError;
                    }
                } else {
                    // Nothing is taken from this call, and the resumed path above reads nothing
                    // from the strand's returnValue, so this method has no result to carry
                    // forward.
                    CharacterChannelUtils.initCharacterChannel($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);;
                }
                // A yield from the native call breaks out of the switch, skipping the return in
                // case 2 and reaching the frame save after the switch.
                if (__strand.isYielded()) {
                    break;
                }

            // States 2 and 3 are never assigned in this method. They are reached by fall-through
            // from case 1 or by a frame restored with one of those values, and both return the
            // stored value.
            case 2:
            case 3:
                return $_ret_jobject_var_$;
            // Any other restored state breaks to the frame save, which pushes a frame with that
            // same state again.
            default:
                break;
        }
        // Save the locals so the function can resume later
        initReadableCharacterChannelFrame frame = new initReadableCharacterChannelFrame();
        // Every parameter and cast copy goes into the frame, along with the state. The restore
        // block at the top reads back exactly these fields, so adding a local means adding it in
        // both places.
        frame._0 = $_ret_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = rbc;
        frame._syn1 = rbcFlag;
        frame._3 = encoding;
        frame._syn2 = encodingFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        // The state saved here is 1 after a native yield. The restore block feeds it back into the
        // switch to re-enter at the native call step.
        frame.state = state;
        // Storing at resumeIndex and then incrementing keeps the index one past the newest frame.
        // The pre-decrement in the restore block depends on that.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On this yield path the return variable still holds null.
        return $_ret_jobject_var_$;
    }

    /**
     * Reads characters from the channel through CharacterChannelUtils.read, passing nChars
     * unchanged, and returns the value only after it checks as a string or one of five error
     * types. The native call, the panic rethrow and the type check all sit in one try. ErrorValue
     * throwables pass through unchanged and any other throwable is wrapped by createInteropError.
     * nChars is a primitive long, so it is saved and restored directly and has no cast copy.
     */
    public static Object readExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, long nChars, boolean nCharsFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        // Raw value returned by the native read, or taken from the strand on re-entry, before any
        // wrapping or checking.
        Object $_ret_jobject_var_$  = null;
        // Checked result returned to the caller. It occupies frame slot _0, while the raw native
        // value is kept in its own frame field.
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            readExternFrame frame = (readExternFrame)__strand.frames[--__strand.resumeIndex];
            // Both the checked result and the raw native value are restored, so a frame saved at
            // any point carries whichever of them had been set.
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            nChars = frame._2;
            nCharsFlag = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // Restored state decides the re-entry point; after a yield during the native read it
            // is 1.
            state = frame.state;
        }
        // Everything from the parameter cast through checkCast runs inside this try, including a
        // panic rethrown from the strand, so both catch clauses apply to all of it.
        try {
            switch (state) {
                case 0:
                    if (state == 0) {
                        // The channel is the only object argument needing a cast copy; nChars goes
                        // to the native call as it is.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked native read takes the value stored in the strand's
                    // returnValue as the native result, unless a panic was recorded, which is
                    // thrown instead.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: calls the native read. If it finishes without yielding, its
                        // value goes straight on to the wrapping and the type check.
                        $_ret_jobject_var_$ = CharacterChannelUtils.read($_param_jobject_var0_$, nChars);;
                    }
                    // A yield here leaves $_result_jobject_var_$ unset, and the break sends
                    // control to the frame save with state 1.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // A value that is none of ErrorValue, Number, Boolean, SimpleValue or RefValue
                    // is wrapped. For example, a java.util.ArrayList matches none of the five
                    // tests and becomes a HandleValue. An ErrorValue stays as it is so it can
                    // match an error member of the union.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    // Six members: string first, then the five error types read from static fields
                    // of ___init. The same five error types, in the same order, are used by every
                    // read method in this class.
                    BType[] memberTypes = new BType[6];
                    memberTypes[0] = BTypes.typeString;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // The wrapped value is cast to the union built from memberTypes. If checkCast
                    // throws an ErrorValue it passes through the first catch unchanged, and any
                    // other throwable is wrapped as an interop error.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, true));

                // States 2 and 3 are not set in this method. Normal flow falls in here from case 1
                // and returns the checked result.
                case 2:
                case 3:
                    return $_result_jobject_var_$;
                // An unrecognised restored state breaks out to the frame save and is pushed back
                // unchanged.
                default:
                    break;
            }
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Reached by the yield break or by an unrecognised state. It saves the checked result, the
        // raw native result, the parameters and the state, mirroring the restore block.
        readExternFrame frame = new readExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = nChars;
        frame._syn1 = nCharsFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // While yielded, the checked result has not been computed yet, so the value returned here
        // is whatever the variable held before the yield.
        return $_result_jobject_var_$;
    }

    /**
     * Parses JSON from the channel through CharacterChannelUtils.readJson and returns it once it
     * checks as json or one of the five error types. The flow is the same as readExtern with a
     * single channel argument. The one difference is in how a null native result is prepared for
     * the cast.
     */
    public static Object readJsonExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        // Checked result, saved in frame slot _0 and returned on completion or while yielded.
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the checked result, the raw native value, the parameter, its cast copy and
            // the state pushed when this method last yielded.
            readJsonExternFrame frame = (readJsonExternFrame)__strand.frames[--__strand.resumeIndex];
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
                        // Cast copy of the channel, the only argument the native JSON reader
                        // takes.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked JSON read takes the parsed value from returnValue
                    // without calling readJson again. A recorded panic is cleared and thrown
                    // first.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: calls readJson, whose value is checked below unless the
                        // strand yielded.
                        $_ret_jobject_var_$ = CharacterChannelUtils.readJson($_param_jobject_var0_$);;
                    }
                    // A yield skips the wrapping and cast, and the break saves state 1 so re-entry
                    // continues at the JSON read step.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Unlike the string-returning read methods, this test also excludes null. A
                    // null JSON result therefore reaches checkCast as null rather than inside a
                    // HandleValue.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // json is the only non-error member, at index 0, followed by the same five
                    // error types used throughout this class.
                    memberTypes[0] = BTypes.typeJSON;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // The cast is given the json-or-error union. An ErrorValue thrown by it is
                    // rethrown as is, and anything else becomes an interop error below.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 5, false));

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
        // Saves the checked and raw results with the channel, its flag, its cast copy and the
        // state, matching the fields read back by the restore block.
        readJsonExternFrame frame = new readJsonExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Reads XML from the channel through CharacterChannelUtils.readXml and returns it once it
     * checks as an xml value or one of the five error types. The xml member is built fresh on each
     * completed call from a union of four item types.
     */
    public static Object readXmlExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the checked result, raw native value, channel parameter and its flag, cast
            // copy and state from this method's own frame.
            readXmlExternFrame frame = (readXmlExternFrame)__strand.frames[--__strand.resumeIndex];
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
                        // Cast copy of the channel passed to the native XML reader.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked XML read takes returnValue as the parsed result,
                    // unless a recorded panic is pending, which is cleared and thrown.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: calls readXml, whose value continues to the wrapping and the
                        // type check unless the strand yielded.
                        $_ret_jobject_var_$ = CharacterChannelUtils.readXml($_param_jobject_var0_$);;
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // The null case is not excluded here, unlike readJsonExtern and
                    // closeReadableCharacterChannel, so this test matches the string-returning
                    // methods.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // Element, comment, processing instruction and text types are collected into
                    // their own union, which becomes the item type of the BXMLType.
                    BType[] xmlItemTypes = new BType[4];
                    xmlItemTypes[0] = BTypes.typeElement;
                    xmlItemTypes[1] = BTypes.typeComment;
                    xmlItemTypes[2] = BTypes.typeProcessingInstruction;
                    xmlItemTypes[3] = BTypes.typeText;
                    // The xml type built from the item union is the first member of the result
                    // union, ahead of the five error types.
                    memberTypes[0] = new BXMLType(new BUnionType(xmlItemTypes, 6, false), false);
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // The union passed here mixes the constructed xml type with the five error
                    // types read from ___init.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, false));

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
        // Frame save for a yield during the XML read or an unrecognised state. The fields match
        // the restore block at the top of the method.
        readXmlExternFrame frame = new readXmlExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Reads one property through CharacterChannelUtils.readProperty, passing cast copies of the
     * channel, sep and propertyName, and returns it once it checks as a string or one of the five
     * error types. Both string parameters and their flags are saved in the frame. A resumed call
     * therefore uses the separator and name given on the first call, not any passed on re-entry.
     */
    public static Object readPropertyExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag, BString sep, boolean sepFlag, BString propertyName, boolean propertyNameFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        // Cast copies of sep and propertyName, held alongside the channel copy so all three native
        // arguments survive a yield.
        BString $_param_jobject_var1_$  = null;
        BString $_param_jobject_var2_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores every parameter, flag and cast copy together with the raw and checked
            // results and the state.
            readPropertyExternFrame frame = (readPropertyExternFrame)__strand.frames[--__strand.resumeIndex];
            $_result_jobject_var_$ = frame._0;
            characterChannel = frame._1;
            characterChannelFlag = frame._syn0;
            sep = frame._2;
            sepFlag = frame._syn1;
            propertyName = frame._3;
            propertyNameFlag = frame._syn2;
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
                        // The order of these copies is the argument order of readProperty:
                        // channel, then sep, then propertyName. Swapping the two string copies
                        // would swap separator and name in the native call.
                        $_param_jobject_var1_$  = ((BString) (sep));
                        $_param_jobject_var2_$  = ((BString) (propertyName));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked property read takes the value from returnValue and
                    // skips the native call. A recorded panic is cleared and thrown instead.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: the three cast copies go to readProperty, and its value
                        // continues to the check unless the strand yielded.
                        $_ret_jobject_var_$ = CharacterChannelUtils.readProperty($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);;
                    }
                    // On a yield the three cast copies are saved as they are, so the resumed step
                    // sees the same arguments.
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // The same non-runtime-value test as readExtern is used before the
                    // string-or-error cast.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // string is the only non-error member, making the result union the same as in
                    // readExtern.
                    memberTypes[0] = BTypes.typeString;
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // Casts the possibly wrapped value to string or one of the five errors. An
                    // ErrorValue thrown here is rethrown as is.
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
            throw BallerinaErrors.createInteropError(throwable);
        };
        // Saves all three parameters with their flags and cast copies, the raw and checked results
        // and the state. The fields match the restore block field for field.
        readPropertyExternFrame frame = new readPropertyExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._2 = sep;
        frame._syn1 = sepFlag;
        frame._3 = propertyName;
        frame._syn2 = propertyNameFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Reads every property through CharacterChannelUtils.readAllProperties and returns the result
     * once it checks as a map with string values or one of the five error types. The only argument
     * is the channel, so its frame carries just the channel, its flag, the cast copy, both results
     * and the state.
     */
    public static Object readAllPropertiesExtern(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores this method's own frame type. The frames array must hold a
            // readAllPropertiesExternFrame at this position for the cast to succeed.
            readAllPropertiesExternFrame frame = (readAllPropertiesExternFrame)__strand.frames[--__strand.resumeIndex];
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
                        // Cast copy of the channel handed to the native reader.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked read takes the property map from returnValue
                    // instead of reading again. A recorded panic is cleared and thrown first.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: calls readAllProperties, whose value continues to the check
                        // unless the strand yielded.
                        $_ret_jobject_var_$ = CharacterChannelUtils.readAllProperties($_param_jobject_var0_$);;
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // Null is not excluded here, so the test matches the string-returning methods
                    // rather than readJsonExtern.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // The mapping member is a BMapType constrained to string values, placed first
                    // and followed by the five error types.
                    memberTypes[0] = new BMapType(BTypes.typeString, false);
                    memberTypes[1] = ___init.$type$GenericError;
                    memberTypes[2] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[3] = ___init.$type$AccessDeniedError;
                    memberTypes[4] = ___init.$type$FileNotFoundError;
                    memberTypes[5] = ___init.$type$EofError;
                    // Casts to the map-or-error union. ErrorValue throwables keep their identity
                    // and others are wrapped below.
                    $_result_jobject_var_$ = TypeChecker.checkCast(castValue, new BUnionType(memberTypes, 4, false));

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
        // Frame save for a yield or an unrecognised state, holding the checked and raw results and
        // the channel with its flag and cast copy.
        readAllPropertiesExternFrame frame = new readAllPropertiesExternFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Closes the channel through CharacterChannelUtils.close and returns the result once it checks
     * as nil or one of the five error types. It follows the same resume protocol as the read
     * methods. Here the absence of an error is represented by a null result, which the type test
     * below leaves unwrapped.
     */
    public static Object closeReadableCharacterChannel(Strand __strand, ObjectValue characterChannel, boolean characterChannelFlag) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$  = null;
        Object $_ret_jobject_var_$  = null;
        Object $_result_jobject_var_$  = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the checked and raw results, the channel with its flag and cast copy, and
            // the state for re-entry.
            closeReadableCharacterChannelFrame frame = (closeReadableCharacterChannelFrame)__strand.frames[--__strand.resumeIndex];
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
                        // Cast copy of the channel passed to the native close.
                        $_param_jobject_var0_$  = ((ObjectValue) (characterChannel));
                    }

                case 1:
                    state = 1;
                    // Re-entry after a blocked close takes the outcome from returnValue and does
                    // not close again. A recorded panic is cleared and thrown first.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panicError = __strand.panic;
                            __strand.panic = null;
                            throw panicError;
                        }
                        $_ret_jobject_var_$ = (Object)__strand.returnValue;
                    } else {
                        // Fresh path: calls close, whose value is checked below unless the strand
                        // yielded.
                        $_ret_jobject_var_$ = CharacterChannelUtils.close($_param_jobject_var0_$);;
                    }
                    if (__strand.isYielded()) {
                        break;
                    }

                    // Plain Java objects are wrapped as handles before the type cast
                    Object castValue = $_ret_jobject_var_$;
                    // As in readJsonExtern, null is excluded from wrapping. A null close result
                    // reaches checkCast as null and is checked against a union that includes
                    // typeNull.
                    if (!(castValue instanceof ErrorValue) && !(castValue instanceof Number) && !(castValue instanceof Boolean) && !(castValue instanceof SimpleValue) && (castValue != null) && !(castValue instanceof RefValue)) {
                        castValue = new HandleValue(castValue);
                    }
                    BType[] memberTypes = new BType[6];
                    // The error types occupy indexes 0 to 4 here and nil comes last at index 5,
                    // the reverse of the read methods' value-first order.
                    memberTypes[0] = ___init.$type$GenericError;
                    memberTypes[1] = ___init.$type$ConnectionTimedOutError;
                    memberTypes[2] = ___init.$type$AccessDeniedError;
                    memberTypes[3] = ___init.$type$FileNotFoundError;
                    memberTypes[4] = ___init.$type$EofError;
                    memberTypes[5] = BTypes.typeNull;
                    // Casts the possibly wrapped outcome to the error-or-nil union. Any ErrorValue
                    // thrown passes through the first catch unchanged.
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
        // Frame save for a yield during close or an unrecognised state. The fields match the
        // restore block.
        closeReadableCharacterChannelFrame frame = new closeReadableCharacterChannelFrame();
        frame._0 = $_result_jobject_var_$;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $_result_jobject_var_$;
    }

    /**
     * Builds a one-entry map, typed as a map of any, that sets the untainted annotation key to
     * true. It never tests isYielded. When the strand has no saved frames, case 0 builds the map,
     * falls into the break, and the method returns it.
     */
    public static MapValue $annot_func$19(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are only copied to and from the frame; the map itself is built from the
        // block-local typedesc and key in case 0.
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A positive resumeIndex makes this method pop a frame and cast it to its own frame
            // type, so callers must keep frame order matched.
            $annot_func$19Frame frame = ($annot_func$19Frame)__strand.frames[--__strand.resumeIndex];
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
                    // A new typedesc for a map of any, with an empty MapValue array, describes the
                    // map. Calling instantiate on the strand then produces the MapValue from the
                    // entries.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // Boolean.TRUE is the only value stored; the annotation is expressed by the
                    // presence of the key.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    // The double cast retypes the MappingInitialValueEntry array to the
                    // BInitialValueEntry array that instantiate is declared to take.
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            // Cases 1 to 3 only break. A restored state in that range returns the map held in the
            // frame without rebuilding it.
            case 1:
            case 2:
            case 3:
                break;
            // The frame save lives inside default, so a frame is pushed only for a restored state
            // outside 0 to 3. This method never sets such a state itself.
            default:
                $annot_func$19Frame frame = new $annot_func$19Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        // Normal exit: returns the map built in case 0, or the one restored from a frame.
        return (MapValue)$annot1;
    }

    /**
     * Same construction as $annot_func$19 but with the tainted annotation key. $annot_func$20
     * stores its map under the $returns$ key.
     */
    public static MapValue $annot_func$21(Strand __strand) {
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
            $annot_func$21Frame frame = ($annot_func$21Frame)__strand.frames[--__strand.resumeIndex];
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
                    // The tainted key here is the only difference from $annot_func$19's body; the
                    // typedesc, value and instantiate call are the same.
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
                // Default-only frame save, as in $annot_func$19, pushed with the unrecognised
                // state it was entered with.
                $annot_func$21Frame frame = new $annot_func$21Frame();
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
     * Builds a two-entry map. Key $param$.numberOfChars maps to the untainted map from
     * $annot_func$19, and key $returns$ maps to the tainted map from $annot_func$21. Each nested
     * call is its own state, so a yield inside either one resumes at that call rather than at the
     * start.
     */
    public static MapValue $annot_func$20(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        // Nested map values and the $returns$ key, each saved in the frame so whichever were
        // already set survive a yield.
        MapValue $annot1v  = null;
        BString $returns$k  = null;
        MapValue $returns$v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the map, the typedesc, the first key, both nested values, the $returns$ key
            // and the state.
            $annot_func$20Frame frame = ($annot_func$20Frame)__strand.frames[--__strand.resumeIndex];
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
                    // The typedesc and the first key are created once in state 0 and carried
                    // through the frame, so a resumed call reuses them instead of creating new
                    // ones.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$param$.numberOfChars");
                }

            case 1:
                // Marks the first nested call as the re-entry point before calling it, so a yield
                // inside $annot_func$19 saves state 1.
                state = 1;
                $annot1v = $annot_func$19(__strand);
                // If the strand yielded during the nested call, the break saves state 1 with
                // $annot1v as returned. Re-entry then calls $annot_func$19 again.
                if (__strand.isYielded()) {
                    break;
                }
                // The $returns$ key is created only after the first nested call completes without
                // yielding. A frame saved in state 1 holds it as null, and it is recreated after
                // resumption.
                $returns$k  = new BmpStringValue("$returns$");

            case 2:
                // Trace: if $annot_func$21 yields, state 2 is saved with $annot1v already set. On
                // resume the restore sets state 2 and the switch jumps here. Only $annot_func$21
                // runs again, so the map from $annot_func$19 is reused.
                state = 2;
                $returns$v = $annot_func$21(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Entry order follows the nested calls: the parameter entry first, then $returns$.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry($returns$k, $returns$v);
                // The outer map is instantiated from the typedesc made in state 0, so its type
                // matches the inner maps, each a map of any.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            // States 3 to 5 are never set in this method; normal flow falls in from case 2 and
            // returns the outer map.
            case 3:
            case 4:
            case 5:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Reached by a yield in either nested call or by an unrecognised state. It saves all
        // locals and the state so the switch can re-enter at the right call.
        $annot_func$20Frame frame = new $annot_func$20Frame();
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
     * One-entry map setting the tainted annotation key to true, built like $annot_func$21.
     * $annot_func$22 uses it as the value of its $returns$ key.
     */
    public static MapValue $annot_func$23(Strand __strand) {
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
            $annot_func$23Frame frame = ($annot_func$23Frame)__strand.frames[--__strand.resumeIndex];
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
                // Frame pushed only from default, for a restored state outside 0 to 3.
                $annot_func$23Frame frame = new $annot_func$23Frame();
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
     * Builds a one-entry map whose $returns$ key holds the tainted map from $annot_func$23. It
     * uses the same two-step state layout as $annot_func$20, with only the $returns$ step.
     */
    public static MapValue $annot_func$22(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$22Frame frame = ($annot_func$22Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Typedesc and $returns$ key are made once in state 0 and kept in the frame
                    // for re-entry.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Set before the nested call so a yield inside $annot_func$23 resumes at this
                // call.
                state = 1;
                $annot1v = $annot_func$23(__strand);
                // On a yield the break saves state 1 with the typedesc and key already built, so
                // re-entry repeats only the nested call.
                if (__strand.isYielded()) {
                    break;
                }
                // A single entry maps $returns$ to the nested tainted map.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            // States 2 to 4 return the outer map; normal flow reaches them by falling through from
            // case 1.
            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves the outer map, typedesc, key, nested value and state; a frame is pushed only after
        // the yield break or an unrecognised state.
        $annot_func$22Frame frame = new $annot_func$22Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the one-entry tainted map that $annot_func$24 places under its $returns$ key.
     */
    public static MapValue $annot_func$25(Strand __strand) {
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
            $annot_func$25Frame frame = ($annot_func$25Frame)__strand.frames[--__strand.resumeIndex];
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
                // Default-only frame save, reached only with a restored state outside 0 to 3.
                $annot_func$25Frame frame = new $annot_func$25Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$25. Its
     * structure is identical to $annot_func$22.
     */
    public static MapValue $annot_func$24(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$24Frame frame = ($annot_func$24Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Made in state 0 and saved in the frame, so resumption does not recreate
                    // them.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point for a yield inside $annot_func$25.
                state = 1;
                $annot1v = $annot_func$25(__strand);
                // A yield breaks to the frame save with state 1; otherwise the entry is built from
                // the returned map.
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Instantiates the outer map of any holding the single $returns$ entry.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Frame save after the yield break or an unrecognised state, mirroring the restore block.
        $annot_func$24Frame frame = new $annot_func$24Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the one-entry tainted map used by $annot_func$26 under $returns$.
     */
    public static MapValue $annot_func$27(Strand __strand) {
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
            $annot_func$27Frame frame = ($annot_func$27Frame)__strand.frames[--__strand.resumeIndex];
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
                // Pushed only from default; this method never yields on its own.
                $annot_func$27Frame frame = new $annot_func$27Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$27, in the
     * same two-step form as $annot_func$22.
     */
    public static MapValue $annot_func$26(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$26Frame frame = ($annot_func$26Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // State 0 builds the typedesc and key once; the frame keeps them for re-entry.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point if $annot_func$27 leaves the strand yielded.
                state = 1;
                $annot1v = $annot_func$27(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The entry is built only after the nested call finishes without yielding.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves the locals and state for the yield break or an unrecognised state.
        $annot_func$26Frame frame = new $annot_func$26Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the one-entry tainted map that $annot_func$28 stores under $returns$.
     */
    public static MapValue $annot_func$29(Strand __strand) {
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
            $annot_func$29Frame frame = ($annot_func$29Frame)__strand.frames[--__strand.resumeIndex];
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
                // Frame save inside default only, for a restored state outside 0 to 3.
                $annot_func$29Frame frame = new $annot_func$29Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$29, the same
     * layout as the other single-key composites.
     */
    public static MapValue $annot_func$28(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$28Frame frame = ($annot_func$28Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Typedesc and $returns$ key created once in state 0 and carried in the frame.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point for a yield in $annot_func$29.
                state = 1;
                $annot1v = $annot_func$29(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Outer map built only once the nested tainted map is available.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves the outer map, typedesc, key, nested value and state for re-entry.
        $annot_func$28Frame frame = new $annot_func$28Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds a one-entry map setting the untainted annotation key to true. It is built like
     * $annot_func$19 and is used by $annot_func$38 for its numberOfChars parameter entry.
     */
    public static MapValue $annot_func$37(Strand __strand) {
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
            $annot_func$37Frame frame = ($annot_func$37Frame)__strand.frames[--__strand.resumeIndex];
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
                    // The untainted key is what separates this map from the tainted ones built by
                    // the neighbouring methods.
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
                // Frame save only from default, for a restored state outside 0 to 3.
                $annot_func$37Frame frame = new $annot_func$37Frame();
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
     * Builds the tainted one-entry map that $annot_func$38 stores under $returns$.
     */
    public static MapValue $annot_func$39(Strand __strand) {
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
            $annot_func$39Frame frame = ($annot_func$39Frame)__strand.frames[--__strand.resumeIndex];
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
                // Pushed only from default; normal calls return through the break in cases 1 to 3.
                $annot_func$39Frame frame = new $annot_func$39Frame();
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
     * Builds a two-entry map, the same shape as $annot_func$20. Key $param$.numberOfChars maps to
     * the untainted map from $annot_func$37, and key $returns$ maps to the tainted map from
     * $annot_func$39.
     */
    public static MapValue $annot_func$38(Strand __strand) {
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
            $annot_func$38Frame frame = ($annot_func$38Frame)__strand.frames[--__strand.resumeIndex];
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
                    // The typedesc and parameter key are built once in state 0 and restored from
                    // the frame on re-entry.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$param$.numberOfChars");
                }

            case 1:
                // State 1 before the first nested call, so a yield in $annot_func$37 resumes here.
                state = 1;
                $annot1v = $annot_func$37(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The $returns$ key is created only after the first nested call completes, so a
                // frame saved in state 1 holds it as null.
                $returns$k  = new BmpStringValue("$returns$");

            case 2:
                // State 2 before the second nested call; re-entry here skips $annot_func$37 and
                // reuses its saved map.
                state = 2;
                $returns$v = $annot_func$39(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Parameter entry first and $returns$ second, the same order as in $annot_func$20.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry($returns$k, $returns$v);
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            // States 3 to 5 only return; normal flow falls in from case 2.
            case 3:
            case 4:
            case 5:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves every local and the state so the switch can re-enter at whichever nested call
        // yielded.
        $annot_func$38Frame frame = new $annot_func$38Frame();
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
     * Builds the tainted one-entry map that $annot_func$40 stores under $returns$.
     */
    public static MapValue $annot_func$41(Strand __strand) {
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
            $annot_func$41Frame frame = ($annot_func$41Frame)__strand.frames[--__strand.resumeIndex];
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
                // Frame pushed only from default, for a restored state outside 0 to 3.
                $annot_func$41Frame frame = new $annot_func$41Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$41, in the
     * single-key composite form.
     */
    public static MapValue $annot_func$40(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$40Frame frame = ($annot_func$40Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Typedesc and key are created in state 0 and kept across a yield through the
                    // frame.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point if the nested call leaves the strand yielded.
                state = 1;
                $annot1v = $annot_func$41(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // The outer map is created once the nested map has been obtained without a yield.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Frame save for the yield break or an unrecognised state.
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the tainted one-entry map that $annot_func$42 stores under $returns$.
     */
    public static MapValue $annot_func$43(Strand __strand) {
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
            $annot_func$43Frame frame = ($annot_func$43Frame)__strand.frames[--__strand.resumeIndex];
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
                // Reached only from default; this method sets no state that leads here.
                $annot_func$43Frame frame = new $annot_func$43Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$43, the same
     * layout as $annot_func$40.
     */
    public static MapValue $annot_func$42(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$42Frame frame = ($annot_func$42Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Built once in state 0 and restored from the frame when resuming.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point for a yield inside $annot_func$43.
                state = 1;
                $annot1v = $annot_func$43(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Outer map of any with the single $returns$ entry.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves the outer map, typedesc, key, nested value and state.
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the tainted one-entry map that $annot_func$44 stores under $returns$.
     */
    public static MapValue $annot_func$45(Strand __strand) {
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
            $annot_func$45Frame frame = ($annot_func$45Frame)__strand.frames[--__strand.resumeIndex];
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
                // Frame save inside default only, for a restored state outside 0 to 3.
                $annot_func$45Frame frame = new $annot_func$45Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$45, in the
     * same two-step form.
     */
    public static MapValue $annot_func$44(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Typedesc and $returns$ key created once and kept in the frame.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point if $annot_func$45 leaves the strand yielded.
                state = 1;
                $annot1v = $annot_func$45(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // The outer map is instantiated only after the nested map returns without a yield.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Frame save for the yield break or an unrecognised state.
        $annot_func$44Frame frame = new $annot_func$44Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the tainted one-entry map that $annot_func$46 stores under $returns$.
     */
    public static MapValue $annot_func$47(Strand __strand) {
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
            $annot_func$47Frame frame = ($annot_func$47Frame)__strand.frames[--__strand.resumeIndex];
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
                // Frame pushed only from default, with the unrecognised state it was entered with.
                $annot_func$47Frame frame = new $annot_func$47Frame();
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
     * Builds a one-entry map with $returns$ holding the tainted map from $annot_func$47, matching
     * the other single-key composites.
     */
    public static MapValue $annot_func$46(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$46Frame frame = ($annot_func$46Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Created in state 0 and carried through the frame for re-entry.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Re-entry point for a yield in $annot_func$47.
                state = 1;
                $annot1v = $annot_func$47(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Outer map created from the single $returns$ entry once the nested map is
                // available.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Saves the outer map, typedesc, key, nested value and state, matching the restore block
        // at the top.
        $annot_func$46Frame frame = new $annot_func$46Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

}
