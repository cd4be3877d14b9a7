/*
 * Runs the langlib stream construction on a strand so that it can be suspended and resumed.
 * construct fails at once on a cancelled strand. When resumeIndex shows saved frames, it pops its
 * constructFrame to restore its arguments and the case to resume at. A fresh call falls through
 * the switch into the construction call. If that call yields, the method breaks out, pushes a
 * frame with state 1 and returns, so the next call re-enters case 1 and takes the value the strand
 * now holds instead of constructing again.
 */
package ballerina.lang___internal._0_1_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.langlib.internal.Construct;

/**
 * Wraps the langlib stream construction call so it can run on a strand: it honours
 * cancellation, and on a yield it saves its locals to a frame and restores them on resume.
 */
public class stream_utils {

    public static StreamValue construct(Strand __strand, TypedescValue td, boolean td$isGiven, ObjectValue iteratorObj, boolean iteratorObj$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        StreamValue $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack indexed by resumeIndex. On a yield the callee pushes before its
            // caller, so on resume the caller runs first and pops the top entry, then its callee
            // pops the one below.
            constructFrame frame = (constructFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            td = frame._1;
            td$isGiven = frame._syn0;
            iteratorObj = frame._2;
            iteratorObj$isGiven = frame._syn1;
            state = frame.state;
        }
        // Cases fall through: a fresh call (state 0) runs every step in order, while a resumed
        // call jumps straight to its saved case.
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                // Recorded before the call so that a yield saves state 1 and the resume retries
                // this same step.
                state = 1;
                // A strand blocked on an external call is being resumed after that call ended, so
                // its outcome is read from the strand rather than constructing a second stream.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        // The panic is cleared before it is thrown so it does not surface again on
                        // a later resume of this strand.
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = (StreamValue) __strand.returnValue;
                } else {
                    $returnVal = Construct.construct(__strand, td, iteratorObj);
                }
                // On a yield the stream is not ready yet; breaking leaves the switch and goes to
                // the frame save below.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        // Every argument, including both isGiven flags, is saved so the resumed call sees the same
        // inputs as the first one.
        constructFrame frame = new constructFrame();
        frame._0 = $returnVal;
        frame._1 = td;
        frame._syn0 = td$isGiven;
        frame._2 = iteratorObj;
        frame._syn1 = iteratorObj$isGiven;
        frame.state = state;
        // The post-increment leaves resumeIndex at the next free slot: the first push fills slot 0
        // and sets it to 1.
        __strand.frames[__strand.resumeIndex++] = frame;
        // While the strand is yielded this is the partial value, possibly null.
        return $returnVal;
    }
}
