/*
 * Connects three io functions to native helpers: print and println pass the values array to
 * PrintUtils, and sprintf passes a format string and the values to Sprintf and returns the text.
 * Each method can be suspended and resumed on the same Strand. A yield pushes a frame of its
 * locals onto strand.frames. The next call made while resumeIndex is above zero pops that frame
 * and enters the fall-through switch at the saved case instead of starting over.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.PrintUtils;
import org.belmezo.stdlib.io.nativeimpl.Sprintf;

public class print {
    /**
     * result starts as null and this method never assigns it, so it returns null unless a restored
     * frame held another value; isVarg is only carried through frames.
     */
    public static Object print(Strand strand, ArrayValue values, boolean isVarg) {
        // A cancelled strand stops the call before any frame is popped or anything is printed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i = 0;
        // Resume from the frame saved when this call last yielded.
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame, mirroring the post-increment push at the end, so
            // frames come back last-in, first-out.
            printFrame currentFrame = (printFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            values = (ArrayValue) currentFrame._1;
            isVarg = currentFrame._syn0;
            i = currentFrame.state;
        }
        // Cases fall through on purpose: a fresh call enters at 0 and runs to the return in case
        // 3, while a resumed call enters at its saved state and skips the steps before it.
        switch (i) {
        case 0:
            int size;
            i = 0;
        case 1:
            i = 1;
            // On re-entry after blocking on the native call, this branch does not print again; it
            // clears the flag and rethrows any stored panic, nulling it first so a later resume
            // does not throw it a second time.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if (strand.panic != null) {
                    BError panic = strand.panic;
                    strand.panic = null;
                    throw panic;
                }
            } else {
                // Copies each element into a plain Object array for the native printer; for three
                // values, getRefValue(0), (1) and (2) fill slots 0 to 2, and an empty array gives
                // an empty Object[].
                Object[] values_native = new Object[size = values.size()];
                for (int i1 = 0; i1 < size; i1++) {
                    values_native[i1] = (Object) values.getRefValue((i1));
                }
                PrintUtils.print(values_native);
            }
            // A yield breaks out with i still 1, so the saved frame resumes at this same step.
            if (strand.isYielded()) {
                break;
            }
        case 2:
            i = 2;
        case 3:
            i = 3;
            return result;
        default:
            break;
        }
        // Yielded: save the locals so the call can be resumed.
        printFrame currentFrame = new printFrame();
        currentFrame._0 = result;
        currentFrame._1 = values;
        currentFrame._syn0 = isVarg;
        currentFrame.state = i;
        // This push is matched by the pop at the top of the method.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Same flow as print, except that the copied values go to PrintUtils.println.
     */
    public static Object println(Strand strand, ArrayValue values, boolean isVarg) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i = 0;
        // Resume from the frame saved when this call last yielded.
        if (strand.resumeIndex > 0) {
            printlnFrame currentFrame = (printlnFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            values = (ArrayValue) currentFrame._1;
            isVarg = currentFrame._syn0;
            i = currentFrame.state;
        }
        switch (i) {
        case 0:
            int size;
            i = 0;
        case 1:
            i = 1;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if (strand.panic != null) {
                    BError panic = strand.panic;
                    strand.panic = null;
                    throw panic;
                }
            } else {
                Object[] values_native = new Object[size = values.size()];
                for (int i1 = 0; i1 < size; i1++) {
                    values_native[i1] = (Object) values.getRefValue((i1));
                }
                PrintUtils.println(values_native);
            }
            if (strand.isYielded()) {
                break;
            }
        case 2:
            i = 2;
        case 3:
            i = 3;
            return result;
        default:
            break;
        }
        // Yielded: save the locals so the call can be resumed.
        printlnFrame currentFrame = new printlnFrame();
        currentFrame._0 = result;
        currentFrame._1 = values;
        currentFrame._syn0 = isVarg;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Returns the formatted text after a string type check; formatStringFlag and isVarg are only
     * carried through saved frames.
     */
    public static BString sprintf(Strand strand, BString formatString, boolean formatStringFlag,
            ArrayValue values, boolean isVarg) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString formatArg = null;
        BString formatted = null;
        BString result = null;
        int i = 0;
        // Resume from the frame saved when this call last yielded.
        if (strand.resumeIndex > 0) {
            sprintfFrame currentFrame = (sprintfFrame) strand.frames[--strand.resumeIndex];
            result = (BString) currentFrame._0;
            formatString = (BString) currentFrame._1;
            formatStringFlag = currentFrame._syn0;
            values = (ArrayValue) currentFrame._2;
            isVarg = currentFrame._syn1;
            // formatArg and formatted are restored because a resume at state 1 needs formatArg to
            // call Sprintf again and formatted for the final cast.
            formatArg = (BString) currentFrame.$_param_jobject_var0_$;
            formatted = (BString) currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }
        try {
            switch (i) {
            case 0:
                // Case 0 only copies the parameter into formatArg, the local that the native call
                // and the saved frame both use.
                formatArg = (BString) formatString;
                i = 0;
            case 1:
                i = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                    // After blocking, the formatted string is read from strand.returnValue instead
                    // of calling Sprintf a second time.
                    formatted = (BString) strand.returnValue;
                } else {
                    final BString formatString_final = (BString) formatArg;
                    int size;
                    Object[] values_native = new Object[size = values.size()];
                    for (int i1 = 0; i1 < size; i1++) {
                        values_native[i1] = (Object) values.getRefValue((i1));
                    }
                    formatted = Sprintf.sprintf(((BString) formatString_final),
                            values_native);
                }
                if (strand.isYielded()) {
                    break;
                }
                // Runs only when the strand did not yield; the native result must pass the string
                // type check before it becomes the return value.
                result = (BString) TypeChecker.checkCast(formatted,
                        BTypes.typeString);
            case 2:
                i = 2;
            case 3:
                i = 3;
                return result;
            default:
                break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // Yielded: save the locals so the call can be resumed.
        sprintfFrame currentFrame = new sprintfFrame();
        currentFrame._0 = result;
        currentFrame._1 = formatString;
        currentFrame._syn0 = formatStringFlag;
        currentFrame._2 = values;
        currentFrame._syn1 = isVarg;
        currentFrame.$_param_jobject_var0_$ = formatArg;
        currentFrame.$_ret_jobject_var_$ = formatted;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
