/*
 * Provides readln, which reads a line through ReadlnAny.readln and returns it as a string. It also
 * has two functions that build annotation maps: $annot_func$15 makes the tainted map, and
 * $annot_func$14 nests that map under the "$returns$" key. All three share the strand.frames
 * resume scheme. They pop a saved frame when resumeIndex is above zero and push one when they
 * leave the switch without returning. Because of this, nested calls such as $annot_func$14 calling
 * $annot_func$15 restore their frames last-in, first-out.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ReadlnAny;

public class read {
    /**
     * Returns the line read for b_receiver after a string type check; isVarg is only carried
     * through saved frames.
     */
    public static BString readln(Strand strand, Object b_receiver, boolean isVarg) {
        // A cancelled strand stops the call before any frame is popped or any input is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object receiver = null;
        BString line = null;
        BString result = null;
        int i = 0;
        // Resume from the frame saved when this call last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the frame pushed by the save at the end of this method; receiver and line are
            // restored so a resume at state 1 can either retry the read or keep its result.
            readlnFrame currentFrame = (readlnFrame) strand.frames[--strand.resumeIndex];
            result = (BString) currentFrame._0;
            b_receiver = (Object) currentFrame._1;
            isVarg = currentFrame._syn0;
            receiver = (Object) currentFrame.$_param_jobject_var0_$;
            line = (BString) currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }
        try {
            switch (i) {
            case 0:
                // Case 0 copies b_receiver into receiver, the local that the native read and the
                // saved frame both use.
                receiver = (Object) b_receiver;
                i = 0;
            case 1:
                i = 1;
                // After blocking on the native read, the line comes from strand.returnValue rather
                // than from a second read; a stored panic is cleared from the strand before it is
                // rethrown, so it surfaces only once.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                    line = (BString) strand.returnValue;
                } else {
                    final Object receiver_final = (Object) receiver;
                    line = ReadlnAny.readln(((Object) receiver_final));
                }
                // Breaking with i at 1 saves a frame whose resume comes back to this step.
                if (strand.isYielded()) {
                    break;
                }
                // Reached only when the strand did not yield; the native result must pass the
                // string type check to become the return value.
                result = (BString) TypeChecker.checkCast(line,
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
        readlnFrame currentFrame = new readlnFrame();
        currentFrame._0 = result;
        currentFrame._1 = b_receiver;
        currentFrame._syn0 = isVarg;
        currentFrame.$_param_jobject_var0_$ = receiver;
        currentFrame.$_ret_jobject_var_$ = line;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Builds a new map on every call; no step inside the switch checks for a yield, so a call that
     * starts at state 0 falls through and returns from case 3.
     */
    public static MapValue $annot_func$15(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object annotationValue = null;
        boolean flag = false;
        MapValue result = null;
        int i = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$15Frame currentFrame = ($annot_func$15Frame) strand.frames[--strand.resumeIndex];
            result = (MapValue) currentFrame._0;
            typedesc = currentFrame._1;
            key = currentFrame._3;
            annotationValue = currentFrame._4;
            flag = currentFrame._5;
            i = currentFrame.state;
        }
        switch (i) {
        case 0:
            // Builds the annotation map {"ballerina/lang.annotations:1.0.0:tainted": true}.
            typedesc = new TypedescValueImpl(
                    new BMapType(BTypes.typeAny, false),
                    new MapValue[0]);
            key = new BmpStringValue(
                    "ballerina/lang.annotations:1.0.0:tainted");
            annotationValue = (Object) true;
            // A one-slot initial-value array holds the single key/value entry, and instantiate
            // builds the map from it on this strand.
            BInitialValueEntry[] temp_initial_values = new MappingInitialValueEntry[(int) (1)];
            temp_initial_values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(
                    (BString) key, (Object) annotationValue);
            result = (MapValue) typedesc.instantiate(strand, temp_initial_values);
        case 1:
            i = 1;
        case 2:
            i = 2;
        case 3:
            i = 3;
            return result;
        default:
            break;
        }
        $annot_func$15Frame currentFrame = new $annot_func$15Frame();
        currentFrame._0 = result;
        currentFrame._1 = typedesc;
        currentFrame._3 = key;
        currentFrame._4 = annotationValue;
        currentFrame._5 = flag;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Returns a map with one entry whose key is "$returns$" and whose value is the tainted map
     * from $annot_func$15, so the result holds one nested map.
     */
    public static MapValue $annot_func$14(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        MapValue result = null;
        int i = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$14Frame currentFrame = ($annot_func$14Frame) strand.frames[--strand.resumeIndex];
            result = (MapValue) currentFrame._0;
            typedesc = currentFrame._1;
            key = currentFrame._3;
            taintedAnnotation = (MapValue) currentFrame._4;
            i = currentFrame.state;
        }
        switch (i) {
        case 0:
            // Case 0 does not set i to 0, because i is already 0 on a fresh call; a resume at
            // state 1 skips this case and reuses the typedesc and key restored from the frame.
            typedesc = new TypedescValueImpl(
                    new BMapType(BTypes.typeAny, false),
                    new MapValue[0]);
            key = new BmpStringValue("$returns$");
        case 1:
            i = 1;
            // i is set to 1 before this nested call so that a yield inside it saves state 1 here.
            // On resume the call is made again. The caller's frame was pushed after any frame the
            // callee saved, so the caller's frame is popped first, and the callee then finds its
            // own frame on top.
            taintedAnnotation = $annot_func$15(strand);
            if (strand.isYielded()) {
                break;
            }
            // Attaches the tainted annotation to the return value.
            BInitialValueEntry[] temp_initial_values = new MappingInitialValueEntry[(int) (1)];
            temp_initial_values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(
                    (BString) key, (Object) taintedAnnotation);
            // The outer map is built the same way as the inner one, from a one-entry initial-value
            // array and the same kind of any-valued map typedesc.
            result = (MapValue) typedesc.instantiate(strand, temp_initial_values);
        case 2:
            i = 2;
        case 3:
            i = 3;
        case 4:
            i = 4;
            return result;
        default:
            break;
        }
        // Yielded: save the locals so the call can be resumed.
        $annot_func$14Frame currentFrame = new $annot_func$14Frame();
        currentFrame._0 = result;
        currentFrame._1 = typedesc;
        currentFrame._3 = key;
        currentFrame._4 = taintedAnnotation;
        currentFrame.state = i;
        // This push is matched by the pop at the top of the method, which restores typedesc, key
        // and taintedAnnotation for the resume at state 1.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
