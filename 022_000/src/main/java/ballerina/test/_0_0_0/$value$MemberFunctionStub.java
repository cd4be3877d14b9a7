/*
 * Holds the settings for stubbing one method of a mock and passes them to native functions of
 * mock. $init$ writes the field defaults: an empty functionName, args holding the single ANY
 * marker, a nil returnValue and an empty returnValueSeq. It then calls init, which records the
 * mock object. Each registration method first writes its input into a field of this stub and then
 * hands the stub itself to a mock function, so the field has to be set before that call. When a
 * call yields, each method pushes its locals and a state number as a frame on the Strand. On
 * resume it pops that frame and continues from the saved state, so earlier steps are not repeated.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Stubs one method of a mock: withArguments narrows the stub to an argument list (it starts as
 * [ANY], any arguments), then thenReturn, thenReturnSequence or doNothing registers what calls
 * give. An error from a registration is a panic.
 */
public class $value$MemberFunctionStub extends AbstractObjectValue implements ObjectValue {

    public ObjectValue mockObject;

    public BString functionName;

    /**
     * Typed as Object because it takes any list value. $init$ starts it as a one-element list
     * holding ___init.ANY, and withArguments replaces it.
     */
    public Object args;

    public Object returnValue;

    /**
     * Starts as an empty list of any-or-error values; thenReturnSequence replaces it with the
     * caller's list.
     */
    public Object returnValueSeq;

