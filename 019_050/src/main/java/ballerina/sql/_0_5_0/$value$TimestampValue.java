/*
 * Stores the single `value` field of a TimestampValue parameter object and sets it through a
 * two-step initializer that can be resumed. $init$ supplies nil when the argument is omitted and
 * then calls init, which assigns the field through set. call reaches either initializer by its
 * name. The initializers save their locals and state as a frame on the strand. With a positive
 * resumeIndex, they pop that frame and resume from the recorded state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of the typed SQL parameter TimestampValue: its field `value` (string|int|time:Time?) is bound to the
 * statement as the matching SQL type.
 */
public class $value$TimestampValue extends AbstractObjectValue implements ObjectValue {

    /**
     * Null represents nil; the field keeps that value from construction until init assigns the
     * argument.
     */
    public Object value;

    public Object $init$(Strand strand, Object value, boolean value$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        Object initResult = null;
        int state = 0;
        // A positive resumeIndex marks a resumed run. The top frame is popped and its fields
        // restore the locals and state, and it must be a TimestampValue_$init$Frame or the cast
        // fails.
        if (strand.resumeIndex > 0) {
            TimestampValue_$init$Frame targetFrame = (TimestampValue_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            value = targetFrame._2;
            value$isGiven = targetFrame._syn0;
            initResult = targetFrame._4;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // An argument left out takes the parameter's default, nil.
                if (!value$isGiven) {
                    value = null;
                }
            case 1:
                // State 1 is set before calling init, so a resumed run repeats this call with the
                // restored value.
                state = 1;
                // true is passed as the flag because the default has already been applied to value
                // above.
                initResult = init(strand, value, true);
                // init has yielded, so its result is ignored and the break leads to the frame save
                // below.
                if (strand.isYielded()) {
                    break;
                }
                first = initResult;
            case 2:
            case 3:
                return first;
            default:
        }
        // Pushes this frame at resumeIndex and increments the index, so the next resume pops it
        // first. On the yield path, first is still null when returned.
        TimestampValue_$init$Frame frame = new TimestampValue_$init$Frame();
        frame._1 = first;
        frame._2 = value;
        frame._syn0 = value$isGiven;
        frame._4 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public Object init(Strand strand, Object value, boolean value$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        Object fieldValue = null;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TimestampValue_initFrame targetFrame = (TimestampValue_initFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            value = targetFrame._2;
            value$isGiven = targetFrame._syn0;
            fieldValue = targetFrame._4;
            fieldKey = targetFrame._7;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                if (!value$isGiven) {
                    value = null;
                }
                fieldValue = value;
                // The key is built and the value stored through set, which applies the
                // superclass's regular update check first.
                fieldKey = new BmpStringValue("value");
                set(fieldKey, fieldValue);
                first = null;
            case 1:
            case 2:
                return first;
            default:
        }
        // Only a restored state other than 0, 1 or 2 reaches this point, because every listed case
        // returns.
        TimestampValue_initFrame frame = new TimestampValue_initFrame();
        frame._1 = first;
        frame._2 = value;
        frame._syn0 = value$isGiven;
        frame._4 = fieldValue;
        frame._7 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public $value$TimestampValue(BObjectType type) {
        super(type);
    }

    /**
     * Any name but "value" throws BLangRuntimeException.
     */
    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        switch (fieldName) {
            case "value":
                return value;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Like set, but it runs the superclass's initialization-time check in place of the regular
     * update check.
     */
    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdateOnInitialization(fieldName, value);
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * args[0] holds the value and args[1] the isGiven flag. args[1] must be a non-null Boolean,
     * because the cast unboxes it.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
