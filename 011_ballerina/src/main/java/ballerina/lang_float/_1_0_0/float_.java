/*
 * Every public method here has the same shape: a cancellation check, an optional pop of its own
 * frame class from strand.frames, then a one-step state switch around a single FloatLib call. The
 * strand's frames array and resumeIndex act as one stack shared by all these methods, so a method
 * re-entered after a yield must find its own frame type on top or the cast throws
 * ClassCastException. State 0 is a fresh call, state 1 marks the FloatLib call as started, and
 * case 2 only returns the current value. Methods differ in argument count, in the FloatLib
 * function called, and in how a stored extern result is converted.
 */
package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.floatingpoint.FloatLib;

/**
 * Each method wraps one langlib float call so it can run on a strand: it honours cancellation, on a
 * resume after a blocking extern call it takes the result stored on the strand, and on a yield it
 * saves its locals to its frame and restores them on resume. The flag after each argument records
 * whether the caller supplied it; it is saved and restored with the argument and not read otherwise.
 */
public class float_ {

    /**
     * Returns FloatLib.abs of x, either computed now or, when the strand resumes after a blocking
     * extern call, read from strand.returnValue through TypeChecker.anyToFloat.
     */
    public static double abs(Strand __strand, double x, boolean x$isGiven) {
        // Checked before any frame is popped, so a cancelled strand throws with its saved frame
        // still on the stack and resumeIndex unchanged.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment on save: a push at index 3 leaves
            // resumeIndex at 4, and this pop reads index 3 and leaves it at 3 again.
            absFrame frame = (absFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A set blocked-on-extern flag means the extern call has already run while the
                // strand waited; clearing it first stops a later wrapper on this strand from
                // reading a stale result instead of calling FloatLib.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // A stored panic is cleared before it is thrown, so it is raised once and not
                    // again by the next wrapper that checks this strand.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.abs(__strand, x);
                }
                // If FloatLib yielded, state stays 1 and the frame below is pushed; re-entry then
                // lands on case 1 and repeats the extern check.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Reached on a yield, with state 1, or when a restored state matches no case, in which
        // case that state is saved back unchanged.
        absFrame frame = new absFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        // Throws ArrayIndexOutOfBoundsException if resumeIndex already equals frames.length.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same flow as abs, calling FloatLib.acos; a stored extern result is likewise converted with
     * TypeChecker.anyToFloat.
     */
    public static double acos(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Requires the top frame to be an acosFrame; any other frame type there throws
            // ClassCastException.
            acosFrame frame = (acosFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Because state is set to 1 before the call, a yield inside FloatLib.acos is saved
                // as state 1 and resumed here rather than at case 0.
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        // The throw skips the frame save, so nothing is pushed for this call when
                        // a stored panic is rethrown.
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.acos(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        acosFrame frame = new acosFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        // After this push the method returns $returnVal as FloatLib.acos left it; the saved x
        // gives the resumed call the same argument.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.asin with the same cancel, resume, extern and yield handling; only x and its
     * given-flag are kept between runs.
     */
    public static double asin(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            asinFrame frame = (asinFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            // A restored state replaces the initial 0; a saved state 1 still takes the same path
            // as a fresh call, because cases 0 and 1 share their code.
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // FloatLib.asin receives the strand, and isYielded is then checked on that
                    // same strand to decide whether to suspend.
                    $returnVal = FloatLib.asin(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        asinFrame frame = new asinFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        // frame.state is 1 on a yield, so the next run enters at case 1.
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same pattern with FloatLib.atan; the double result is carried between runs in $returnVal and
     * frame._0.
     */
    public static double atan(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            atanFrame frame = (atanFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // strand.returnValue is read only on this branch; when the strand is not blocked
                // on an extern call, any value left there is ignored.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // anyToFloat turns the Object stored on the strand into the double this method
                    // returns.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.atan(__strand, x);
                }
                // Without this check a yielded call would return its partial value as if finished,
                // leaving no frame to resume from.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        atanFrame frame = new atanFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Two-argument wrapper: y comes first and x second, the same order passed to FloatLib.atan2,
     * and each argument keeps its own given-flag.
     */
    public static double atan2(Strand __strand, double y, boolean y$isGiven, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Restores both arguments, y from _1 with _syn0 and x from _2 with _syn1, mirroring
            // the save below.
            atan2Frame frame = (atan2Frame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            y = frame._1;
            y$isGiven = frame._syn0;
            x = frame._2;
            x$isGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Arguments go in as (y, x); exchanging them here or in the frame fields would
                    // change the result after a resume.
                    $returnVal = FloatLib.atan2(__strand, y, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        atan2Frame frame = new atan2Frame();
        frame._0 = $returnVal;
        // Field assignment must match the restore order above, or a resumed call gets y and x
        // exchanged.
        frame._1 = y;
        frame._syn0 = y$isGiven;
        frame._2 = x;
        frame._syn1 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Single-argument wrapper over FloatLib.cbrt; its double result is converted with anyToFloat
     * on the extern path.
     */
    public static double cbrt(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            cbrtFrame frame = (cbrtFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Trace for a blocking call: the first run calls FloatLib.cbrt and, if the strand
                // is left yielded, saves state 1; the re-run finds the strand blocked on extern
                // and takes this branch to read the stored result.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.cbrt(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // A new frame object is made on each yield; the frame popped on an earlier resume is not
        // reused.
        cbrtFrame frame = new cbrtFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.ceiling; on resume, x is reassigned from the frame, so the argument the
     * caller passes is ignored once a frame is restored.
     */
    public static double ceiling(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            ceilingFrame frame = (ceilingFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // A panic raised during the extern wait takes priority over returnValue, which
                    // is not read on this path.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.ceiling(__strand, x);
                }
                // isYielded is read after both branches, so even the extern-result path pushes a
                // frame again if the strand is still yielded.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        ceilingFrame frame = new ceilingFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.cos; the given-flag is saved to _syn0 and restored, but only x is passed on.
     */
    public static double cos(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops its own cosFrame, so the stack must hold frames in the reverse of the order
            // they were pushed.
            cosFrame frame = (cosFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Converted with anyToFloat, as in the other double-returning wrappers.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.cos(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Saves x, its flag, the current result and state 1 so that a resumed call can finish.
        cosFrame frame = new cosFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.cosh with the standard cancel, restore, extern-result and yield steps.
     */
    public static double cosh(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            coshFrame frame = (coshFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Example: the strand blocked on extern with no panic gives $returnVal =
                // anyToFloat(returnValue) and no FloatLib.cosh call; with a panic set, the panic
                // is thrown and returnValue is not read.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.cosh(__strand, x);
                }
                // A yield here exits the switch through break; otherwise control falls into case 2
                // and returns.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        coshFrame frame = new coshFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.exp; the method returns directly from case 2 unless the strand has yielded.
     */
    public static double exp(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Resume happens only when resumeIndex is positive; a fresh strand with index 0 skips
            // the restore and starts at state 0.
            expFrame frame = (expFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Called on a fresh run and again on any re-entry that is not an extern
                    // resume, so a plain yield causes FloatLib.exp to run a second time with the
                    // saved x.
                    $returnVal = FloatLib.exp(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        expFrame frame = new expFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        // Index then points one past this frame, ready for the caller's own frame to be pushed
        // above it.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.floor with the shared resumable shape and a double result.
     */
    public static double floor(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            floorFrame frame = (floorFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The two paths are exclusive: either the stored extern result is used or
                // FloatLib.floor is called, never both in one run.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.floor(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // State, x and the result are written into a new floorFrame; x$isGiven goes with them
        // although the call does not use it.
        floorFrame frame = new floorFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Takes a long x, unlike the double-argument wrappers, yet returns a double; the frame's _1
     * therefore holds a long.
     */
    public static double fromBitsInt(Strand __strand, long x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromBitsIntFrame frame = (fromBitsIntFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The extern result is still converted with anyToFloat, matching the double
                    // return type rather than the long argument.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // The long argument is handed to FloatLib.fromBitsInt unchanged; no conversion
                    // happens in this wrapper.
                    $returnVal = FloatLib.fromBitsInt(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        fromBitsIntFrame frame = new fromBitsIntFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Returns Object, so the extern result is passed through from strand.returnValue without
     * conversion; s is a BString and is handed to FloatLib.fromHexString as given, null included.
     */
    public static Object fromHexString(Strand __strand, BString s, boolean s$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromHexStringFrame frame = (fromHexStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            s = frame._1;
            s$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // No TypeChecker step: the Object return type accepts whatever value the
                    // extern call stored.
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = FloatLib.fromHexString(__strand, s);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // The frame's _0 is an Object slot holding whatever FloatLib.fromHexString returned before
        // the yield.
        fromHexStringFrame frame = new fromHexStringFrame();
        frame._0 = $returnVal;
        frame._1 = s;
        frame._syn0 = s$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same Object-returning shape as fromHexString, delegating to FloatLib.fromString.
     */
    public static Object fromString(Strand __strand, BString s, boolean s$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromStringFrame frame = (fromStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            s = frame._1;
            s$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Passed through unconverted, so any value the extern call stored becomes this
                    // method's result.
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = FloatLib.fromString(__strand, s);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Saves s by reference together with its flag; the resumed call reads the same BString
        // object.
        fromStringFrame frame = new fromStringFrame();
        frame._0 = $returnVal;
        frame._1 = s;
        frame._syn0 = s$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Boolean wrapper over FloatLib.isFinite; $returnVal starts false and is always assigned on
     * the state 0 and 1 path.
     */
    public static boolean isFinite(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean $returnVal = false;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            isFiniteFrame frame = (isFiniteFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // anyToJBoolean turns the stored Object into a Java boolean for the extern
                    // path.
                    $returnVal = TypeChecker.anyToJBoolean(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.isFinite(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Saved with state 1 whenever the strand yielded during the check.
        isFiniteFrame frame = new isFiniteFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Boolean wrapper over FloatLib.isInfinite, converting any stored extern result with
     * anyToJBoolean.
     */
    public static boolean isInfinite(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean $returnVal = false;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            isInfiniteFrame frame = (isInfiniteFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The extern flag is cleared before the panic test, so even a panicking resume
                // leaves the strand no longer marked blocked.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToJBoolean(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.isInfinite(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Same save as isFinite, into an isInfiniteFrame.
        isInfiniteFrame frame = new isInfiniteFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Boolean wrapper over FloatLib.isNaN with the same resume and yield steps.
     */
    public static boolean isNaN(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean $returnVal = false;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            isNaNFrame frame = (isNaNFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The extern result is converted with anyToJBoolean rather than read as a
                    // double.
                    $returnVal = TypeChecker.anyToJBoolean(__strand.returnValue);
                } else {
                    // x reaches FloatLib.isNaN exactly as passed, or as restored from the frame on
                    // a resume.
                    $returnVal = FloatLib.isNaN(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        isNaNFrame frame = new isNaNFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.log; the double result follows the anyToFloat extern path.
     */
    public static double log(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            logFrame frame = (logFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Order matters: cancel check, frame pop, extern flag, panic, result; moving the
                // panic test after the read would let a failed extern call yield a value.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.log(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Only the argument, its flag, the result and the state are saved, because no other locals
        // exist.
        logFrame frame = new logFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.log10 in the same way as log.
     */
    public static double log10(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            log10Frame frame = (log10Frame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Called with the strand so that the yield state can be read from it
                    // immediately afterwards.
                    $returnVal = FloatLib.log10(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        log10Frame frame = new log10Frame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        // Frames at lower indexes are left untouched; this push only writes one slot.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Array wrapper over FloatLib.max; xs is an ArrayValue and the result is a double.
     */
    public static double max(Strand __strand, ArrayValue xs, boolean xs$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            maxFrame frame = (maxFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            // The frame holds the same ArrayValue reference, so changes made to xs while the
            // strand was suspended are seen on resume.
            xs = frame._1;
            xs$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // xs is passed as is; this wrapper does no check for an empty or null array.
                    $returnVal = FloatLib.max(__strand, xs);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        maxFrame frame = new maxFrame();
        frame._0 = $returnVal;
        // Stores the reference, not a copy of the elements.
        frame._1 = xs;
        frame._syn0 = xs$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Array wrapper over FloatLib.min, shaped like max.
     */
    public static double min(Strand __strand, ArrayValue xs, boolean xs$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            minFrame frame = (minFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            xs = frame._1;
            xs$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Converted with anyToFloat, like the other double results.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.min(__strand, xs);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        minFrame frame = new minFrame();
        frame._0 = $returnVal;
        // As with max, the saved xs is the caller's ArrayValue reference.
        frame._1 = xs;
        frame._syn0 = xs$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Two-argument wrapper: x then y, passed to FloatLib.pow in that order, each with its own flag
     * saved to _syn0 and _syn1.
     */
    public static double pow(Strand __strand, double x, boolean x$isGiven, double y, boolean y$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            powFrame frame = (powFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            // x comes from _1 and y from _2, the same slots the save below writes.
            x = frame._1;
            x$isGiven = frame._syn0;
            y = frame._2;
            y$isGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Argument order is (x, y), the reverse of the (y, x) order used by atan2.
                    $returnVal = FloatLib.pow(__strand, x, y);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        powFrame frame = new powFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        // y and its flag go into the second slot pair, matching the restore.
        frame._2 = y;
        frame._syn1 = y$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.round with a double result and one double argument.
     */
    public static double round(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            roundFrame frame = (roundFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The extern path and the direct call both produce a double, so case 2 returns
                    // the same type either way.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.round(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // The frame is pushed only after a yield or an unmatched state, never on a normal return.
        roundFrame frame = new roundFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.sin in the standard resumable shape.
     */
    public static double sin(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            sinFrame frame = (sinFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // Clearing strand.panic before the throw keeps the strand free of a stale
                    // panic for any later call.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.sin(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Recorded with state 1, so the resumed call re-checks the extern flag before deciding
        // whether to call FloatLib.sin again.
        sinFrame frame = new sinFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.sinh in the same way as sin.
     */
    public static double sinh(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            sinhFrame frame = (sinhFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Reads the extern result with anyToFloat once the strand is no longer marked
                    // blocked.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.sinh(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        sinhFrame frame = new sinhFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        // state, x, its flag and the result go into a new sinhFrame at frames[resumeIndex].
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.sqrt; x passes through unchanged, and this wrapper does no range check on
     * negative input.
     */
    public static double sqrt(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            sqrtFrame frame = (sqrtFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Converted with anyToFloat, as in the other double wrappers.
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.sqrt(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Saved only when the strand yielded or a restored state matched no case.
        sqrtFrame frame = new sqrtFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Array wrapper over FloatLib.sum, shaped like max and min.
     */
    public static double sum(Strand __strand, ArrayValue xs, boolean xs$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            sumFrame frame = (sumFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            xs = frame._1;
            xs$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // xs is passed as given; an empty array reaches FloatLib.sum unchanged.
                    $returnVal = FloatLib.sum(__strand, xs);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        sumFrame frame = new sumFrame();
        frame._0 = $returnVal;
        // Keeps the caller's ArrayValue reference for use on resume.
        frame._1 = xs;
        frame._syn0 = xs$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.tan with one double argument and a double result.
     */
    public static double tan(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            tanFrame frame = (tanFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // A panic left by the extern call is rethrown here as the BError stored on the
                    // strand.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.tan(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Pushed as a new tanFrame, to be popped by the next call to tan on this strand.
        tanFrame frame = new tanFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Wraps FloatLib.tanh with the same steps as tan.
     */
    public static double tanh(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        double $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            tanhFrame frame = (tanhFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Runs directly unless the strand is resuming from an extern wait.
                    $returnVal = FloatLib.tanh(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        tanhFrame frame = new tanhFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        // Leaves resumeIndex one higher, so the next resume pops this frame first.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Returns a long, so $returnVal starts at 0 and the extern result is converted with anyToInt
     * instead of anyToFloat.
     */
    public static long toBitsInt(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toBitsIntFrame frame = (toBitsIntFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // anyToInt gives the Java long this method returns.
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = FloatLib.toBitsInt(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        toBitsIntFrame frame = new toBitsIntFrame();
        // The frame's _0 slot is a long here, holding the result between runs.
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Returns BString; the extern result is cast rather than converted, so a stored value of
     * another type throws ClassCastException, while null passes the cast.
     */
    public static BString toHexString(Strand __strand, double x, boolean x$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toHexStringFrame frame = (toHexStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            x = frame._1;
            x$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = (BString) __strand.returnValue;
                } else {
                    // FloatLib.toHexString already returns a BString, so no cast is needed on this
                    // branch.
                    $returnVal = FloatLib.toHexString(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnVal;
        }
        // Saves the BString result, possibly null, along with x and its flag.
        toHexStringFrame frame = new toHexStringFrame();
        frame._0 = $returnVal;
        frame._1 = x;
        frame._syn0 = x$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }
}
