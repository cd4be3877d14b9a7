/*
 * Implements the test module's assertions as strand functions that return nil when their check
 * holds and otherwise throw an assertion-failure error. Each assertion fills in a default message
 * when none was given, tests its condition, builds the failure text, then passes it with the
 * module's failure category to createBallerinaError and throws what that returns. Every method
 * follows the same resume pattern: its locals have a frame class of their own, and an integer
 * state chooses where the switch re-enters, so a resumed call goes straight to the call that
 * yielded. Frames are pushed on strand.frames on a yield and popped in reverse order when the
 * strand resumes.
 */
package ballerina.test._0_0_0;

import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * The test module's assertions (the module's assert functions; assert is a Java keyword). Each one
 * returns nil when it holds and otherwise panics with the error createBallerinaError makes: the
 * message is the assertion's message, then the expected and the actual value. Each method is a
 * resumable strand function: on a yield it saves its locals to a frame, and a resumed call
 * restores them and repeats the call that yielded.
 */
public class assert_ {

    /** Panics unless condition is true. */
    public static Object assertTrue(Strand strand, boolean condition, boolean conditionFlag, BString msg,
            boolean msgFlag) {
        // A cancelled strand stops here, before any work is done or the frame stack is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared before the resume block so that both the restore step and the
        // save step at the end can reach them.
        boolean failed = false;
        BString category = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the strand is resuming. Frames come back in the reverse of
        // the order they were pushed, so the next one is the frame this method saved when it last
        // yielded.
        if (strand.resumeIndex > 0) {
            // The pre-decrement moves resumeIndex down to that frame's slot. The cast throws
            // ClassCastException if frames are popped in a different order from the one they were
            // pushed in.
            assertTrueFrame frame = (assertTrueFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            condition = frame._1;
            conditionFlag = frame._syn0;
            msg = frame._2;
            msgFlag = frame._syn1;
            failed = frame._5;
            category = frame._7;
            error = frame._8;
            state = frame.state;
        }
        // State 0 is a fresh call. State 1 resumes at the createBallerinaError call and skips the
        // message default and the check, whose results come back from the frame.
        switch (state) {
            case 0:
                // A false msgFlag means the caller left out msg, so the default text replaces
                // whatever was passed.
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // failed is held in a local so that it can be saved with the frame. A true
                // condition returns nil at once and pushes no frame.
                failed = !condition;
                if (!failed) {
                    result = null;
                    return result;
                }
                // The category is read in case 0 and stored in the frame, so on resume case 1
                // works from the saved value.
                category = (BString) ___init.assertFailureErrorCategory;
            // There is no break here, so a failing fresh call falls through into case 1.
            case 1:
                // state is set to 1 before the call so that, if the call yields, the saved frame
                // makes the resumed call re-enter at this point.
                state = 1;
                // Both flags are passed as true because the message and the category are always
                // supplied here.
                error = createBallerinaError(strand, msg, true, category, true);
                // On a yield createBallerinaError returns null, so error is not usable. Breaking
                // out saves this frame and returns to the scheduler instead of throwing.
                if (strand.isYielded()) {
                    break;
                }
                // The failure is thrown rather than returned, so a failing assertion panics and
                // never hands an error value back to its caller.
                throw error;
            default:
                break;
        }
        // Reached only after a yield. Every local, the flags included, goes into the frame so that
        // the resumed call sees the same values.
        assertTrueFrame frame = new assertTrueFrame();
        frame._0 = result;
        frame._1 = condition;
        frame._syn0 = conditionFlag;
        frame._2 = msg;
        frame._syn1 = msgFlag;
        frame._5 = failed;
        frame._7 = category;
        frame._8 = error;
        frame.state = state;
        // The post-increment stores the frame at the current top and leaves resumeIndex pointing
        // past it, ready for the caller's frame to be pushed above it.
        strand.frames[strand.resumeIndex++] = frame;
        // result is still null here, so the caller must check strand.isYielded() rather than rely
        // on this value.
        return result;
    }

    /** Panics unless condition is false. */
    public static Object assertFalse(Strand strand, boolean condition, boolean conditionFlag, BString msg,
            boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString category = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertFalseFrame frame = (assertFalseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            condition = frame._1;
            conditionFlag = frame._syn0;
            msg = frame._2;
            msgFlag = frame._syn1;
            category = frame._6;
            error = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // Unlike assertTrue, the condition itself is tested with no extra local, so this
                // frame holds no failure flag.
                if (!condition) {
                    result = null;
                    return result;
                }
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                // This is the same resume point as in assertTrue: a yield here saves the frame
                // with state 1.
                error = createBallerinaError(strand, msg, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        // The set of saved locals differs from assertTrue's, which is why each assertion has its
        // own frame class.
        assertFalseFrame frame = new assertFalseFrame();
        frame._0 = result;
        frame._1 = condition;
        frame._syn0 = conditionFlag;
        frame._2 = msg;
        frame._syn1 = msgFlag;
        frame._6 = category;
        frame._7 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Panics unless actual and expected are equal values (==). For two arrays the message tells
     * that their lengths differ, or the first index at which they differ.
     */
    public static Object assertEquals(Strand strand, Object actual, boolean actualFlag, Object expected,
            boolean expectedFlag, BString msg, boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean equal = false;
        boolean arrays = false;
        BString category = null;
        BString detail = null;
        ArrayValue actualArray = null;
        // index is a long because ArrayValue members are read by a long index, and it is saved
        // with the frame like every other local.
        long index = 0L;
        Object expectedMember = null;
        BString message = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertEqualsFrame frame = (assertEqualsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            actual = frame._1;
            actualFlag = frame._syn0;
            expected = frame._2;
            expectedFlag = frame._syn1;
            msg = frame._3;
            msgFlag = frame._syn2;
            equal = frame._5;
            arrays = frame._10;
            category = frame._11;
            detail = frame._12;
            actualArray = frame._13;
            index = frame._14;
            expectedMember = frame._15;
            message = frame._18;
            error = frame._39;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // TypeChecker.isEqual is the language's value equality (==), so values that are
                // separate but structurally equal pass.
                equal = TypeChecker.isEqual(actual, expected);
                if (equal) {
                    result = null;
                    return result;
                }
                // The generic detail is built first and kept unless the array comparison finds
                // something more precise. For example, actual 3 and expected 4 give "expected '4'
                // but found '3'".
                detail = new BmpStringValue("expected '" + StringUtils.getStringValue(expected) + "' but found '"
                        + StringUtils.getStringValue(actual) + "'");
                // Array detail is produced only when both sides are arrays. An array compared with
                // a non-array keeps the generic text.
                arrays = actual instanceof ArrayValue && expected instanceof ArrayValue;
                if (arrays) {
                    actualArray = (ArrayValue) actual;
                    // Sizes are compared first. On a length mismatch the generic detail is kept,
                    // prefixed by arraysNotEqualMessage, arrayLengthsMismatchMessage and ": ".
                    if (actualArray.size() != ((ArrayValue) expected).size()) {
                        detail = ((BString) ___init.arraysNotEqualMessage).concat(
                                (BString) ___init.arrayLengthsMismatchMessage).concat(new BmpStringValue(": "))
                                .concat(detail);
                    } else {
                        // When the lengths are equal, the loop walks the members in order and
                        // reports the first index at which they differ.
                        for (index = 0L; index < actualArray.size(); index++) {
                            expectedMember = ((ArrayValue) expected).getRefValue(index);
                            // Example: actual [1, 2, 3] against expected [1, 5, 3] first differs
                            // at index 1, which gives arraysNotEqualMessage followed by ":
                            // expected '5' but found '2' at index 1".
                            if (!TypeChecker.isEqual(actualArray.getRefValue(index), expectedMember)) {
                                detail = ((BString) ___init.arraysNotEqualMessage).concat(new BmpStringValue(
                                        ": expected '" + StringUtils.getStringValue(expectedMember) + "' but found '"
                                                + StringUtils.getStringValue(actualArray.getRefValue(index))
                                                + "' at index " + index));
                                // Only the first difference is reported. If no member differs, the
                                // generic detail stays.
                                break;
                            }
                        }
                    }
                }
                // The caller's message always comes first, joined to the detail by ": ".
                message = msg.concat(new BmpStringValue(": ")).concat(detail);
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                error = createBallerinaError(strand, message, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        // The loop index and the last expected member are saved as well, although a yield can only
        // happen later, at the createBallerinaError call.
        assertEqualsFrame frame = new assertEqualsFrame();
        frame._0 = result;
        frame._1 = actual;
        frame._syn0 = actualFlag;
        frame._2 = expected;
        frame._syn1 = expectedFlag;
        frame._3 = msg;
        frame._syn2 = msgFlag;
        frame._5 = equal;
        frame._10 = arrays;
        frame._11 = category;
        frame._12 = detail;
        frame._13 = actualArray;
        frame._14 = index;
        frame._15 = expectedMember;
        frame._18 = message;
        frame._39 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Panics when actual and expected are equal values (==). */
    public static Object assertNotEquals(Strand strand, Object actual, boolean actualFlag, Object expected,
            boolean expectedFlag, BString msg, boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean equal = false;
        BString category = null;
        BString message = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertNotEqualsFrame frame = (assertNotEqualsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            actual = frame._1;
            actualFlag = frame._syn0;
            expected = frame._2;
            expectedFlag = frame._syn1;
            msg = frame._3;
            msgFlag = frame._syn2;
            equal = frame._5;
            category = frame._10;
            message = frame._11;
            error = frame._34;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // The assertion fails only when the values are equal under ==, so the test is the
                // inverse of assertEquals and no array detail is built.
                equal = TypeChecker.isEqual(actual, expected);
                if (!equal) {
                    result = null;
                    return result;
                }
                // Both values appear in the text. For example, actual 7 and expected 7 give msg
                // followed by ": expected the actual value '7' not to equal '7'".
                message = msg.concat(new BmpStringValue(": expected the actual value '"
                        + StringUtils.getStringValue(actual) + "' not to equal '"
                        + StringUtils.getStringValue(expected) + "'"));
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                error = createBallerinaError(strand, message, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        assertNotEqualsFrame frame = new assertNotEqualsFrame();
        frame._0 = result;
        frame._1 = actual;
        frame._syn0 = actualFlag;
        frame._2 = expected;
        frame._syn1 = expectedFlag;
        frame._3 = msg;
        frame._syn2 = msgFlag;
        frame._5 = equal;
        frame._10 = category;
        frame._11 = message;
        frame._34 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Panics unless actual and expected are the same value (===). */
    public static Object assertExactEquals(Strand strand, Object actual, boolean actualFlag, Object expected,
            boolean expectedFlag, BString msg, boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean same = false;
        BString category = null;
        BString message = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertExactEqualsFrame frame = (assertExactEqualsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            actual = frame._1;
            actualFlag = frame._syn0;
            expected = frame._2;
            expectedFlag = frame._syn1;
            msg = frame._3;
            msgFlag = frame._syn2;
            same = frame._5;
            category = frame._11;
            message = frame._12;
            error = frame._37;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // isReferenceEqual is the === check: simple values compare by value, while
                // structured values must be the same object, so two equal but separate arrays fail
                // here.
                same = TypeChecker.isReferenceEqual(actual, expected);
                if (same) {
                    result = null;
                    return result;
                }
                // Unlike assertEquals, this text has no array-specific detail, even when both
                // values are arrays.
                message = msg.concat(new BmpStringValue(": expected the value '"
                        + StringUtils.getStringValue(expected) + "' itself but found '"
                        + StringUtils.getStringValue(actual) + "'"));
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                error = createBallerinaError(strand, message, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        assertExactEqualsFrame frame = new assertExactEqualsFrame();
        frame._0 = result;
        frame._1 = actual;
        frame._syn0 = actualFlag;
        frame._2 = expected;
        frame._syn1 = expectedFlag;
        frame._3 = msg;
        frame._syn2 = msgFlag;
        frame._5 = same;
        frame._11 = category;
        frame._12 = message;
        frame._37 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Panics when actual and expected are the same value (===). */
    public static Object assertNotExactEquals(Strand strand, Object actual, boolean actualFlag, Object expected,
            boolean expectedFlag, BString msg, boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean same = false;
        BString category = null;
        BString message = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertNotExactEqualsFrame frame = (assertNotExactEqualsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            actual = frame._1;
            actualFlag = frame._syn0;
            expected = frame._2;
            expectedFlag = frame._syn1;
            msg = frame._3;
            msgFlag = frame._syn2;
            same = frame._5;
            category = frame._10;
            message = frame._11;
            error = frame._36;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    msg = new BmpStringValue("Assertion Failed!");
                }
                // The assertion passes whenever the two are not the same value, even if they are
                // equal under ==.
                same = TypeChecker.isReferenceEqual(actual, expected);
                if (!same) {
                    result = null;
                    return result;
                }
                message = msg.concat(new BmpStringValue(": expected a value other than '"
                        + StringUtils.getStringValue(expected) + "' but found that value '"
                        + StringUtils.getStringValue(actual) + "'"));
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                error = createBallerinaError(strand, message, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        assertNotExactEqualsFrame frame = new assertNotExactEqualsFrame();
        frame._0 = result;
        frame._1 = actual;
        frame._syn0 = actualFlag;
        frame._2 = expected;
        frame._syn1 = expectedFlag;
        frame._3 = msg;
        frame._syn2 = msgFlag;
        frame._5 = same;
        frame._10 = category;
        frame._11 = message;
        frame._36 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Always panics with msg. */
    public static Object assertFail(Strand strand, BString msg, boolean msgFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString category = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            assertFailFrame frame = (assertFailFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msg = frame._1;
            msgFlag = frame._syn0;
            category = frame._4;
            error = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!msgFlag) {
                    // The default text here differs from the one the other assertions use, and msg
                    // goes into the error without any appended detail.
                    msg = new BmpStringValue("Test Failed!");
                }
                // There is no condition: a fresh call always falls through into case 1 and throws,
                // unless the strand yields.
                category = (BString) ___init.assertFailureErrorCategory;
            case 1:
                state = 1;
                error = createBallerinaError(strand, msg, true, category, true);
                if (strand.isYielded()) {
                    break;
                }
                throw error;
            default:
                break;
        }
        assertFailFrame frame = new assertFailFrame();
        frame._0 = result;
        frame._1 = msg;
        frame._syn0 = msgFlag;
        frame._4 = category;
        frame._5 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** An error with the message whose detail is a read-only AssertError record of the message and category. */
    public static ErrorValue createBallerinaError(Strand strand, BString assertMessage, boolean assertMessageFlag,
            BString category, boolean categoryFlag) {
        // The cancel check is repeated because this method is itself a strand function, called
        // from the assertions.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue detailType = null;
        MapValue detail = null;
        Object readOnlyDetail = null;
        ErrorValue error = null;
        ErrorValue result = null;
        int state = 0;
        // On resume only case 1 runs again, so the detail built in case 0 must come back from the
        // frame.
        if (strand.resumeIndex > 0) {
            createBallerinaErrorFrame frame = (createBallerinaErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            assertMessage = frame._1;
            assertMessageFlag = frame._syn0;
            category = frame._2;
            categoryFlag = frame._syn1;
            error = frame._3;
            detailType = frame._9;
            detail = frame._10;
            readOnlyDetail = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A typedesc for the module's AssertError type is built so that the detail map is
                // created through that type's instantiate.
                detailType = new $typedesc$AssertError(___init.$type$AssertError, new MapValue[0]);
                // The record gets exactly two fields, message and category, both taken from the
                // arguments.
                detail = (MapValue) detailType.instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("message"), assertMessage),
                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("category"), category)});
            // Fresh calls fall through. State 1 is recorded before cloneReadOnly because that call
            // may yield.
            case 1:
                state = 1;
                // lang.value's cloneReadOnly gives a read-only copy of the detail. On a yield its
                // result is not used, and the call is repeated on resume with the restored detail.
                readOnlyDetail = value.cloneReadOnly(strand, detail, true);
                if (strand.isYielded()) {
                    break;
                }
                // The error has the generic error type and no cause, and it carries the assertion
                // message both as its own message and inside the detail.
                error = new ErrorValue(BTypes.typeError, assertMessage, null, readOnlyDetail);
                result = error;
                // Returning here pushes no frame; the calling assertion receives the error and
                // throws it.
                return result;
            default:
                break;
        }
        // Reached only when cloneReadOnly yielded. The returned result is null, and the assertions
        // check isYielded before they throw.
        createBallerinaErrorFrame frame = new createBallerinaErrorFrame();
        frame._0 = result;
        frame._1 = assertMessage;
        frame._syn0 = assertMessageFlag;
        frame._2 = category;
        frame._syn1 = categoryFlag;
        frame._3 = error;
        frame._9 = detailType;
        frame._10 = detail;
        frame._11 = readOnlyDetail;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
