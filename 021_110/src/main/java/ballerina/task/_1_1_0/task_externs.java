/*
 * Bridges seven listener operations (init, attach, detach, start, stop, pause, resume) to the
 * matching static methods of ListenerActions, and every one of them has the same resumable shape.
 * Each method checks for cancellation and pops a saved frame from strand.frames when
 * strand.resumeIndex is positive. It then either calls the action or, when the strand was blocked
 * on an extern, takes the value or panic already stored on the strand. A finished result is
 * wrapped as a handle if needed and cast to the ListenerError-or-nil union before it is returned.
 * On a yield the locals go into a per-function frame pushed at resumeIndex, so the frames form a
 * stack that later entries unwind in reverse order.
 */
package ballerina.task._1_1_0;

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
import org.belmezo.stdlib.task.ListenerActions;

/**
 * The task module's external functions: each is a resumable call into ListenerActions and returns
 * nil or a ListenerError. If the strand yields during the call, the function saves its locals in a
 * frame on strand.frames and carries on from the saved state when it is entered again.
 */
public class task_externs {

    /**
     * Sets up the listener's trigger from its configuration: a positive interval for a timer.
     */
    public static Object initExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid) {
        // This is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved state on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A fresh call starts with these locals null and state 0. The block below overwrites all
        // of them when a saved frame exists, so a resumed call carries on with exactly the values
        // it had when it yielded.
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        // resumeIndex counts the frames that were pushed and not yet popped, so a positive value
        // marks this call as a re-entry. The pre-decrement pops the top frame, and the cast
        // assumes initExternal pushed it, which holds only if entries unwind in the reverse order
        // of the pushes.
        if (strand.resumeIndex > 0) {
            initExternalFrame cp = (initExternalFrame) strand.frames[--strand.resumeIndex];
            // The field mapping matches the save block at the end of the method: _0 is the result,
            // _1 the listener and _syn0 its isVoid flag.
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = cp.$_ret_jobject_var_$;
            state = cp.state;
        }
// The labelled loop lets a yield jump straight to the frame-saving code with break OUTER, which
// skips the conversion and the return in case 1.
OUTER:
        while (true) {
            try {
                // There is no break between the cases, so a fresh call with state 0 copies its
                // argument and then falls through into case 1.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // This cast copy is the value that is passed to ListenerActions and
                            // saved in any frame.
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                        }
                    case 1:
                        {
                            // state is set to 1 before the call, so a frame saved after a yield
                            // records 1 and the re-entry skips the copying in case 0. The argument
                            // comes back from the frame instead.
                            state = 1;
                            {
                                // On a re-entry after the strand blocked on the external call, the
                                // action is not called a second time and its outcome is read from
                                // the strand instead.
                                if (strand.isBlockedOnExtern()) {
                                    // The flag is cleared first, so a later pass through this
                                    // point calls ListenerActions again rather than reusing a
                                    // stale returnValue.
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        // The panic is cleared before it is thrown, so it is
                                        // raised once and not again on a later re-entry. If it is
                                        // an ErrorValue, the first catch rethrows it unchanged;
                                        // otherwise the Throwable catch wraps it as an interop
                                        // error.
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // On the normal path the listener object is handed to
                                    // ListenerActions.init and its return value is taken as it is.
                                    $_ret_jobject_var_$ = ListenerActions.init($_param_jobject_var0_$);
                                }
                            }
                            // The check comes after the call because the action may leave the
                            // strand yielded. In that case the result is not final and the locals
                            // must be saved for the next entry.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Errors, numbers, booleans, SimpleValue and RefValue instances and
                            // null pass through unchanged. Anything else, such as a plain Java
                            // object, is wrapped in a HandleValue so that checkCast receives a
                            // runtime value.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The target is the union of the module's ListenerError type and the
                            // null type, so a ListenerError result or a null result passes. For
                            // any other value, checkCast decides the outcome.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
                            // $result$ is assigned only here, right before the return, so a frame
                            // saved on the yield path always carries null in _0.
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
        // This code is reached only through break OUTER. Every local, including the arguments and
        // their isVoid flags, goes into a new frame stored at resumeIndex before the index is
        // incremented, which mirrors the pre-decrement pop at the top.
        initExternalFrame cp = new initExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        // On this path $result$ is still null, because it is set only on the normal return, so the
        // caller receives null while the real outcome waits for the re-entry.
        return $result$;
    }

    /**
     * Attaches a service; each firing calls its resource function with the attachments.
     */
    public static Object attachExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid, ObjectValue serviceObj, boolean serviceObj$isVoid, ArrayValue attachments, boolean attachments$isVoid) {
        // As in initExternal, cancellation is checked before the frame stack is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // There are two parameter copies here, one for the listener and one for the service. The
        // attachments array is passed to the action directly and so needs no copy of its own.
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The popped frame must be an attachExternalFrame. _2 and _3 hold the service and the
            // attachments, and _syn1 and _syn2 hold their isVoid flags, matching the save block
            // below.
            attachExternalFrame cp = (attachExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
            serviceObj = cp._2;
            serviceObj$isVoid = cp._syn1;
            attachments = cp._3;
            attachments$isVoid = cp._syn2;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = cp.$_param_jobject_var1_$;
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
                            // Both objects are cast to ObjectValue and kept for the call and for
                            // any saved frame.
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                            $_param_jobject_var1_$ = (ObjectValue) serviceObj;
                        }
                    case 1:
                        {
                            // This is set to 1 before the call, so a yielded call re-enters at the
                            // call and not at the copies above.
                            state = 1;
                            {
                                // A re-entry after blocking reads the stored return value or panic
                                // instead of attaching the service a second time.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        // The panic is cleared before it is thrown, so the same
                                        // panic is not raised again on a later entry.
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // The listener, the service and the attachments array go to
                                    // ListenerActions.attach in that order.
                                    $_ret_jobject_var_$ = ListenerActions.attach($_param_jobject_var0_$, $_param_jobject_var1_$, attachments);
                                }
                            }
                            // A yielded strand skips the cast and the return so that the frame can
                            // be saved below.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // The handle wrapping is the same as in initExternal: only values
                            // outside the listed runtime types and null are wrapped.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // The union is ListenerError or nil. For example, a null return from
                            // attach is not wrapped and goes to the cast unchanged.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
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
        // The frame saves the result slot, the three arguments with their isVoid flags, the two
        // parameter copies, the raw return value and state. It is then pushed at resumeIndex and
        // the index is incremented.
        attachExternalFrame cp = new attachExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp._2 = serviceObj;
        cp._syn1 = serviceObj$isVoid;
        cp._3 = attachments;
        cp._syn2 = attachments$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        // This value is null here, because the only assignment of $result$ is on the normal return
        // path.
        return $result$;
    }

    /**
     * Detaches a service: later firings leave it out.
     */
    public static Object detachExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid, ObjectValue serviceObj, boolean serviceObj$isVoid) {
        // Cancellation again throws before any saved frame is consumed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        // The layout is that of attachExternalFrame without the attachments slot: _2 and _syn1
        // hold the service and its flag.
        if (strand.resumeIndex > 0) {
            detachExternalFrame cp = (detachExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
            serviceObj = cp._2;
            serviceObj$isVoid = cp._syn1;
            $_param_jobject_var0_$ = cp.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = cp.$_param_jobject_var1_$;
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
                            // These are the listener and service copies; detach takes no
                            // attachments.
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                            $_param_jobject_var1_$ = (ObjectValue) serviceObj;
                        }
                    case 1:
                        {
                            // Recording state 1 first means that a frame saved after a yield
                            // resumes at the detach call.
                            state = 1;
                            {
                                // On a re-entry after blocking, the outcome already stored on the
                                // strand is used, so the service is not detached twice.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // The listener and the service are passed to
                                    // ListenerActions.detach in that order.
                                    $_ret_jobject_var_$ = ListenerActions.detach($_param_jobject_var0_$, $_param_jobject_var1_$);
                                }
                            }
                            // A yield leaves the result unconverted and jumps to the frame save.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Values outside the listed runtime types are wrapped in a HandleValue
                            // before the cast.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            // This is the same ListenerError-or-nil union that the other methods
                            // use, and it is built again on each call.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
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
        // The frame is pushed at resumeIndex and the index is incremented, so the matching pop at
        // the top of the next entry finds it.
        detachExternalFrame cp = new detachExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp._2 = serviceObj;
        cp._syn1 = serviceObj$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Schedules the listener's trigger; a bad cron expression gives a ListenerError.
     */
    public static Object startExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid) {
        // This is the same cancellation guard that the other actions use.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // This pops a startExternalFrame. The cast is outside the try, so if a frame of
            // another class is on top, the failed cast is not turned into an interop error.
            startExternalFrame cp = (startExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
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
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                        }
                    case 1:
                        {
                            // Any frame saved from this call records state 1, so a re-entry goes
                            // straight to the start step.
                            state = 1;
                            {
                                // After blocking, the stored value or panic takes the place of a
                                // second call to start.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // Only the listener is passed to ListenerActions.start.
                                    $_ret_jobject_var_$ = ListenerActions.start($_param_jobject_var0_$);
                                }
                            }
                            // Nothing past this point runs on a yielded strand until it re-enters.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Only values that are not already runtime values or null are wrapped.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
                            // No frame is saved on this path. A call that yields once and then
                            // finishes therefore leaves resumeIndex where it started: one push on
                            // the first entry and one pop on the re-entry.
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
                // Any non-ErrorValue failure from start, the wrapping or the cast reaches the
                // caller as an interop error.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // This is the same push as in the other methods: the fields are copied, the frame is
        // stored at resumeIndex and the index is then incremented.
        startExternalFrame cp = new startExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Removes the listener's trigger, so no more firings come.
     */
    public static Object stopExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid) {
        // Cancellation is checked before the frame pop, as in the other actions.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // stopExternalFrame uses the same single-listener layout as the frames for init,
            // start, pause and resume.
            stopExternalFrame cp = (stopExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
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
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                        }
                    case 1:
                        {
                            // State 1 is recorded before the stop call, so any saved frame resumes
                            // at the call.
                            state = 1;
                            {
                                // A re-entry after blocking takes the stored outcome instead of
                                // calling stop again.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // Only the listener is passed to ListenerActions.stop.
                                    $_ret_jobject_var_$ = ListenerActions.stop($_param_jobject_var0_$);
                                }
                            }
                            // A yield skips the conversion; the locals are saved below for the
                            // next entry.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // Values outside the listed runtime types, for example a plain Java
                            // object, become a HandleValue before the cast.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
                            // The value returned is the cast result, so the caller sees either a
                            // ListenerError or nil.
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
                // Non-ErrorValue throwables are wrapped, and ErrorValue instances pass through the
                // catch above unchanged.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // This frame holds the same fields that the restore block at the top reads back.
        stopExternalFrame cp = new stopExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        return $result$;
    }

    /**
     * Holds the listener's firings until resumeExternal.
     */
    public static Object pauseExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid) {
        // A cancelled strand throws here, before its saved pause frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The fields read back are those of pauseExternalFrame: _0 result, _1 listener, _syn0
            // its flag, plus the parameter copy, the raw return value and state.
            pauseExternalFrame cp = (pauseExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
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
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                        }
                    case 1:
                        {
                            // Setting state to 1 before the call makes a saved frame resume at the
                            // pause step.
                            state = 1;
                            {
                                // After blocking, the return value or panic stored on the strand
                                // replaces a second call to pause.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // Only the listener is passed to ListenerActions.pause.
                                    $_ret_jobject_var_$ = ListenerActions.pause($_param_jobject_var0_$);
                                }
                            }
                            // A yielded strand leaves the result pending and goes to the frame
                            // save.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // The result is wrapped in a HandleValue only when it is not already
                            // one of the listed runtime value kinds or null.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
                            // The result is checked against ListenerError or nil before it is
                            // returned.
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
        // The locals are saved so that the next entry, finding resumeIndex positive, can pop this
        // frame and continue at state 1.
        pauseExternalFrame cp = new pauseExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        // This returns null on the yield path, because $result$ has not been assigned yet.
        return $result$;
    }

    /**
     * Lets a paused listener fire again.
     */
    public static Object resumeExternal(final Strand strand, ObjectValue listener, boolean listener$isVoid) {
        // This is the same cancellation guard, placed ahead of any frame pop.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $result$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // This pops a resumeExternalFrame, whose layout matches that of the pause frame.
            resumeExternalFrame cp = (resumeExternalFrame) strand.frames[--strand.resumeIndex];
            $result$ = cp._0;
            listener = cp._1;
            listener$isVoid = cp._syn0;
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
                            $_param_jobject_var0_$ = (ObjectValue) listener;
                        }
                    case 1:
                        {
                            // State 1 is recorded first, so a re-entry skips case 0 and goes to
                            // the resume call.
                            state = 1;
                            {
                                // A re-entry after blocking uses the outcome stored on the strand
                                // rather than calling resume again.
                                if (strand.isBlockedOnExtern()) {
                                    strand.blockedOnExtern = false;
                                    if (strand.panic != null) {
                                        BError panic = strand.panic;
                                        strand.panic = null;
                                        throw panic;
                                    }
                                    $_ret_jobject_var_$ = strand.returnValue;
                                } else {
                                    // Only the listener is passed to ListenerActions.resume.
                                    $_ret_jobject_var_$ = ListenerActions.resume($_param_jobject_var0_$);
                                }
                            }
                            // A yield ends this pass; the conversion runs only on a later entry
                            // that finishes.
                            if (strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // As in the other methods, only values of a kind outside the listed
                            // runtime types are wrapped as a handle.
                            if (tempResult instanceof ErrorValue || tempResult instanceof Number || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue || tempResult == null) {
                                // Do nothing
                            } else {
                                Object origin = tempResult;
                                tempResult = new HandleValue(origin);
                            }
                            BType targetType = new BUnionType(new BType[]{___init.$type$ListenerError, BTypes.typeNull}, 5, true);
                            // The cast result, ListenerError or nil, is stored and returned in the
                            // same step.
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
                // Any failure that is not an ErrorValue reaches the caller as an interop error.
                throw BallerinaErrors.createInteropError(rte);
            }
        }
        // The frame is built from the current locals, stored at resumeIndex, and the index is then
        // incremented.
        resumeExternalFrame cp = new resumeExternalFrame();
        cp._0 = $result$;
        cp._1 = listener;
        cp._syn0 = listener$isVoid;
        cp.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        cp.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        cp.state = state;
        strand.frames[strand.resumeIndex++] = cp;
        // On the yield path this value is null, and the real result comes from a later entry that
        // pops this frame.
        return $result$;
    }
}
