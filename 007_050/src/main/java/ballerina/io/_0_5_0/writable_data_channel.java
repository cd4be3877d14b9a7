/*
 * Exposes the io:WritableDataChannel operations to Ballerina by passing each one to
 * DataChannelUtils: closing, setting up the channel over a byte channel, and writing a bool, a 32-
 * or 64-bit float, a 16-, 32- or 64-bit int, a string or a var-int. Each method is a resumable
 * state machine on the Strand. It throws at once if the strand is cancelled, and restores its
 * locals from a frame on __strand.frames when resumeIndex is above zero. It then calls the helper,
 * or takes the strand's stored returnValue or panic when re-entered after blocking. If the strand
 * yielded, it pushes a frame and returns. Every method except initWritableDataChannel wraps a
 * plain Java result in a HandleValue and casts it to nil or one of five io error types;
 * initWritableDataChannel always returns null.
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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.DataChannelUtils;

/**
 * Ballerina representation of the io:WritableDataChannel object with Java interop.
 */
public class writable_data_channel {

    /**
     * Closes the channel held by dataChannel through DataChannelUtils.closeDataChannel and returns
     * null or an io error value. A fresh call enters with the state at 0. A call re-entered by the
     * scheduler after a yield finds resumeIndex above zero and continues from its saved frame.
     */
    public static Object closeWritableDataChannelExtern(Strand __strand, ObjectValue dataChannel, boolean isSync) {
        // The check runs before any frame is popped, so a cancelled strand throws before it
        // restores state or reaches the native close again.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Working slots that must survive a yield. Each is copied into the frame before an early
        // return and read back on re-entry. State 0 means nothing has run yet.
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        // A positive resumeIndex means frames were pushed on the last yield. The pre-decrement
        // takes the top one, so with resumeIndex 1 it reads frames[0] and leaves the index at 0.
        // This pop and the push at the end must stay paired.
        if (__strand.resumeIndex > 0) {
            closeWritableDataChannelExternFrame $_frame_$ = (closeWritableDataChannelExternFrame)
                    __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            // A restored state of 1 makes the switch skip the argument copy and land directly on
            // the native-call step.
            $_state_var_$ = $_frame_$.state;
        }
        try {
            // The cases fall through on purpose. A fresh call runs 0, 1, 2 and 3 in a row, while a
            // resumed call starts at whatever state the frame saved.
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    // The channel is copied into its own slot, which is also saved in the frame,
                    // so the resumed path uses the same object that was first passed in.
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // The state is set before the call so that a yield inside closeDataChannel is
                    // recorded as state 1. The resume then repeats this step and not the set-up.
                    $_state_var_$ = 1;
                    // On re-entry after the native call blocked, the close is not run again; the
                    // outcome the strand stored is used instead. Clearing the stored panic before
                    // throwing it ensures it is raised only once.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        // The value the strand stored while it was blocked stands in for the
                        // return value of closeDataChannel.
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The real close happens only on this branch, that is, on a fresh call or
                        // on a resume that is not flagged as blocked on the extern.
                        $_ret_jobject_var_$ = DataChannelUtils.closeDataChannel($_param_jobject_var_$);
                    }
                    // A yield leaves the switch through break and reaches the frame push below
                    // with the state still at 1. The conversion and cast are skipped until the
                    // call is resumed.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // A non-null result that is not already an ErrorValue, Number, Boolean,
                    // SimpleValue or RefValue is a raw Java object and gets wrapped in a
                    // HandleValue. For example, a Long passes through as is, and null stays null
                    // so it can match nil.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // The result must be nil or one of the five io error types listed. A
                    // successful close therefore gives null, and a matching ErrorValue is returned
                    // to the caller rather than thrown. Any other value fails checkCast.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               // States 2 and 3 only lead to the return. A fresh call reaches them by falling
               // through after the cast.
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // Ballerina error values, including a stored panic that is an ErrorValue, are passed
            // on unchanged so that their type and details reach the caller.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Any other Throwable from the native close or from the checks is turned into an
            // interop error, so plain Java exceptions do not leave the switch raw.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // This point is reached only through the yield break. The frame snapshots the arguments,
        // both working slots and the current state, so the next entry can rebuild this call
        // exactly.
        closeWritableDataChannelExternFrame $_frame_$ = new closeWritableDataChannelExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        // The post-increment push mirrors the pre-decrement pop at entry. With resumeIndex 0 the
        // frame goes into frames[0] and the index becomes 1.
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        // The result slot is still null here, because on every path into this code the yield check
        // runs before the slot is filled.
        return $_ret_result_var_$;
    }

