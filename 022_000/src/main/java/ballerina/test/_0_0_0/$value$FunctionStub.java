/*
 * Backs a mock-function stub whose three fields, mockFuncObj, returnValue and args, are held in
 * Java fields and reached by name through get, set and setField. Every method follows one
 * resumable pattern. A cancelled strand throws, and a strand with saved frames pops one and
 * restores the locals and the state. A nested call that yields leaves the switch, so the locals
 * are pushed as a new frame and the same state reruns on resume. $init$ writes the defaults and
 * then reaches init through the string dispatcher, which stores the mock function. thenReturn,
 * doNothing and call each write returnValue first and then pass the whole stub to
 * mock.thenReturnFuncExt, so args and returnValue must be set before that call.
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
 * Stubs a mocked module function (its MockFunction): withArguments narrows the stub to an argument
 * list (it starts as [ANY], any arguments), then thenReturn, doNothing or call(name) registers what
 * the function gives. An error from a registration is a panic.
 */
public class $value$FunctionStub extends AbstractObjectValue implements ObjectValue {

    /**
     * Set only by init, through set.
     */
    public ObjectValue mockFuncObj;

    /**
     * What the stub makes the function give; call stores a "__CALL__"-prefixed name here instead
     * of a value.
     */
    public Object returnValue;

    /**
     * An array of anydata or error values; it starts as the single element ANY and is replaced by
     * withArguments.
     */
    public Object args;

