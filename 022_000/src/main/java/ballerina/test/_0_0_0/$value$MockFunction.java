/*
 * Holds the identity of a mocked function as two string fields, which are read and written by name
 * through get, set and setOnInitialization. All three name-based accessors route through one
 * switch each on the exact key string. $init$ fills both fields with empty strings through set, so
 * checkFieldUpdate runs for each field. call dispatches only "$init$". $init$ pops a saved frame
 * from strand.frames when strand.resumeIndex is positive, and pushes one back only for a state it
 * has no case for.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Stands for a mocked module function: the function's name and functionToMockPackage, the Java
 * class holding the module's functions. A mocked function's body calls mock.mockHandler with it.
 */
public class $value$MockFunction extends AbstractObjectValue implements ObjectValue {

    /**
     * Written by name only through setField, which casts the value, so storing anything other than
     * a BString under this key throws ClassCastException.
     */
    public BString functionToMock;

    public BString functionToMockPackage;

    /** Both names start empty. */
    public Object $init$(Strand strand) {
        // The cancellation check comes before any frame is popped, so a cancelled strand leaves
        // strand.frames as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultName = null;
        BString fieldKey = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved for this call; the pre-decrement pops the
        // top one, so frames behave as a stack.
        if (strand.resumeIndex > 0) {
            MockFunction_$init$Frame frame = (MockFunction_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            defaultName = frame._2;
            fieldKey = frame._4;
            state = frame.state;
        }
        // A fresh run at state 0 falls through into case 1 and returns null after setting both
        // fields; a restored state 1 returns the saved result unchanged.
        switch (state) {
            case 0:
                defaultName = new BmpStringValue("");
                fieldKey = new BmpStringValue("functionToMock");
                // Both fields receive the same empty BString object.
                this.set(fieldKey, defaultName);
                fieldKey = new BmpStringValue("functionToMockPackage");
                this.set(fieldKey, defaultName);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        // Reached only when state is neither 0 nor 1; the post-increment push mirrors the
        // pre-decrement pop above.
        MockFunction_$init$Frame frame = new MockFunction_$init$Frame();
        frame._1 = result;
        frame._2 = defaultName;
        frame._4 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$MockFunction(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Only "$init$" is known here and args are ignored; any other name throws with that name
        // in the message.
        if (methodName.equals("$init$")) {
            return $init$(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "functionToMock":
                return this.functionToMock;
            case "functionToMockPackage":
                return this.functionToMockPackage;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        // set and setOnInitialization differ only in which inherited check runs before the shared
        // setField.
        checkFieldUpdate(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        setField(fieldName.getValue(), value);
    }

    private void setField(String name, Object value) {
        switch (name) {
            case "functionToMock":
                this.functionToMock = (BString) value;
                return;
            case "functionToMockPackage":
                this.functionToMockPackage = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
