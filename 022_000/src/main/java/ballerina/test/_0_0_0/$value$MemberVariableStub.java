/*
 * Holds the value a field of a mock should read as and passes it to a native mock function. $init$
 * sets returnValue to nil and fieldName to the empty string, then calls init, which stores the
 * given mock object. thenReturn writes returnValue and hands this stub to mock.thenReturnExt,
 * throwing any error that comes back. When a call yields, each method keeps its locals in a frame
 * on the Strand and restores them from the top frame on resume, skipping steps already done.
 * Access by field name goes through get, set and setField.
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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Stubs one field of a mock. Its mockObject is the MockObject that getMember made it from, which
 * names the field; thenReturn sets the value the field reads as.
 */
public class $value$MemberVariableStub extends AbstractObjectValue implements ObjectValue {

    public ObjectValue mockObject;

    public Object returnValue;

    /**
     * Empty after $init$. No method of this class writes it again, so any other value arrives
     * through set.
     */
    public BString fieldName;

    /**
     * State 0 writes the two defaults, then state 1 calls init. If init yields, a frame with state
     * 1 is pushed, and on resume the defaults are skipped and only init runs again. A cancelled
     * strand throws before anything is written.
     */
    public Object $init$(Strand strand, ObjectValue mockObject, boolean mockObjectFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultReturnValue = null;
        Object initResult = null;
        BString defaultFieldName = null;
        BString fieldKey = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the top frame is the one this method saved; popping it
        // restores the locals and the state.
        if (strand.resumeIndex > 0) {
            MemberVariableStub_$init$Frame frame = (MemberVariableStub_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockObject = frame._2;
            mockObjectFlag = frame._syn0;
            defaultReturnValue = frame._3;
            initResult = frame._4;
            defaultFieldName = frame._6;
            fieldKey = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                defaultReturnValue = null;
                fieldKey = new BmpStringValue("returnValue");
                this.set(fieldKey, defaultReturnValue);
                defaultFieldName = new BmpStringValue("");
                fieldKey = new BmpStringValue("fieldName");
                this.set(fieldKey, defaultFieldName);
            case 1:
                state = 1;
                // Goes by name through call, which casts the arguments back and invokes init
                // below.
                initResult = this.call(strand, "init", mockObject, true);
                // A yield leaves the switch so the frame with state 1 is saved, and the caller
                // gets a null result.
                if (strand.isYielded()) {
                    break;
                }
                result = initResult;
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a break out of the switch: saves the locals and state in a new frame
        // and pushes it, incrementing resumeIndex.
        MemberVariableStub_$init$Frame frame = new MemberVariableStub_$init$Frame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = defaultReturnValue;
        frame._4 = initResult;
        frame._6 = defaultFieldName;
        frame._9 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the given object in mockObject and returns nil. No step in it can yield, so it
     * returns from state 0.
     */
    public Object init(Strand strand, ObjectValue mockObject, boolean mockObjectFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue holder = null;
        BString mockKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MemberVariableStub_initFrame frame = (MemberVariableStub_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            mockObject = frame._2;
            mockObjectFlag = frame._syn0;
            holder = frame._3;
            mockKey = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                holder = mockObject;
                mockKey = new BmpStringValue("mockObject");
                this.set(mockKey, holder);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        MemberVariableStub_initFrame frame = new MemberVariableStub_initFrame();
        frame._1 = result;
        frame._2 = mockObject;
        frame._syn0 = mockObjectFlag;
        frame._3 = holder;
        frame._6 = mockKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The field reads as returnValue, which must fit the field's type. */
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
            MemberVariableStub_thenReturnFrame frame =
                    (MemberVariableStub_thenReturnFrame) strand.frames[--strand.resumeIndex];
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
            // A resumed call starts here with state 1, since returnValue was already written
            // before the yield.
            case 1:
                state = 1;
                // The native reads the value from this stub.
                registered = mock.thenReturnExt(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only the registration's result is tested. An error is thrown as a panic;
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
        MemberVariableStub_thenReturnFrame frame = new MemberVariableStub_thenReturnFrame();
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

    public $value$MemberVariableStub(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "thenReturn":
                return thenReturn(strand, args[0], (Boolean) args[1]);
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
            case "returnValue":
                return this.returnValue;
            case "fieldName":
                return this.fieldName;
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
     * mockObject and fieldName are cast, so a value of another Java type throws
     * ClassCastException; returnValue accepts any Object.
     */
    private void setField(String name, Object value) {
        switch (name) {
            case "mockObject":
                this.mockObject = (ObjectValue) value;
                return;
            case "returnValue":
                this.returnValue = value;
                return;
            case "fieldName":
                this.fieldName = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
