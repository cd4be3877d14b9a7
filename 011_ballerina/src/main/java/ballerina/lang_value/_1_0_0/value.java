package ballerina.lang_value._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.langlib.value.CloneReadOnly;

/**
 * Wraps the langlib value call so it can run on a strand: it honours cancellation, and on a
 * yield it saves its locals to a frame and restores them on resume.
 */
public class value {

    /**
     * v and v$isGiven are saved in the frame, so a resumed call sees the values from the first
     * call.
     */
    public static Object cloneReadOnly(Strand __strand, Object v, boolean v$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            cloneReadOnlyFrame frame = (cloneReadOnlyFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            v = frame._1;
            v$isGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
            case 1:
                state = 1;
                // After a blocked extern call, the result or the panic is taken from the strand
                // instead of calling again. The panic is cleared first so that it is thrown only
                // once.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    $returnVal = __strand.returnValue;
                } else {
                    $returnVal = CloneReadOnly.cloneReadOnly(__strand, v);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                step = 2;
                return $returnVal;
        }
        cloneReadOnlyFrame frame = new cloneReadOnlyFrame();
        frame._0 = $returnVal;
        frame._1 = v;
        frame._syn0 = v$isGiven;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }
}