    /**
     * Runs when the stub is created: state 0 writes the four defaults, then state 1 calls init. If
     * init yields, a frame with state 1 is pushed, so on resume the defaults are not written again
     * and only the init call repeats. A strand that is already cancelled throws before any field
     * is touched.
     */
    public Object $init$(Strand strand, ObjectValue mockObject, boolean mockObjectFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFunctionName = null;
        BString fieldKey = null;
        Object any = null;
        ArrayValue defaultArgs = null;
        long argsSize = 0L;
        Object defaultReturnValue = null;
        ArrayValue defaultSequence = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming, and the top frame is the one this
        // method pushed when it yielded. Popping it, which decrements resumeIndex, restores every
        // local and the state to jump to.
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_$init$Frame frame = (MemberFunctionStub_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockObject = frame._2;
            mockObjectFlag = frame._syn0;
            defaultFunctionName = frame._3;
            fieldKey = frame._5;
            any = frame._6;
            defaultArgs = frame._7;
            argsSize = frame._8;
            defaultReturnValue = frame._11;
            initResult = frame._15;
            defaultSequence = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
                defaultFunctionName = new BmpStringValue("");
                fieldKey = new BmpStringValue("functionName");
                this.set(fieldKey, defaultFunctionName);
                any = ___init.ANY;
                // The list is built with length 1 and one entry, the ANY marker, so a fresh stub
                // stands for any argument list until withArguments replaces it. Its element type
                // is the union of anydata and error.
                argsSize = 1L;
                defaultArgs = new ArrayValueImpl(new BArrayType(new BUnionType(
                        new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5, false), -1, false), argsSize,
                        new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(any)});
                fieldKey = new BmpStringValue("args");
                this.set(fieldKey, defaultArgs);
                defaultReturnValue = null;
                fieldKey = new BmpStringValue("returnValue");
                this.set(fieldKey, defaultReturnValue);
                // A length of -1 with no entries gives an empty list, whose elements may be any
                // value or an error.
                defaultSequence = new ArrayValueImpl(new BArrayType(new BUnionType(
                        new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), -1, false), -1L,
                        new ListInitialValueEntry.ExpressionEntry[0]);
                fieldKey = new BmpStringValue("returnValueSeq");
                this.set(fieldKey, defaultSequence);
            // There is no break after the defaults, so state 0 falls through into the init call.
            // Setting state to 1 before the call is what a saved frame records, so a resumed call
            // lands here.
            case 1:
                state = 1;
                // Goes by name through call, which routes to init below and passes true for its
                // boolean parameter.
                initResult = this.call(strand, "init", mockObject, true);
                // If init suspended the strand, leave the switch so that the frame is saved below;
                // the caller then gets a null result.
                if (strand.isYielded()) {
                    break;
                }
                result = initResult;
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a break out of the switch. It packs every local and the current state
        // into a new frame and pushes it, incrementing resumeIndex, so the next entry into this
        // method pops exactly this frame.
        MemberFunctionStub_$init$Frame frame = new MemberFunctionStub_$init$Frame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = defaultFunctionName;
        frame._5 = fieldKey;
        frame._6 = any;
        frame._7 = defaultArgs;
        frame._8 = argsSize;
        frame._11 = defaultReturnValue;
        frame._15 = initResult;
        frame._16 = defaultSequence;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the given object in mockObject and returns nil. Nothing in it can yield, so the state
     * stays 0 and the method returns from inside the switch.
     */
    public Object init(Strand strand, ObjectValue mockObject, boolean mockObjectFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue mocked = null;
        BString mockKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_initFrame frame = (MemberFunctionStub_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockObject = frame._2;
            mockObjectFlag = frame._syn0;
            mocked = frame._3;
            mockKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                mocked = mockObject;
                mockKey = new BmpStringValue("mockObject");
                this.set(mockKey, mocked);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        MemberFunctionStub_initFrame frame = new MemberFunctionStub_initFrame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = mocked;
        frame._6 = mockKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Keeps the arguments, which must fit the method's parameters, and returns this stub. */
    public ObjectValue withArguments(Strand strand, ArrayValue args, boolean argsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object argsValue = null;
        BString argsKey = null;
        Object checked = null;
        boolean isError = false;
        ErrorValue error = null;
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_withArgumentsFrame frame =
                    (MemberFunctionStub_withArgumentsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            args = frame._2;
            argsFlag = frame._syn0;
            argsValue = frame._3;
            argsKey = frame._6;
            checked = frame._7;
            isError = frame._10;
            error = frame._12;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The new list is written before validation, because validateArgumentsExt is given
                // only this stub, not the list.
                argsValue = args;
                argsKey = new BmpStringValue("args");
                this.set(argsKey, argsValue);
            // On resume the state is 1, so the args write is skipped and only the validation call
            // runs again.
            case 1:
                state = 1;
                // If the result is an error it is thrown just below, so a list that fails
                // validation panics instead of returning.
                checked = mock.validateArgumentsExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(checked, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) checked;
                    throw error;
                }
                // Returning this stub lets the caller chain thenReturn, thenReturnSequence or
                // doNothing directly onto withArguments.
                result = this;
            case 2:
                return result;
            default:
                break;
        }
        MemberFunctionStub_withArgumentsFrame frame = new MemberFunctionStub_withArgumentsFrame();
        frame._1 = result;
        frame._2 = args;
        frame._syn0 = argsFlag;
        frame._3 = argsValue;
        frame._6 = argsKey;
        frame._7 = checked;
        frame._10 = isError;
        frame._12 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Calls with the stub's arguments give returnValue, which must fit the method's return type. */
    public Object thenReturn(Strand strand, Object returnValue, boolean returnValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString returnKey = null;
        Object registered = null;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_thenReturnFrame frame =
                    (MemberFunctionStub_thenReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            returnValue = frame._2;
            returnValueFlag = frame._syn0;
            returnKey = frame._3;
            registered = frame._12;
            isError = frame._7;
            error = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnKey = new BmpStringValue("returnValue");
                this.set(returnKey, returnValue);
            // A resumed call starts here with state 1, because returnValue was already written
            // before the yield.
            case 1:
                state = 1;
                // The native reads the value from this stub.
                registered = mock.thenReturnExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only the registration's result is tested. An error result is thrown as a panic;
                // otherwise the method returns nil.
                isError = TypeChecker.checkIsType(registered, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) registered;
                    throw error;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        MemberFunctionStub_thenReturnFrame frame = new MemberFunctionStub_thenReturnFrame();
        frame._1 = result;
        frame._2 = returnValue;
        frame._syn0 = returnValueFlag;
        frame._3 = returnKey;
        frame._12 = registered;
        frame._7 = isError;
        frame._8 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Calls with the stub's arguments give the values in turn; each must fit the method's return type. */
    public Object thenReturnSequence(Strand strand, ArrayValue returnValues, boolean returnValuesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString sequenceKey = null;
        Object registered = null;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_thenReturnSequenceFrame frame =
                    (MemberFunctionStub_thenReturnSequenceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            returnValues = frame._2;
            returnValuesFlag = frame._syn0;
            sequenceKey = frame._3;
            registered = frame._12;
            isError = frame._7;
            error = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                sequenceKey = new BmpStringValue("returnValueSeq");
                // The caller's list is stored as it is in returnValueSeq before thenReturnSeqExt
                // runs, since that function is handed only this stub.
                this.set(sequenceKey, returnValues);
            case 1:
                state = 1;
                registered = mock.thenReturnSeqExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error result from the registration is thrown; otherwise the method returns
                // nil.
                isError = TypeChecker.checkIsType(registered, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) registered;
                    throw error;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        MemberFunctionStub_thenReturnSequenceFrame frame = new MemberFunctionStub_thenReturnSequenceFrame();
        frame._1 = result;
        frame._2 = returnValues;
        frame._syn0 = returnValuesFlag;
        frame._3 = sequenceKey;
        frame._12 = registered;
        frame._7 = isError;
        frame._8 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Calls with the stub's arguments give nil, which the method's return type must allow. */
    public Object doNothing(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString returnKey = null;
        Object registered = null;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberFunctionStub_doNothingFrame frame = (MemberFunctionStub_doNothingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            returnKey = frame._2;
            registered = frame._11;
            isError = frame._6;
            error = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnKey = new BmpStringValue("returnValue");
                // Nil goes into returnValue, followed by the same thenReturnExt registration that
                // thenReturn uses, so doNothing acts as thenReturn with nil.
                this.set(returnKey, null);
            case 1:
                state = 1;
                registered = mock.thenReturnExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(registered, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) registered;
                    throw error;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        MemberFunctionStub_doNothingFrame frame = new MemberFunctionStub_doNothingFrame();
        frame._1 = result;
        frame._2 = returnKey;
        frame._11 = registered;
        frame._6 = isError;
        frame._7 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$MemberFunctionStub(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "withArguments":
                return withArguments(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "thenReturn":
                return thenReturn(strand, args[0], (Boolean) args[1]);
            case "thenReturnSequence":
                return thenReturnSequence(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "doNothing":
                return doNothing(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "mockObject":
                return this.mockObject;
            case "functionName":
                return this.functionName;
            case "args":
                return this.args;
            case "returnValue":
                return this.returnValue;
            case "returnValueSeq":
                return this.returnValueSeq;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    /**
     * Same as set, but uses the check meant for writes made during initialization.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    /**
     * mockObject and functionName are cast, so a value of another Java type throws
     * ClassCastException. args, returnValue and returnValueSeq accept any Object.
     */
    private void setField(String name, Object value) {
        switch (name) {
            case "mockObject":
                this.mockObject = (ObjectValue) value;
                return;
            case "functionName":
                this.functionName = (BString) value;
                return;
            case "args":
                this.args = value;
                return;
            case "returnValue":
                this.returnValue = value;
                return;
            case "returnValueSeq":
                this.returnValueSeq = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
