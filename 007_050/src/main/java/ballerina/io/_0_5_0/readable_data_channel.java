/*
 * Provides static entry points that act on a readable data channel object, each passing its
 * arguments to one DataChannelUtils operation: set the channel up over a byte channel and an
 * encoding, read an int, float, boolean, string or variable-length int, or close it. Every method
 * is a small resumable state machine driven by the Strand it receives. It checks for cancellation,
 * pops a saved frame when strand.resumeIndex is positive, and makes the external call in state 1.
 * If the strand yields during that call, it pushes a frame of its locals onto strand.frames and
 * returns early. On re-entry it takes the outcome from strand.returnValue or rethrows strand.panic
 * rather than calling again. The read and close methods then box foreign values in HandleValue and
 * cast the result to a union of the expected value type and five error types held in ___init.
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
 * Holds only static methods and no fields. All per-call state lives in locals and in the frames
 * pushed onto the Strand, which also carries the cancel flag, the blocked-on-extern flag, any
 * pending panic and the value returned after a yield.
 */
public class readable_data_channel {

    /**
     * Sets dataChannel up over byteChannel with the given encoding through a single
     * DataChannelUtils.initReadableDataChannel call. $result$ is never assigned, so both the
     * normal return and the yield return give null. Unlike the read methods, there is no try block
     * here, so an exception thrown by the call leaves this method unwrapped.
     */
    public static Object initReadableDataChannel(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid,
                                 ObjectValue byteChannel, boolean byteChannel$isVoid, BString encoding, boolean encoding$isVoid){
        // This check runs on every entry, including a resume, and it comes before the frame pop. A
        // cancelled strand therefore throws with its saved frame still in strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These copies of the object arguments are what the call in state 1 uses. The saved frame
        // carries them, so a resumed run sees the same objects.
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $result$ = null;
        // 0 marks a fresh run. 1 is the only state that can ever be saved, because it is set just
        // before the external call, so a resume always enters the switch at case 1.
        int state = 0;
        // A positive resumeIndex means the strand is re-entering after a yield. The index is
        // decremented before the read, which pairs with the post-increment on save. For example, a
        // yield at index 0 stores into frames[0] and leaves the index at 1; the resume then reads
        // frames[0] and leaves it back at 0.
        if (strand.resumeIndex > 0) {
            // The cast expects the frame on top of the stack to belong to this method. Frames must
            // be popped in the reverse order they were pushed.
            initReadableDataChannelFrame cp = (initReadableDataChannelFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            byteChannel = cp._2;
            byteChannel$isVoid = cp._syn1;
            encoding = cp._3;
            encoding$isVoid = cp._syn2;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = cp.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = cp.$_param_jobject_var2_$;
            state = cp.state;
        }
// The label lets the yield check jump past every return straight to the frame-saving code below
// the loop. Every other path returns from inside the switch.
OUTER:
        while (true) {
            switch (state) {
                // The cases fall through on purpose. A fresh run executes case 0 and then case 1;
                // a resumed run starts at case 1 with the copies already restored from the frame.
                case 0:
                    {
                        int step = 0;
                        $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        $_param_jobject_var1_$ = (ObjectValue) byteChannel;
                        $_param_jobject_var2_$ = (BString) encoding;
                    }
                case 1:
                    {
                        // State is recorded before the external call, so a yield inside it is
                        // saved as state 1 and the resume lands back here.
                        state = 1;
                        {
                            // When the strand comes back blocked on an external call, the flag is
                            // cleared first so it is consumed only once. A panic left by the
                            // external work is cleared from the strand and rethrown instead of
                            // retrying the call.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                            } else {
                                // This is reached only on a fresh run. The call gives back no
                                // value, so this method reads nothing from strand.returnValue on
                                // resume.
                                DataChannelUtils.initReadableDataChannel($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                            }
                        }
                        // A yield sends control to the frame save. Otherwise control falls through
                        // cases 2 and 3, which return the still-null $result$.
                        if (strand.isYielded()) {
                            break OUTER;
                        }
                    }
                case 2:
                    {
                        int step = 2;
                    }
                case 3:
                    {
                        int step = 3;
                        return $result$;
                    }
            }
            break;
        }
        // Reached only through break OUTER. This stores the arguments, their isVoid flags, the
        // copies and the state at strand.frames[resumeIndex] and then advances the index, so the
        // next entry with a positive index pops this frame.
        initReadableDataChannelFrame cp = new initReadableDataChannelFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp._2 = byteChannel;
        cp._syn1 = byteChannel$isVoid;
        cp._3 = encoding;
        cp._syn2 = encoding$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        cp.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        // The caller gets null here. The real outcome is produced when the strand re-enters this
        // method at state 1.
        return $result$;
    }

    /**
     * Returns the result of DataChannelUtils.readInt16 on dataChannel, cast to an int or one of
     * the five error types. On a yield it saves a frame and returns null, then finishes on
     * re-entry from strand.returnValue.
     */
    public static Object readInt16Extern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        // Holds the raw external outcome, taken either from the direct call or from
        // strand.returnValue on resume, before any boxing or casting.
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        // Restores the result, the argument, its flag, the copy, the raw return slot and the
        // state, all saved by this method's own frame push further down.
        if (strand.resumeIndex > 0) {
            readInt16ExternFrame cp = (readInt16ExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            // Everything in the state machine runs inside this try. A thrown ErrorValue propagates
            // as it is, and any other Throwable, such as an exception out of DataChannelUtils, is
            // converted by createInteropError.
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                // On resume, the outcome the external work left in
                                // strand.returnValue is used in place of a new read. The channel
                                // is therefore read only once per logical call, even across a
                                // yield.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readInt16($_param_jobject_var0_$);
                                }
                            }
                            // A yield here skips the conversion entirely; conversion happens on
                            // the resumed pass, once strand.returnValue holds the outcome.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Errors, boxed numbers, booleans, simple values and reference values
                            // pass through as they are. Anything else is boxed in a HandleValue
                            // before the cast. A null outcome matches none of these instanceof
                            // tests, so it would be boxed rather than passed on.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // A new union of typeInt and the five error types from ___init is
                            // built on every call. Whatever checkCast returns against it is this
                            // method's result.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    // Every path into case 1 either returns or breaks out, so nothing passes
                    // through cases 2 and 3 in this method.
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // Mirrors the restore at the top field for field. A field added to one side must be added
        // to the other, or a resume would see stale or null values.
        readInt16ExternFrame cp = new readInt16ExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Same flow as readInt16Extern, but it calls DataChannelUtils.readInt32 and casts the outcome
     * to a union of typeInt and the five error types.
     */
    public static Object readInt32Extern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        // Checking cancellation first means a cancelled strand never reaches the channel, whether
        // the call is fresh or resumed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // This pop pairs with the push further down. It restores state 1, so the switch goes
            // straight to the resume branch of case 1.
            readInt32ExternFrame cp = (readInt32ExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                // On resume, the read is not repeated. The outcome is
                                // strand.returnValue, unless the strand carries a panic, which is
                                // cleared and rethrown.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readInt32($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // A boxed Long or other Number is left as it is, so the int member of
                            // the union can match it directly.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The union has the same members as in the other int readers. Only the
                            // DataChannelUtils call differs between them.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // Runs only after a yield. The frame keeps the raw return slot as well, so it is restored
        // along with the other locals on re-entry.
        readInt32ExternFrame cp = new readInt32ExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Calls DataChannelUtils.readInt64 on dataChannel and returns its outcome cast to the
     * int-or-error union. It yields and resumes exactly like the other int readers.
     */
    public static Object readInt64Extern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        // The index is decremented before it is used, so a resumeIndex of 1 reads frames[0].
        if (strand.resumeIndex > 0) {
            readInt64ExternFrame cp = (readInt64ExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // The call runs only on a fresh pass. A resumed pass takes its
                                    // value from the strand instead.
                                    $_ret_jobject_var_$ = DataChannelUtils.readInt64($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            BType targetType = new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            // The cast runs on the fresh pass when the call did not yield, and on
                            // the resumed pass after the value is picked up. It runs once per
                            // completed call.
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                // An ErrorValue, including one raised by the cast or by the external call, passes
                // through this method unchanged.
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // Saves the state as 1, the only value it can hold at this point, so the resume re-enters
        // at the external-call step.
        readInt64ExternFrame cp = new readInt64ExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Calls DataChannelUtils.readFloat32 and casts the outcome to a union whose value member is
     * typeFloat rather than typeInt. The rest of the flow matches the int readers.
     */
    public static Object readFloat32Extern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readFloat32ExternFrame cp = (readFloat32ExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readFloat32($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // A boxed Float or Double is a Number and so is handed to the cast
                            // unboxed by HandleValue.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The union is typeFloat plus the five error types. A numeric outcome
                            // must satisfy the float member for the cast to yield it.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeFloat, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                // Wrapping here turns a plain Java exception from readFloat32 into a runtime error
                // value for the caller.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        readFloat32ExternFrame cp = new readFloat32ExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Calls DataChannelUtils.readFloat64 and returns its outcome cast to the float-or-error union,
     * with the same frame save on yield and pickup from strand.returnValue on resume.
     */
    public static Object readFloat64Extern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readFloat64ExternFrame cp = (readFloat64ExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                // The blocked flag is reset before the panic test, so it is
                                // cleared on both the panic path and the value path.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readFloat64($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // This union has the same members as the one in readFloat32Extern.
                            // Only the DataChannelUtils call differs.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeFloat, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // Pushed at strand.frames[resumeIndex], and then the index grows by one. On re-entry, the
        // pop at the top reads this same slot.
        readFloat64ExternFrame cp = new readFloat64ExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Calls DataChannelUtils.readBool and returns its outcome cast to a union of typeBoolean and
     * the five error types.
     */
    public static Object readBoolExtern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readBoolExternFrame cp = (readBoolExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readBool($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // A java.lang.Boolean outcome passes the Boolean test here and is left
                            // as it is for the typeBoolean member.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The union's value member is typeBoolean. Errors from the channel
                            // come back as one of the five error types instead.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeBoolean, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                // Any non-ErrorValue throwable from readBool or from the resume path is turned
                // into an interop error here.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        readBoolExternFrame cp = new readBoolExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Reads a string through DataChannelUtils.readString, passing nBytes and encoding, and returns
     * it cast to a union of typeString and the five error types.
     */
    public static Object readStringExtern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid,
                                          long nBytes, boolean nBytes$isVoid, BString encoding, boolean encoding$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the object arguments get copies. nBytes is a primitive long, so it is passed
        // straight to the call and kept in the frame as it is.
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readStringExternFrame cp = (readStringExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            // The length and encoding, with their isVoid flags, come back from the frame. A
            // resumed run therefore sees the values from the first entry.
            nBytes = cp._2;
            nBytes$isVoid = cp._syn1;
            encoding = cp._3;
            encoding$isVoid = cp._syn2;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = cp.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                            // The encoding copy is taken on the fresh pass only. On resume it
                            // comes from the frame, so it still matches the original call.
                            $_param_jobject_var2_$ = (BString) encoding;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // The byte count and encoding reach the external read exactly
                                    // as received or restored; this method applies no checks or
                                    // defaults to them.
                                    $_ret_jobject_var_$ = DataChannelUtils.readString($_param_jobject_var0_$, nBytes, $_param_jobject_var2_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The union's value member is typeString. An outcome that is neither a
                            // string nor one of the five errors goes to checkCast as it is or
                            // inside a HandleValue.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeString, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        readStringExternFrame cp = new readStringExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        // The long byte count is stored next to the object arguments, so a resume rebuilds the
        // full argument list before the switch.
        cp._2 = nBytes;
        cp._syn1 = nBytes$isVoid;
        cp._3 = encoding;
        cp._syn2 = encoding$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Calls DataChannelUtils.readVarInt on dataChannel and returns its outcome cast to the
     * int-or-error union, with the same yield and resume handling as the fixed-width int readers.
     */
    public static Object readVarIntExtern(final Strand strand, ObjectValue dataChannel, boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readVarIntExternFrame cp = (readVarIntExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                // A resume with a pending panic leaves no return value behind,
                                // because the panic is thrown before strand.returnValue is read.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    $_ret_jobject_var_$ = DataChannelUtils.readVarInt($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // A variable-length read shares the int union with the fixed-width
                            // readers, so a caller gets the same value and error shapes from all
                            // of them.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError}, 4, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // The frame class is specific to this method. The restore cast at the top expects exactly
        // this type on top of strand.frames.
        readVarIntExternFrame cp = new readVarIntExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Closes dataChannel through DataChannelUtils.closeDataChannel. It returns null on success or
     * one of the five error types, cast to a union that includes typeNull.
     */
    public static Object closeReadableDataChannelExtern(final Strand strand, ObjectValue dataChannel,
                                                        boolean dataChannel$isVoid){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReadableDataChannelExternFrame cp = (closeReadableDataChannelExternFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            dataChannel = cp._1;
            dataChannel$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            $_param_jobject_var0_$ = (ObjectValue) dataChannel;
                        }
                    case 1:
                        {
                            state = 1;
                            {
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // A resumed pass never calls close again. It takes the outcome
                                    // left in strand.returnValue, or rethrows the strand's panic.
                                    $_ret_jobject_var_$ = DataChannelUtils.closeDataChannel($_param_jobject_var0_$);
                                }
                            }
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Unlike the read methods, this test also lets null through unboxed,
                            // so a successful close reaches the cast as null and matches typeNull
                            // instead of becoming a HandleValue.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult == null || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The five error types come first and typeNull last. A null outcome is
                            // cast through this union and returned as null.
                            BType targetType = new BUnionType(new BType[]{___init.$type$GenericError, ___init.$type$ConnectionTimedOutError, ___init.$type$AccessDeniedError, ___init.$type$FileNotFoundError, ___init.$type$EofError, BTypes.typeNull}, 5, true);
                            $result$ = TypeChecker.checkCast(tempResult, targetType);
                            return $result$;
                        }
                    case 2:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 3;
                            return $result$;
                        }
                }
                break;
            } catch (ErrorValue rte) {
                throw rte;
            } catch (Throwable rte) {
                // Failures thrown while closing, other than runtime ErrorValues, come back to the
                // caller as interop errors.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // As in every method here, this save runs only after a yield. The null returned below is a
        // placeholder, and the close outcome arrives on re-entry.
        closeReadableDataChannelExternFrame cp = new closeReadableDataChannelExternFrame();
        cp._0 = $result$;
        cp._1 = dataChannel;
        cp._syn0 = dataChannel$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }
}
