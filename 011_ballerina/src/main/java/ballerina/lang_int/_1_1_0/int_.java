/*
 * Adapts the integer library functions abs, sum, max, min, fromString, toHexString and
 * fromHexString to the strand scheduler, with each method handing the real work to the matching
 * org.belmezo.langlib.integer class. Every method has the same resumable shape. It fails fast if
 * the strand was cancelled and pops its own frame if the strand is resuming. It then either reads
 * the result that an external call left on the strand or calls the library function. If that call
 * yields, the method pushes a frame with its result, arguments and state 1 and returns a
 * placeholder, so the scheduler can call it again on the same strand. Frames are pushed and popped
 * at __strand.resumeIndex, so the frame on top must belong to the method being resumed, or the
 * cast fails.
 */
package ballerina.lang_int._1_1_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.integer.Abs;
import org.belmezo.langlib.integer.FromHexString;
import org.belmezo.langlib.integer.FromString;
import org.belmezo.langlib.integer.Max;
import org.belmezo.langlib.integer.Min;
import org.belmezo.langlib.integer.Sum;
import org.belmezo.langlib.integer.ToHexString;

public class int_ {

    public static long abs(Strand __strand, long n, boolean n$isGiven) {
        // A cancelled strand stops here, before any frame is popped, so a pending frame stays on
        // the strand untouched.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pops the frame: with resumeIndex 1, frames[0] is read and resumeIndex
            // drops back to 0, matching the post-increment push at the end of the method.
            absFrame frame = (absFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            n = frame._1;
            n$isGiven = frame._syn0;
            state = frame.state;
        }
        // State 0 falls through into case 1 with no break, so a fresh call and a resumed call with
        // state 1 run the same code; state is set to 1 before the call so that a yield records
        // this point.
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                // When the strand was blocked on an external call, the result is already on the
                // strand, and the library function is not called a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // A panic from the external call is cleared from the strand before it is
                    // thrown, so the field is empty while the error propagates.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The delivered result arrives as an Object and must be converted to the long
                    // this method returns.
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Abs.abs(__strand, n);
                }
                // On a yield the switch is left with state 1; otherwise control falls into case 2
                // and the result is returned directly.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // Saves the partial result, the argument, its given-flag and state 1; the flag only
        // travels through the frame and plays no part in the result. Example: the first call
        // yields, the frame goes to frames[0], resumeIndex becomes 1, and the returned value is
        // only a placeholder until the strand resumes.
        absFrame frame = new absFrame();
        frame._0 = $returnVal;
        frame._1 = n;
        frame._syn0 = n$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same resumable shape as abs, with the whole numbers array handed to Sum.sum and kept in a
     * sumFrame across a yield.
     */
    public static long sum(Strand __strand, ArrayValue numbers, boolean numbers$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            sumFrame frame = (sumFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame.result;
            numbers = frame.numbers;
            numbers$isGiven = frame.flag;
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
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Sum.sum(__strand, numbers);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        sumFrame frame = new sumFrame();
        frame.result = $returnVal;
        frame.numbers = numbers;
        frame.flag = numbers$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Passes the first operand and the rest array together to Max.max; on a yield both arguments
     * and both given-flags go into the maxFrame, with flag holding n's flag and flag1 holding
     * numbers's flag.
     */
    public static long max(Strand __strand, long n, boolean n$isGiven, ArrayValue numbers, boolean numbers$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            maxFrame frame = (maxFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame.result;
            n = frame.n;
            n$isGiven = frame.flag;
            numbers = frame.numbers;
            numbers$isGiven = frame.flag1;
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
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Max.max(__strand, n, numbers);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        maxFrame frame = new maxFrame();
        frame.result = $returnVal;
        frame.n = n;
        frame.flag = n$isGiven;
        frame.numbers = numbers;
        frame.flag1 = numbers$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Mirrors max but calls Min.min, saving the same two arguments and flags in a minFrame.
     */
    public static long min(Strand __strand, long n, boolean n$isGiven, ArrayValue numbers, boolean numbers$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            minFrame frame = (minFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame.result;
            n = frame.n;
            n$isGiven = frame.flag;
            numbers = frame.numbers;
            numbers$isGiven = frame.flag1;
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
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Min.min(__strand, n, numbers);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        minFrame frame = new minFrame();
        frame.result = $returnVal;
        frame.n = n;
        frame.flag = n$isGiven;
        frame.numbers = numbers;
        frame.flag1 = numbers$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Unlike the numeric methods, the result stays a plain Object with no int conversion, whether
     * it comes from FromString.fromString or from the strand after an external call, so whatever
     * the library returns reaches the caller unchanged.
     */
    public static Object fromString(Strand __strand, BString text, boolean text$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromStringFrame frame = (fromStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            text = frame._1;
            text$isGiven = frame._syn0;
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
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = FromString.fromString(__strand, text);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        fromStringFrame frame = new fromStringFrame();
        frame._0 = $returnVal;
        frame._1 = text;
        frame._syn0 = text$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Returns the BString produced by ToHexString.toHexString for the long argument, with the same
     * cancel, resume and yield handling as abs.
     */
    public static BString toHexString(Strand __strand, long n, boolean n$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toHexStringFrame frame = (toHexStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame.result;
            n = frame.n;
            n$isGiven = frame.flag;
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
                    // A value delivered by an external call is cast to BString, so any other type
                    // left on the strand throws ClassCastException here.
                    $returnVal = (BString) __strand.returnValue;
                } else {
                    $returnVal = ToHexString.toHexString(__strand, n);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        toHexStringFrame frame = new toHexStringFrame();
        frame.result = $returnVal;
        frame.n = n;
        frame.flag = n$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Mirrors fromString: the result of FromHexString.fromHexString, or the value an external call
     * left on the strand, is returned as an Object without conversion.
     */
    public static Object fromHexString(Strand __strand, BString text, boolean text$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            fromHexStringFrame frame = (fromHexStringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            text = frame._1;
            text$isGiven = frame._syn0;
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
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = FromHexString.fromHexString(__strand, text);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // On a yield the text and its flag are kept in a fromHexStringFrame, so the resumed call
        // sees the same input.
        fromHexStringFrame frame = new fromHexStringFrame();
        frame._0 = $returnVal;
        frame._1 = text;
        frame._syn0 = text$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

}
