/*
 * Runtime object for a call-stack holder whose only field is an array. The resumable $init$ fills
 * that field with an empty typed array. call, get, set and setOnInitialization each dispatch on a
 * name string and throw BLangRuntimeException for any name they do not know.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of the lang.error CallStack type: one field, {@code callStack}, the
 * array of call stack elements, which its generated initializer sets to an empty array.
 */
public class $value$CallStack extends AbstractObjectValue implements ObjectValue {

    /**
     * Written by both setters, each of which casts the incoming value to ArrayValue, so a value of
     * another type throws ClassCastException after the field check has passed.
     */
    public ArrayValue callStack;

    /**
     * Generated initializer: the field default {@code callStack = []}; resumable through the
     * strand's frames like every method.
     */
    public Object $init$(Strand strand) {
        // Checked first, so a cancelled strand throws before any saved frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ArrayValue list = null;
        long size = 0;
        BString fieldName = null;
        int state = 0;
        // Restores locals from the top frame and decrements resumeIndex; the cast throws
        // ClassCastException if the top entry is not a CallStack_$init$Frame.
        if (strand.resumeIndex > 0) {
            CallStack_$init$Frame frame = (CallStack_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            size = frame._3;
            fieldName = frame._5;
            state = frame.state;
        }
        // State 0 does all the work, then falls through to the break shared by cases 1 to 3 and
        // returns result; a restored state outside 0 to 3 instead pushes a fresh frame and
        // returns.
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    size = 0L;
                    // Size 0 gives an empty list typed with ___init.$type$CallStackElement, so
                    // callStack starts as an empty array rather than null.
                    list = new ArrayValueImpl(new BArrayType(___init.$type$CallStackElement, -1, false), size,
                            new ListInitialValueEntry[0]);
                    fieldName = new BmpStringValue("callStack");
                    // Uses the initialization setter, which runs checkFieldUpdateOnInitialization
                    // instead of the checkFieldUpdate that set runs.
                    this.setOnInitialization(fieldName, list);
                    result = null;
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    CallStack_$init$Frame frame = new CallStack_$init$Frame();
                    frame._1 = result;
                    frame._2 = list;
                    frame._3 = size;
                    frame._5 = fieldName;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    public $value$CallStack(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "callStack":
                return this.callStack;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The update check runs before the name switch, so it also sees unknown names before the
        // throw below.
        checkFieldUpdate(name, value);
        switch (name) {
            case "callStack":
                this.callStack = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "callStack":
                this.callStack = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
