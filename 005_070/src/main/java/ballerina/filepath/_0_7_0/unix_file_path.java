/*
 * Unix path helpers that run on a Ballerina strand. They join a list of parts into one path, find
 * a path's root and its length, list where each element starts, test a value for "/", and collapse
 * slashes after a prefix. Each method first checks strand.cancel, then restores its own saved
 * frame when strand.resumeIndex is above zero. Methods that call other strand routines store a
 * state number before each such call; when strand.isYielded() reports a suspension, they push
 * their locals in a frame onto strand.frames and return, and a later call re-enters at that state.
 * Characters are read through file_path.charAt, and an error value from it becomes the method's
 * result unchanged. buildUnixPath passes its joined string on to file_path.parse.
 */
package ballerina.filepath._0_7_0;

import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;

import java.util.ArrayList;
import java.util.List;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.TupleValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The class holds only static methods, so it keeps no state of its own between calls; all state
 * needed to resume a suspended call lives in the frames pushed onto the Strand.
 */
public class unix_file_path {
    // Skips leading empty parts, joins the rest with "/" and parses the result.
    public static Object buildUnixPath(Strand strand, ArrayValue parts, boolean partsFlag) {
        // A cancelled strand is stopped before any work or frame restore, by throwing the
        // cancelled-future error instead of returning a value.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared up front with defaults, so the same variables exist whether the
        // call starts fresh or is being rebuilt from a saved frame.
        long count = 0L;
        long temp = 0L;
        boolean condition = false;
        BString value = null;
        long index = 0L;
        BString operand = null;
        BString path = null;
        Object result = null;
        // state is the resume point. It is 0 on a fresh call; otherwise it holds the value stored
        // just before the call that yielded last time.
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            // Frames come off in the reverse order they went on. A callee that yields pushes its
            // frame before this method pushes its own, so this method's frame is on top and is
            // taken first. The callee then finds its own frame when it is called again.
            buildUnixPathFrame frame = (buildUnixPathFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            parts = frame._1;
            partsFlag = frame._syn0;
            count = frame._2;
            temp = frame._5;
            condition = frame._8;
            value = frame._10;
            index = frame._11;
            operand = frame._19;
            path = frame._29;
            state = frame.state;
        }
        // Breaking out of a labelled block continues just after that block. The switch below uses
        // these labels to enter the method part-way through when resuming.
        suspend: {
            done: {
                callParse: {
                    // joinStep must be set before the join loop is entered; it is set either at
                    // the end of startJoin or by the switch when jumping straight to joinLoop.
                    int joinStep;
                    joinLoop: {
                        startJoin: {
                            takeFirst: {
                                checkAllEmpty: {
                                    skipped: {
                                        int skipStep;
                                        // A fresh call enters at case 0. State 1 re-enters at the
                                        // array.length call, and state 16 re-enters at the parse
                                        // call after the join.
                                        switch (state) {
                                            case 0:
                                            case 1:
                                                // Setting state before the call means that a frame
                                                // saved on suspension records this call site, so a
                                                // resumed call runs array.length again and the
                                                // callee continues from its own frame.
                                                state = 1;
                                                temp = array.length(strand, parts, true);
                                                if (strand.isYielded()) {
                                                    break suspend;
                                                }
                                                // count keeps the number of parts and bounds both
                                                // the skip loop and the join loop.
                                                count = temp;
                                                // An empty list (count 0) takes the branch below and
                                                // returns the empty string at once, without calling
                                                // parse.
                                                condition = count <= 0L;
                                            case 2:
                                                if (condition) {
                                                    // The empty string is cast to a union of string and
                                                    // the module's error types, the same cast used for
                                                    // the all-empty case further down.
                                                    result = TypeChecker.checkCast(new BmpStringValue(""),
                                                            new BUnionType(new BType[]{BTypes.typeString,
                                                                    ___init.$type$FileNotFoundError,
                                                                    ___init.$type$NotLinkError,
                                                                    ___init.$type$IOError,
                                                                    ___init.$type$SecurityError,
                                                                    ___init.$type$InvalidPathError,
                                                                    ___init.$type$InvalidPatternError,
                                                                    ___init.$type$RelativePathError,
                                                                    ___init.$type$UNCPathError,
                                                                    ___init.$type$GenericError}, 4, true));
                                                    // break done skips every remaining step and goes
                                                    // straight to the return of result.
                                                    break done;
                                                }
                                                // index walks parts from the front; skipStep 0
                                                // starts the skip loop at its bound check.
                                                index = 0L;
                                                skipStep = 0;
                                                break;
                                            case 3:
                                                break done;
                                            case 4:
                                                index = 0L;
                                                skipStep = 0;
                                                break;
                                            case 5:
                                                skipStep = 0;
                                                break;
                                            case 6:
                                                skipStep = 1;
                                                break;
                                            case 7:
                                                skipStep = 2;
                                                break;
                                            case 8:
                                                break skipped;
                                            case 9:
                                                skipStep = 3;
                                                break;
                                            case 10:
                                                break checkAllEmpty;
                                            case 11:
                                                break done;
                                            case 12:
                                                break takeFirst;
                                            case 13:
                                                break startJoin;
                                            case 14:
                                                joinStep = 1;
                                                break joinLoop;
                                            case 15:
                                                joinStep = 2;
                                                break joinLoop;
                                            case 16:
                                                break callParse;
                                            case 17:
                                            case 18:
                                            case 19:
                                                break done;
                                            default:
                                                break suspend;
                                        }
                                        // Skip the leading empty parts.
                                        while (true) {
                                            // skipStep splits each pass into steps. Step 0 tests
                                            // the bound, step 1 reads a part and compares it to
                                            // "", and step 2 either passes an empty part or stops
                                            // at a non-empty one. Any other value goes back to
                                            // step 0.
                                            switch (skipStep) {
                                                case 0:
                                                    condition = index < count;
                                                    skipStep = 1;
                                                    continue;
                                                case 1:
                                                    if (!condition) {
                                                        // Running past the last part leaves index equal to
                                                        // count, which the test after the loop reads as
                                                        // every part being empty.
                                                        break skipped;
                                                    }
                                                    value = parts.getBString(index);
                                                    operand = new BmpStringValue("");
                                                    // condition becomes true for a non-empty part, and
                                                    // that ends the skip.
                                                    condition = !TypeChecker.isEqual(value, operand);
                                                    skipStep = 2;
                                                    continue;
                                                case 2:
                                                    if (!condition) {
                                                        // An empty part is passed over. index moves on, and
                                                        // step 3 falls into the default case, which restarts
                                                        // the bound check.
                                                        index += 1L;
                                                        skipStep = 3;
                                                        continue;
                                                    }
                                                    // Breaking the switch reaches the break just after
                                                    // it, which leaves the loop with index on the first
                                                    // non-empty part.
                                                    break;
                                                default:
                                                    skipStep = 0;
                                                    continue;
                                            }
                                            break;
                                        }
                                    }
                                    // Example: parts ["", ""] leaves index 2 with count 2, so
                                    // condition is true and the empty string is returned.
                                    condition = index == count;
                                }
                                if (condition) {
                                    // When every part is empty, parse is never called and the
                                    // empty string comes back through the same union cast.
                                    result = TypeChecker.checkCast(new BmpStringValue(""),
                                            new BUnionType(new BType[]{BTypes.typeString,
                                                    ___init.$type$FileNotFoundError,
                                                    ___init.$type$NotLinkError,
                                                    ___init.$type$IOError,
                                                    ___init.$type$SecurityError,
                                                    ___init.$type$InvalidPathError,
                                                    ___init.$type$InvalidPatternError,
                                                    ___init.$type$RelativePathError,
                                                    ___init.$type$UNCPathError,
                                                    ___init.$type$GenericError}, 4, true));
                                    break done;
                                }
                            }
                            // The first non-empty part starts path with no separator in front.
                            // Example: ["", "usr", "bin"] starts path as "usr" and moves index to
                            // 2.
                            path = parts.getBString(index);
                            temp = 1L;
                            index += temp;
                        }
                        // joinStep 0 starts the join loop at its bound check.
                        joinStep = 0;
                    }
                    // Append the remaining parts separated by "/".
                    while (true) {
                        // Each pass appends "/" and then the next part. Parts after the first
                        // non-empty one are joined even when empty, so ["a", "", "b"] becomes
                        // "a//b" before parse.
                        switch (joinStep) {
                            case 0:
                                condition = index < count;
                                joinStep = 1;
                                continue;
                            case 1:
                                if (!condition) {
                                    break;
                                }
                                // The separator goes before each following part and never after
                                // the last, so ["", "usr", "bin"] ends as "usr/bin".
                                value = path.concat(new BmpStringValue("/"));
                                operand = parts.getBString(index);
                                path = value.concat(operand);
                                temp = 1L;
                                index += temp;
                                joinStep = 2;
                                continue;
                            default:
                                joinStep = 0;
                                continue;
                        }
                        break;
                    }
                }
                // state 16 makes a resumed call re-enter here and call parse again, so parse can
                // continue from its own saved frame.
                state = 16;
                // Whatever file_path.parse returns becomes this method's result as it is, without
                // the union cast used for the empty cases.
                result = file_path.parse(strand, path, true);
                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // Every finished path reaches this return; only a suspension skips it.
            return result;
        }
        // Save the locals so the call can resume later.
        buildUnixPathFrame frame = new buildUnixPathFrame();
        // The fields written here must match the ones read in the restore block above; a field
        // missing from either side would lose that value across a suspension.
        frame._0 = result;
        frame._1 = parts;
        frame._syn0 = partsFlag;
        frame._2 = count;
        frame._5 = temp;
        frame._8 = condition;
        frame._10 = value;
        frame._11 = index;
        frame._19 = operand;
        frame._29 = path;
        frame.state = state;
        // Storing at resumeIndex and then incrementing keeps frames as a stack, which the restore
        // block pops with a pre-decrement.
        strand.frames[strand.resumeIndex++] = frame;
        // On suspension, result is whatever it held at the yield. The callers in this file test
        // strand.isYielded() before using a returned value.
        return result;
    }

    // Returns the root ("/" or "") and its length as a tuple.
    public static Object getUnixRoot(Strand strand, BString path, boolean pathFlag) {
        // Cancellation is checked before anything else, so a cancelled strand never restores or
        // pushes a frame here.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // length, root and offset carry the answer; firstChar and slash carry the test on the
        // first character.
        long length = 0L;
        long temp = 0L;
        long offset = 0L;
        BString root = null;
        boolean slash = false;
        boolean condition = false;
        BString firstChar = null;
        Object charResult = null;
        BString castChar = null;
        ErrorValue errorValue = null;
        Object reserved1 = null;
        Object reserved2 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            // This uses the same stack order as buildUnixPath: when this method resumes, its frame
            // is the top one.
            getUnixRootFrame frame = (getUnixRootFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            length = frame._2;
            temp = frame._5;
            offset = frame._6;
            root = frame._8;
            slash = frame._10;
            condition = frame._13;
            firstChar = frame._14;
            charResult = frame._15;
            castChar = frame._21;
            errorValue = frame._27;
            reserved1 = frame._39;
            reserved2 = frame._41;
            state = frame.state;
        }
        suspend: {
            buildTuple: {
                checkRoot: {
                    checkSlash: {
                        checkError: {
                            checkString: {
                                // state 1 marks the string.length call, 3 the charAt call and 10
                                // the isSlash call; the switch sends a resumed call back to the
                                // matching call.
                                switch (state) {
                                    case 0:
                                    case 1:
                                        state = 1;
                                        // length is the character count of path; an empty path
                                        // gives 0.
                                        temp = string.length(strand, path, true);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        length = temp;
                                        // The defaults are the no-root answer: an empty root with
                                        // offset 0.
                                        offset = 0L;
                                        root = new BmpStringValue("");
                                        condition = length > 0L;
                                    case 2:
                                        // For a non-empty path, temp is set to 0, the position
                                        // that charAt reads next.
                                        if (condition) {
                                            temp = 0L;
                                            break;
                                        }
                                        // An empty path has no first character, so slash is set
                                        // false and control jumps past the isSlash call to the
                                        // tuple, giving ("", 0).
                                        slash = false;
                                    case 11:
                                    case 12:
                                    case 13:
                                        break checkRoot;
                                    case 3:
                                        break;
                                    case 4:
                                        break checkString;
                                    case 5:
                                    case 8:
                                    case 9:
                                    case 10:
                                        break checkSlash;
                                    case 6:
                                        break checkError;
                                    case 7:
                                    case 15:
                                    case 16:
                                    case 17:
                                        return result;
                                    case 14:
                                        break buildTuple;
                                    default:
                                        break suspend;
                                }
                                state = 3;
                                // Only the first character decides the root. The value is tested
                                // below first as a string and then as an error.
                                charResult = file_path.charAt(strand, path, true, temp, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                condition = TypeChecker.checkIsType(charResult, BTypes.typeString);
                            }
                            if (condition) {
                                castChar = (BString) charResult;
                                firstChar = castChar;
                                // Once a character is in hand, control jumps straight to the
                                // isSlash test.
                                break checkSlash;
                            }
                            condition = TypeChecker.checkIsType(charResult, BTypes.typeError);
                        }
                        if (condition) {
                            // An error from charAt is returned unchanged in place of the tuple.
                            result = (ErrorValue) charResult;
                            return result;
                        }
                    }
                    // state 10 lets a resumed call re-enter at this isSlash call.
                    state = 10;
                    slash = file_path.isSlash(strand, firstChar, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                }
                // If the first character is not a slash, the defaults stand; for example,
                // "usr/bin" yields ("", 0).
                if (!slash) {
                    break buildTuple;
                }
                // A leading slash sets root to ___init.pathSeparator and offset to 1, recording
                // that one leading character was taken as the root. Example: "/usr" yields
                // (___init.pathSeparator, 1).
                root = ___init.pathSeparator;
                offset = 1L;
            }
            // The answer is a new two-member tuple typed string then int on each call: member 0 is
            // root and member 1 is offset.
            List<BType> memberTypes = new ArrayList<>();
            memberTypes.add(BTypes.typeString);
            memberTypes.add(BTypes.typeInt);
            BTupleType type = new BTupleType(memberTypes, null, 6, false);
            ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[2];
            entries[0] = new ListInitialValueEntry.ExpressionEntry(root);
            entries[1] = new ListInitialValueEntry.ExpressionEntry(offset);
            // The size 2L matches the two entries built just above.
            result = new TupleValueImpl(type, 2L, entries);
            return result;
        }
        // Save the locals so the call can resume later.
        getUnixRootFrame frame = new getUnixRootFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = length;
        frame._5 = temp;
        frame._6 = offset;
        frame._8 = root;
        frame._10 = slash;
        frame._13 = condition;
        frame._14 = firstChar;
        frame._15 = charResult;
        frame._21 = castChar;
        frame._27 = errorValue;
        frame._39 = reserved1;
        frame._41 = reserved2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Returns the start index of every path element.
    public static Object getUnixOffsetIndex(Strand strand, BString path, boolean pathFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // indexes collects start positions. count is the next slot to fill, so it also equals the
        // number of elements found so far.
        ArrayValue indexes = null;
        long temp = 0L;
        long index = 0L;
        long count = 0L;
        boolean condition = false;
        long length = 0L;
        BString compared = null;
        BString currentChar = null;
        Object charResult = null;
        BString castChar = null;
        ErrorValue errorValue = null;
        BString slash = null;
        BString nextChar = null;
        Object nextResult = null;
        BString castNext = null;
        ErrorValue errorValue2 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            getUnixOffsetIndexFrame frame = (getUnixOffsetIndexFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            indexes = frame._2;
            temp = frame._4;
            index = frame._5;
            count = frame._7;
            condition = frame._10;
            length = frame._18;
            compared = frame._22;
            currentChar = frame._23;
            charResult = frame._24;
            castChar = frame._30;
            errorValue = frame._36;
            slash = frame._42;
            nextChar = frame._61;
            nextResult = frame._62;
            castNext = frame._68;
            errorValue2 = frame._74;
            state = frame.state;
        }
        suspend: {
            done: {
                returnIndexes: {
                    int step;
                    // The stored states are 1 (isEmpty), 5 (the outer length check), 7 (the outer
                    // charAt), 17 (the length check inside an element) and 19 (the charAt inside
                    // an element). Each maps to the step that repeats that call.
                    switch (state) {
                        case 0:
                            temp = -1L;
                            // A new, empty int array is made on each fresh call, so results from
                            // earlier calls are never shared.
                            indexes = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1, false), temp,
                                    new ListInitialValueEntry.ExpressionEntry[0]);
                            index = 0L;
                            count = 0L;
                        case 1:
                            // state 1 marks the isEmpty call, so a resumed call runs it again.
                            state = 1;
                            // condition holds when file_path.isEmpty reports the path as empty.
                            condition = file_path.isEmpty(strand, path, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                        case 2:
                            if (condition) {
                                // An empty path still yields one element starting at 0, so the
                                // result is [0] rather than an empty array.
                                indexes.add(count, 0L);
                                break returnIndexes;
                            }
                        case 4:
                        case 5:
                            step = 0;
                            break;
                        case 3:
                            break returnIndexes;
                        case 6:
                            step = 1;
                            break;
                        case 7:
                            step = 2;
                            break;
                        case 8:
                            step = 3;
                            break;
                        case 9:
                            step = 4;
                            break;
                        case 10:
                            step = 5;
                            break;
                        case 11:
                            break done;
                        case 12:
                        case 13:
                            step = 6;
                            break;
                        case 14:
                            step = 7;
                            break;
                        case 15:
                            step = 8;
                            break;
                        case 16:
                            step = 9;
                            break;
                        case 17:
                            step = 10;
                            break;
                        case 18:
                            step = 11;
                            break;
                        case 19:
                            step = 12;
                            break;
                        case 20:
                            step = 13;
                            break;
                        case 21:
                            step = 14;
                            break;
                        case 22:
                            step = 15;
                            break;
                        case 23:
                            break done;
                        case 24:
                        case 25:
                            step = 16;
                            break;
                        case 26:
                            step = 17;
                            break;
                        case 27:
                            step = 18;
                            break;
                        case 28:
                            step = 19;
                            break;
                        case 29:
                            step = 20;
                            break;
                        case 30:
                            step = 21;
                            break;
                        case 31:
                            break returnIndexes;
                        case 32:
                        case 33:
                        case 34:
                            break done;
                        default:
                            break suspend;
                    }
                    // The outer loop walks path one element at a time: it skips slashes, records
                    // the position of a non-slash, then scans to the next slash. step numbers the
                    // stages, and the default case goes back to step 0, the bound check.
                    while (true) {
                        compareCurrent: {
                            switch (step) {
                                case 0:
                                    state = 5;
                                    // The length is read again on each outer pass through a call
                                    // that may yield, so state 5 is set just before it.
                                    temp = string.length(strand, path, true);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    length = temp;
                                    condition = index < length;
                                    step = 1;
                                    continue;
                                case 1:
                                    if (!condition) {
                                        // Reaching the end of path ends the method with the
                                        // indexes gathered so far.
                                        break returnIndexes;
                                    }
                                    step = 2;
                                    continue;
                                case 2:
                                    state = 7;
                                    // charResult holds the character at index, or an error value
                                    // that is then returned as the method's result.
                                    charResult = file_path.charAt(strand, path, true, index, true);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    condition = TypeChecker.checkIsType(charResult, BTypes.typeString);
                                    step = 3;
                                    continue;
                                case 3:
                                    if (!condition) {
                                        condition = TypeChecker.checkIsType(charResult, BTypes.typeError);
                                        step = 5;
                                        continue;
                                    }
                                    castChar = (BString) charResult;
                                    currentChar = castChar;
                                    step = 4;
                                    continue;
                                case 4:
                                    // Breaking compareCurrent runs the slash test on currentChar,
                                    // placed after the inner block, which then moves to step 7.
                                    break compareCurrent;
                                case 5:
                                    if (!condition) {
                                        step = 6;
                                        continue;
                                    }
                                    // An error from charAt ends the method, and the error replaces
                                    // the array as the result.
                                    result = (ErrorValue) charResult;
                                    break done;
                                case 6:
                                    break compareCurrent;
                                case 7:
                                    // A non-slash character starts a new element.
                                    if (!condition) {
                                        // The element's start is stored at slot count, and the
                                        // inner scan begins at the next character. Example: in
                                        // "/usr/bin", position 1 (the 'u') is recorded here.
                                        indexes.add(count, index);
                                        count += 1L;
                                        temp = 1L;
                                        index += temp;
                                        step = 9;
                                        continue;
                                    }
                                    // Slashes are passed one at a time, so a run such as the one
                                    // in "a//b" is skipped entirely and the result is [0, 3].
                                    index += 1L;
                                    step = 8;
                                    continue;
                                case 8:
                                    // Step 21 hits the default case, which returns to step 0 for
                                    // the next character.
                                    step = 21;
                                    continue;
                                case 9:
                                    step = 10;
                                    continue;
                                case 10:
                                    // state 17 marks this length call inside an element, so a
                                    // resumed call repeats it.
                                    state = 17;
                                    length = string.length(strand, path, true);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    temp = length;
                                    condition = index < temp;
                                    step = 11;
                                    continue;
                                case 11:
                                    if (!condition) {
                                        // The end of path also ends the element. Step 20 leads
                                        // back to step 0, where the same bound check returns the
                                        // array.
                                        step = 20;
                                        continue;
                                    }
                                    step = 12;
                                    continue;
                                case 12:
                                    state = 19;
                                    // state 19 marks reading the next character inside the
                                    // element.
                                    nextResult = file_path.charAt(strand, path, true, index, true);
                                    if (strand.isYielded()) {
                                        break suspend;
                                    }
                                    condition = TypeChecker.checkIsType(nextResult, BTypes.typeString);
                                    step = 13;
                                    continue;
                                case 13:
                                    if (!condition) {
                                        condition = TypeChecker.checkIsType(nextResult, BTypes.typeError);
                                        step = 15;
                                        continue;
                                    }
                                    castNext = (BString) nextResult;
                                    nextChar = castNext;
                                    step = 14;
                                    continue;
                                case 14:
                                    // A plain break leaves the switch and runs the slash test on
                                    // nextChar, which then moves to step 17.
                                    break;
                                case 15:
                                    if (!condition) {
                                        step = 16;
                                        continue;
                                    }
                                    result = (ErrorValue) nextResult;
                                    break done;
                                case 16:
                                    break;
                                case 17:
                                    // Skip to the end of the current element.
                                    if (!condition) {
                                        // Each non-slash character moves index on by one, and step
                                        // 19 goes back to step 10 to check the length again.
                                        index += 1L;
                                        step = 19;
                                        continue;
                                    }
                                    // A slash ends the element with index still on it, so the
                                    // outer loop skips it. Example: for "/usr/bin" the scan stops
                                    // at 4, then 5 is recorded, giving [1, 5].
                                    step = 18;
                                    continue;
                                case 18:
                                    step = 20;
                                    continue;
                                case 19:
                                    step = 10;
                                    continue;
                                case 20:
                                    step = 21;
                                    continue;
                                default:
                                    step = 0;
                                    continue;
                            }
                            // Code here runs only when the switch is left by a plain break, at
                            // steps 14 and 16, and it tests the character read inside the element.
                            compared = nextChar;
                            slash = new BmpStringValue("/");
                            condition = TypeChecker.isEqual(compared, slash);
                            step = 17;
                            continue;
                        }
                        // This is reached by breaking compareCurrent at steps 4 and 6. It tests
                        // the character that may start a new element.
                        compared = currentChar;
                        slash = new BmpStringValue("/");
                        condition = TypeChecker.isEqual(compared, slash);
                        step = 7;
                    }
                }
                // indexes becomes the result when the bound check fails or when the path is empty.
                result = indexes;
            }
            return result;
        }
        // Save the locals so the call can resume later.
        getUnixOffsetIndexFrame frame = new getUnixOffsetIndexFrame();
        // These fields are the ones the restore block reads back; the two sides must stay in step
        // when locals are added or removed.
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = indexes;
        frame._4 = temp;
        frame._5 = index;
        frame._7 = count;
        frame._10 = condition;
        frame._18 = length;
        frame._22 = compared;
        frame._23 = currentChar;
        frame._24 = charResult;
        frame._30 = castChar;
        frame._36 = errorValue;
        frame._42 = slash;
        frame._61 = nextChar;
        frame._62 = nextResult;
        frame._68 = castNext;
        frame._74 = errorValue2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reports whether c equals the string "/" under TypeChecker.isEqual value equality, so "/"
     * gives true and "a" gives false. It calls nothing that can yield, so a fresh call completes
     * at state 0.
     */
    public static boolean isPosixSlash(Strand strand, Object c, boolean cFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object spareValue = null;
        BString spareString = null;
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            isPosixSlashFrame frame = (isPosixSlashFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            c = frame._1;
            cFlag = frame._syn0;
            spareValue = frame._3;
            spareString = frame._4;
            state = frame.state;
        }
        // State 0 computes the answer and falls through to the return. Restored states 1 to 3
        // return the saved result. Any other value pushes a frame with the current locals and
        // returns result.
        switch (state) {
            case 0:
                result = TypeChecker.isEqual(c, new BmpStringValue("/"));
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    isPosixSlashFrame frame = new isPosixSlashFrame();
                    frame._0 = result;
                    frame._1 = c;
                    frame._syn0 = cFlag;
                    frame._3 = spareValue;
                    frame._4 = spareString;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    // Strips trailing slashes and collapses repeated slashes after the given offset.
    public static Object parsePosixPath(Strand strand, BString path, boolean pathFlag, long off,
                                        boolean offFlag) {
        // Cancellation is checked first, as in the other methods, before any frame is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // length starts as the full length and shrinks as trailing slashes are dropped; both later
        // loops stop at this trimmed length.
        long length = 0L;
        long temp = 0L;
        boolean condition = false;
        BString compared = null;
        BString lastChar = null;
        Object charResult = null;
        long index = 0L;
        BString castChar = null;
        ErrorValue errorValue = null;
        BString text = null;
        BString cleanPath = null;
        BString part = null;
        BString previous = null;
        long position = 0L;
        BString current = null;
        BString charValue = null;
        Object nextResult = null;
        BString castNext = null;
        ErrorValue errorValue2 = null;
        boolean skip = false;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            parsePosixPathFrame frame = (parsePosixPathFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathFlag = frame._syn0;
            off = frame._2;
            offFlag = frame._syn1;
            length = frame._3;
            temp = frame._6;
            condition = frame._9;
            compared = frame._10;
            lastChar = frame._11;
            charResult = frame._12;
            index = frame._16;
            castChar = frame._20;
            errorValue = frame._26;
            text = frame._32;
            cleanPath = frame._42;
            part = frame._48;
            previous = frame._54;
            position = frame._56;
            current = frame._61;
            charValue = frame._62;
            nextResult = frame._63;
            castNext = frame._69;
            errorValue2 = frame._75;
            skip = frame._80;
            state = frame.state;
        }
        suspend: {
            done: {
                int scanStep;
                enterScan: {
                    startScan: {
                        initScan: {
                            copyPrefix: {
                                checkPrefix: {
                                    initClean: {
                                        checkAllSlashes: {
                                            trimmed: {
                                                int trimStep;
                                                // The stored states are 1 (string.length), 4 (charAt
                                                // in the trim loop), 18 (substring for the prefix)
                                                // and 22 (charAt in the scan loop). Each maps to the
                                                // step or label that repeats that call.
                                                switch (state) {
                                                    case 0:
                                                    case 1:
                                                        state = 1;
                                                        temp = string.length(strand, path, true);
                                                        if (strand.isYielded()) {
                                                            break suspend;
                                                        }
                                                        length = temp;
                                                    case 2:
                                                        trimStep = 0;
                                                        break;
                                                    case 3:
                                                        trimStep = 1;
                                                        break;
                                                    case 4:
                                                        trimStep = 2;
                                                        break;
                                                    case 5:
                                                        trimStep = 3;
                                                        break;
                                                    case 6:
                                                        trimStep = 4;
                                                        break;
                                                    case 7:
                                                        trimStep = 5;
                                                        break;
                                                    case 8:
                                                        break done;
                                                    case 9:
                                                    case 10:
                                                        trimStep = 6;
                                                        break;
                                                    case 11:
                                                        trimStep = 7;
                                                        break;
                                                    case 12:
                                                        break trimmed;
                                                    case 13:
                                                        trimStep = 8;
                                                        break;
                                                    case 14:
                                                        break checkAllSlashes;
                                                    case 15:
                                                        break done;
                                                    case 16:
                                                        break initClean;
                                                    case 17:
                                                        break checkPrefix;
                                                    case 18:
                                                        break copyPrefix;
                                                    case 19:
                                                        break initScan;
                                                    case 20:
                                                        break startScan;
                                                    case 21:
                                                        scanStep = 1;
                                                        break enterScan;
                                                    case 22:
                                                        scanStep = 2;
                                                        break enterScan;
                                                    case 23:
                                                        scanStep = 3;
                                                        break enterScan;
                                                    case 24:
                                                        scanStep = 4;
                                                        break enterScan;
                                                    case 25:
                                                        scanStep = 5;
                                                        break enterScan;
                                                    case 26:
                                                        break done;
                                                    case 27:
                                                    case 28:
                                                        scanStep = 6;
                                                        break enterScan;
                                                    case 29:
                                                        scanStep = 7;
                                                        break enterScan;
                                                    case 30:
                                                        scanStep = 8;
                                                        break enterScan;
                                                    case 31:
                                                        scanStep = 9;
                                                        break enterScan;
                                                    case 32:
                                                        scanStep = 10;
                                                        break enterScan;
                                                    case 33:
                                                        scanStep = 11;
                                                        break enterScan;
                                                    case 34:
                                                        scanStep = 12;
                                                        break enterScan;
                                                    case 35:
                                                    case 36:
                                                    case 37:
                                                        break done;
                                                    default:
                                                        break suspend;
                                                }
                                                // Drop trailing slashes.
                                                while (true) {
                                                    // trimStep stages: 0 tests length, 1 picks the last
                                                    // index, 2 reads that character, 3 to 6 tell a
                                                    // string from an error, and 7 drops a trailing slash
                                                    // or stops. The default case returns to 0.
                                                    switch (trimStep) {
                                                        case 0:
                                                            condition = length > 0L;
                                                            trimStep = 1;
                                                            continue;
                                                        case 1:
                                                            if (!condition) {
                                                                break trimmed;
                                                            }
                                                            temp = 1L;
                                                            // index is the last kept position. Example: "a/b//"
                                                            // with length 5 reads index 4 first.
                                                            index = length - temp;
                                                            trimStep = 2;
                                                            continue;
                                                        case 2:
                                                            state = 4;
                                                            charResult = file_path.charAt(strand, path, true, index,
                                                                    true);
                                                            if (strand.isYielded()) {
                                                                break suspend;
                                                            }
                                                            condition = TypeChecker.checkIsType(charResult,
                                                                    BTypes.typeString);
                                                            trimStep = 3;
                                                            continue;
                                                        case 3:
                                                            if (!condition) {
                                                                condition = TypeChecker.checkIsType(charResult,
                                                                        BTypes.typeError);
                                                                trimStep = 5;
                                                                continue;
                                                            }
                                                            castChar = (BString) charResult;
                                                            lastChar = castChar;
                                                            trimStep = 4;
                                                            continue;
                                                        case 4:
                                                            break;
                                                        case 5:
                                                            if (!condition) {
                                                                trimStep = 6;
                                                                continue;
                                                            }
                                                            // An error from charAt ends the method with that
                                                            // error as the result.
                                                            result = (ErrorValue) charResult;
                                                            break done;
                                                        case 6:
                                                            break;
                                                        case 7:
                                                            if (!condition) {
                                                                // A trailing slash is dropped by shortening length;
                                                                // path itself is unchanged, so later reads simply
                                                                // stop earlier. Example: "a/b//" trims to length 3.
                                                                length -= 1L;
                                                                trimStep = 8;
                                                                continue;
                                                            }
                                                            // The first non-slash found from the end stops the
                                                            // trimming.
                                                            break trimmed;
                                                        default:
                                                            trimStep = 0;
                                                            continue;
                                                    }
                                                    compared = lastChar;
                                                    text = new BmpStringValue("/");
                                                    // condition is true when the last kept character is
                                                    // not "/".
                                                    condition = !TypeChecker.isEqual(compared, text);
                                                    trimStep = 7;
                                                }
                                            }
                                            index = 0L;
                                            // length 0 here means nothing but slashes was left. An
                                            // empty path also arrives with length 0, because the
                                            // trim loop ends at once.
                                            condition = length == index;
                                        }
                                        // The path consisted only of slashes.
                                        if (condition) {
                                            // Such a path returns "/"; for example, "///" gives
                                            // "/".
                                            result = TypeChecker.checkCast(new BmpStringValue("/"),
                                                    new BUnionType(new BType[]{BTypes.typeString,
                                                            ___init.$type$FileNotFoundError,
                                                            ___init.$type$NotLinkError,
                                                            ___init.$type$IOError,
                                                            ___init.$type$SecurityError,
                                                            ___init.$type$InvalidPathError,
                                                            ___init.$type$InvalidPatternError,
                                                            ___init.$type$RelativePathError,
                                                            ___init.$type$UNCPathError,
                                                            ___init.$type$GenericError}, 4, true));
                                            break done;
                                        }
                                    }
                                    // cleanPath is built from scratch: first the prefix before
                                    // off, then the filtered rest of the path.
                                    cleanPath = new BmpStringValue("");
                                    temp = 0L;
                                    // With off 0 there is no prefix, and control jumps to the end
                                    // of initScan, leaving cleanPath empty.
                                    condition = off > temp;
                                }
                                if (!condition) {
                                    break initScan;
                                }
                                index = 0L;
                            }
                            state = 18;
                            // The first off characters are copied as they are, so slashes inside
                            // the prefix are not collapsed. state 18 lets a resumed call repeat
                            // this substring call.
                            text = string.substring(strand, path, true, index, true, off, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            part = text;
                            cleanPath = cleanPath.concat(part);
                        }
                        // previous starts as the kept prefix's last character, so a slash that
                        // follows a prefix ending in "/" is dropped. Example: "//a" with off 1
                        // gives "/a".
                        previous = new BmpStringValue(cleanPath.getValue().substring(
                                Math.max(0, cleanPath.getValue().length() - 1)));
                        // Scanning starts at off, just after the copied prefix. With an empty
                        // prefix, previous is set to "" (substring from 0 of ""), so the first
                        // slash scanned is kept.
                        position = off;
                    }
                    scanStep = 0;
                }
                // Copy the rest, skipping a slash that follows another slash.
                while (true) {
                    // scanStep stages: 0 tests the bound, 1 returns cleanPath at the end, 2 to 6
                    // read the character and sort string from error, 7 decides whether to skip,
                    // and 10 appends or skips. Steps 11 and 12 return to 0 through the default
                    // case.
                    switch (scanStep) {
                        case 0:
                            condition = position < length;
                            scanStep = 1;
                            continue;
                        case 1:
                            if (!condition) {
                                // When the scan ends, the built path is cast to the
                                // string-or-error union and returned. Example: "usr//bin/" with
                                // off 0 returns "usr/bin".
                                result = TypeChecker.checkCast(cleanPath,
                                        new BUnionType(new BType[]{BTypes.typeString,
                                                ___init.$type$FileNotFoundError,
                                                ___init.$type$NotLinkError,
                                                ___init.$type$IOError,
                                                ___init.$type$SecurityError,
                                                ___init.$type$InvalidPathError,
                                                ___init.$type$InvalidPatternError,
                                                ___init.$type$RelativePathError,
                                                ___init.$type$UNCPathError,
                                                ___init.$type$GenericError}, 4, true));
                                break done;
                            }
                            scanStep = 2;
                            continue;
                        case 2:
                            // state 22 marks this charAt call, so a resumed call re-reads the same
                            // position.
                            state = 22;
                            nextResult = file_path.charAt(strand, path, true, position, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            condition = TypeChecker.checkIsType(nextResult, BTypes.typeString);
                            scanStep = 3;
                            continue;
                        case 3:
                            if (!condition) {
                                condition = TypeChecker.checkIsType(nextResult, BTypes.typeError);
                                scanStep = 5;
                                continue;
                            }
                            castNext = (BString) nextResult;
                            charValue = castNext;
                            scanStep = 4;
                            continue;
                        case 4:
                            break;
                        case 5:
                            if (!condition) {
                                scanStep = 6;
                                continue;
                            }
                            result = (ErrorValue) nextResult;
                            break done;
                        case 6:
                            break;
                        case 7:
                            if (!condition) {
                                // A non-slash character is always kept.
                                skip = false;
                                scanStep = 9;
                                continue;
                            }
                            part = new BmpStringValue("/");
                            // A slash is skipped only when the last kept character was also a
                            // slash.
                            skip = TypeChecker.isEqual(previous, part);
                            scanStep = 8;
                            continue;
                        case 8:
                            scanStep = 10;
                            continue;
                        case 9:
                            scanStep = 10;
                            continue;
                        case 10:
                            if (!skip) {
                                // Appending also updates previous, so the next slash is compared
                                // with this character. Example: "/a//b/" with off 1 keeps "/" as
                                // the prefix and ends as "/a/b".
                                cleanPath = cleanPath.concat(current);
                                previous = current;
                                index = 1L;
                                position += index;
                                scanStep = 12;
                                continue;
                            }
                            temp = 1L;
                            // A skipped slash advances position without touching cleanPath or
                            // previous.
                            position += temp;
                            scanStep = 11;
                            continue;
                        case 11:
                            scanStep = 0;
                            continue;
                        default:
                            scanStep = 0;
                            continue;
                    }
                    // This is reached when the switch is left by a plain break at steps 4 and 6.
                    // It sets current and whether it is a slash, then moves to step 7.
                    current = charValue;
                    text = new BmpStringValue("/");
                    condition = TypeChecker.isEqual(current, text);
                    scanStep = 7;
                }
            }
            // Every finished path, including error returns, reaches this return; only a suspension
            // skips it.
            return result;
        }
        // Save the locals so the call can resume later.
        parsePosixPathFrame frame = new parsePosixPathFrame();
        // The fields saved here mirror the restore block at the top of the method, including off
        // and both flags, so a resumed call sees its original arguments.
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathFlag;
        frame._2 = off;
        frame._syn1 = offFlag;
        frame._3 = length;
        frame._6 = temp;
        frame._9 = condition;
        frame._10 = compared;
        frame._11 = lastChar;
        frame._12 = charResult;
        frame._16 = index;
        frame._20 = castChar;
        frame._26 = errorValue;
        frame._32 = text;
        frame._42 = cleanPath;
        frame._48 = part;
        frame._54 = previous;
        frame._56 = position;
        frame._61 = current;
        frame._62 = charValue;
        frame._63 = nextResult;
        frame._69 = castNext;
        frame._75 = errorValue2;
        frame._80 = skip;
        frame.state = state;
        // The frame goes on top of any frame the callee pushed, keeping the pop order right when
        // the strand resumes.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
