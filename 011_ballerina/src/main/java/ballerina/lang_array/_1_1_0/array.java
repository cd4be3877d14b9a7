/*
 * Five langlib array operations (length, iterator, toBase64, fromBase64 and toBase16) are exposed
 * as strand-aware static methods that share one resumable shape. The shared state is the strand's
 * frames array, used as a stack whose height is resumeIndex. A method pops its own frame on entry
 * when resumeIndex is positive, and pushes a new frame when the wrapped call leaves the strand
 * yielded. A yielded method returns a value the caller must not use; it has to be called again on
 * the same strand to finish, and it then resumes at case 1 instead of starting over.
 */
package ballerina.lang_array._1_1_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.array.FromBase64;
import org.belmezo.langlib.array.Iterator;
import org.belmezo.langlib.array.Length;
import org.belmezo.langlib.array.ToBase16;
import org.belmezo.langlib.array.ToBase64;

/**
 * Each method wraps one langlib array call so it can run on a strand: it honours cancellation,
 * and on a yield it saves its locals to a frame and restores them on resume.
 */
public class array {

    /**
     * Returns the array's length from Length.length, or from the strand's stored return value when
     * resuming after an extern call.
     */
    public static long length(Strand __strand, ArrayValue arr, boolean arr$isGiven) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws with
        // its saved frame still on the stack.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Stays 0 when the call yields before producing a result, and that 0 is what a yielded
        // call returns.
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the top entry: with one saved frame resumeIndex is 1, so
            // frames[0] is read and the index drops to 0.
            lengthFrame frame = (lengthFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            arr = frame._1;
            arr$isGiven = frame._syn0;
            state = frame.state;
        }
        // Cases fall through: a fresh call enters at 0 and runs on into 1. A resumed call enters
        // at 1, the only state ever saved, because state is set to 1 before the yield check.
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                // On an extern-blocked strand the result is read from the strand rather than by
                // calling Length.length again. The flag is cleared first so the next call takes
                // the normal path.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // A panic stored on the strand is cleared before it is thrown, so it is raised
                    // only once.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // anyToInt converts the boxed extern result to the long this method returns.
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Length.length(__strand, arr);
                }
                // If the call yielded, the value is not final: break skips the return and falls
                // through to the frame push below.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // The frame is pushed after Length.length has returned, so it sits above any frame that
        // call pushed and is popped first on resume. With resumeIndex 0 it is stored in frames[0]
        // and the index becomes 1.
        lengthFrame frame = new lengthFrame();
        frame._0 = $returnVal;
        frame._1 = arr;
        frame._syn0 = arr$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // While the strand is yielded this is only the partial value, so the caller has to check
        // isYielded before using it.
        return $returnVal;
    }

    /**
     * Same resumable steps as length, wrapping Iterator.iterator; $returnVal stays null when the
     * call yields.
     */
    public static ObjectValue iterator(Strand __strand, ArrayValue arr, boolean arr$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            arr = frame._1;
            arr$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The stored extern result is cast to ObjectValue, so a value of any other
                    // type fails with ClassCastException.
                    $returnVal = (ObjectValue) __strand.returnValue;
                } else {
                    $returnVal = Iterator.iterator(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        iteratorFrame frame = new iteratorFrame();
        frame._0 = $returnVal;
        frame._1 = arr;
        frame._syn0 = arr$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same resumable steps as length, returning the Base64 text from ToBase64.toBase64, or null
     * from a yielded call.
     */
    public static BString toBase64(Strand __strand, ArrayValue arr, boolean arr$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toBase64Frame frame = (toBase64Frame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            arr = frame._1;
            arr$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The extern result is cast to BString, with ClassCastException for any other
                    // type.
                    $returnVal = (BString) __strand.returnValue;
                } else {
                    $returnVal = ToBase64.toBase64(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        toBase64Frame frame = new toBase64Frame();
        frame._0 = $returnVal;
        frame._1 = arr;
        frame._syn0 = arr$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same resumable steps in the reverse direction: takes a BString and returns
     * FromBase64.fromBase64's result as a plain Object.
     */
    public static Object fromBase64(Strand __strand, BString str, boolean str$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromBase64Frame frame = (fromBase64Frame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            str = frame._1;
            str$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The extern result is passed on uncast, so whatever the strand holds,
                    // including null, is returned.
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = FromBase64.fromBase64(__strand, str);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        fromBase64Frame frame = new fromBase64Frame();
        frame._0 = $returnVal;
        // This frame keeps the string argument in _1, not an array.
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same resumable steps as toBase64, wrapping ToBase16.toBase16 instead.
     */
    public static BString toBase16(Strand __strand, ArrayValue arr, boolean arr$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toBase16Frame frame = (toBase16Frame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            arr = frame._1;
            arr$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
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
                    $returnVal = ToBase16.toBase16(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        toBase16Frame frame = new toBase16Frame();
        frame._0 = $returnVal;
        frame._1 = arr;
        frame._syn0 = arr$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }
}
