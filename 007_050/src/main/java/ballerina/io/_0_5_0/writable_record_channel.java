/*
 * Runs three record-channel operations on a Strand so that each one can pause and resume: writing
 * one record (an ArrayValue) through RecordChannelUtils.write, setting up a text record channel
 * over a character channel with three strings through RecordChannelUtils.initRecordChannel, and
 * closing the channel through RecordChannelUtils.close. Each method throws a cancelled-future
 * error if the strand is cancelled. When resumeIndex is positive, it then pops its own frame type
 * from strand.frames and restores every local and its state number. If the strand yields after the
 * external call, the method pushes a fresh frame holding its locals with state 1 and returns. On
 * the next run, the strand's blocked-on-extern flag makes the method read the stored return value
 * or rethrow the stored panic instead of calling again. Write and close cast their call result to
 * a union of five error types and nil.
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
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * Holds only static entry points, and the class has no fields; per-call state lives in the
 * strand's frame stack.
 */
public class writable_record_channel {
    
    
    /**
     * Writes textRecord to textChannel and returns the cast call result. The two boolean flags are
     * never read except to be saved and restored with the frame.
     */
    public static Object writeRecordExtern(Strand __strand, ObjectValue textChannel, boolean textChannelSyn, ArrayValue textRecord, boolean textRecordSyn) {
        // Checked before any frame is popped, so a cancelled strand throws with its saved frame
        // still on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue channelValue = null;
        ArrayValue recordValue = null;
        Object callResult = null;
        Object result = null;
        // State 0 means a fresh start, 1 means resume at the external call, 2 jumps straight to
        // the return block and 3 returns the restored result.
        int state = 0;
        // Restore locals from the saved frame when the strand resumes after yielding.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the top of the frame stack. The cast assumes the frame pushed
            // last was made by this method; otherwise a ClassCastException is thrown.
            writeRecordExternFrame frame = (writeRecordExternFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            textChannel = frame._1;
            textChannelSyn = frame._syn0;
            textRecord = frame._2;
            textRecordSyn = frame._syn1;
            channelValue = frame.$_param_jobject_var0_$;
            recordValue = frame.$_param_jobject_var1_$;
            callResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        } 
        // Breaking out of outer skips every return and lands on the frame-saving code at the end.
        outer:
        {
            ErrorValue errorValue;
            Throwable cause;
            // Breaking out of inner skips the external call and goes straight to the return block.
            inner:
            {
                // Case 0 has no break, so after the casts it falls into case 1, whose break leaves
                // the switch and enters the call block. Any state outside 0 to 3 saves a frame and
                // returns result.
                switch (state) {
                    case 0:
                        try {
                            int $currentStep$ = 0;
                            channelValue = (ObjectValue) textChannel;
                            recordValue = (ArrayValue) textRecord;
                        } catch (ErrorValue cause$) {
                            errorValue = cause$;
                            throw errorValue;
                        } catch (Throwable cause$) {
                            cause = cause$;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break inner;
                    case 3:
                        {
                            int $currentStep$ = 3;
                            return result;
                        }
                    default:
                        break outer;
                }
                try {
                    do {
                        // Set before the call, so a frame saved on yield resumes here rather than
                        // redoing the casts.
                        state = 1;
                        // The strand has already run the call. The flag is cleared so a later call
                        // is not skipped, and the panic is cleared before it is thrown so it
                        // cannot surface twice.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            callResult = (Object) __strand.returnValue;
                        } else {
                            callResult = RecordChannelUtils.write(channelValue, recordValue);
                        }
                        // On a yield, result keeps its earlier value; the call result travels in
                        // the saved frame instead.
                        if (__strand.isYielded()) {
                            break outer;
                        }
                         {
                            // Wrap plain Java objects in a handle before casting to the result union.
                            Object toConvert = callResult;
                            // Null, error values, numbers, booleans, SimpleValue and RefValue pass
                            // through unchanged. Anything else, for example a java.lang.String,
                            // becomes a HandleValue.
                            if (!(toConvert instanceof ErrorValue) && !(toConvert instanceof Number) && !(toConvert instanceof Boolean) && !(toConvert instanceof SimpleValue) && toConvert != null && !(toConvert instanceof RefValue)) {
                                Object fromMethod = toConvert;
                                toConvert = new HandleValue(fromMethod);
                            }
                            // The target union is rebuilt on every call from five error types held
                            // in static fields of ___init, plus nil.
                            BType[] tempArrayVar2 = new BType[(int) 6];
                            tempArrayVar2[(int) 0] = ___init.$type$GenericError;
                            tempArrayVar2[(int) 1] = ___init.$type$ConnectionTimedOutError;
                            tempArrayVar2[(int) 2] = ___init.$type$AccessDeniedError;
                            tempArrayVar2[(int) 3] = ___init.$type$FileNotFoundError;
                            tempArrayVar2[(int) 4] = ___init.$type$EofError;
                            tempArrayVar2[(int) 5] = BTypes.typeNull;
                            result = TypeChecker.checkCast(toConvert, new BUnionType(tempArrayVar2, 5, true));
                        }
                    } while (false);
                } catch (ErrorValue cause$) {
                    errorValue = cause$;
                    throw errorValue;
                } catch (Throwable cause$) {
                    cause = cause$;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            // Reached after a completed call, or when the method is resumed in state 2.
            try {
                int $currentStep$ = 2;
                int $nextStep$ = 3;
                return result;
            } catch (ErrorValue cause$) {
                errorValue = cause$;
                throw errorValue;
            } catch (Throwable cause$) {
                cause = cause$;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Save locals so the strand can resume here later.
        writeRecordExternFrame frame = new writeRecordExternFrame();
        frame._0 = result;
        frame._1 = textChannel;
        frame._syn0 = textChannelSyn;
        frame._2 = textRecord;
        frame._syn1 = textRecordSyn;
        frame.$_param_jobject_var0_$ = (ObjectValue) channelValue;
        frame.$_param_jobject_var1_$ = (ArrayValue) recordValue;
        frame.$_ret_jobject_var_$ = (Object) callResult;
        // After a yield the state is 1, so the resumed run goes straight to the call block and
        // reads the strand's stored result.
        frame.state = state;
        // The post-increment push pairs with the pre-decrement pop at the top, so frames come back
        // in reverse order of saving.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets up a text record channel from charChannel and the three strings. Nothing assigns result
     * except the frame restore, so it stays null unless a saved frame held something else.
     */
    public static Object initWritableTextRecordChannel(Strand __strand, ObjectValue textChannel, boolean textChannelSyn, ObjectValue charChannel, boolean charChannelSyn, BString firstText, boolean firstTextSyn, BString secondText, boolean secondTextSyn, BString thirdText, boolean thirdTextSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue textChannelValue = null;
        ObjectValue charChannelValue = null;
        BString firstValue = null;
        BString secondValue = null;
        BString thirdValue = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            initWritableTextRecordChannelFrame frame = (initWritableTextRecordChannelFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            textChannel = frame._1;
            textChannelSyn = frame._syn0;
            charChannel = frame._2;
            charChannelSyn = frame._syn1;
            firstText = frame._3;
            firstTextSyn = frame._syn2;
            secondText = frame._4;
            secondTextSyn = frame._syn3;
            thirdText = frame._5;
            thirdTextSyn = frame._syn4;
            textChannelValue = frame.$_param_jobject_var0_$;
            charChannelValue = frame.$_param_jobject_var1_$;
            firstValue = frame.$_param_jobject_var2_$;
            secondValue = frame.$_param_jobject_var3_$;
            thirdValue = frame.$_param_jobject_var4_$;
            state = frame.state;
        } 
        // No try/catch surrounds this switch. Exceptions from the casts or from initRecordChannel
        // propagate unwrapped, unlike in the other two methods.
        switch (state) {
            case 0:
                {
                    int $currentStep$ = 0;
                    textChannelValue = (ObjectValue) textChannel;
                    charChannelValue = (ObjectValue) charChannel;
                    firstValue = (BString) firstText;
                    secondValue = (BString) secondText;
                    thirdValue = (BString) thirdText;
                }
            // Cases fall through in order 0, 1, 2, 3, so a fresh call runs the casts, then the
            // external call, then the return.
            case 1:
                state = 1;
                // On resume only a pending panic is handled; no return value is read from the
                // strand.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    RecordChannelUtils.initRecordChannel(textChannelValue, charChannelValue, firstValue, secondValue, thirdValue);
                }
                // The break leaves the switch and saves a frame with state 1.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int $currentStep$ = 2;
                }
            case 3:
                {
                    int $currentStep$ = 3;
                    return result;
                }
        }
        initWritableTextRecordChannelFrame frame = new initWritableTextRecordChannelFrame();
        frame._0 = result;
        frame._1 = textChannel;
        frame._syn0 = textChannelSyn;
        frame._2 = charChannel;
        frame._syn1 = charChannelSyn;
        frame._3 = firstText;
        frame._syn2 = firstTextSyn;
        frame._4 = secondText;
        frame._syn3 = secondTextSyn;
        frame._5 = thirdText;
        frame._syn4 = thirdTextSyn;
        frame.$_param_jobject_var0_$ = (ObjectValue) textChannelValue;
        frame.$_param_jobject_var1_$ = (ObjectValue) charChannelValue;
        frame.$_param_jobject_var2_$ = (BString) firstValue;
        frame.$_param_jobject_var3_$ = (BString) secondValue;
        frame.$_param_jobject_var4_$ = (BString) thirdValue;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes textChannel through RecordChannelUtils.close. It follows the same states, resume
     * checks, wrapping and union cast as writeRecordExtern, with one argument fewer.
     */
    public static Object closeWritableTextRecordChannelExtern(Strand __strand, ObjectValue textChannel, boolean textChannelSyn) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue channelValue = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            closeWritableTextRecordChannelExternFrame frame = (closeWritableTextRecordChannelExternFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            textChannel = frame._1;
            textChannelSyn = frame._syn0;
            channelValue = frame.$_param_jobject_var0_$;
            callResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        } 
        outer:
        {
            ErrorValue errorValue;
            Throwable cause;
            inner:
            {
                // As in writeRecordExtern, case 0 falls into case 1, which breaks into the call
                // block below.
                switch (state) {
                    case 0:
                        try {
                            int $currentStep$ = 0;
                            channelValue = (ObjectValue) textChannel;
                        } catch (ErrorValue cause$) {
                            errorValue = cause$;
                            throw errorValue;
                        } catch (Throwable cause$) {
                            cause = cause$;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break inner;
                    case 3:
                        {
                            int $currentStep$ = 3;
                            return result;
                        }
                    default:
                        break outer;
                }
                try {
                    do {
                        state = 1;
                        // The call already completed while the strand was blocked. A pending panic
                        // is cleared and thrown; otherwise the strand's return value becomes the
                        // call result.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            callResult = (Object) __strand.returnValue;
                        } else {
                            callResult = RecordChannelUtils.close(channelValue);
                        }
                        if (__strand.isYielded()) {
                            break outer;
                        }
                         {
                            Object toConvert = callResult;
                            // The same pass-through rule as in writeRecordExtern applies; only
                            // other Java objects are wrapped in a HandleValue before the cast.
                            if (!(toConvert instanceof ErrorValue) && !(toConvert instanceof Number) && !(toConvert instanceof Boolean) && !(toConvert instanceof SimpleValue) && toConvert != null && !(toConvert instanceof RefValue)) {
                                Object fromMethod = toConvert;
                                toConvert = new HandleValue(fromMethod);
                            }
                            BType[] tempArrayVar2 = new BType[(int) 6];
                            tempArrayVar2[(int) 0] = ___init.$type$GenericError;
                            tempArrayVar2[(int) 1] = ___init.$type$ConnectionTimedOutError;
                            tempArrayVar2[(int) 2] = ___init.$type$AccessDeniedError;
                            tempArrayVar2[(int) 3] = ___init.$type$FileNotFoundError;
                            tempArrayVar2[(int) 4] = ___init.$type$EofError;
                            tempArrayVar2[(int) 5] = BTypes.typeNull;
                            result = TypeChecker.checkCast(toConvert, new BUnionType(tempArrayVar2, 5, true));
                        }
                    } while (false);
                } catch (ErrorValue cause$) {
                    errorValue = cause$;
                    throw errorValue;
                } catch (Throwable cause$) {
                    cause = cause$;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int $currentStep$ = 2;
                int $nextStep$ = 3;
                return result;
            } catch (ErrorValue cause$) {
                errorValue = cause$;
                throw errorValue;
            } catch (Throwable cause$) {
                cause = cause$;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Stores only the channel, its cast copy, the call result and the state, since close takes
        // no other argument.
        closeWritableTextRecordChannelExternFrame frame = new closeWritableTextRecordChannelExternFrame();
        frame._0 = result;
        frame._1 = textChannel;
        frame._syn0 = textChannelSyn;
        frame.$_param_jobject_var0_$ = (ObjectValue) channelValue;
        frame.$_ret_jobject_var_$ = (Object) callResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