    /**
     * Sets up dataChannel over byteChannel with the given byteOrder through
     * DataChannelUtils.initWritableDataChannel. There is no try block, so an exception from the
     * helper or a stored panic propagates unwrapped. The result slot is never assigned a value, so
     * a completed call returns null.
     */
    public static Object initWritableDataChannel(Strand __strand, ObjectValue dataChannel, boolean isSync,
                                            ObjectValue byteChannel, boolean isSync0, BString byteOrder,
                                            boolean isSync1) {
        // Cancellation is checked first, as in the other methods, so that nothing is restored or
        // initialised for a cancelled strand.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // There is one working slot for each of the three object arguments, plus the result and
        // the state. No slot holds a native return value, because the helper's return value is not
        // kept.
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        // The frame carries three arguments and three working slots. The field order read here
        // must match the order written at the end, or byteChannel and byteOrder would be mixed up.
        if (__strand.resumeIndex > 0) {
            initWritableDataChannelFrame $_frame_$ = (initWritableDataChannelFrame) __strand.frames[--__strand
                    .resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            byteChannel = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            byteOrder = $_frame_$._3;
            isSync1 = $_frame_$._syn2;
            $_param_jobject_var0_$ = $_frame_$.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $_frame_$.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $_frame_$.$_param_jobject_var2_$;
            $_state_var_$ = $_frame_$.state;
        }
        // This uses the same fall-through layout as the other methods but has no conversion step,
        // since the helper is called only as a statement.
        switch ($_state_var_$) {
            case 0:
                int $_temp_yield_$ = 0;
                // All three arguments are copied into working slots before the call, so the frame
                // can restore them if the helper yields.
                $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                $_param_jobject_var1_$ = (ObjectValue) byteChannel;
                $_param_jobject_var2_$ = (BString) byteOrder;
            case 1:
                // State 1 is recorded first, so a yield during initialisation resumes at the
                // blocked-extern check rather than copying the arguments again.
                $_state_var_$ = 1;
                // After a blocked call only a stored panic matters. returnValue is not read here
                // because this method produces no value from the helper.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError t = __strand.panic;
                        __strand.panic = null;
                        throw t;
                    }
                } else {
                    // The channel is set up only on this branch. A resume that is flagged as
                    // blocked skips the call, so the channel is not initialised twice.
                    DataChannelUtils.initWritableDataChannel($_param_jobject_var0_$, $_param_jobject_var1_$,
                            $_param_jobject_var2_$);
                }
                // On a yield, the break leads to the frame push with the state still at 1.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                $_temp_yield_$ = 2;
            case 3:
                $_temp_yield_$ = 3;
                // The return value is null, because the result slot starts as null and is only
                // ever copied to and from the frame.
                return $_ret_result_var_$;
        }
        // Frame fields _1 to _3 hold dataChannel, byteChannel and byteOrder, and the three var
        // fields hold their working copies, matching the restore block field by field.
        initWritableDataChannelFrame $_frame_$ = new initWritableDataChannelFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = byteChannel;
        $_frame_$._syn1 = isSync0;
        $_frame_$._3 = byteOrder;
        $_frame_$._syn2 = isSync1;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        $_frame_$.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        $_frame_$.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        $_frame_$.state = $_state_var_$;
        // The push is post-increment and pairs with the pre-decrement pop at entry. For example,
        // resumeIndex 2 becomes 3 after the frame is stored at frames[2].
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes the boolean b to dataChannel through DataChannelUtils.writeBool. It follows the same
     * cancel, restore, call, yield and cast steps as closeWritableDataChannelExtern. Because b is
     * a primitive, it travels in the frame's _2 field rather than in a working slot.
     */
    public static Object writeBoolExtern(Strand __strand, ObjectValue dataChannel, boolean isSync, boolean b,
                                    boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        // b has to be restored from the frame, because a resume that is not flagged as blocked
        // calls writeBool again with it.
        if (__strand.resumeIndex > 0) {
            writeBoolExternFrame $_frame_$ = (writeBoolExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            b = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            // A fresh call falls from case 0 into case 1. A resumed one jumps straight to the
            // saved state, which is always 1 when a frame exists, since the only yield exit is
            // inside case 1.
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // The state is set before the write so that a yield inside writeBool is saved
                    // as state 1.
                    $_state_var_$ = 1;
                    // When the write blocked earlier, its outcome is taken from the strand rather
                    // than writing b a second time. A pending panic is cleared before it is
                    // thrown, so the next call on this strand does not see it.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The helper returns the value that the checks below test. A null result
                        // means the write succeeded.
                        $_ret_jobject_var_$ = DataChannelUtils.writeBool($_param_jobject_var_$, b);
                    }
                    // If writeBool yielded, the result checks are postponed. The frame is saved
                    // below, and the returnValue is read on re-entry.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // Raw Java results are wrapped so they can be cast as Ballerina handles. For
                    // example, a Boolean or Long is left as is, while a plain Java object becomes
                    // a HandleValue, which the union below then rejects.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // Nil and the five io error types are the only accepted results. An error of
                    // one of those types is returned as a value, and anything else fails the cast.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // An ErrorValue is rethrown unchanged, so it keeps its Ballerina type.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Any other Throwable is wrapped with createInteropError before it leaves the method.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame is built only after a yield, and it holds b alongside the channel so that both
        // are available when the method is re-entered.
        writeBoolExternFrame $_frame_$ = new writeBoolExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = b;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes f to dataChannel through DataChannelUtils.writeFloat32. f is held as a double here,
     * is passed to the helper unchanged and is saved in the frame as a double.
     */
    public static Object writeFloat32Extern(Strand __strand, ObjectValue dataChannel, boolean isSync, double f,
                                       boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        // The pop reads the frame at one below the current resumeIndex. With resumeIndex 3,
        // frames[2] is read and the index drops to 2.
        if (__strand.resumeIndex > 0) {
            writeFloat32ExternFrame $_frame_$ = (writeFloat32ExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            // f is restored so that a resume that is not flagged as blocked can repeat the write
            // with the same value.
            f = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // State 1 marks the native-call step as the point to resume from.
                    $_state_var_$ = 1;
                    // A resume after blocking takes the outcome stored on the strand. A stored
                    // panic is cleared and then thrown, so it surfaces exactly once.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // This is the only place the float is written. It runs on a fresh call or
                        // on a resume that is not flagged as blocked.
                        $_ret_jobject_var_$ = DataChannelUtils.writeFloat32($_param_jobject_var_$, f);
                    }
                    // On a yield, the break skips the checks and goes to the frame push. The state
                    // stays at 1.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // A null result skips the wrapping because of the explicit null test, so a
                    // successful write can still match nil in the cast.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // The same union is used in every write method in this class, so callers
                    // receive nil on success or one of the five io error types.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // Errors raised by the Ballerina side pass through without being wrapped.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // A Java exception from writeFloat32 or from the checks becomes an interop error.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame keeps f in _2 and the channel copy in the var slot, so the next entry can
        // restore both.
        writeFloat32ExternFrame $_frame_$ = new writeFloat32ExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = f;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        // The push increments resumeIndex after storing, matching the pre-decrement pop at entry.
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes f to dataChannel through DataChannelUtils.writeFloat64. It has the same layout as
     * writeFloat32Extern, with only the helper call differing.
     */
    public static Object writeFloat64Extern(Strand __strand, ObjectValue dataChannel, boolean isSync, double f,
                                       boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // This takes back the frame this method pushed on its last yield. If another method's
            // frame were on top, the cast to writeFloat64ExternFrame would fail.
            writeFloat64ExternFrame $_frame_$ = (writeFloat64ExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            f = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // The state is recorded before the write so that a yield resumes here.
                    $_state_var_$ = 1;
                    // After blocking, the result comes from the strand's returnValue, and a
                    // pending panic is cleared and rethrown instead of writing again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The double is passed unchanged. The helper's return value feeds the
                        // conversion and cast below.
                        $_ret_jobject_var_$ = DataChannelUtils.writeFloat64($_param_jobject_var_$, f);
                    }
                    // A yielded strand leaves through break, so the frame is pushed with state 1
                    // and the result slot still null.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // Only raw Java objects are wrapped. Error values, numbers, booleans, simple
                    // values, reference values and null pass through unchanged.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // A successful write yields null, which matches the nil member. A matching
                    // error value is returned to the caller.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // A Ballerina error keeps its identity when rethrown.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Other exceptions are converted with createInteropError.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame records f, both flags, the working slots and the state, the same fields the
        // restore block reads.
        writeFloat64ExternFrame $_frame_$ = new writeFloat64ExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = f;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        // Pushing with a post-increment keeps the frame stack consistent with the pre-decrement
        // pop at entry.
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes i to dataChannel through DataChannelUtils.writeInt16. i arrives as a long and is
     * passed on unchanged, with no range check in this method.
     */
    public static Object writeInt16Extern(Strand __strand, ObjectValue dataChannel, boolean isSync, long i,
                                     boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // On re-entry the top frame belongs to this call. Popping it lowers resumeIndex by
            // one, for example from 1 to 0.
            writeInt16ExternFrame $_frame_$ = (writeInt16ExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            // i is restored because a resume that is not flagged as blocked writes it again.
            i = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // Setting state 1 before the write makes a yield resume at the blocked-extern
                    // check.
                    $_state_var_$ = 1;
                    // A blocked call's outcome is taken from the strand. The panic field is reset
                    // before the panic is thrown, so it is not rethrown on a later call.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The long is handed to writeInt16 as is, so any handling of values
                        // outside 16 bits happens in the helper.
                        $_ret_jobject_var_$ = DataChannelUtils.writeInt16($_param_jobject_var_$, i);
                    }
                    // If the write yielded, the result checks wait until the method is re-entered.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // The wrapping step affects only raw Java objects. A numeric result such as a
                    // Long would stay unwrapped and then fail the cast, because the union accepts
                    // only nil and errors.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // Nil means the 16-bit write succeeded. An io error value of one of the five
                    // listed types is returned for the caller to handle.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // Ballerina errors are rethrown as they are.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Java exceptions are wrapped as interop errors.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The saved frame holds i in _2 so the value survives the yield.
        writeInt16ExternFrame $_frame_$ = new writeInt16ExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = i;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes i to dataChannel through DataChannelUtils.writeInt32. It has the same structure as
     * writeInt16Extern, and i is again passed as a long without any range check here.
     */
    public static Object writeInt32Extern(Strand __strand, ObjectValue dataChannel, boolean isSync, long i,
                                     boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // The frame for this call is popped, and resumeIndex decreases by one.
            writeInt32ExternFrame $_frame_$ = (writeInt32ExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            i = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // The resume point is set before the helper call.
                    $_state_var_$ = 1;
                    // After blocking, the stored return value or panic is used and the int is not
                    // written again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The write happens here, and its result goes through the same conversion
                        // and cast as the other write methods.
                        $_ret_jobject_var_$ = DataChannelUtils.writeInt32($_param_jobject_var_$, i);
                    }
                    // A yield ends this pass early through the frame push below.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // Raw Java objects become HandleValue instances. Null passes through unchanged
                    // so it can match nil.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // Success must come back as null. An error value of one of the five io types
                    // is returned rather than thrown.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // An ErrorValue is passed on unwrapped.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Any other Throwable becomes an interop error.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame is saved so the 32-bit write can be continued or its result collected on
        // re-entry.
        writeInt32ExternFrame $_frame_$ = new writeInt32ExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = i;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes i to dataChannel through DataChannelUtils.writeInt64. The long is passed unchanged,
     * since it already holds 64 bits.
     */
    public static Object writeInt64Extern(Strand __strand, ObjectValue dataChannel, boolean isSync, long i,
                                     boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // The pop must pair with the push at the end of the previous pass through this method.
            writeInt64ExternFrame $_frame_$ = (writeInt64ExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            i = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // The state is moved to 1 before the native call is attempted.
                    $_state_var_$ = 1;
                    // When re-entered after blocking, the strand's stored outcome replaces a
                    // second call, and a stored panic is cleared and thrown.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // This is the only place the 64-bit value is written.
                        $_ret_jobject_var_$ = DataChannelUtils.writeInt64($_param_jobject_var_$, i);
                    }
                    // On a yield, the break hands control to the frame push, with the state still
                    // at 1.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // A raw Java object result is wrapped so it becomes a Ballerina value before
                    // the cast.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // Only nil or one of the five io error types gets past the cast.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // A Ballerina error escapes unchanged.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // A Java exception is wrapped with createInteropError.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame keeps i, the flags and the channel slot for the next entry.
        writeInt64ExternFrame $_frame_$ = new writeInt64ExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = i;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes text to dataChannel through DataChannelUtils.writeString, together with a second
     * BString argument named byteChannel. The channel and both strings each get a working slot, so
     * this frame carries three of them.
     */
    public static Object writeStringExtern(Strand __strand, ObjectValue dataChannel, boolean isSync, BString text,
                                      boolean isSync0, BString byteChannel, boolean isSync1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These are three working slots: the channel, then text, then the second string.
        ObjectValue $_param_jobject_var_$ = null;
        BString $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // The pop pairs with the push at the end and lowers resumeIndex by one.
            writeStringExternFrame $_frame_$ = (writeStringExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            text = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            byteChannel = $_frame_$._3;
            isSync1 = $_frame_$._syn2;
            // The frame's var fields are numbered one higher than the locals. var0 restores the
            // channel slot, var1 restores text and var2 restores the second string. The push at
            // the end uses the same mapping.
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_param_jobject_var0_$ = $_frame_$.$_param_jobject_var1_$;
            $_param_jobject_var1_$ = $_frame_$.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                    // Both strings are copied into their slots before the call, so a yield can
                    // save them alongside the channel.
                    $_param_jobject_var0_$ = (BString) text;
                    $_param_jobject_var1_$ = (BString) byteChannel;
                case 1:
                    // Recording state 1 first means a yield inside writeString resumes at the
                    // blocked check, not at the copies.
                    $_state_var_$ = 1;
                    // A blocked call's result or panic is taken from the strand. The panic is
                    // cleared before it is thrown.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The channel, text and second string are passed in this order. If the
                        // order changes, the frame mapping above must still restore each slot
                        // correctly.
                        $_ret_jobject_var_$ = DataChannelUtils.writeString($_param_jobject_var_$, $_param_jobject_var0_$,
                                $_param_jobject_var1_$);
                    }
                    // A yield skips the cast, and the frame push records state 1.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // A non-null raw Java result is wrapped in a HandleValue. Values that are
                    // already Ballerina values, and null, are left unchanged.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // A completed write returns null, and an error matching one of the five io
                    // types is passed back as a value.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // Ballerina errors are rethrown without wrapping.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Other exceptions become interop errors.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame stores both strings twice: once as the arguments in _2 and _3, and once as the
        // working slots var1 and var2.
        writeStringExternFrame $_frame_$ = new writeStringExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = text;
        $_frame_$._syn1 = isSync0;
        $_frame_$._3 = byteChannel;
        $_frame_$._syn2 = isSync1;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_param_jobject_var1_$ = (BString) $_param_jobject_var0_$;
        $_frame_$.$_param_jobject_var2_$ = (BString) $_param_jobject_var1_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }

    /**
     * Writes i to dataChannel through DataChannelUtils.writeVarInt. i is passed as a long, with no
     * encoding or bounds check in this method.
     */
    public static Object writeVarIntExtern(Strand __strand, ObjectValue dataChannel, boolean isSync, long i,
                                      boolean isSync0) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_result_var_$ = null;
        int $_state_var_$ = 0;

        if (__strand.resumeIndex > 0) {
            // The frame pushed on the last yield is restored, and the stack index is lowered
            // accordingly.
            writeVarIntExternFrame $_frame_$ = (writeVarIntExternFrame) __strand.frames[--__strand.resumeIndex];
            $_ret_result_var_$ = $_frame_$._0;
            dataChannel = $_frame_$._1;
            isSync = $_frame_$._syn0;
            // i is restored so that a resume that is not flagged as blocked repeats the write with
            // the same value.
            i = $_frame_$._2;
            isSync0 = $_frame_$._syn1;
            $_param_jobject_var_$ = $_frame_$.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $_frame_$.$_ret_jobject_var_$;
            $_state_var_$ = $_frame_$.state;
        }
        try {
            switch ($_state_var_$) {
                case 0:
                    int $_temp_yield_$ = 0;
                    $_param_jobject_var_$ = (ObjectValue) dataChannel;
                case 1:
                    // State 1 is set before the write so that the resume point survives a yield.
                    $_state_var_$ = 1;
                    // After blocking, the stored returnValue stands in for the result, and a
                    // stored panic is cleared and then thrown.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError t = __strand.panic;
                            __strand.panic = null;
                            throw t;
                        }
                        $_ret_jobject_var_$ = (Object) __strand.returnValue;
                    } else {
                        // The var-int write is carried out here. Its return value goes through the
                        // conversion and cast below.
                        $_ret_jobject_var_$ = DataChannelUtils.writeVarInt($_param_jobject_var_$, i);
                    }
                    // A yield stops here, and the frame is pushed below with the state still at 1.
                    if (__strand.isYielded()) {
                        break;
                    }
                    $_ret_result_var_$ = $_ret_jobject_var_$;
                    // Only a non-null raw Java object is wrapped. Existing Ballerina values and
                    // null pass through unchanged.
                    if (!($_ret_result_var_$ instanceof ErrorValue) && !($_ret_result_var_$ instanceof Number) &&
                            !($_ret_result_var_$ instanceof Boolean) && !($_ret_result_var_$ instanceof SimpleValue)
                             && $_ret_result_var_$ != null && !($_ret_result_var_$ instanceof RefValue)) {
                        $_ret_result_var_$ = new HandleValue($_ret_result_var_$);
                    }
                    // Null signals success, and any of the five io error types is returned as an
                    // error value. Other values fail the cast.
                    $_ret_result_var_$ = TypeChecker.checkCast($_ret_result_var_$, new BUnionType(new BType[]{
                                                                  ___init.$type$GenericError,
                                                                  ___init.$type$ConnectionTimedOutError,
                                                                  ___init.$type$AccessDeniedError,
                                                                  ___init.$type$FileNotFoundError,
                                                                  ___init.$type$EofError, BTypes.typeNull
                                                               }, 5, true));
               case 2:
                   $_temp_yield_$ = 2;
               case 3:
                   $_temp_yield_$ = 3;
                   return $_ret_result_var_$;
            }
        } catch (ErrorValue $cause_$) {
            // Ballerina error values are passed on as they are.
            throw $cause_$;
        } catch (Throwable $throwable_$) {
            // Java exceptions from writeVarInt or from the checks are wrapped as interop errors.
            throw BallerinaErrors.createInteropError($throwable_$);
        }
        // The frame keeps i, the channel slot and state 1 so that the var-int write can be
        // resumed.
        writeVarIntExternFrame $_frame_$ = new writeVarIntExternFrame();
        $_frame_$._0 = $_ret_result_var_$;
        $_frame_$._1 = dataChannel;
        $_frame_$._syn0 = isSync;
        $_frame_$._2 = i;
        $_frame_$._syn1 = isSync0;
        $_frame_$.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var_$;
        $_frame_$.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        $_frame_$.state = $_state_var_$;
        // The post-increment push is the counterpart of the pre-decrement pop at entry. With
        // resumeIndex 0, the frame lands in frames[0].
        __strand.frames[__strand.resumeIndex++] = $_frame_$;
        return $_ret_result_var_$;
    }
}
