/*
 * Provides Ballerina string utilities on the strand scheduler: containment, case-insensitive
 * equality, hashing, last index, regex matching, three kinds of replacement, splitting and boolean
 * parsing. Each public operation converts its BString arguments to Java handles via
 * ballerina_values_to_Java.fromString. It passes them to a matching *External method, which
 * unwraps them and calls the java.lang.String method of that kind, and then converts the answer
 * back. Every method is a resumable state machine: it throws on strand.cancel, pops its saved
 * frame when strand.resumeIndex is positive, runs numbered cases by fall-through, and pushes a
 * frame of its locals when a call leaves the strand yielded.
 */
package ballerina.stringutils._0_5_0;

import ballerina.io._0_5_0.print;
import ballerina.java._0_9_0.ballerina_values_to_Java;
import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangExceptionHelper;
import org.belmezo.jvm.util.exceptions.BallerinaErrorReasons;
import org.belmezo.jvm.util.exceptions.RuntimeErrors;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BHandle;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * All members are static and the class has no fields, so per-call state lives only in locals and
 * in the frame objects that methods push onto strand.frames.
 */
public class natives {
    /**
     * Answers whether text contains substring in three steps: two fromString conversions, then
     * containsExternal. Each step is numbered by state, so a yield in any of them can be resumed.
     * The boolean flag parameters are not read here except to be copied into and out of the saved
     * frame.
     */
    public static boolean contains(Strand strand, BString text, boolean textFlag, BString substring, boolean substringFlag) {
        // The cancellation check comes before any frame is popped, so a cancelled strand throws
        // here even when it is resuming, and resumeIndex is left unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue textHandle = null;
        HandleValue substringHandle = null;
        boolean result = false;
        // state names the step to run next. Each step writes its number before calling, so a yield
        // mid-call resumes by calling that same step again, and that step then restores its own
        // inner frame.
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            // The top frame belongs to this method. A yielding inner call pushes its frame first
            // and this method pushes after it, so on resume the outer method pops before it calls
            // the inner one. A frame of another class here would raise ClassCastException.
            containsFrame frame = (containsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            substring = frame._2;
            substringFlag = frame._syn1;
            textHandle = frame._4;
            substringHandle = frame._6;
            state = frame.state;
        }
        // Cases fall through in order, so state 0 runs every step and a restored state skips the
        // steps already finished. A state not listed takes the default and goes straight to saving
        // a frame.
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                // On a yield the break skips the later steps, and the saved state 1 makes the
                // resumed call repeat this conversion.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                substringHandle = ballerina_values_to_Java.fromString(strand, substring, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // containsExternal takes the two handles made above. If it yields, it has already
                // pushed its own frame before this method pushes one, which keeps the outer frame
                // on top.
                result = containsExternal(strand, textHandle, true, substringHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            // States 4 to 6 only return result. The normal path falls from step 3 into case 4, and
            // a resume at any of them returns the value restored from the frame.
            case 4:
                int marker2 = 4;
                int marker3 = 6;
                return result;
            case 5:
                marker2 = 5;
                marker3 = 6;
                return result;
            case 6:
                marker2 = 6;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        containsFrame frame = new containsFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = substring;
        frame._syn1 = substringFlag;
        frame._4 = textHandle;
        frame._6 = substringHandle;
        frame.state = state;
        // The frame is stored at resumeIndex and the index then grows by one. While yielded, the
        // returned value is only a placeholder: callers in this class check strand.isYielded()
        // right after each call and do not use the value when it is set.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Compares firstString and secondString ignoring case, with the same three steps as contains:
     * convert both to handles, then call equalsIgnoreCaseExternal with them in the same order.
     */
    public static boolean equalsIgnoreCase(Strand strand, BString firstString, boolean firstStringFlag, BString secondString, boolean secondStringFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue firstStringHandle = null;
        HandleValue secondStringHandle = null;
        boolean result = false;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            equalsIgnoreCaseFrame frame = (equalsIgnoreCaseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            firstString = frame._1;
            firstStringFlag = frame._syn0;
            secondString = frame._2;
            secondStringFlag = frame._syn1;
            firstStringHandle = frame._4;
            secondStringHandle = frame._6;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                firstStringHandle = ballerina_values_to_Java.fromString(strand, firstString, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                secondStringHandle = ballerina_values_to_Java.fromString(strand, secondString, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Only the first value is null-checked inside equalsIgnoreCaseExternal; a null
                // second value just makes String.equalsIgnoreCase give false.
                result = equalsIgnoreCaseExternal(strand, firstStringHandle, true, secondStringHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            // Case 4 is where the normal path ends; cases 5 and 6 are reached only from a restored
            // state and also return the restored result.
            case 4:
                int marker2 = 4;
                int marker3 = 6;
                return result;
            case 5:
                marker2 = 5;
                marker3 = 6;
                return result;
            case 6:
                marker2 = 6;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        equalsIgnoreCaseFrame frame = new equalsIgnoreCaseFrame();
        frame._0 = result;
        frame._1 = firstString;
        frame._syn0 = firstStringFlag;
        frame._2 = secondString;
        frame._syn1 = secondStringFlag;
        frame._4 = firstStringHandle;
        frame._6 = secondStringHandle;
        frame.state = state;
        // Frame slots are written in the same layout the restore block reads: _0 for the result,
        // _1 and _2 for the strings, _4 and _6 for the handles.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the Java String hash of text as a Ballerina int in two steps, a conversion and then
     * hashCodeExternal, so its states run 0 to 5 instead of 0 to 6.
     */
    public static long hashCode(Strand strand, BString text, boolean textFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue textHandle = null;
        long result = 0L;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            hashCodeFrame frame = (hashCodeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            textHandle = frame._3;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // hashCodeExternal widens the 32-bit Java hash to long, so results stay within the
                // Java int range and may be negative.
                result = hashCodeExternal(strand, textHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                int marker2 = 3;
                int marker3 = 5;
                return result;
            case 4:
                marker2 = 4;
                marker3 = 5;
                return result;
            case 5:
                marker2 = 5;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        hashCodeFrame frame = new hashCodeFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._3 = textHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finds the last position of substring in text through two conversions and
     * lastIndexOfExternal. The long result is -1 when substring does not occur.
     */
    public static long lastIndexOf(Strand strand, BString text, boolean textFlag, BString substring, boolean substringFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue textHandle = null;
        HandleValue substringHandle = null;
        long result = 0L;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            lastIndexOfFrame frame = (lastIndexOfFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            substring = frame._2;
            substringFlag = frame._syn1;
            textHandle = frame._4;
            substringHandle = frame._6;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                substringHandle = ballerina_values_to_Java.fromString(strand, substring, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // Positions count from 0. Text "banana" with substring "an" gives 3, the start of
                // the final "an"; substring "x" gives -1.
                result = lastIndexOfExternal(strand, textHandle, true, substringHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                int marker2 = 4;
                int marker3 = 6;
                return result;
            case 5:
                marker2 = 5;
                marker3 = 6;
                return result;
            case 6:
                marker2 = 6;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        lastIndexOfFrame frame = new lastIndexOfFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = substring;
        frame._syn1 = substringFlag;
        frame._4 = textHandle;
        frame._6 = substringHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reports whether the whole of stringToMatch matches regex, not just a part of it, using two
     * conversions and then matchesExternal.
     */
    public static boolean matches(Strand strand, BString stringToMatch, boolean stringToMatchFlag, BString regex, boolean regexFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue stringToMatchHandle = null;
        HandleValue regexHandle = null;
        boolean result = false;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            matchesFrame frame = (matchesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            stringToMatch = frame._1;
            stringToMatchFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            stringToMatchHandle = frame._4;
            regexHandle = frame._6;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                stringToMatchHandle = ballerina_values_to_Java.fromString(strand, stringToMatch, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                regexHandle = ballerina_values_to_Java.fromString(strand, regex, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // "abc" with regex "a.c" gives true, while "xabc" with the same regex gives false
                // because the pattern must cover the entire string.
                result = matchesExternal(strand, stringToMatchHandle, true, regexHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                int marker2 = 4;
                int marker3 = 6;
                return result;
            case 5:
                marker2 = 5;
                marker3 = 6;
                return result;
            case 6:
                marker2 = 6;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        matchesFrame frame = new matchesFrame();
        frame._0 = result;
        frame._1 = stringToMatch;
        frame._syn0 = stringToMatchFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame._4 = stringToMatchHandle;
        frame._6 = regexHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Replaces every literal occurrence of target in text with replacement. toString turns the
     * handle from replaceExternal back into a Ballerina value, which is returned if it is a
     * string. Otherwise a Ballerina error naming target and text is built and thrown. The error
     * path can yield at sprintf and cloneReadOnly, so its intermediate values are locals saved in
     * the frame.
     */
    public static BString replace(Strand strand, BString text, boolean textFlag, BString target, boolean targetFlag, BString replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue replaced = null;
        HandleValue textHandle = null;
        HandleValue targetHandle = null;
        HandleValue replacementHandle = null;
        Object converted = null;
        // isString holds 0 or 1 instead of a boolean. It is saved as frame._15 = isString != 0, so
        // a resumed call sees the same branch decision.
        int isString = 0;
        ErrorValue ballerinaError = null;
        BString formatString = null;
        ArrayValue formatArgs = null;
        long size = 0L;
        Object targetArg = null;
        Object textInCheck = null;
        Object textArg = null;
        BString message = null;
        ErrorValue errorCause = null;
        Object cause = null;
        TypedescValue typedescValue = null;
        Object details = null;
        Object clonedDetails = null;
        BString resultString = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceFrame frame = (replaceFrame) strand.frames[--strand.resumeIndex];
            resultString = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            target = frame._2;
            targetFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            replaced = frame._4;
            textHandle = frame._6;
            targetHandle = frame._8;
            replacementHandle = frame._10;
            converted = frame._12;
            isString = frame._15 ? 1 : 0;
            ballerinaError = frame._19;
            formatString = frame._21;
            formatArgs = frame._22;
            size = frame._23;
            targetArg = frame._24;
            textInCheck = frame._25;
            textArg = frame._27;
            message = frame._30;
            errorCause = frame._31;
            cause = frame._32;
            typedescValue = frame._34;
            details = frame._35;
            clonedDetails = frame._36;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                targetHandle = ballerina_values_to_Java.fromString(strand, target, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                replacementHandle = ballerina_values_to_Java.fromString(strand, replacement, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // Step 4 does the replacement in Java. The three handles it needs come from steps
                // 1 to 3, which is why all three are kept in the frame.
                replaced = replaceExternal(strand, textHandle, true, targetHandle, true, replacementHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // toString gives back an Object, so its type still has to be tested before it is
                // treated as a BString.
                converted = ballerina_values_to_Java.toString(strand, replaced, true);
                if (strand.isYielded()) {
                    break;
                }
                // The type test runs only after toString finishes without yielding, and its result
                // then falls into case 6.
                isString = TypeChecker.checkIsType(converted, BTypes.typeString) ? 1 : 0;
            case 6:
                int marker2 = 6;
                // Success path: converted passed the string test, so it is returned as the BString
                // result without touching any of the error locals.
                if (isString > 0) {
                    resultString = (BString) converted;
                    int marker3 = 7;
                    int marker4 = 14;
                    return resultString;
                }
                // Build the error message arguments as (any|error)[]
                formatString = new BmpStringValue("error occurred while replacing '%s' in '%s' ");
                // The error path starts here, with formatString already built. Its two %s slots
                // take target first and then text, in the order the argument entries are added
                // below.
                size = -1L;
                BType[] targetTypes = new BType[2];
                targetTypes[0] = BTypes.typeAny;
                targetTypes[1] = BTypes.typeError;
                // target goes through checkCast to any|error twice, first into targetInCheck and
                // then into targetArg. A string value belongs to any, so both casts pass it
                // through, and targetArg is what enters the argument list.
                Object targetInCheck = TypeChecker.checkCast(target, new BUnionType(targetTypes, 1, false));
                BType[] targetArgTypes = new BType[2];
                targetArgTypes[0] = BTypes.typeAny;
                targetArgTypes[1] = BTypes.typeError;
                targetArg = TypeChecker.checkCast(targetInCheck, new BUnionType(targetArgTypes, 1, false));
                BType[] textTypes = new BType[2];
                textTypes[0] = BTypes.typeAny;
                textTypes[1] = BTypes.typeError;
                // text gets the same pair of casts, into textInCheck and then textArg.
                textInCheck = TypeChecker.checkCast(text, new BUnionType(textTypes, 1, false));
                BType[] textArgTypes = new BType[2];
                textArgTypes[0] = BTypes.typeAny;
                textArgTypes[1] = BTypes.typeError;
                textArg = TypeChecker.checkCast(textInCheck, new BUnionType(textArgTypes, 1, false));
                BType[] elementTypes = new BType[2];
                elementTypes[0] = BTypes.typeAny;
                elementTypes[1] = BTypes.typeError;
                BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                // Entry order sets the message. Target "x" in text "abc" gives "error occurred
                // while replacing 'x' in 'abc' ", with its trailing space, as sprintf fills each
                // %s in turn.
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                entries[0] = new ListInitialValueEntry.ExpressionEntry(targetArg);
                entries[1] = new ListInitialValueEntry.ExpressionEntry(textArg);
                formatArgs = new ArrayValueImpl(argsType, size, (ListInitialValueEntry[]) entries);
            case 9:
                state = 9;
                // If sprintf yields, state 9 is saved along with formatString and formatArgs. The
                // resumed call then repeats sprintf with the same arguments instead of rebuilding
                // them.
                message = print.sprintf(strand, formatString, true, formatArgs, true);
                if (strand.isYielded()) {
                    break;
                }
                // cause is null, so the error built below carries no cause.
                cause = null;
                errorCause = (ErrorValue) cause;
                BType[] detailTypes = new BType[2];
                detailTypes[0] = BTypes.typeAnydata;
                detailTypes[1] = BTypes.typeReadonly;
                // The details value is an empty map typed map<anydata|readonly>, instantiated from
                // a typedesc with no initial entries.
                typedescValue = new TypedescValueImpl(new BMapType(new BUnionType(detailTypes, 1, false), false), new MapValue[0]);
                details = typedescValue.instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
            case 10:
                state = 10;
                // The details map is cloned read-only before it goes into the error. If the clone
                // yields, state 10 is saved with message and details, so the resume repeats the
                // clone and then throws.
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (!strand.isYielded()) {
                    MapValue detailsMap = (MapValue) clonedDetails;
                    // The thrown error has the generic error type, the sprintf message, a null
                    // cause and the read-only empty details. It is also kept in ballerinaError,
                    // the value that case 11 rethrows.
                    ballerinaError = new ErrorValue(BTypes.typeError, message, errorCause, detailsMap);
                    int marker3 = 11;
                    throw ballerinaError;
                }
                break;
            // Cases 7, 8 and 12 to 14 return whatever resultString was restored from the frame,
            // and case 11 rethrows the restored ballerinaError.
            case 7: {
                int marker3 = 7;
                int marker4 = 14;
                return resultString;
            }
            case 8: {
                int marker3 = 8;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 11: {
                int marker3 = 11;
                throw ballerinaError;
            }
            case 12: {
                int marker3 = 12;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 13: {
                int marker3 = 13;
                int marker4 = 14;
                return resultString;
            }
            case 14: {
                int marker3 = 14;
                return resultString;
            }
        }
        // Yielded: save the state so the strand can resume here
        replaceFrame frame = new replaceFrame();
        frame._0 = resultString;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = target;
        frame._syn1 = targetFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame._4 = replaced;
        frame._6 = textHandle;
        frame._8 = targetHandle;
        frame._10 = replacementHandle;
        frame._12 = converted;
        frame._15 = isString != 0;
        frame._19 = ballerinaError;
        frame._21 = formatString;
        frame._22 = formatArgs;
        frame._23 = size;
        frame._24 = targetArg;
        frame._25 = textInCheck;
        frame._27 = textArg;
        frame._30 = message;
        frame._31 = errorCause;
        frame._32 = cause;
        frame._34 = typedescValue;
        // The frame field is a MapValue, so details is cast when saved. A null details, as on any
        // yield before step 9 completes, casts without error.
        frame._35 = (MapValue) details;
        frame._36 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return resultString;
    }

    /**
     * Works like replace, but its second argument is a regular expression and the replacement may
     * use group references, because the Java step is String.replaceAll. The error message has the
     * same wording, with regex in the first %s.
     */
    public static BString replaceAll(Strand strand, BString text, boolean textFlag, BString regex, boolean regexFlag, BString replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue replaced = null;
        HandleValue textHandle = null;
        HandleValue regexHandle = null;
        HandleValue replacementHandle = null;
        Object converted = null;
        int isString = 0;
        ErrorValue ballerinaError = null;
        BString formatString = null;
        ArrayValue formatArgs = null;
        long size = 0L;
        Object regexArg = null;
        Object textInCheck = null;
        Object textArg = null;
        BString message = null;
        ErrorValue errorCause = null;
        Object cause = null;
        TypedescValue typedescValue = null;
        Object details = null;
        Object clonedDetails = null;
        BString resultString = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceAllFrame frame = (replaceAllFrame) strand.frames[--strand.resumeIndex];
            resultString = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            replaced = frame._4;
            textHandle = frame._6;
            regexHandle = frame._8;
            replacementHandle = frame._10;
            converted = frame._12;
            isString = frame._15 ? 1 : 0;
            ballerinaError = frame._19;
            formatString = frame._21;
            formatArgs = frame._22;
            size = frame._23;
            regexArg = frame._24;
            textInCheck = frame._25;
            textArg = frame._27;
            message = frame._30;
            errorCause = frame._31;
            cause = frame._32;
            typedescValue = frame._34;
            details = frame._35;
            clonedDetails = frame._36;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                regexHandle = ballerina_values_to_Java.fromString(strand, regex, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                replacementHandle = ballerina_values_to_Java.fromString(strand, replacement, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // replaceAllExternal compiles regex when it runs, so a pattern that fails to
                // compile is raised from this call as an interop error.
                replaced = replaceAllExternal(strand, textHandle, true, regexHandle, true, replacementHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                converted = ballerina_values_to_Java.toString(strand, replaced, true);
                if (strand.isYielded()) {
                    break;
                }
                // Same type test as in replace: a non-string value sends control into the
                // error-building code of case 6.
                isString = TypeChecker.checkIsType(converted, BTypes.typeString) ? 1 : 0;
            case 6:
                int marker2 = 6;
                if (isString > 0) {
                    resultString = (BString) converted;
                    int marker3 = 7;
                    int marker4 = 14;
                    return resultString;
                }
                // Build the error message arguments as (any|error)[]
                formatString = new BmpStringValue("error occurred while replacing '%s' in '%s' ");
                size = -1L;
                BType[] regexTypes = new BType[2];
                regexTypes[0] = BTypes.typeAny;
                regexTypes[1] = BTypes.typeError;
                // regex is cast to any|error twice, into regexInCheck and then regexArg, which
                // becomes the first format argument.
                Object regexInCheck = TypeChecker.checkCast(regex, new BUnionType(regexTypes, 1, false));
                BType[] regexArgTypes = new BType[2];
                regexArgTypes[0] = BTypes.typeAny;
                regexArgTypes[1] = BTypes.typeError;
                regexArg = TypeChecker.checkCast(regexInCheck, new BUnionType(regexArgTypes, 1, false));
                BType[] textTypes = new BType[2];
                textTypes[0] = BTypes.typeAny;
                textTypes[1] = BTypes.typeError;
                textInCheck = TypeChecker.checkCast(text, new BUnionType(textTypes, 1, false));
                BType[] textArgTypes = new BType[2];
                textArgTypes[0] = BTypes.typeAny;
                textArgTypes[1] = BTypes.typeError;
                textArg = TypeChecker.checkCast(textInCheck, new BUnionType(textArgTypes, 1, false));
                BType[] elementTypes = new BType[2];
                elementTypes[0] = BTypes.typeAny;
                elementTypes[1] = BTypes.typeError;
                BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                entries[0] = new ListInitialValueEntry.ExpressionEntry(regexArg);
                entries[1] = new ListInitialValueEntry.ExpressionEntry(textArg);
                formatArgs = new ArrayValueImpl(argsType, size, (ListInitialValueEntry[]) entries);
            case 9:
                state = 9;
                // A yield in sprintf saves state 9, so only the message step is repeated on
                // resume.
                message = print.sprintf(strand, formatString, true, formatArgs, true);
                if (strand.isYielded()) {
                    break;
                }
                cause = null;
                errorCause = (ErrorValue) cause;
                BType[] detailTypes = new BType[2];
                detailTypes[0] = BTypes.typeAnydata;
                detailTypes[1] = BTypes.typeReadonly;
                typedescValue = new TypedescValueImpl(new BMapType(new BUnionType(detailTypes, 1, false), false), new MapValue[0]);
                details = typedescValue.instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
            case 10:
                state = 10;
                // The read-only clone of the empty details map is what the error carries; a yield
                // here saves state 10 and leaves the throw for the resumed call.
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (!strand.isYielded()) {
                    MapValue detailsMap = (MapValue) clonedDetails;
                    // The error built here is stored in ballerinaError before it is thrown,
                    // matching what case 11 rethrows after a restore.
                    ballerinaError = new ErrorValue(BTypes.typeError, message, errorCause, detailsMap);
                    int marker3 = 11;
                    throw ballerinaError;
                }
                break;
            case 7: {
                int marker3 = 7;
                int marker4 = 14;
                return resultString;
            }
            case 8: {
                int marker3 = 8;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 11: {
                int marker3 = 11;
                throw ballerinaError;
            }
            case 12: {
                int marker3 = 12;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 13: {
                int marker3 = 13;
                int marker4 = 14;
                return resultString;
            }
            case 14: {
                int marker3 = 14;
                return resultString;
            }
        }
        // Yielded: save the state so the strand can resume here
        replaceAllFrame frame = new replaceAllFrame();
        frame._0 = resultString;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame._4 = replaced;
        frame._6 = textHandle;
        frame._8 = regexHandle;
        frame._10 = replacementHandle;
        frame._12 = converted;
        frame._15 = isString != 0;
        frame._19 = ballerinaError;
        frame._21 = formatString;
        frame._22 = formatArgs;
        frame._23 = size;
        frame._24 = regexArg;
        frame._25 = textInCheck;
        frame._27 = textArg;
        frame._30 = message;
        frame._31 = errorCause;
        frame._32 = cause;
        frame._34 = typedescValue;
        // As in replace, details is cast to MapValue to fit the frame field; null casts without
        // error.
        frame._35 = (MapValue) details;
        frame._36 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return resultString;
    }

    /**
     * Same flow as replaceAll, but only the first match of regex is replaced, through
     * replaceFirstExternal.
     */
    public static BString replaceFirst(Strand strand, BString text, boolean textFlag, BString regex, boolean regexFlag, BString replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue replaced = null;
        HandleValue textHandle = null;
        HandleValue regexHandle = null;
        HandleValue replacementHandle = null;
        Object converted = null;
        int isString = 0;
        ErrorValue ballerinaError = null;
        BString formatString = null;
        ArrayValue formatArgs = null;
        long size = 0L;
        Object regexArg = null;
        Object textInCheck = null;
        Object textArg = null;
        BString message = null;
        ErrorValue errorCause = null;
        Object cause = null;
        TypedescValue typedescValue = null;
        Object details = null;
        Object clonedDetails = null;
        BString resultString = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceFirstFrame frame = (replaceFirstFrame) strand.frames[--strand.resumeIndex];
            resultString = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            replaced = frame._4;
            textHandle = frame._6;
            regexHandle = frame._8;
            replacementHandle = frame._10;
            converted = frame._12;
            isString = frame._15 ? 1 : 0;
            ballerinaError = frame._19;
            formatString = frame._21;
            formatArgs = frame._22;
            size = frame._23;
            regexArg = frame._24;
            textInCheck = frame._25;
            textArg = frame._27;
            message = frame._30;
            errorCause = frame._31;
            cause = frame._32;
            typedescValue = frame._34;
            details = frame._35;
            clonedDetails = frame._36;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                regexHandle = ballerina_values_to_Java.fromString(strand, regex, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                replacementHandle = ballerina_values_to_Java.fromString(strand, replacement, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // Step 4 calls replaceFirstExternal with the three handles from steps 1 to 3, in
                // text, regex, replacement order.
                replaced = replaceFirstExternal(strand, textHandle, true, regexHandle, true, replacementHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                converted = ballerina_values_to_Java.toString(strand, replaced, true);
                if (strand.isYielded()) {
                    break;
                }
                // A value that is not a string leads to the error path below instead of a return.
                isString = TypeChecker.checkIsType(converted, BTypes.typeString) ? 1 : 0;
            case 6:
                int marker2 = 6;
                if (isString > 0) {
                    resultString = (BString) converted;
                    int marker3 = 7;
                    int marker4 = 14;
                    return resultString;
                }
                // Build the error message arguments as (any|error)[]
                formatString = new BmpStringValue("error occurred while replacing '%s' in '%s' ");
                size = -1L;
                BType[] regexTypes = new BType[2];
                regexTypes[0] = BTypes.typeAny;
                regexTypes[1] = BTypes.typeError;
                // The regex argument gets the same double any|error cast as in replaceAll, and
                // regexArg fills the first %s of the message.
                Object regexInCheck = TypeChecker.checkCast(regex, new BUnionType(regexTypes, 1, false));
                BType[] regexArgTypes = new BType[2];
                regexArgTypes[0] = BTypes.typeAny;
                regexArgTypes[1] = BTypes.typeError;
                regexArg = TypeChecker.checkCast(regexInCheck, new BUnionType(regexArgTypes, 1, false));
                BType[] textTypes = new BType[2];
                textTypes[0] = BTypes.typeAny;
                textTypes[1] = BTypes.typeError;
                textInCheck = TypeChecker.checkCast(text, new BUnionType(textTypes, 1, false));
                BType[] textArgTypes = new BType[2];
                textArgTypes[0] = BTypes.typeAny;
                textArgTypes[1] = BTypes.typeError;
                textArg = TypeChecker.checkCast(textInCheck, new BUnionType(textArgTypes, 1, false));
                BType[] elementTypes = new BType[2];
                elementTypes[0] = BTypes.typeAny;
                elementTypes[1] = BTypes.typeError;
                BArrayType argsType = new BArrayType(new BUnionType(elementTypes, 1, false), -1, false);
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
                entries[0] = new ListInitialValueEntry.ExpressionEntry(regexArg);
                entries[1] = new ListInitialValueEntry.ExpressionEntry(textArg);
                formatArgs = new ArrayValueImpl(argsType, size, (ListInitialValueEntry[]) entries);
            case 9:
                state = 9;
                // The message step is numbered 9, so a yield here resumes at sprintf with the
                // saved formatString and formatArgs.
                message = print.sprintf(strand, formatString, true, formatArgs, true);
                if (strand.isYielded()) {
                    break;
                }
                cause = null;
                errorCause = (ErrorValue) cause;
                BType[] detailTypes = new BType[2];
                detailTypes[0] = BTypes.typeAnydata;
                detailTypes[1] = BTypes.typeReadonly;
                typedescValue = new TypedescValueImpl(new BMapType(new BUnionType(detailTypes, 1, false), false), new MapValue[0]);
                details = typedescValue.instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
            case 10:
                state = 10;
                // The empty details map is made read-only before the error is built; a yield saves
                // state 10.
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (!strand.isYielded()) {
                    MapValue detailsMap = (MapValue) clonedDetails;
                    // The error uses the generic error type, the formatted message, no cause and
                    // the read-only details.
                    ballerinaError = new ErrorValue(BTypes.typeError, message, errorCause, detailsMap);
                    int marker3 = 11;
                    throw ballerinaError;
                }
                break;
            case 7: {
                int marker3 = 7;
                int marker4 = 14;
                return resultString;
            }
            case 8: {
                int marker3 = 8;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 11: {
                int marker3 = 11;
                throw ballerinaError;
            }
            case 12: {
                int marker3 = 12;
                int marker4 = 13;
                int marker5 = 14;
                return resultString;
            }
            case 13: {
                int marker3 = 13;
                int marker4 = 14;
                return resultString;
            }
            case 14: {
                int marker3 = 14;
                return resultString;
            }
        }
        // Yielded: save the state so the strand can resume here
        replaceFirstFrame frame = new replaceFirstFrame();
        frame._0 = resultString;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame._4 = replaced;
        frame._6 = textHandle;
        frame._8 = regexHandle;
        frame._10 = replacementHandle;
        frame._12 = converted;
        frame._15 = isString != 0;
        frame._19 = ballerinaError;
        frame._21 = formatString;
        frame._22 = formatArgs;
        frame._23 = size;
        frame._24 = regexArg;
        frame._25 = textInCheck;
        frame._27 = textArg;
        frame._30 = message;
        frame._31 = errorCause;
        frame._32 = cause;
        frame._34 = typedescValue;
        // details is saved through a MapValue cast, as in the other two replace methods.
        frame._35 = (MapValue) details;
        frame._36 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return resultString;
    }

    /**
     * Splits text around matches of delimiter, which is a regex, and returns a Ballerina string
     * array. splitExternal returns a handle to a Java String[], and getBallerinaStringArray builds
     * the Ballerina array from it, so there are four steps, states 1 to 4.
     */
    public static ArrayValue split(Strand strand, BString text, boolean textFlag, BString delimiter, boolean delimiterFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue partsHandle = null;
        HandleValue textHandle = null;
        HandleValue delimiterHandle = null;
        ArrayValue result = null;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            splitFrame frame = (splitFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            delimiter = frame._2;
            delimiterFlag = frame._syn1;
            partsHandle = frame._3;
            textHandle = frame._5;
            delimiterHandle = frame._7;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                delimiterHandle = ballerina_values_to_Java.fromString(strand, delimiter, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // "a,b,,c" with delimiter "," gives ["a", "b", "", "c"], while "a,b,," gives ["a",
                // "b"] because String.split drops trailing empty strings.
                partsHandle = splitExternal(strand, textHandle, true, delimiterHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // partsHandle is kept in the frame because this conversion step may yield and has
                // to be retried with the same handle.
                result = getBallerinaStringArray(strand, partsHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                int marker2 = 5;
                int marker3 = 7;
                return result;
            case 6:
                marker2 = 6;
                marker3 = 7;
                return result;
            case 7:
                marker2 = 7;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        splitFrame frame = new splitFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._2 = delimiter;
        frame._syn1 = delimiterFlag;
        frame._3 = partsHandle;
        frame._5 = textHandle;
        frame._7 = delimiterHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static boolean toBoolean(Strand strand, BString text, boolean textFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue textHandle = null;
        boolean result = false;
        int state = 0;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            toBooleanFrame frame = (toBooleanFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textFlag = frame._syn0;
            textHandle = frame._3;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                int marker1 = 0;
            case 1:
                state = 1;
                textHandle = ballerina_values_to_Java.fromString(strand, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // toBooleanExternal does the parsing. Only "true" in any letter case gives true,
                // and every other text gives false rather than an error.
                result = toBooleanExternal(strand, textHandle, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                int marker2 = 3;
                int marker3 = 5;
                return result;
            case 4:
                marker2 = 4;
                marker3 = 5;
                return result;
            case 5:
                marker2 = 5;
                return result;
        }
        // Yielded: save the state so the strand can resume here
        toBooleanFrame frame = new toBooleanFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textFlag;
        frame._3 = textHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unwraps the substring handle in case 0. Case 1 then either takes a result delivered to a
     * strand that was blocked on an external call or runs String.contains on the unwrapped text.
     * ErrorValue exceptions pass through unchanged; any other Throwable is wrapped by
     * createInteropError.
     */
    public static boolean containsExternal(Strand strand, HandleValue originalString, boolean originalStringFlag, HandleValue substring, boolean substringFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        CharSequence substringChars = null;
        boolean result = false;
        boolean returned = false;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            containsExternalFrame frame = (containsExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            originalString = frame._1;
            originalStringFlag = frame._syn0;
            substring = frame._2;
            substringFlag = frame._syn1;
            substringChars = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // The cast needs the handle to hold a CharSequence. A different object raises
                    // ClassCastException, which the Throwable clause turns into an interop error.
                    substringChars = (CharSequence) substring.getValue();
                }
                catch (ErrorValue error2) {
                    // A Ballerina error raised while unwrapping is rethrown as it is, so only
                    // foreign Java exceptions get wrapped.
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            // state becomes 1 inside the try, before the work, so a yield during this case resumes
            // here and skips the unwrap step.
            case 1:
                try {
                    state = 1;
                    // When the strand was blocked on an external call, the outcome is already on
                    // the strand. The flag is cleared first so the next call computes directly,
                    // then a stored panic is thrown or returnValue is converted to a Java boolean.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // The panic is cleared before it is thrown, so it is raised once and
                            // is not seen again by a later resume.
                            strand.panic = null;
                            throw panic;
                        }
                        result = TypeChecker.anyToJBoolean(strand.returnValue);
                    }
                    else {
                        String textValue = (String) originalString.getValue();
                        // Only the receiver text is checked for null. The JAVA_NULL_REFERENCE
                        // runtime exception is thrown inside the try, so it goes through one of
                        // the catch clauses below.
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // "hello" contains "ell" gives true, and an empty substring gives true for
                        // any text. A null substring makes String.contains throw
                        // NullPointerException, which becomes an interop error.
                        result = textValue.contains(substringChars);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // returned is set only after the yield check, so a yielded call saves result
                    // in the frame while returned keeps its earlier value.
                    returned = result;
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            // Cases 2 and 3 return the value in returned. The normal path reaches them by falling
            // out of case 1.
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        containsExternalFrame frame = new containsExternalFrame();
        frame._0 = returned;
        frame._1 = originalString;
        frame._syn0 = originalStringFlag;
        frame._2 = substring;
        frame._syn1 = substringFlag;
        frame.$_param_jobject_var1_$ = substringChars;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Compares the two handle values ignoring case with String.equalsIgnoreCase. The second value
     * is unwrapped in case 0 and the first in case 1, under the same blocked-on-extern and
     * error-wrapping rules as containsExternal.
     */
    public static boolean equalsIgnoreCaseExternal(Strand strand, HandleValue firstString, boolean firstStringFlag, HandleValue secondString, boolean secondStringFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String secondValue = null;
        boolean result = false;
        boolean returned = false;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            equalsIgnoreCaseExternalFrame frame = (equalsIgnoreCaseExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            firstString = frame._1;
            firstStringFlag = frame._syn0;
            secondString = frame._2;
            secondStringFlag = frame._syn1;
            secondValue = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // A null second value is allowed here, because equalsIgnoreCase returns false
                    // for it instead of throwing.
                    secondValue = (String) secondString.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A result delivered through the strand is read with anyToJBoolean, the
                        // same conversion used by the other boolean externals.
                        result = TypeChecker.anyToJBoolean(strand.returnValue);
                    }
                    else {
                        String firstValue = (String) firstString.getValue();
                        if (firstValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // "Hello" and "hELLO" give true; "ab" and "abc" give false because the
                        // lengths differ.
                        result = firstValue.equalsIgnoreCase(secondValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returned = result;
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        equalsIgnoreCaseExternalFrame frame = new equalsIgnoreCaseExternalFrame();
        frame._0 = returned;
        frame._1 = firstString;
        frame._syn0 = firstStringFlag;
        frame._2 = secondString;
        frame._syn1 = secondStringFlag;
        frame.$_param_jobject_var1_$ = secondValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Finds the last index of the substring value in the receiver text with String.lastIndexOf.
     * This gives a Java int, which is widened to long on return.
     */
    public static long lastIndexOfExternal(Strand strand, HandleValue originalString, boolean originalStringFlag, HandleValue substring, boolean substringFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String substringValue = null;
        int index = 0;
        long returned = 0L;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            lastIndexOfExternalFrame frame = (lastIndexOfExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            originalString = frame._1;
            originalStringFlag = frame._syn0;
            substring = frame._2;
            substringFlag = frame._syn1;
            substringValue = frame.$_param_jobject_var1_$;
            index = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    substringValue = (String) substring.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // anyToJInt converts the delivered value to a Java int, so both branches
                        // fill the same int local.
                        index = TypeChecker.anyToJInt(strand.returnValue);
                    }
                    else {
                        String textValue = (String) originalString.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // An empty substring gives the text length, for example 3 for "abc". A
                        // null substring makes lastIndexOf throw NullPointerException, which is
                        // wrapped as an interop error.
                        index = textValue.lastIndexOf(substringValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Widening int to long keeps every value, including -1 for not found.
                    returned = index;
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        lastIndexOfExternalFrame frame = new lastIndexOfExternalFrame();
        frame._0 = returned;
        frame._1 = originalString;
        frame._syn0 = originalStringFlag;
        frame._2 = substring;
        frame._syn1 = substringFlag;
        frame.$_param_jobject_var1_$ = substringValue;
        frame.$_ret_jobject_var_$ = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Tests the receiver text against the unwrapped regex with String.matches, under the same
     * resume and error rules as the other externals.
     */
    public static boolean matchesExternal(Strand strand, HandleValue stringToMatch, boolean stringToMatchFlag, HandleValue regex, boolean regexFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String regexValue = null;
        boolean result = false;
        boolean returned = false;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            matchesExternalFrame frame = (matchesExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            stringToMatch = frame._1;
            stringToMatchFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            regexValue = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // The regex handle must hold a String; it is unwrapped before case 1 so that a
                    // resume at case 1 finds it in the frame.
                    regexValue = (String) regex.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A delivered result is converted with anyToJBoolean instead of running
                        // the match again.
                        result = TypeChecker.anyToJBoolean(strand.returnValue);
                    }
                    else {
                        String textValue = (String) stringToMatch.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // String.matches compiles the regex on every call. A malformed pattern
                        // such as "(" throws PatternSyntaxException here, which the Throwable
                        // clause wraps as an interop error.
                        result = textValue.matches(regexValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returned = result;
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        matchesExternalFrame frame = new matchesExternalFrame();
        frame._0 = returned;
        frame._1 = stringToMatch;
        frame._syn0 = stringToMatchFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame.$_param_jobject_var1_$ = regexValue;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Replaces each literal occurrence of the target text in the receiver with String.replace,
     * then wraps the resulting Java String in a value of the handle type.
     */
    public static HandleValue replaceExternal(Strand strand, HandleValue originalString, boolean originalStringFlag, HandleValue stringToReplace, boolean stringToReplaceFlag, HandleValue replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        CharSequence targetChars = null;
        CharSequence replacementChars = null;
        String replacedString = null;
        HandleValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceExternalFrame frame = (replaceExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            originalString = frame._1;
            originalStringFlag = frame._syn0;
            stringToReplace = frame._2;
            stringToReplaceFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            targetChars = frame.$_param_jobject_var1_$;
            replacementChars = frame.$_param_jobject_var2_$;
            replacedString = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // Both the target and the replacement are unwrapped in case 0 before any work
                    // is done, so both are in the frame for a resume at case 1.
                    targetChars = (CharSequence) stringToReplace.getValue();
                    replacementChars = (CharSequence) replacement.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A result delivered through the strand is cast straight to String;
                        // another type raises ClassCastException, which becomes an interop error.
                        replacedString = (String) strand.returnValue;
                    }
                    else {
                        String textValue = (String) originalString.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // Matching runs left to right without overlap: "aaa" with target "aa" and
                        // replacement "b" gives "ba". An empty target inserts the replacement
                        // around every char, so "ab" with "" and "-" gives "-a-b-".
                        replacedString = textValue.replace(targetChars, replacementChars);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A value that is not already a BHandle is wrapped with HandleValue.valueOfJ,
                    // and checkCast then confirms the handle type before the value is returned.
                    Object handle = replacedString;
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    // Because the wrapping happens after the yield check, a yielded call saves the
                    // raw replacedString, and the wrapping runs only on the resumed pass.
                    returned = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        replaceExternalFrame frame = new replaceExternalFrame();
        frame._0 = returned;
        frame._1 = originalString;
        frame._syn0 = originalStringFlag;
        frame._2 = stringToReplace;
        frame._syn1 = stringToReplaceFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame.$_param_jobject_var1_$ = targetChars;
        frame.$_param_jobject_var2_$ = replacementChars;
        frame.$_ret_jobject_var_$ = replacedString;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Replaces every match of the regex value with the replacement value using String.replaceAll,
     * and returns the new string inside a handle.
     */
    public static HandleValue replaceAllExternal(Strand strand, HandleValue originalString, boolean originalStringFlag, HandleValue regex, boolean regexFlag, HandleValue replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String regexValue = null;
        String replacementValue = null;
        String replacedString = null;
        HandleValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceAllExternalFrame frame = (replaceAllExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            originalString = frame._1;
            originalStringFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            regexValue = frame.$_param_jobject_var1_$;
            replacementValue = frame.$_param_jobject_var2_$;
            replacedString = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // Both regex and replacement must be Java strings in their handles; they are
                    // unwrapped once, in case 0.
                    regexValue = (String) regex.getValue();
                    replacementValue = (String) replacement.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A delivered result is cast to String and goes through the same handle
                        // wrapping as a computed one.
                        replacedString = (String) strand.returnValue;
                    }
                    else {
                        String textValue = (String) originalString.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // "a1b22" with regex "[0-9]+" and replacement "#" gives "a#b#". In the
                        // replacement, "$1" inserts group 1 and a backslash escapes the next char;
                        // a replacement ending in a lone "$" throws IllegalArgumentException,
                        // wrapped as an interop error.
                        replacedString = textValue.replaceAll(regexValue, replacementValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object handle = replacedString;
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    // checkCast against the handle type gives the HandleValue that replaceAll
                    // later converts back to a Ballerina string.
                    returned = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        replaceAllExternalFrame frame = new replaceAllExternalFrame();
        frame._0 = returned;
        frame._1 = originalString;
        frame._syn0 = originalStringFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame.$_param_jobject_var1_$ = regexValue;
        frame.$_param_jobject_var2_$ = replacementValue;
        frame.$_ret_jobject_var_$ = replacedString;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Like replaceAllExternal, but uses String.replaceFirst, so only the leftmost match changes.
     */
    public static HandleValue replaceFirstExternal(Strand strand, HandleValue originalString, boolean originalStringFlag, HandleValue regex, boolean regexFlag, HandleValue replacement, boolean replacementFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String regexValue = null;
        String replacementValue = null;
        String replacedString = null;
        HandleValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            replaceFirstExternalFrame frame = (replaceFirstExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            originalString = frame._1;
            originalStringFlag = frame._syn0;
            regex = frame._2;
            regexFlag = frame._syn1;
            replacement = frame._3;
            replacementFlag = frame._syn2;
            regexValue = frame.$_param_jobject_var1_$;
            replacementValue = frame.$_param_jobject_var2_$;
            replacedString = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // The regex and the replacement are read from their handles up front, so a
                    // resume at case 1 does not read them again.
                    regexValue = (String) regex.getValue();
                    replacementValue = (String) replacement.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        replacedString = (String) strand.returnValue;
                    }
                    else {
                        String textValue = (String) originalString.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // "a1b2" with regex "[0-9]" and replacement "#" gives "a#b2". If nothing
                        // matches, the text comes back unchanged.
                        replacedString = textValue.replaceFirst(regexValue, replacementValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object handle = replacedString;
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    // The string is returned inside a handle, just as in the other replace
                    // externals.
                    returned = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        replaceFirstExternalFrame frame = new replaceFirstExternalFrame();
        frame._0 = returned;
        frame._1 = originalString;
        frame._syn0 = originalStringFlag;
        frame._2 = regex;
        frame._syn1 = regexFlag;
        frame._3 = replacement;
        frame._syn2 = replacementFlag;
        frame.$_param_jobject_var1_$ = regexValue;
        frame.$_param_jobject_var2_$ = replacementValue;
        frame.$_ret_jobject_var_$ = replacedString;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Splits the receiver text on the delimiter regex with String.split and returns the resulting
     * String[] inside a handle. getBallerinaStringArray later turns that handle into a Ballerina
     * array.
     */
    public static HandleValue splitExternal(Strand strand, HandleValue receiver, boolean receiverFlag, HandleValue delimiter, boolean delimiterFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String delimiterValue = null;
        Object parts = null;
        HandleValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            splitExternalFrame frame = (splitExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            receiver = frame._1;
            receiverFlag = frame._syn0;
            delimiter = frame._2;
            delimiterFlag = frame._syn1;
            delimiterValue = frame.$_param_jobject_var1_$;
            parts = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    delimiterValue = (String) delimiter.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // parts is typed Object so that it can hold either the delivered
                        // returnValue or a String[].
                        parts = strand.returnValue;
                    }
                    else {
                        String textValue = (String) receiver.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // The delimiter is a regex: "a.b" split on "." gives an empty array, since
                        // every piece is empty and trailing empty pieces are dropped. An empty
                        // text gives one empty string.
                        parts = textValue.split(delimiterValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object handle = parts;
                    if (!(handle instanceof BHandle)) {
                        handle = HandleValue.valueOfJ(handle);
                    }
                    // The array is wrapped in a handle, not converted here; the element conversion
                    // happens in getBallerinaStringArray.
                    returned = (HandleValue) TypeChecker.checkCast(handle, BTypes.typeHandle);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        splitExternalFrame frame = new splitExternalFrame();
        frame._0 = returned;
        frame._1 = receiver;
        frame._syn0 = receiverFlag;
        frame._2 = delimiter;
        frame._syn1 = delimiterFlag;
        frame.$_param_jobject_var1_$ = delimiterValue;
        // The frame field is a String[], so parts is cast when saved; it must be a String[] or
        // null at this point.
        frame.$_ret_jobject_var_$ = (String[]) parts;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Computes the Java hash of the receiver text with String.hashCode and returns it widened to
     * long. There is no argument to unwrap, so case 0 only falls into case 1.
     */
    public static long hashCodeExternal(Strand strand, HandleValue stringValue, boolean stringValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int hash = 0;
        long returned = 0L;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            hashCodeExternalFrame frame = (hashCodeExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            stringValue = frame._1;
            stringValueFlag = frame._syn0;
            hash = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A delivered hash is read with anyToJInt so it fits the int local used by
                        // the computing branch.
                        hash = TypeChecker.anyToJInt(strand.returnValue);
                    }
                    else {
                        String textValue = (String) stringValue.getValue();
                        if (textValue == null) {
                            throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR, RuntimeErrors.JAVA_NULL_REFERENCE, new Object[0]);
                        }
                        // "ab" hashes to 97 * 31 + 98 = 3105 and the empty string hashes to 0.
                        // Longer texts can wrap to negative values, since the hash is a 32-bit
                        // int.
                        hash = textValue.hashCode();
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The int hash is widened to long here, keeping its sign.
                    returned = hash;
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        hashCodeExternalFrame frame = new hashCodeExternalFrame();
        frame._0 = returned;
        frame._1 = stringValue;
        frame._syn0 = stringValueFlag;
        frame.$_ret_jobject_var_$ = hash;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Parses the receiver text with Boolean.valueOf and returns it as a primitive boolean. Unlike
     * the other externals, it makes no null check on the text.
     */
    public static boolean toBooleanExternal(Strand strand, HandleValue stringValue, boolean stringValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String textValue = null;
        Boolean boolValue = null;
        boolean returned = false;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            toBooleanExternalFrame frame = (toBooleanExternalFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            stringValue = frame._1;
            stringValueFlag = frame._syn0;
            textValue = frame.$_param_jobject_var0_$;
            boolValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // The receiver is unwrapped in case 0 rather than in case 1, so the text is
                    // already in the frame when a resume re-enters case 1.
                    textValue = (String) stringValue.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A delivered value is cast to Boolean; another type raises
                        // ClassCastException, which becomes an interop error.
                        boolValue = (Boolean) strand.returnValue;
                    }
                    else {
                        // Boolean.valueOf gives true only for "true" ignoring case, so "TRUE"
                        // gives true, while "yes", "1" or a null text give false.
                        boolValue = Boolean.valueOf(textValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // anyToBoolean turns the Boolean object into the primitive result.
                    returned = TypeChecker.anyToBoolean(boolValue);
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        toBooleanExternalFrame frame = new toBooleanExternalFrame();
        frame._0 = returned;
        frame._1 = stringValue;
        frame._syn0 = stringValueFlag;
        frame.$_param_jobject_var0_$ = textValue;
        frame.$_ret_jobject_var_$ = boolValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }

    /**
     * Turns a handle that holds a Java String[] into a Ballerina string array. Case 0 unwraps the
     * handle; case 1 builds an ArrayValueImpl from the strings, and checkCast confirms it as
     * string[].
     */
    public static ArrayValue getBallerinaStringArray(Strand strand, HandleValue h, boolean hFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String[] strings = null;
        Object array = null;
        ArrayValue returned = null;
        int state = 0;
        Throwable e;
        ErrorValue error;
        // Restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {
            getBallerinaStringArrayFrame frame = (getBallerinaStringArrayFrame) strand.frames[--strand.resumeIndex];
            returned = frame._0;
            h = frame._1;
            hFlag = frame._syn0;
            strings = frame.$_param_jobject_var0_$;
            array = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            default:
                break;
            case 0:
                try {
                    int marker1 = 0;
                    // The handle must hold a String[]; any other object raises ClassCastException,
                    // which is wrapped as an interop error.
                    strings = (String[]) h.getValue();
                }
                catch (ErrorValue error2) {
                    error = error2;
                    throw error;
                }
                catch (Throwable throwable) {
                    e = throwable;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A delivered returnValue is taken as the array as it is, and the same
                        // string[] cast below then applies to it.
                        array = strand.returnValue;
                    }
                    else {
                        // The Ballerina array is built straight from the String[], so its length
                        // equals the number of pieces, for example 4 for ["a", "b", "", "c"].
                        array = new ArrayValueImpl(strings);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The check against string[] with size -1 makes the result an ArrayValue of
                    // strings before it is returned to split.
                    returned = (ArrayValue) TypeChecker.checkCast(array, new BArrayType(BTypes.typeString, -1, false));
                }
                catch (ErrorValue error4) {
                    error = error4;
                    throw error;
                }
                catch (Throwable throwable2) {
                    e = throwable2;
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                int marker2 = 2;
                int marker3 = 3;
                return returned;
            case 3:
                marker2 = 3;
                return returned;
        }
        // Yielded: save the state so the strand can resume here
        getBallerinaStringArrayFrame frame = new getBallerinaStringArrayFrame();
        frame._0 = returned;
        frame._1 = h;
        frame._syn0 = hFlag;
        frame.$_param_jobject_var0_$ = strings;
        // The frame field is an ArrayValueImpl, so array is cast when saved; a null array casts
        // without error.
        frame.$_ret_jobject_var_$ = (ArrayValueImpl) array;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returned;
    }
}
