/*
 * Connects Ballerina-side time operations to Java code: each public method forwards its arguments
 * to a static ExternMethods method, or to System.nanoTime in nanoTime, and returns the result,
 * checked with TypeChecker.checkCast where it is not a plain long. Every method runs as a
 * resumable state machine on the calling Strand. It pops a saved frame from strand.frames when
 * resumeIndex is positive and pushes a new one when the strand yields. A resumed call takes the
 * extern outcome from strand.returnValue or strand.panic instead of calling again. ErrorValue
 * exceptions pass through unchanged, and other throwables become interop errors.
 */
package ballerina.time._1_0_0;

import java.util.ArrayList;
import java.util.List;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.time.nativeimpl.ExternMethods;

/**
 * This class contains native functions which are used by Ballerina functions.
 */
public class timelib {

    /**
     * Returns the text that ExternMethods.toString produces for the time map t$, after checking
     * that it is a Ballerina string. On a yield, t$ and check$t go into the frame, so the resumed
     * call sees the arguments it started with.
     */
    public static BString toString(Strand tmp$strand, MapValue t$, boolean check$t) {
        // Cancellation is tested before the frame is popped, so a cancelled strand throws at once,
        // even on a resumed entry, whose saved frame then stays on strand.frames.
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals start as null and are replaced only by a restored frame or by the steps
        // below, so a fresh call and a resumed one share the same path after this block.
        MapValue $_param_jobject_var0_$ = null;
        BString $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        // A positive resumeIndex means an earlier run of this call yielded and left a frame. The
        // pre-decrement pops the top entry; for example, resumeIndex 3 reads frames[2] and leaves
        // 2. The cast requires that the top frame was pushed by this same method, so frames must
        // be resumed in reverse push order.
        if (tmp$strand.resumeIndex > 0) {
            toStringFrame resFrame = (toStringFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            // Parameters are overwritten from the frame, so the values passed on a resumed entry
            // are replaced by the ones saved at the yield.
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (BString) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // t$ is copied into the call variable only on a fresh call; on resume, the
                        // restored copy is used and this case is not taken.
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    // These states return tmpCastVar at once, with no extern call and no look at
                    // the strand's blocked flag.
                    case 2:
                        {
                            return (BString) tmpCastVar;
                        }
                    case 3:
                        {
                            return (BString) tmpCastVar;
                        }
                    // An unknown state jumps out of the labelled block, skipping the extern step
                    // and saving a frame that carries the same state.
                    default:
                        break suspend;
                }
                // Setting state to 1 before the extern call means any frame saved after a yield
                // records that the call was already issued, so the resumed entry collects the
                // result instead of calling again.
                state = 1;
                // A strand resuming after blocking on this extern call takes its outcome from the
                // strand. Clearing blockedOnExtern first keeps a later extern call on the same
                // strand from being treated as a resumed one.
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    // A stored panic takes priority over returnValue and is cleared before the
                    // throw, so it surfaces once. The throw runs through the catch clauses below
                    // like any other failure.
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The cast to BString sits inside the try, so a returnValue of another type
                    // raises a ClassCastException that is reported as an interop error.
                    $_ret_jobject_var_$ = (BString) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.toString($_param_jobject_var0_$);
                }
                // A yield raised during the extern call leaves the result unused here. Control
                // drops to frame saving, and the value arrives later through strand.returnValue.
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // checkCast confirms that the result is a Ballerina string before it is returned;
                // whatever it throws on a mismatch is handled by the same catch clauses as extern
                // failures.
                tmpCastVar = TypeChecker.checkCast($_ret_jobject_var_$,  BTypes.typeString);
                return (BString) tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Every other throwable, such as a runtime exception inside the extern method, is
            // wrapped into a Ballerina interop error.
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        toStringFrame frame = new toStringFrame();
        // All parameters and locals are stored, not only the changed ones, because the resumed
        // entry restores every one of them from this frame before reaching the switch.
        frame._0 = (BString) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (BString) $_ret_jobject_var_$;
        frame.state = state;
        // The post-increment pushes the frame: with resumeIndex 0, it lands in frames[0] and
        // resumeIndex becomes 1, which is the slot the pre-decrement on the next entry reads.
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        // On the yield path, tmpCastVar still holds its initial or restored value, not the extern
        // result.
        return (BString) tmpCastVar;
    }
    
