/*
 * Turns a message and an optional cause into an AuthError value, logging the message first through
 * natives.printError. The single method runs as a resumable state machine on a Strand. When
 * printError or value.cloneReadOnly yields, it stores every local and the current state in a
 * prepareErrorFrame on strand.frames and returns. The next call with strand.resumeIndex above zero
 * pops that frame and jumps back to the step that yielded. The error detail is whatever
 * value.cloneReadOnly returns for a freshly made empty map.
 */
package ballerina.auth._1_0_0;

import ballerina.lang_value._1_0_0.value;
import ballerina.log._1_0_0.natives;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Logs a message and builds an {@code AuthError} from it, keeping the given cause if it is an error.
 */
public class auth_errors {
    /**
     * Returns the new error when it runs to the end; after a yield it returns the errorResult slot
     * instead, so the result means something only when the strand has not yielded.
     */
    public static ErrorValue prepareError(Strand strand, BString message, boolean detail, Object cause,
                                          boolean producedOnly) {
        // A cancelled strand stops here with an error before any frame is popped, so a pending
        // frame stays on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object nilCause = null;
        Object clone = null;
        Object clone1 = null;
        ErrorValue resError = null;
        int detailLength = 0;
        ErrorValue causeError = null;
        TypedescValue typedescValue = null;
        Object recordResult = null;
        Object clone2 = null;
        Object resBOOLElse = null;
        ErrorValue errorResult = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            // Pre-decrementing pairs with the post-increment at the save below: a call that yields
            // with resumeIndex 0 stores at slot 0 and leaves 1, and the resumed call reads slot 0
            // and restores 0.
            prepareErrorFrame frame = (prepareErrorFrame) strand.frames[--strand.resumeIndex];

            errorResult = frame._0;
            message = frame._1;
            detail = frame._syn0;
            cause = frame._2;
            producedOnly = frame._syn1;
            nilCause = frame._4;
            clone = frame._5;
            clone1 = frame._8;
            resError = frame._9;
            // The frame keeps this counter as a boolean, so it is mapped back to 1 or 0.
            detailLength = frame._10 ? 1 : 0;
            causeError = frame._14;
            typedescValue = frame._17;
            recordResult = frame._18;
            clone2 = frame._19;
            resBOOLElse = frame._23;
            state = frame.state;
        }

        L1:
        {
            switch (state) {
                case 0:
                    // Only reached on a first entry, since the saved states are 4, 6 or 8, so
                    // resuming never flips the flag twice; after the flip, true means the caller
                    // passed false.
                    producedOnly = !producedOnly;
                case 1:
                    // the cause was not supplied, so it defaults to nil
                    if (producedOnly) {
                        // Example: producedOnly false with an error cause flips to true here, so
                        // the cause becomes nil and the result carries no cause.
                        nilCause = null;
                        cause = nilCause;
                    }
                case 2:
                case 3:
                    BType[] paramTypes1 = new BType[2];
                    paramTypes1[0] = BTypes.typeAnydata;
                    paramTypes1[1] = new BFunctionType((BType[]) (Object[]) new BType[0], (BType) null,
                            BTypes.typeAnydata);
                    // The message is checked against anydata or a no-argument function returning
                    // anydata before it is logged.
                    BType cloneType = new BUnionType(paramTypes1, 1, false);
                    clone = TypeChecker.checkCast(message, cloneType);
                case 4:
                    // Setting the state before the call means a yield inside printError resumes at
                    // this case and calls printError again.
                    state = 4;
                    clone1 = natives.printError(strand, clone, true, cause, true);
                    // Yielding leaves the block so the frame is saved below.
                    if (strand.isYielded()) {
                        break L1;
                    }
                    // 1 when cause is an error, 0 otherwise, including after the nil default
                    // above; this picks the branch and whether the new error gets a cause.
                    detailLength = TypeChecker.checkIsType(cause, BTypes.typeError) ? 1 : 0;
                case 5:
                    if (detailLength > 0) {
                        causeError = (ErrorValue) cause;
                        BType[] paramTypes2 = new BType[2];
                        paramTypes2[0] = BTypes.typeAnydata;
                        paramTypes2[1] = BTypes.typeReadonly;
                        BType annotatedType = new BUnionType(paramTypes2, 1, false);
                        // Builds a map type of anydata or readonly values and instantiates it with
                        // no entries, giving the empty detail value.
                        typedescValue = new TypedescValueImpl(new BMapType(annotatedType, false), new MapValue[0]);
                        MappingInitialValueEntry[] bMapInitialValueEntries = new MappingInitialValueEntry[0];
                        recordResult = typedescValue.instantiate(strand,
                                (BInitialValueEntry[]) (Object) bMapInitialValueEntries);
                        // States 6 and 8 lead to the same steps and only record which branch ran,
                        // while causeError carries the real difference.
                        state = 6;
                    } else {
                        resBOOLElse = null;
                        // With no error cause, the new error gets a null cause.
                        causeError = (ErrorValue) resBOOLElse;
                        BType[] paramTypes3 = new BType[2];
                        paramTypes3[0] = BTypes.typeAnydata;
                        paramTypes3[1] = BTypes.typeReadonly;
                        BType annotatedType1 = new BUnionType(paramTypes3, 1, false);
                        typedescValue = new TypedescValueImpl(new BMapType(annotatedType1, false), new MapValue[0]);
                        MappingInitialValueEntry[] bMapInitialValueEntries = new MappingInitialValueEntry[0];
                        recordResult = typedescValue.instantiate(strand,
                                (BInitialValueEntry[]) (Object) bMapInitialValueEntries);
                        state = 8;
                    }
                case 6:
                case 8:
                    // recordResult is saved in the frame, so a yield here resumes at case 6 or 8
                    // and clones the same map again.
                    clone2 = value.cloneReadOnly(strand, recordResult, true);
                    if (strand.isYielded()) {
                        break L1;
                    }
                    // Example: an error cause with producedOnly true keeps the cause, gives
                    // detailLength 1 and state 6, and yields an AuthError with that cause and the
                    // cloned empty map.
                    resError = new ErrorValue(___init.$type$AuthError, message, causeError, (MapValue) clone2);
                case 7:
                case 9:
                    return resError;
                case 10:
                case 11:
                case 12:
                    // errorResult is set only from a restored frame, so these states return
                    // whatever that frame held.
                    return errorResult;
                default:
                    break L1;
            }
        }

        // Reached only after a yield, when every local, along with the state of the yielding step,
        // is copied into a fresh frame.
        prepareErrorFrame errorFrame = new prepareErrorFrame();
        errorFrame._0 = errorResult;
        errorFrame._1 = message;
        errorFrame._syn0 = detail;
        errorFrame._2 = cause;
        errorFrame._syn1 = producedOnly;
        errorFrame._4 = nilCause;
        errorFrame._5 = clone;
        errorFrame._8 = clone1;
        errorFrame._9 = resError;
        errorFrame._10 = detailLength != 0;
        errorFrame._14 = causeError;
        errorFrame._17 = (TypedescValue) typedescValue;
        errorFrame._18 = (MapValue) recordResult;
        errorFrame._19 = clone2;
        errorFrame._23 = resBOOLElse;
        errorFrame.state = state;
        // The post-increment leaves resumeIndex past this frame, so the next entry pops it.
        strand.frames[strand.resumeIndex++] = errorFrame;
        // While the strand is yielded, the caller gets errorResult rather than an AuthError.
        return errorResult;
    }
}
