/*
 * Wraps six langlib string functions so they can run on a strand and survive a yield. Each method
 * checks for cancellation, pops and restores its own frame when resumeIndex is positive, and then
 * in case 1 either takes the result of an external call from the strand or calls the langlib
 * function directly. If the strand has yielded after that, the method pushes a frame holding the
 * result, the arguments with their $isGiven flags, and state 1. Otherwise case 2 returns the
 * result.
 */
package ballerina.lang_string._1_1_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.string.FromBytes;
import org.belmezo.langlib.string.Length;
import org.belmezo.langlib.string.StartsWith;
import org.belmezo.langlib.string.Substring;
import org.belmezo.langlib.string.ToBytes;
import org.belmezo.langlib.string.Trim;

/**
 * Each method wraps one langlib string call so it can run on a strand: it honours cancellation,
 * and on a yield it saves its locals to a frame and restores them on resume.
 */
public class string {

    /**
     * Returns the length as a long. A direct call gets it from Length.length; on resume after an
     * external call it comes from the strand's returnValue, converted by TypeChecker.anyToInt.
     */
    public static long length(Strand __strand, BString str, boolean str$isGiven) {
        // A cancelled strand throws before its saved frame, if any, is popped.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        long $returnVal = 0;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The saved str and flag overwrite the parameters, so a resumed call uses the
            // arguments of its first call, not the ones passed now.
            lengthFrame frame = (lengthFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            str = frame._1;
            str$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                // State becomes 1 before the call, so a yield saves 1 and the resume comes back to
                // this case.
                state = 1;
                // When the strand reports it is blocked on an external call, the outcome is read
                // from the strand instead of calling Length again.
                if (__strand.isBlockedOnExtern()) {
                    // The blocked flag is reset before any panic is thrown, so it is cleared on
                    // both the panic path and the value path.
                    __strand.blockedOnExtern = false;
                    // A panic left on the strand is detached before it is thrown, so the strand no
                    // longer holds it.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    $returnVal = Length.length(__strand, str);
                }
                // A direct call can leave the strand yielded; breaking skips case 2 and reaches
                // the frame push.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // Example: with resumeIndex 0 the frame goes to index 0 and resumeIndex becomes 1. The
        // next entry then sees 1, pops index 0 and resumes in case 1.
        lengthFrame frame = new lengthFrame();
        frame._0 = $returnVal;
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same steps as length, for Substring.substring. The frame also carries startIndex and
     * endIndex with their flags, and this method does no range check of its own.
     */
    public static BString substring(Strand __strand, BString str, boolean str$isGiven, long startIndex, boolean startIndex$isGiven, long endIndex, boolean endIndex$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            substringFrame frame = (substringFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            str = frame._1;
            str$isGiven = frame._syn0;
            startIndex = frame._2;
            startIndex$isGiven = frame._syn1;
            endIndex = frame._3;
            endIndex$isGiven = frame._syn2;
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
                    $returnVal = Substring.substring(__strand, str, startIndex, endIndex);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // Holds the result plus str, startIndex and endIndex, each with its flag, and the state.
        substringFrame frame = new substringFrame();
        frame._0 = $returnVal;
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame._2 = startIndex;
        frame._syn1 = startIndex$isGiven;
        frame._3 = endIndex;
        frame._syn2 = endIndex$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same steps as length, delegating to Trim.trim and casting a value left on the strand to
     * BString.
     */
    public static BString trim(Strand __strand, BString str, boolean str$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        BString $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // A resumed trim restores str from trimFrame and ignores the str argument passed in.
            trimFrame frame = (trimFrame) __strand.frames[--__strand.resumeIndex];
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
                    $returnVal = (BString) __strand.returnValue;
                } else {
                    $returnVal = Trim.trim(__strand, str);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        trimFrame frame = new trimFrame();
        frame._0 = $returnVal;
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same steps as length, delegating to ToBytes.toBytes and casting a value left on the strand
     * to ArrayValue.
     */
    public static ArrayValue toBytes(Strand __strand, BString str, boolean str$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ArrayValue $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            toBytesFrame frame = (toBytesFrame) __strand.frames[--__strand.resumeIndex];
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
                    $returnVal = (ArrayValue) __strand.returnValue;
                } else {
                    // Direct path: the byte array from ToBytes.toBytes is returned by case 2
                    // unless the strand yielded.
                    $returnVal = ToBytes.toBytes(__strand, str);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        toBytesFrame frame = new toBytesFrame();
        frame._0 = $returnVal;
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same steps as length, for FromBytes.fromBytes with a byte array argument. The result is
     * typed Object and is returned without a cast, whether it comes from the call or from the
     * strand.
     */
    public static Object fromBytes(Strand __strand, ArrayValue bytes, boolean bytes$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // bytes is replaced by the array saved in the frame, so the resumed call works on that
            // array.
            fromBytesFrame frame = (fromBytesFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            bytes = frame._1;
            bytes$isGiven = frame._syn0;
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
                    $returnVal = FromBytes.fromBytes(__strand, bytes);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        fromBytesFrame frame = new fromBytesFrame();
        frame._0 = $returnVal;
        frame._1 = bytes;
        frame._syn0 = bytes$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Same steps as length, for StartsWith.startsWith with two strings. Both strings are saved
     * with their $isGiven flags, so a resume restores the pair.
     */
    public static boolean startsWith(Strand __strand, BString str, boolean str$isGiven, BString substr, boolean substr$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean $returnVal = false;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            startsWithFrame frame = (startsWithFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            str = frame._1;
            str$isGiven = frame._syn0;
            substr = frame._2;
            substr$isGiven = frame._syn1;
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
                    // The strand holds a boxed value, which is cast to Boolean and unboxed into
                    // the primitive result.
                    $returnVal = (Boolean) __strand.returnValue;
                } else {
                    $returnVal = StartsWith.startsWith(__strand, str, substr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        startsWithFrame frame = new startsWithFrame();
        frame._0 = $returnVal;
        frame._1 = str;
        frame._syn0 = str$isGiven;
        frame._2 = substr;
        frame._syn1 = substr$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }
}
