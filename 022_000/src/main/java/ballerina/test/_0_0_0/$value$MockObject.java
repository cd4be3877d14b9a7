/*
 * Wraps a mock object and hands out stubs for its methods and fields. init stores the mock in
 * mockObject, so $init$ (which calls init) must run before when or getMember read that field. Both
 * when and getMember box the requested name in a HandleValue and pass it with the mock to a check
 * in mock. If the check returns an error they throw it; otherwise they build a stub, run its
 * $init$ through call, and return the stub. when gives the stub the mock and then sets the stub's
 * functionName; getMember first records the name in fieldName and gives the stub this object
 * itself. Whenever an inner call yields, each method saves its locals and state as a frame on
 * strand.frames, so a later call resumes from that step.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The object prepare returns for a mock: when(name) stubs one of the mock's methods, getMember(name)
 * one of its fields. An unknown name panics with the error the check returns.
 */
public class $value$MockObject extends AbstractObjectValue implements ObjectValue {

    /**
     * Set by init and read by when and getMember; it stays null until init has run.
     */
    public ObjectValue mockObject;

    /**
     * Empty after $init$. getMember overwrites it with each requested name before the check runs,
     * so it holds the latest name even when that check throws.
     */
    public BString fieldName;

    /** fieldName starts empty; then init keeps the mock. */
    public Object $init$(Strand strand, ObjectValue mockObject, boolean mockObjectFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFieldName = null;
        BString fieldKey = null;
        Object result = null;
        int state = 0;
        // Pops this method's frame, restoring the arguments and locals as well as the state.
        if (strand.resumeIndex > 0) {
            MockObject_$init$Frame frame = (MockObject_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockObject = frame._2;
            mockObjectFlag = frame._syn0;
            defaultFieldName = frame._3;
            fieldKey = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                defaultFieldName = new BmpStringValue("");
                fieldKey = new BmpStringValue("fieldName");
                // fieldName is set before init runs, so a resumed run starting at state 1 does not
                // repeat this step.
                this.set(fieldKey, defaultFieldName);
            case 1:
                // state is recorded before the inner call, so a yield saves 1 and resumption
                // repeats only the init call.
                state = 1;
                // init is reached by name through call, with the flag argument passed as true.
                result = this.call(strand, "init", mockObject, true);
                if (strand.isYielded()) {
                    // On a yield, break skips the return and falls to the frame save below.
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The frame keeps every local plus state; the push uses post-increment to match the pop
        // above.
        MockObject_$init$Frame frame = new MockObject_$init$Frame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = defaultFieldName;
        frame._5 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the mock through set, so checkFieldUpdate runs on it. A fresh run at state 0 falls
     * into case 1 and returns null; a frame is saved only for a state other than 0 or 1.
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
            MockObject_initFrame frame = (MockObject_initFrame) strand.frames[--strand.resumeIndex];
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
        MockObject_initFrame frame = new MockObject_initFrame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = mocked;
        frame._6 = mockKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** A MemberFunctionStub for the mock's method functionName; FunctionNotFoundError when it has none. */
    public ObjectValue when(Strand strand, BString functionName, boolean functionNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object checked = null;
        HandleValue nameHandle = null;
        ObjectValue mocked = null;
        BString nameKey = null;
        boolean isError = false;
        ErrorValue error = null;
        Object initArg = null;
        ObjectValue stub = null;
        ObjectValue initTarget = null;
        Object initResult = null;
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockObject_whenFrame frame = (MockObject_whenFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            functionName = frame._2;
            functionNameFlag = frame._syn0;
            checked = frame._3;
            nameHandle = frame._5;
            mocked = frame._6;
            nameKey = frame._8;
            isError = frame._10;
            error = frame._12;
            initArg = frame._13;
            stub = frame._15;
            initTarget = frame._16;
            initResult = frame._22;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The check takes the name as a Java string in a handle.
                nameHandle = new HandleValue(functionName.getValue());
                // Takes the mock captured by init; the check below receives it together with the
                // name.
                mocked = this.mockObject;
            case 1:
                // state is set to 1 before the check, so a yield during the check resumes by
                // calling it again with the restored handle and mock.
                state = 1;
                checked = mock.validateFunctionNameExt(strand, nameHandle, true, mocked, true);
                if (strand.isYielded()) {
                    break;
                }
                // Any result of error type is thrown as it is, so no stub is created for a name
                // the check rejects.
                isError = TypeChecker.checkIsType(checked, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) checked;
                    throw error;
                }
                stub = new $value$MemberFunctionStub((BObjectType) ___init.$type$MemberFunctionStub);
                initTarget = stub;
                // The function stub's $init$ receives the mock itself, unlike getMember, which
                // passes this object.
                initArg = mocked;
            case 2:
                // Setting state to 2 before the stub's $init$ means a yield resumes there, with
                // stub, initTarget and initArg restored from the frame rather than rebuilt.
                state = 2;
                initResult = initTarget.call(strand, "$init$", initArg, true);
                if (strand.isYielded()) {
                    break;
                }
                // The name is written onto the stub only after its $init$ has returned without
                // yielding.
                nameKey = new BmpStringValue("functionName");
                stub.set(nameKey, functionName);
                result = stub;
            case 3:
                return result;
            default:
                break;
        }
        MockObject_whenFrame frame = new MockObject_whenFrame();
        frame._1 = result;
        frame._2 = functionName;
        frame._syn0 = functionNameFlag;
        frame._3 = checked;
        frame._5 = nameHandle;
        frame._6 = mocked;
        frame._8 = nameKey;
        frame._10 = isError;
        frame._12 = error;
        frame._13 = initArg;
        frame._15 = stub;
        frame._16 = initTarget;
        frame._22 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A MemberVariableStub for the mock's field; this object keeps the field name for it.
     * InvalidMemberFieldError when the mock has no such field.
     */
    public ObjectValue getMember(Strand strand, BString fieldName, boolean fieldNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldKey = null;
        Object checked = null;
        HandleValue nameHandle = null;
        ObjectValue mocked = null;
        boolean isError = false;
        ErrorValue error = null;
        Object initArg = null;
        ObjectValue stub = null;
        ObjectValue initTarget = null;
        Object initResult = null;
        ObjectValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockObject_getMemberFrame frame = (MockObject_getMemberFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            fieldName = frame._2;
            fieldNameFlag = frame._syn0;
            fieldKey = frame._5;
            checked = frame._6;
            nameHandle = frame._8;
            mocked = frame._9;
            isError = frame._13;
            error = frame._15;
            initArg = frame._16;
            stub = frame._18;
            initTarget = frame._19;
            initResult = frame._25;
            state = frame.state;
        }
        switch (state) {
            case 0:
                fieldKey = new BmpStringValue("fieldName");
                // The name is stored before validation, so it is recorded even when the check
                // returns an error.
                this.set(fieldKey, fieldName);
                nameHandle = new HandleValue(fieldName.getValue());
                mocked = this.mockObject;
            case 1:
                state = 1;
                // As in when, the check receives the name as a Java string in a handle together
                // with the mock.
                checked = mock.validateFieldNameExt(strand, nameHandle, true, mocked, true);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(checked, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) checked;
                    throw error;
                }
                stub = new $value$MemberVariableStub((BObjectType) ___init.$type$MemberVariableStub);
                initTarget = stub;
                // The variable stub's $init$ receives this object, which holds both the mock and
                // the field name just stored, instead of the mock alone.
                initArg = this;
            case 2:
                state = 2;
                initResult = initTarget.call(strand, "$init$", initArg, true);
                if (strand.isYielded()) {
                    break;
                }
                // Unlike when, no name is set on this stub afterwards; the name is carried by this
                // object.
                result = stub;
            case 3:
                return result;
            default:
                break;
        }
        MockObject_getMemberFrame frame = new MockObject_getMemberFrame();
        frame._1 = result;
        frame._2 = fieldName;
        frame._syn0 = fieldNameFlag;
        frame._5 = fieldKey;
        frame._6 = checked;
        frame._8 = nameHandle;
        frame._9 = mocked;
        frame._13 = isError;
        frame._15 = error;
        frame._16 = initArg;
        frame._18 = stub;
        frame._19 = initTarget;
        frame._25 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$MockObject(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Each method casts args[0] and unboxes args[1] as Boolean, so a missing, null or mistyped
        // argument throws before the method runs.
        switch (methodName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "when":
                return when(strand, (BString) args[0], (Boolean) args[1]);
            case "getMember":
                return getMember(strand, (BString) args[0], (Boolean) args[1]);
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
            case "fieldName":
                return this.fieldName;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched, so it applies even to an unknown name,
        // which then throws.
        checkFieldUpdate(name, value);
        switch (name) {
            case "mockObject":
                this.mockObject = (ObjectValue) value;
                return;
            case "fieldName":
                this.fieldName = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // Same name mapping as set, but guarded by the initialization-time check instead.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "mockObject":
                this.mockObject = (ObjectValue) value;
                return;
            case "fieldName":
                this.fieldName = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