    /**
     * Formats the time map t$ with the pattern string pattern$ through ExternMethods.format. It
     * returns either a string or an ___init.$type$TimeError value, accepted by a union check. Both
     * arguments and both check flags are saved on a yield.
     */
    public static Object format(Strand tmp$strand, MapValue t$, boolean check$t, BString pattern$, boolean 
            check$pattern$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // Arguments come back in pairs: t$ from _1 with check$t from _syn0, and pattern$ from
            // _2 with check$pattern$ from _syn1, while _0 carries tmpCastVar.
            formatFrame resFrame = (formatFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            pattern$ = resFrame._2;
            check$pattern$ = resFrame._syn1;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = (BString) resFrame.$_param_jobject_var1_$;
            // The raw result is restored as an Object because it may be either a string or an
            // error value.
            $_ret_jobject_var_$ = (Object) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // Both call variables are filled only on a fresh call, in extern argument
                        // order: the time map first, the pattern second.
                        $_param_jobject_var0_$ = (MapValue) t$;
                        $_param_jobject_var1_$ = (BString) pattern$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                // From here on, a saved frame carries state 1, so resuming re-enters at case 1
                // with both call variables already restored.
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // returnValue is taken without a cast, since the union check below decides
                    // what is acceptable.
                    $_ret_jobject_var_$ = (Object) tmp$strand.returnValue;
                } else {
                    // The Object result lets the extern method hand back an error value as a
                    // normal return, which the union below accepts alongside a string.
                    $_ret_jobject_var_$ = ExternMethods.format($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // plain Java objects are wrapped in a handle before the type check
                Object tmpJBRefVar = $_ret_jobject_var_$;
                // A null result fails every instanceof test and is therefore wrapped too, as a
                // HandleValue holding null. Values already in runtime form, such as a boxed Long
                // or Boolean, pass unchanged.
                if (!(tmpJBRefVar instanceof ErrorValue || tmpJBRefVar instanceof Number ||
                    tmpJBRefVar instanceof Boolean || tmpJBRefVar instanceof SimpleValue ||
                    tmpJBRefVar instanceof RefValue)) {
                    Object objVal = tmpJBRefVar;
                    tmpJBRefVar = new HandleValue(objVal);
                }
                                
                // A new two-member array and union type are created on each successful call. The
                // string type is the first member and the error type the second.
                BType[] memberTypes = new BType[2];
                memberTypes[0] =  BTypes.typeString;
                memberTypes[1] =  ___init.$type$TimeError;
                // checkCast accepts the result if it fits either member of the union, and the
                // value it returns is what this method returns.
                tmpCastVar = TypeChecker.checkCast(tmpJBRefVar,  new BUnionType(memberTypes, 4, true));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        formatFrame frame = new formatFrame();
        // Saving both the raw result and every argument lets a resumed call at state 1 go straight
        // past argument preparation.
        frame._0 = (Object) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame._2 = pattern$;
        frame._syn1 = check$pattern$;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (Object) tmpCastVar;
    }
    
    /**
     * Returns the year of the time map t$ as a primitive long from ExternMethods.getYear. Integer
     * results like this one skip checkCast and are returned as received.
     */
    public static long getYear(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        // Primitive locals start at 0 rather than null, so a yield before any result leaves 0 in
        // tmpCastVar for the return at the end.
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // Only one argument pair is restored: t$ from _1 and check$t from _syn0, besides the
            // two locals and state.
            getYearFrame resFrame = (getYearFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The resumed outcome arrives as an Object in returnValue, so anyToJLong turns
                    // it into a primitive long. The fresh branch below already yields a long, so
                    // both branches agree in type.
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getYear($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // The result is copied as is; for example, an extern result of 2020 is returned as
                // 2020, with no bounds check.
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getYearFrame frame = new getYearFrame();
        // On a yield, _0 receives the 0 or restored value of tmpCastVar. The frame's state 1 then
        // makes the resumed call read the actual year from returnValue.
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the month of t$ as a long taken from ExternMethods.getMonth. Any number the extern
     * method gives is passed through, with no range check here.
     */
    public static long getMonth(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // The pop sits outside the try block, so a ClassCastException from this cast, raised
            // when the top frame was pushed by another method, propagates without being wrapped as
            // an interop error.
            getMonthFrame resFrame = (getMonthFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // Trace of a yielding call: the first entry copies t$ here, sets state 1
                        // and pushes a frame after the yield. The second entry pops that frame,
                        // passes through case 1 and reads the result from returnValue.
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    // With a panic present, returnValue is never read and this call ends by
                    // throwing.
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The conversion goes through TypeChecker.anyToJLong because returnValue is
                    // held on the strand as a general Object, whatever the kind of result.
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getMonth($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getMonthFrame frame = new getMonthFrame();
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        // A frame pushed here is consumed by the next entry into getMonth on this strand, which
        // pops it before running the switch.
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the day of t$ as a long from ExternMethods.getDay. Its frame layout matches getYear
     * and getMonth, apart from the frame class.
     */
    public static long getDay(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            getDayFrame resFrame = (getDayFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            // Restoring state is what lets the switch below skip argument copying on a resumed
            // entry.
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                // This is assigned before the blocked check, so even an entry that starts at state
                // 0 and finds the strand blocked on an extern call leaves state 1 in any frame it
                // saves.
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    // The local panic variable holds the error only long enough to clear the
                    // strand field, so the strand has no pending panic left when the throw
                    // happens.
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getDay($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getDayFrame frame = new getDayFrame();
        // Both long fields are saved even when they were never set in this entry, so the restore
        // at entry always finds every field it reads.
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the weekday of t$ as a Ballerina string from ExternMethods.getWeekday. tmpCastVar is
     * an Object so it can receive the checkCast result, and it is narrowed to BString at each
     * return.
     */
    public static BString getWeekday(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        BString $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // _0 is restored as an Object and _1 as the map, which keeps the locals in the form
            // they had when the frame was saved.
            getWeekdayFrame resFrame = (getWeekdayFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (BString) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            // The BString cast accepts null, so a tmpCastVar that was never set is
                            // returned as null.
                            return (BString) tmpCastVar;
                        }
                    case 3:
                        {
                            return (BString) tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The BString cast on a resumed result sits inside the try, so a mismatched
                    // returnValue surfaces as an interop error rather than a bare
                    // ClassCastException.
                    $_ret_jobject_var_$ = (BString) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getWeekday($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // checkCast still runs on the fresh branch's BString, so both branches pass the
                // same Ballerina type check.
                tmpCastVar = TypeChecker.checkCast($_ret_jobject_var_$,  BTypes.typeString);
                return (BString) tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getWeekdayFrame frame = new getWeekdayFrame();
        // _0 is saved with a BString cast and holds null unless a restored frame supplied a value.
        frame._0 = (BString) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (BString) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (BString) tmpCastVar;
    }
    
    /**
     * Returns the hour of t$ as a long from ExternMethods.getHour, with the same state handling
     * and frame fields as the other integer getters.
     */
    public static long getHour(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // A getHourFrame must be on top of the frame stack here. resumeIndex counts the frames
            // still to be resumed, and this pop lowers it by one.
            getHourFrame resFrame = (getHourFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // anyToJLong turns the strand's Object result into a primitive; for example, a
                    // boxed 14 becomes the long 14, the same as a direct extern call would return.
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getHour($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // No checkCast is applied here; the long type of the extern result is the only
                // check on it.
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getHourFrame frame = new getHourFrame();
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the minute of t$ as a long through ExternMethods.getMinute; the value is not range
     * checked in this wrapper.
     */
    public static long getMinute(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            getMinuteFrame resFrame = (getMinuteFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                // Because of this step, the state saved on any later yield is never 0, so a
                // resumed entry always bypasses case 0 and its argument copy.
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The resumed value has already been produced by the extern method, which is
                    // not called a second time on this branch.
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getMinute($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getMinuteFrame frame = new getMinuteFrame();
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        // The frame goes into the slot just above any frames that are still pending, so it is
        // resumed before them.
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the seconds part of t$ as a long through ExternMethods.getSecond.
     */
    public static long getSecond(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            getSecondFrame resFrame = (getSecondFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                // isBlockedOnExtern is consulted on a fresh entry too; the extern method is
                // skipped only when it reports true.
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getSecond($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // The long travels straight to the caller; unlike the string and array getters,
                // there is no Ballerina type to check against.
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getSecondFrame frame = new getSecondFrame();
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the millisecond part of t$ as a long through ExternMethods.getMilliSecond.
     */
    public static long getMilliSecond(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            getMilliSecondFrame resFrame = (getMilliSecondFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            // A frame restored here has state 1 whenever it was saved after the extern step, so
            // the resume goes to the returnValue branch.
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    // On a fresh entry, the extern method receives the map copied in case 0.
                    $_ret_jobject_var_$ = ExternMethods.getMilliSecond($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getMilliSecondFrame frame = new getMilliSecondFrame();
        frame._0 = (long) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Returns the array that ExternMethods.getDate produces for t$, accepted only if it fits a
     * tuple type of three int members.
     */
    public static ArrayValue getDate(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        ArrayValue $_ret_jobject_var_$ = null;
        ArrayValue tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // The restored _0 and result are ArrayValue, since this method returns an array rather
            // than a primitive.
            getDateFrame resFrame = (getDateFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (ArrayValue) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (ArrayValue) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The ArrayValue cast sits inside the try, so a returnValue of another type
                    // ends as an interop error.
                    $_ret_jobject_var_$ = (ArrayValue) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getDate($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // The tuple type is rebuilt on each successful call. The list order fixes the
                // member positions, so three int members are added one after another.
                List<BType> tupleTypes = new ArrayList<>();
                tupleTypes.add(BTypes.typeInt);
                tupleTypes.add(BTypes.typeInt);
                tupleTypes.add(BTypes.typeInt);
                // null is passed where a rest member type would go, so the type covers only the
                // three listed ints; for example, an array of three ints such as [2020, 6, 30]
                // fits it.
                tmpCastVar = (ArrayValue) TypeChecker.checkCast($_ret_jobject_var_$, new BTupleType(tupleTypes, 
                        null, 6, false));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getDateFrame frame = new getDateFrame();
        frame._0 = (ArrayValue) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (ArrayValue) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (ArrayValue) tmpCastVar;
    }
    
    /**
     * Returns the array that ExternMethods.getTime produces for t$, checked against a tuple type
     * of four int members, one more than getDate uses.
     */
    public static ArrayValue getTime(Strand tmp$strand, MapValue t$, boolean check$t) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        ArrayValue $_ret_jobject_var_$ = null;
        ArrayValue tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            getTimeFrame resFrame = (getTimeFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (ArrayValue) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (ArrayValue) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = (ArrayValue) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.getTime($_param_jobject_var0_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // With four int members and no rest type, an array of four ints such as [10, 30,
                // 15, 250] fits, while a three-int array like the one getDate accepts does not.
                List<BType> tupleTypes = new ArrayList<>();
                tupleTypes.add(BTypes.typeInt);
                tupleTypes.add(BTypes.typeInt);
                tupleTypes.add(BTypes.typeInt);
                tupleTypes.add(BTypes.typeInt);
                tmpCastVar = (ArrayValue) TypeChecker.checkCast($_ret_jobject_var_$, new BTupleType(tupleTypes, 
                        null, 6, false));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        getTimeFrame frame = new getTimeFrame();
        frame._0 = (ArrayValue) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (ArrayValue) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (ArrayValue) tmpCastVar;
    }
    
    /**
     * Returns the map that ExternMethods.addDuration produces from t$ and seven amounts, from
     * years down to milliseconds, after checking it against ___init.$type$Time.
     */
    public static MapValue addDuration(Strand tmp$strand, MapValue t$, boolean check$t, long years$, boolean 
            check$years$, long months$, boolean check$months$, long days$, boolean check$days$, long 
            hours$, boolean check$hours$, long minutes$, boolean check$minutes$, long seconds$, boolean 
            check$seconds$, long milliSeconds$, boolean check$milliSeconds$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        MapValue $_ret_jobject_var_$ = null;
        MapValue tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // Eight argument pairs come back from the frame in parameter order: t$ in _1 with
            // _syn0, then years through milliSeconds in _2 to _8 with _syn1 to _syn7.
            addDurationFrame resFrame = (addDurationFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (MapValue) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            years$ = resFrame._2;
            check$years$ = resFrame._syn1;
            months$ = resFrame._3;
            check$months$ = resFrame._syn2;
            days$ = resFrame._4;
            check$days$ = resFrame._syn3;
            hours$ = resFrame._5;
            check$hours$ = resFrame._syn4;
            minutes$ = resFrame._6;
            check$minutes$ = resFrame._syn5;
            seconds$ = resFrame._7;
            check$seconds$ = resFrame._syn6;
            milliSeconds$ = resFrame._8;
            check$milliSeconds$ = resFrame._syn7;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (MapValue) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // Only the map gets a call variable. The seven longs go to the extern
                        // method straight from the parameters, which the restore above has already
                        // reset on a resumed entry.
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The MapValue cast sits inside the try, so a resumed result of another type
                    // is reported as an interop error.
                    $_ret_jobject_var_$ = (MapValue) tmp$strand.returnValue;
                } else {
                    // The argument order is map, years, months, days, hours, minutes, seconds,
                    // milliseconds. Since all seven amounts are longs, swapping two would still
                    // compile, so this order has to be kept by hand.
                    $_ret_jobject_var_$ = ExternMethods.addDuration($_param_jobject_var0_$, years$, months$, 
                            days$, hours$, minutes$, seconds$, milliSeconds$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // The result must fit ___init.$type$Time; whatever checkCast raises on a mismatch
                // goes through the catch clauses below.
                tmpCastVar = (MapValue) TypeChecker.checkCast($_ret_jobject_var_$,  ___init.$type$Time);
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        addDurationFrame frame = new addDurationFrame();
        // The save mirrors the restore at entry field by field, so adding a parameter needs a
        // matching pair in both places.
        frame._0 = (MapValue) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame._2 = years$;
        frame._syn1 = check$years$;
        frame._3 = months$;
        frame._syn2 = check$months$;
        frame._4 = days$;
        frame._syn3 = check$days$;
        frame._5 = hours$;
        frame._syn4 = check$hours$;
        frame._6 = minutes$;
        frame._syn5 = check$minutes$;
        frame._7 = seconds$;
        frame._syn6 = check$seconds$;
        frame._8 = milliSeconds$;
        frame._syn7 = check$milliSeconds$;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (MapValue) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (MapValue) tmpCastVar;
    }
    
    /**
     * Has the same shape as addDuration, with identical parameters and frame layout, but passes
     * the amounts to ExternMethods.subtractDuration; the result is again checked as
     * ___init.$type$Time.
     */
    public static MapValue subtractDuration(Strand tmp$strand, MapValue t$, boolean check$t, long years$, 
            boolean check$years$, long months$, boolean check$months$, long days$, boolean check$days$, 
            long hours$, boolean check$hours$, long minutes$, boolean check$minutes$, long seconds$, 
            boolean check$seconds$, long milliSeconds$, boolean check$milliSeconds$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        MapValue $_ret_jobject_var_$ = null;
        MapValue tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            subtractDurationFrame resFrame = (subtractDurationFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (MapValue) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            years$ = resFrame._2;
            check$years$ = resFrame._syn1;
            months$ = resFrame._3;
            check$months$ = resFrame._syn2;
            days$ = resFrame._4;
            check$days$ = resFrame._syn3;
            hours$ = resFrame._5;
            check$hours$ = resFrame._syn4;
            minutes$ = resFrame._6;
            check$minutes$ = resFrame._syn5;
            seconds$ = resFrame._7;
            check$seconds$ = resFrame._syn6;
            milliSeconds$ = resFrame._8;
            check$milliSeconds$ = resFrame._syn7;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = (MapValue) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // As in addDuration, only the map is copied; the amounts stay in the
                        // restored parameters.
                        $_param_jobject_var0_$ = (MapValue) t$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = (MapValue) tmp$strand.returnValue;
                } else {
                    // The argument order is the same as for addDuration. Any value, negative or
                    // zero included, reaches the extern method unchanged, since this wrapper does
                    // not inspect the amounts.
                    $_ret_jobject_var_$ = ExternMethods.subtractDuration($_param_jobject_var0_$, years$, months$, 
                            days$, hours$, minutes$, seconds$, milliSeconds$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // The same Time type check as addDuration, so both methods hand back values of one
                // Ballerina type.
                tmpCastVar = (MapValue) TypeChecker.checkCast($_ret_jobject_var_$,  ___init.$type$Time);
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        subtractDurationFrame frame = new subtractDurationFrame();
        frame._0 = (MapValue) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame._2 = years$;
        frame._syn1 = check$years$;
        frame._3 = months$;
        frame._syn2 = check$months$;
        frame._4 = days$;
        frame._syn3 = check$days$;
        frame._5 = hours$;
        frame._syn4 = check$hours$;
        frame._6 = minutes$;
        frame._syn5 = check$minutes$;
        frame._7 = seconds$;
        frame._syn6 = check$seconds$;
        frame._8 = milliSeconds$;
        frame._syn7 = check$milliSeconds$;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = (MapValue) $_ret_jobject_var_$;
        frame.state = state;
        // The pushed frame must be popped by subtractDuration itself, because the restore casts
        // the top entry to subtractDurationFrame.
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (MapValue) tmpCastVar;
    }
    
    /**
     * Passes t$ and the zone id string zoneId$ to ExternMethods.toTimeZone and returns a value
     * that fits the union of ___init.$type$Time and ___init.$type$TimeError.
     */
    public static Object toTimeZone(Strand tmp$strand, MapValue t$, boolean check$t, BString zoneId$, boolean 
            check$zoneId$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            toTimeZoneFrame resFrame = (toTimeZoneFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            t$ = resFrame._1;
            check$t = resFrame._syn0;
            zoneId$ = resFrame._2;
            // zoneId$ and its flag come back from _2 and _syn1, after the map pair in _1 and
            // _syn0.
            check$zoneId$ = resFrame._syn1;
            $_param_jobject_var0_$ = (MapValue) resFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = (BString) resFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = (Object) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var0_$ = (MapValue) t$;
                        // Both call variables are prepared only on a fresh call: the map first,
                        // the zone id second, matching the extern argument order.
                        $_param_jobject_var1_$ = (BString) zoneId$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // The resumed result is kept as an Object, because either a Time map or an
                    // error value may come back.
                    $_ret_jobject_var_$ = (Object) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.toTimeZone($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // plain Java objects are wrapped in a handle before the type check
                Object tmpJBRefVar = $_ret_jobject_var_$;
                // Here, too, a null result fails every test and ends up wrapped in a HandleValue
                // before the union check.
                if (!(tmpJBRefVar instanceof ErrorValue || tmpJBRefVar instanceof Number ||
                    tmpJBRefVar instanceof Boolean || tmpJBRefVar instanceof SimpleValue ||
                    tmpJBRefVar instanceof RefValue)) {
                    Object objVal = tmpJBRefVar;
                    tmpJBRefVar = new HandleValue(objVal);
                }
                                
                // The Time type is the first member and the error type the second. This union is
                // built with false as the last constructor argument, whereas format passes true.
                BType[] memberTypes = new BType[2];
                memberTypes[0] =  ___init.$type$Time;
                memberTypes[1] =  ___init.$type$TimeError;
                // Only a value that fits one of the two members is returned; a failed check leaves
                // through the catch clauses.
                tmpCastVar = TypeChecker.checkCast(tmpJBRefVar,  new BUnionType(memberTypes, 4, false));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        toTimeZoneFrame frame = new toTimeZoneFrame();
        frame._0 = (Object) tmpCastVar;
        frame._1 = t$;
        frame._syn0 = check$t;
        frame._2 = zoneId$;
        frame._syn1 = check$zoneId$;
        frame.$_param_jobject_var0_$ = (MapValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (Object) tmpCastVar;
    }
    
    /**
     * Returns the map from the argument-free ExternMethods.currentTime, checked against
     * ___init.$type$Time. With no parameters, its frame carries only tmpCastVar, the raw result
     * and state.
     */
    public static MapValue currentTime(Strand tmp$strand) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_ret_jobject_var_$ = null;
        MapValue tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            currentTimeFrame resFrame = (currentTimeFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (MapValue) resFrame._0;
            $_ret_jobject_var_$ = (MapValue) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    // With nothing to prepare, case 0 behaves exactly like case 1.
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = (MapValue) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.currentTime();
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // Every currentTime result passes the same Time type check used by addDuration and
                // subtractDuration.
                tmpCastVar = (MapValue) TypeChecker.checkCast($_ret_jobject_var_$,  ___init.$type$Time);
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        currentTimeFrame frame = new currentTimeFrame();
        frame._0 = (MapValue) tmpCastVar;
        frame.$_ret_jobject_var_$ = (MapValue) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (MapValue) tmpCastVar;
    }
    
    /**
     * Returns System.nanoTime as a long; this is the one method here that calls no ExternMethods
     * function. That value has an arbitrary origin, so only the difference between two readings
     * means anything; for example, readings 1_500_000 apart are 1.5 ms apart.
     */
    public static long nanoTime(Strand tmp$strand) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long $_ret_jobject_var_$ = 0;
        long tmpCastVar = 0;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            nanoTimeFrame resFrame = (nanoTimeFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (long) resFrame._0;
            $_ret_jobject_var_$ = (long) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // A resumed entry still reads the value from returnValue through anyToJLong,
                    // as the extern-backed getters do.
                    $_ret_jobject_var_$ = TypeChecker.anyToJLong(tmp$strand.returnValue);
                } else {
                    // System.nanoTime does not touch the strand, so the yield check after it only
                    // sees a yield recorded by other code.
                    $_ret_jobject_var_$ = System.nanoTime();
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                tmpCastVar = $_ret_jobject_var_$;
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        nanoTimeFrame frame = new nanoTimeFrame();
        frame._0 = (long) tmpCastVar;
        frame.$_ret_jobject_var_$ = (long) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (long) tmpCastVar;
    }
    
    /**
     * Passes the seven numeric parts and the zone id zoneId$ to ExternMethods.createTime and
     * returns a value that fits the union of ___init.$type$Time and ___init.$type$TimeError.
     */
    public static Object createTime(Strand tmp$strand, long year$, boolean check$year$, long month$, boolean 
            check$month$, long date$, boolean check$date$, long hour$, boolean check$hour$, long 
            minute$, boolean check$minute$, long second$, boolean check$second$, long milliSecond$, 
            boolean check$milliSecond$, BString zoneId$, boolean check$zoneId$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The zone id, the eighth extern argument, is the only one given a call variable; the
        // seven longs are passed straight from the parameters.
        BString $_param_jobject_var7_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            // Eight argument pairs are restored in parameter order, with zoneId$ last, in _8 and
            // _syn7.
            createTimeFrame resFrame = (createTimeFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            year$ = resFrame._1;
            check$year$ = resFrame._syn0;
            month$ = resFrame._2;
            check$month$ = resFrame._syn1;
            date$ = resFrame._3;
            check$date$ = resFrame._syn2;
            hour$ = resFrame._4;
            check$hour$ = resFrame._syn3;
            minute$ = resFrame._5;
            check$minute$ = resFrame._syn4;
            second$ = resFrame._6;
            check$second$ = resFrame._syn5;
            milliSecond$ = resFrame._7;
            check$milliSecond$ = resFrame._syn6;
            zoneId$ = resFrame._8;
            check$zoneId$ = resFrame._syn7;
            $_param_jobject_var7_$ = (BString) resFrame.$_param_jobject_var7_$;
            $_ret_jobject_var_$ = (Object) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        $_param_jobject_var7_$ = (BString) zoneId$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    $_ret_jobject_var_$ = (Object) tmp$strand.returnValue;
                } else {
                    // Nothing is checked on the way in: a month of 13 or a second of 75 reaches
                    // ExternMethods.createTime as given. Its answer, a Time map or an error value,
                    // then goes through the union check below.
                    $_ret_jobject_var_$ = ExternMethods.createTime(year$, month$, date$, hour$, minute$, 
                            second$, milliSecond$, $_param_jobject_var7_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // plain Java objects are wrapped in a handle before the type check
                Object tmpJBRefVar = $_ret_jobject_var_$;
                // A returned error value already is an ErrorValue and so is not wrapped; it
                // reaches the union check in its own form.
                if (!(tmpJBRefVar instanceof ErrorValue || tmpJBRefVar instanceof Number ||
                    tmpJBRefVar instanceof Boolean || tmpJBRefVar instanceof SimpleValue ||
                    tmpJBRefVar instanceof RefValue)) {
                    Object objVal = tmpJBRefVar;
                    tmpJBRefVar = new HandleValue(objVal);
                }
                                
                BType[] memberTypes = new BType[2];
                memberTypes[0] =  ___init.$type$Time;
                memberTypes[1] =  ___init.$type$TimeError;
                // The union matches toTimeZone and parse, so all three methods return the same
                // pair of possible types.
                tmpCastVar = TypeChecker.checkCast(tmpJBRefVar,  new BUnionType(memberTypes, 4, false));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        createTimeFrame frame = new createTimeFrame();
        frame._0 = (Object) tmpCastVar;
        frame._1 = year$;
        frame._syn0 = check$year$;
        frame._2 = month$;
        frame._syn1 = check$month$;
        frame._3 = date$;
        frame._syn2 = check$date$;
        frame._4 = hour$;
        frame._syn3 = check$hour$;
        frame._5 = minute$;
        frame._syn4 = check$minute$;
        frame._6 = second$;
        frame._syn5 = check$second$;
        frame._7 = milliSecond$;
        frame._syn6 = check$milliSecond$;
        frame._8 = zoneId$;
        frame._syn7 = check$zoneId$;
        // The zone id call variable is saved next to zoneId$ itself, so a resume at state 1 passes
        // the same string without copying it again.
        frame.$_param_jobject_var7_$ = (BString) $_param_jobject_var7_$;
        frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        return (Object) tmpCastVar;
    }
    
    /**
     * Passes the string time$ and the pattern string pattern$ to ExternMethods.parse and returns a
     * value that fits the union of ___init.$type$Time and ___init.$type$TimeError.
     */
    public static Object parse(Strand tmp$strand, BString time$, boolean check$time$, BString pattern$, 
            boolean check$pattern$) {
        if (tmp$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object tmpCastVar = null;
        int state = 0;
        if (tmp$strand.resumeIndex > 0) {
            parseFrame resFrame = (parseFrame) tmp$strand.frames[--tmp$strand.resumeIndex];
            tmpCastVar = (Object) resFrame._0;
            time$ = resFrame._1;
            check$time$ = resFrame._syn0;
            pattern$ = resFrame._2;
            check$pattern$ = resFrame._syn1;
            $_param_jobject_var0_$ = (BString) resFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = (BString) resFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = (Object) resFrame.$_ret_jobject_var_$;
            state = resFrame.state;
        }
        try {
            suspend:
            {
                // state 0 is a fresh call, 1 resumes the extern call, 2 and 3 already hold the result
                switch (state) {
                    case 0:
                        // Unlike format, both call variables here are strings, text first and
                        // pattern second, so swapping them would still compile.
                        $_param_jobject_var0_$ = (BString) time$;
                        $_param_jobject_var1_$ = (BString) pattern$;
                        break;
                    case 1:
                        break;
                    case 2:
                        {
                            return tmpCastVar;
                        }
                    case 3:
                        {
                            return tmpCastVar;
                        }
                    default:
                        break suspend;
                }
                state = 1;
                if (tmp$strand.isBlockedOnExtern()) {
                    tmp$strand.blockedOnExtern = false;
                    if (tmp$strand.panic != null) {
                        BError panic = tmp$strand.panic;
                        tmp$strand.panic = null;
                        throw panic;
                    }
                    // A resumed parse result keeps its raw Object form until the handle wrap and
                    // union check below.
                    $_ret_jobject_var_$ = (Object) tmp$strand.returnValue;
                } else {
                    $_ret_jobject_var_$ = ExternMethods.parse($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                if (tmp$strand.isYielded()) {
                    break suspend;
                }
                // plain Java objects are wrapped in a handle before the type check
                Object tmpJBRefVar = $_ret_jobject_var_$;
                // The same wrapping rule as format, toTimeZone and createTime: runtime values pass
                // unchanged, and any other object, null included, becomes a HandleValue.
                if (!(tmpJBRefVar instanceof ErrorValue || tmpJBRefVar instanceof Number ||
                    tmpJBRefVar instanceof Boolean || tmpJBRefVar instanceof SimpleValue ||
                    tmpJBRefVar instanceof RefValue)) {
                    Object objVal = tmpJBRefVar;
                    tmpJBRefVar = new HandleValue(objVal);
                }
                                
                BType[] memberTypes = new BType[2];
                memberTypes[0] =  ___init.$type$Time;
                memberTypes[1] =  ___init.$type$TimeError;
                // A parsed result that fits neither the Time type nor the error type fails here
                // and is handled by the catch clauses.
                tmpCastVar = TypeChecker.checkCast(tmpJBRefVar,  new BUnionType(memberTypes, 4, false));
                return tmpCastVar;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // the strand yielded: save the locals so the call can be resumed
        parseFrame frame = new parseFrame();
        frame._0 = (Object) tmpCastVar;
        frame._1 = time$;
        frame._syn0 = check$time$;
        frame._2 = pattern$;
        frame._syn1 = check$pattern$;
        frame.$_param_jobject_var0_$ = (BString) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (BString) $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        frame.state = state;
        tmp$strand.frames[tmp$strand.resumeIndex++] = frame;
        // As in every method here, the yield path hands back tmpCastVar as it stood; the actual
        // result is obtained when the strand resumes this call.
        return (Object) tmpCastVar;
    }
}
