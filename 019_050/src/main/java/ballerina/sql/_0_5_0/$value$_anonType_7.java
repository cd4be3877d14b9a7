/*
 * An object value with no fields: every read or write of a field by name throws
 * BLangRuntimeException, and $init$ is the only name that call accepts. $init$ checks strand
 * cancellation, restores a saved frame when the strand is resuming, and pushes a new frame only
 * when its state is outside 0 to 3.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * class representing Ballerina value of created inline anonymous type.
 */
public class $value$_anonType_7 extends AbstractObjectValue implements ObjectValue {

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        // Only the result and state are restored, because this initializer keeps no self.
        if (strand.resumeIndex > 0) {
            _anonType_7_$init$Frame targetFrame = (_anonType_7_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            state = targetFrame.state;
        }
        switch (state) {
            // State 0 clears the result and falls into the 1 to 3 group, so a fresh call returns
            // null.
            case 0: first = null;
            case 1: case 2: case 3:
                break;
            default:
                // Unknown state: save the frame and yield
                _anonType_7_$init$Frame frame = new _anonType_7_$init$Frame();
                frame._1 = first;
                frame.state = state;
                // The frame is written at resumeIndex before the index is raised, the reverse of
                // the pop above.
                strand.frames[strand.resumeIndex++] = frame;
                return first;
        }
        return first;
    }

    public $value$_anonType_7(BObjectType type) {
        super(type);
    }

    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        // No name has a case, so every lookup throws with the requested name in the message.
        switch(fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        // The update check runs first, before the throw for the unknown name.
        checkFieldUpdate(fieldName, value);
        switch(fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        // The initialization check likewise runs before the throw.
        checkFieldUpdateOnInitialization(fieldName, value);
        switch(fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // $init$ returns null whatever the initializer yields; any other name, field names
        // included, throws.
        switch (name) {
            case "$init$":
                $init$(strand);
                return null;
        
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

}