    /**
     * Runs when the stub is built: defaults first, then init; the flag argument is only carried
     * along in a saved frame.
     */
    public Object $init$(Strand strand, ObjectValue mockFunction, boolean mockFunctionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultReturnValue = null;
        Object initResult = null;
        BString fieldKey = null;
        Object any = null;
        ArrayValue defaultArgs = null;
        long argsSize = 0L;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the locals saved when a nested call yielded; popping moves resumeIndex back
            // to this call's own frame.
            FunctionStub_$init$Frame frame = (FunctionStub_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockFunction = frame._2;
            mockFunctionFlag = frame._syn0;
            defaultReturnValue = frame._3;
            initResult = frame._4;
            fieldKey = frame._6;
            any = frame._7;
            defaultArgs = frame._8;
            argsSize = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Defaults: returnValue is nil, and args is a one-element array holding ANY, typed
                // as an array of anydata or error.
                defaultReturnValue = null;
                fieldKey = new BmpStringValue("returnValue");
                this.set(fieldKey, defaultReturnValue);
                any = ___init.ANY;
                argsSize = 1L;
                defaultArgs = new ArrayValueImpl(new BArrayType(new BUnionType(
                        new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5, false), -1, false), argsSize,
                        new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(any)});
                fieldKey = new BmpStringValue("args");
                this.set(fieldKey, defaultArgs);
            case 1:
                state = 1;
                // A String method name selects the varargs dispatcher below, not the BString call
                // registration method, so this reaches init with mockFunction.
                initResult = this.call(strand, "init", mockFunction, true);
                // If init yielded, break leads to a saved frame with state 1, so resuming reruns
                // the init call.
                if (strand.isYielded()) {
                    break;
                }
                // Falls through into case 2 and returns init's result, nil.
                result = initResult;
            case 2:
                return result;
            default:
                break;
        }
        FunctionStub_$init$Frame frame = new FunctionStub_$init$Frame();
        frame._1 = result;
        frame._2 = mockFunction;
        frame._syn0 = mockFunctionFlag;
        frame._3 = defaultReturnValue;
        frame._4 = initResult;
        frame._6 = fieldKey;
        frame._7 = any;
        frame._8 = defaultArgs;
        frame._9 = argsSize;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the mock function in mockFuncObj and returns nil. It has no call that can yield, so
     * the frame code after the switch runs only for a state other than 0 or 1.
     */
    public Object init(Strand strand, ObjectValue mockFunction, boolean mockFunctionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString mockKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            FunctionStub_initFrame frame = (FunctionStub_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockFunction = frame._2;
            mockFunctionFlag = frame._syn0;
            mockKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                mockKey = new BmpStringValue("mockFuncObj");
                this.set(mockKey, mockFunction);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        FunctionStub_initFrame frame = new FunctionStub_initFrame();
        frame._1 = result;
        frame._2 = mockFunction;
        frame._syn0 = mockFunctionFlag;
        frame._5 = mockKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The function gives returnValue for the stub's arguments. */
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
            FunctionStub_thenReturnFrame frame = (FunctionStub_thenReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            returnValue = frame._2;
            returnValueFlag = frame._syn0;
            returnKey = frame._5;
            registered = frame._6;
            isError = frame._9;
            error = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnKey = new BmpStringValue("returnValue");
                // The new value goes in before registering, because the registration receives the
                // whole stub, not the value.
                this.set(returnKey, returnValue);
            case 1:
                state = 1;
                // Hands over the stub with args and returnValue as they stand now; a yield saves
                // state 1, so the registration is retried on resume.
                registered = mock.thenReturnFuncExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error result is thrown, panicking the caller instead of being returned; any
                // other result gives nil.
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
        FunctionStub_thenReturnFrame frame = new FunctionStub_thenReturnFrame();
        frame._1 = result;
        frame._2 = returnValue;
        frame._syn0 = returnValueFlag;
        frame._5 = returnKey;
        frame._6 = registered;
        frame._9 = isError;
        frame._11 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Keeps the arguments the next registration is for and returns this stub. */
    public ObjectValue withArguments(Strand strand, ArrayValue args, boolean argsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object argsValue = null;
        BString argsKey = null;
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            FunctionStub_withArgumentsFrame frame = (FunctionStub_withArgumentsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            args = frame._2;
            argsFlag = frame._syn0;
            argsValue = frame._3;
            argsKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only stores the list and returns this stub, so a chain such as
                // withArguments(list).thenReturn(v) registers v for that list.
                argsValue = args;
                argsKey = new BmpStringValue("args");
                this.set(argsKey, argsValue);
                result = this;
            case 1:
                return result;
            default:
                break;
        }
        FunctionStub_withArgumentsFrame frame = new FunctionStub_withArgumentsFrame();
        frame._1 = result;
        frame._2 = args;
        frame._syn0 = argsFlag;
        frame._3 = argsValue;
        frame._6 = argsKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The function gives nil for the stub's arguments. */
    public Object doNothing(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object nothing = null;
        boolean isError = false;
        ErrorValue error = null;
        Object registered = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            FunctionStub_doNothingFrame frame = (FunctionStub_doNothingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nothing = frame._2;
            isError = frame._5;
            error = frame._7;
            registered = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nothing = null;
                // Nil is written as returnValue, so this registers exactly as thenReturn with nil
                // would.
                this.set(new BmpStringValue("returnValue"), nothing);
            case 1:
                state = 1;
                // Same registration and error handling as in thenReturn.
                registered = mock.thenReturnFuncExt(strand, this, true);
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
        FunctionStub_doNothingFrame frame = new FunctionStub_doNothingFrame();
        frame._1 = result;
        frame._2 = nothing;
        frame._5 = isError;
        frame._7 = error;
        frame._8 = registered;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * For the stub's arguments the function runs the function of that name instead: the returnValue
     * becomes the name after the "__CALL__" mark the natives look for.
     */
    public Object call(Strand strand, BString functionName, boolean functionNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object mark = null;
        BString marked = null;
        BString returnKey = null;
        Object registered = null;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            FunctionStub_callFrame frame = (FunctionStub_callFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            functionName = frame._2;
            functionNameFlag = frame._syn0;
            mark = frame._3;
            marked = frame._4;
            returnKey = frame._6;
            registered = frame._9;
            isError = frame._12;
            error = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                mark = new BmpStringValue("__CALL__");
                // Example: functionName "mockAdd" stores "__CALL__mockAdd" as returnValue.
                marked = ((BString) mark).concat(functionName);
                returnKey = new BmpStringValue("returnValue");
                this.set(returnKey, marked);
            case 1:
                state = 1;
                // Same registration and error handling as in thenReturn.
                registered = mock.thenReturnFuncExt(strand, this, true);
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
        FunctionStub_callFrame frame = new FunctionStub_callFrame();
        frame._1 = result;
        frame._2 = functionName;
        frame._syn0 = functionNameFlag;
        frame._3 = mark;
        frame._4 = marked;
        frame._6 = returnKey;
        frame._9 = registered;
        frame._12 = isError;
        frame._14 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$FunctionStub(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments are cast to each method's types, so a wrong type throws ClassCastException; an
        // unknown name throws BLangRuntimeException after the switch.
        switch (methodName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "thenReturn":
                return thenReturn(strand, args[0], (Boolean) args[1]);
            case "withArguments":
                return withArguments(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "doNothing":
                // doNothing takes no arguments, so args is ignored here.
                return doNothing(strand);
            case "call":
                return call(strand, (BString) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        // Unknown field names throw instead of giving nil.
        switch (name) {
            case "mockFuncObj":
                return this.mockFuncObj;
            case "returnValue":
                return this.returnValue;
            case "args":
                return this.args;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // If checkFieldUpdate throws, the write below is skipped and the field keeps its value.
        checkFieldUpdate(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // The same write as set, guarded by checkFieldUpdateOnInitialization instead.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    private void setField(String name, Object value) {
        switch (name) {
            case "mockFuncObj":
                // A mockFuncObj that is not an ObjectValue throws ClassCastException; returnValue
                // and args accept any value.
                this.mockFuncObj = (ObjectValue) value;
                return;
            case "returnValue":
                this.returnValue = value;
                return;
            case "args":
                this.args = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
