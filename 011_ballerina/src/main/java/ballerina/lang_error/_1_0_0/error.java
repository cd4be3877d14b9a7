/*
 * Exposes message, cause, detail and stackTrace for an ErrorValue as resumable methods, each
 * delegating one call to the matching langlib class. Each method keeps its locals in its own frame
 * class on strand.frames. When strand.resumeIndex is above zero it pops a frame and continues from
 * the saved state; if the strand yields mid-call, it pushes a new frame. When the strand resumes
 * after a blocked external call, the value comes from strand.returnValue or the stored panic, and
 * the langlib method is not called again.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.error.Cause;
import org.belmezo.langlib.error.Detail;
import org.belmezo.langlib.error.Message;
import org.belmezo.langlib.error.StackTrace;

public class error {
    /**
     * Returns the message via Message.message. Example: the first call yields in state 1, pushes a
     * messageFrame and raises resumeIndex from 0 to 1. The resumed call lowers it back to 0,
     * restores state 1 and reads the finished value from the strand.
     */
    public static BString message(Strand ___strand, ErrorValue errorValue, boolean waitOnBlockedExtern) {
        // A cancelled strand throws before any frame is popped, so a parked frame stays on the
        // stack.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        BString result = null;
        if (___strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. The cast holds only while frames are pushed
            // and popped in strict call order.
            messageFrame frame = (messageFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._0;
            errorValue = frame._1;
            waitOnBlockedExtern = frame._syn0;
            state = frame.state;
        }
        // Case labels fall through: state 0 runs into state 1, and a call that does not yield runs
        // on into case 2's return.
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                // On resume after a blocked external call, the flag is cleared and any stored
                // panic is cleared before it is rethrown, so neither carries into a later call on
                // this strand.
                if (___strand.isBlockedOnExtern()) {
                    ___strand.blockedOnExtern = false;
                    if (___strand.panic != null) {
                        BError ___panic = ___strand.panic;
                        ___strand.panic = null;
                        throw ___panic;
                    }
                    // The cast holds only if the external call stored a BString.
                    result = (BString) ___strand.returnValue;
                } else {
                    result = Message.message(___strand, errorValue);
                }
                // A yielded strand breaks out to save state 1 rather than returning the unfinished
                // value as final.
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                return result;
        }
        messageFrame frame = new messageFrame();
        frame._0 = result;
        frame._1 = errorValue;
        frame._syn0 = waitOnBlockedExtern;
        frame.state = state;
        // The post-increment pushes the frame into the next free slot.
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same protocol as message, using Cause.cause. The result is a plain Object, so the resumed
     * path needs no cast.
     */
    public static Object cause(Strand ___strand, ErrorValue errorValue, boolean waitOnBlockedExtern) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        if (___strand.resumeIndex > 0) {
            causeFrame frame = (causeFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._0;
            errorValue = frame._1;
            waitOnBlockedExtern = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (___strand.isBlockedOnExtern()) {
                    ___strand.blockedOnExtern = false;
                    if (___strand.panic != null) {
                        BError ___panic = ___strand.panic;
                        ___strand.panic = null;
                        throw ___panic;
                    }
                    result = ___strand.returnValue;
                } else {
                    result = Cause.cause(___strand, errorValue);
                }
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                return result;
        }
        causeFrame frame = new causeFrame();
        frame._0 = result;
        frame._1 = errorValue;
        frame._syn0 = waitOnBlockedExtern;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same protocol, using Detail.detail. The resumed value is cast to MapValue.
     */
    public static MapValue detail(Strand ___strand, ErrorValue errorValue, boolean waitOnBlockedExtern) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        MapValue result = null;
        if (___strand.resumeIndex > 0) {
            detailFrame frame = (detailFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._0;
            errorValue = frame._1;
            waitOnBlockedExtern = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (___strand.isBlockedOnExtern()) {
                    ___strand.blockedOnExtern = false;
                    if (___strand.panic != null) {
                        BError ___panic = ___strand.panic;
                        ___strand.panic = null;
                        throw ___panic;
                    }
                    result = (MapValue) ___strand.returnValue;
                } else {
                    result = Detail.detail(___strand, errorValue);
                }
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                return result;
        }
        detailFrame frame = new detailFrame();
        frame._0 = result;
        frame._1 = errorValue;
        frame._syn0 = waitOnBlockedExtern;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same protocol, using StackTrace.stackTrace. The resumed value is cast to ObjectValue and
     * parked in a stackTraceFrame.
     */
    public static ObjectValue stackTrace(Strand ___strand, ErrorValue errorValue, boolean waitOnBlockedExtern) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue result = null;
        if (___strand.resumeIndex > 0) {
            stackTraceFrame frame = (stackTraceFrame) ___strand.frames[--___strand.resumeIndex];
            result = frame._0;
            errorValue = frame._1;
            waitOnBlockedExtern = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (___strand.isBlockedOnExtern()) {
                    ___strand.blockedOnExtern = false;
                    if (___strand.panic != null) {
                        BError ___panic = ___strand.panic;
                        ___strand.panic = null;
                        throw ___panic;
                    }
                    result = (ObjectValue) ___strand.returnValue;
                } else {
                    result = StackTrace.stackTrace(___strand, errorValue);
                }
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                return result;
        }
        stackTraceFrame frame = new stackTraceFrame();
        frame._0 = result;
        frame._1 = errorValue;
        frame._syn0 = waitOnBlockedExtern;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }
}
