/*
 * Builds Kafka error values: value and key type-mismatch errors whose message names the expected
 * type, and producer or consumer errors that carry a given message. Each method runs as a
 * resumable state machine on a Strand. It checks for cancellation, restores its locals from a
 * popped frame when resuming, creates an empty detail map and clones it read-only. It then wraps
 * the message, a null cause and the clone in an ErrorValue of ___init.$type$ProducerError or
 * ___init.$type$ConsumerError. If the clone yields, the locals are pushed onto __strand.frames in
 * that method's frame class, so the next call on the strand must be the same method.
 */
package ballerina.kafka._2_0_0;

import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

public class kafka_errors {
    
    /**
     * Returns a producer error for a value of the wrong type. For example, expectedType "string"
     * gives the message "Invalid type found for Kafka value. Expected value type: 'string'.". If
     * the strand yields inside cloneReadOnly, the method saves its frame and returns null, because
     * error is only assigned after a completed clone. The caller must then treat the strand as
     * yielded and not read the null as a result.
     */
    public static ErrorValue getValueTypeMismatchError(Strand __strand, BString expectedType, boolean flag) {
        // Checked before any frame is touched, so a cancelled strand throws the cancelled-future
        // error without popping a frame or building anything.
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        BString message = null;
        BString suffix = null;
        BString prefix = null;
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue typedesc = null;
        Object detailsObj = null;
        Object clonedDetails = null;
        ErrorValue error = null;
        int state = 0;
        // A positive resumeIndex means an earlier yield pushed a frame. The pre-decrement pops the
        // top one, and it must be a getValueTypeMismatchErrorFrame or the cast throws
        // ClassCastException.
        if (__strand.resumeIndex > 0) {
            getValueTypeMismatchErrorFrame currentFrame = (getValueTypeMismatchErrorFrame) __strand.frames[--__strand.resumeIndex];
            error = currentFrame._0;
            expectedType = currentFrame._1;
            flag = currentFrame._syn0;
            message = currentFrame._2;
            suffix = currentFrame._3;
            prefix = currentFrame._5;
            cause = currentFrame._10;
            causeObj = currentFrame._11;
            typedesc = currentFrame._13;
            detailsObj = currentFrame._14;
            clonedDetails = currentFrame._15;
            state = currentFrame.state;
        }
        // There is no break between the cases. State 0 runs the setup and then falls into the
        // clone step, while a restored state 1 skips the setup and repeats cloneReadOnly on the
        // restored detailsObj. This method only ever sets state to 0 or 1.
        switch (state) {
          case 0:
            int currentIndex = 0;
            // Worked example: with expectedType "int", prefix ends in "Expected value type: 'int"
            // and the concat with suffix adds "'.".
            prefix = new BmpStringValue("Invalid type found for Kafka value. Expected value type: '").concat(expectedType);
            suffix = new BmpStringValue("'.");
            message = prefix.concat(suffix);
            causeObj = null;
            // causeObj was just set to null, so cause is always null and the error carries no
            // cause.
            cause = causeObj == null ? null : (ErrorValue)causeObj;
            // A map type whose members are anydata or readonly. Instantiating it with an empty
            // array of initial entries gives an empty detail map.
            typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false), new MapValue[0]);
            detailsObj = ((TypedescValue)typedesc).instantiate(__strand, (BInitialValueEntry[])new MappingInitialValueEntry[0]);
          case 1:
            // state is set to 1 before the call that may yield, so a save stores 1 and the resumed
            // call jumps straight back to this step without rebuilding the message.
            state = 1;
            // The call can yield the strand instead of finishing, so its result is used only after
            // the isYielded check below.
            clonedDetails = value.cloneReadOnly(__strand, detailsObj, true);
            // On a yield, break leaves the switch so that every local is saved in a frame and the
            // method returns.
            if (__strand.isYielded()) {
                break;
            }
            MapValue details = (MapValue)clonedDetails;
            // Value type mismatches use the same producer error type as createProducerError.
            error = new ErrorValue(___init.$type$ProducerError, message, cause, details);
          case 2:
            int currentIndex0 = 2;
            int errorIndex = 4;
            return error;
          case 3:
            int currentIndex1 = 3;
            errorIndex = 4;
            return error;
          case 4:
            int currentIndex2 = 4;
            return error;
        } 
        // Reached only through the yield break. Every local, plus state 1, goes into a fresh frame
        // so the resumed call can rebuild them.
        getValueTypeMismatchErrorFrame currentFrame = new getValueTypeMismatchErrorFrame();
        currentFrame._0 = error;
        currentFrame._1 = expectedType;
        currentFrame._syn0 = flag;
        currentFrame._2 = message;
        currentFrame._3 = suffix;
        currentFrame._5 = prefix;
        currentFrame._10 = cause;
        currentFrame._11 = causeObj;
        currentFrame._13 = (TypedescValue)typedesc;
        currentFrame._14 = (MapValue)detailsObj;
        currentFrame._15 = clonedDetails;
        currentFrame.state = state;
        // Post-increment pushes onto the frame stack, and the restore step pops with
        // pre-decrement, so the frame pushed last is the first one popped.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        // error is still null on this path.
        return error;
    }
    
    /**
     * Follows the same steps as getValueTypeMismatchError but builds a key message. For example,
     * expectedType "int" gives "Invalid type found for Kafka key. Expected key type: 'int'.". It
     * uses its own frame class and still builds a producer error.
     */
    public static ErrorValue getKeyTypeMismatchError(Strand __strand, BString expectedType, boolean flag) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        BString message = null;
        BString suffix = null;
        BString prefix = null;
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue typedesc = null;
        Object detailsObj = null;
        Object clonedDetails = null;
        ErrorValue error = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The frame on top must be a getKeyTypeMismatchErrorFrame. A frame saved by any other
            // method at that position makes this cast throw.
            getKeyTypeMismatchErrorFrame currentFrame = (getKeyTypeMismatchErrorFrame) __strand.frames[--__strand.resumeIndex];
            error = currentFrame._0;
            expectedType = currentFrame._1;
            flag = currentFrame._syn0;
            message = currentFrame._2;
            suffix = currentFrame._3;
            prefix = currentFrame._5;
            cause = currentFrame._10;
            causeObj = currentFrame._11;
            typedesc = currentFrame._13;
            detailsObj = currentFrame._14;
            clonedDetails = currentFrame._15;
            state = currentFrame.state;
        }
        switch (state) {
          case 0:
            int currentIndex = 0;
            prefix = new BmpStringValue("Invalid type found for Kafka key. Expected key type: '").concat(expectedType);
            suffix = new BmpStringValue("'.");
            message = prefix.concat(suffix);
            causeObj = null;
            cause = causeObj == null ? null : (ErrorValue)causeObj;
            typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false), new MapValue[0]);
            detailsObj = ((TypedescValue)typedesc).instantiate(__strand, (BInitialValueEntry[])new MappingInitialValueEntry[0]);
          case 1:
            // As in the value variant, state 1 is stored before the yielding clone so a resume
            // repeats only this step.
            state = 1;
            clonedDetails = value.cloneReadOnly(__strand, detailsObj, true);
            if (__strand.isYielded()) {
                break;
            }
            MapValue details = (MapValue)clonedDetails;
            error = new ErrorValue(___init.$type$ProducerError, message, cause, details);
          case 2:
            int currentIndex0 = 2;
            int errorIndex = 4;
            return error;
          case 3:
            int currentIndex1 = 3;
            errorIndex = 4;
            return error;
          case 4:
            int currentIndex2 = 4;
            return error;
        } 
        getKeyTypeMismatchErrorFrame currentFrame = new getKeyTypeMismatchErrorFrame();
        currentFrame._0 = error;
        currentFrame._1 = expectedType;
        currentFrame._syn0 = flag;
        currentFrame._2 = message;
        currentFrame._3 = suffix;
        currentFrame._5 = prefix;
        currentFrame._10 = cause;
        currentFrame._11 = causeObj;
        currentFrame._13 = (TypedescValue)typedesc;
        currentFrame._14 = (MapValue)detailsObj;
        currentFrame._15 = clonedDetails;
        currentFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return error;
    }
    
    /**
     * Wraps message as given, with no prefix, a null cause and an empty read-only detail map, in a
     * producer error. It saves and resumes through createProducerErrorFrame at fields _0, _1, _4,
     * _5, _7, _8 and _9.
     */
    public static ErrorValue createProducerError(Strand __strand, BString message, boolean flag) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue typedesc = null;
        Object detailsObj = null;
        Object clonedDetails = null;
        ErrorValue error = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createProducerErrorFrame currentFrame = (createProducerErrorFrame) __strand.frames[--__strand.resumeIndex];
            error = currentFrame._0;
            message = currentFrame._1;
            flag = currentFrame._syn0;
            cause = currentFrame._4;
            causeObj = currentFrame._5;
            typedesc = currentFrame._7;
            detailsObj = currentFrame._8;
            clonedDetails = currentFrame._9;
            state = currentFrame.state;
        }
        switch (state) {
          case 0:
            int currentIndex = 0;
            causeObj = null;
            cause = causeObj == null ? null : (ErrorValue)causeObj;
            typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false), new MapValue[0]);
            detailsObj = ((TypedescValue)typedesc).instantiate(__strand, (BInitialValueEntry[])new MappingInitialValueEntry[0]);
          case 1:
            // Setting state before the clone means a resumed call re-runs only cloneReadOnly on
            // the saved detailsObj.
            state = 1;
            clonedDetails = value.cloneReadOnly(__strand, detailsObj, true);
            if (__strand.isYielded()) {
                break;
            }
            MapValue details = (MapValue)clonedDetails;
            error = new ErrorValue(___init.$type$ProducerError, message, cause, details);
          case 2:
            int currentIndex0 = 2;
            int errorIndex = 4;
            return error;
          case 3:
            int currentIndex1 = 3;
            errorIndex = 4;
            return error;
          case 4:
            int currentIndex2 = 4;
            return error;
        } 
        createProducerErrorFrame currentFrame = new createProducerErrorFrame();
        currentFrame._0 = error;
        currentFrame._1 = message;
        currentFrame._syn0 = flag;
        currentFrame._4 = cause;
        currentFrame._5 = causeObj;
        currentFrame._7 = (TypedescValue)typedesc;
        currentFrame._8 = (MapValue)detailsObj;
        currentFrame._9 = clonedDetails;
        currentFrame.state = state;
        // The restore step at the top of this method pops this frame on the next call.
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return error;
    }
    
    /**
     * Matches createProducerError step for step, except that it uses createConsumerErrorFrame and
     * builds the consumer error type.
     */
    public static ErrorValue createConsumerError(Strand __strand, BString message, boolean flag) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue typedesc = null;
        Object detailsObj = null;
        Object clonedDetails = null;
        ErrorValue error = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createConsumerErrorFrame currentFrame = (createConsumerErrorFrame) __strand.frames[--__strand.resumeIndex];
            error = currentFrame._0;
            message = currentFrame._1;
            flag = currentFrame._syn0;
            cause = currentFrame._4;
            causeObj = currentFrame._5;
            typedesc = currentFrame._7;
            detailsObj = currentFrame._8;
            clonedDetails = currentFrame._9;
            state = currentFrame.state;
        }
        switch (state) {
          case 0:
            int currentIndex = 0;
            causeObj = null;
            cause = causeObj == null ? null : (ErrorValue)causeObj;
            typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false), new MapValue[0]);
            detailsObj = ((TypedescValue)typedesc).instantiate(__strand, (BInitialValueEntry[])new MappingInitialValueEntry[0]);
          case 1:
            state = 1;
            clonedDetails = value.cloneReadOnly(__strand, detailsObj, true);
            if (__strand.isYielded()) {
                break;
            }
            MapValue details = (MapValue)clonedDetails;
            // This line is the only point where the result differs from createProducerError.
            error = new ErrorValue(___init.$type$ConsumerError, message, cause, details);
          case 2:
            int currentIndex0 = 2;
            int errorIndex = 4;
            return error;
          case 3:
            int currentIndex1 = 3;
            errorIndex = 4;
            return error;
          case 4:
            int currentIndex2 = 4;
            return error;
        } 
        createConsumerErrorFrame currentFrame = new createConsumerErrorFrame();
        currentFrame._0 = error;
        currentFrame._1 = message;
        currentFrame._syn0 = flag;
        currentFrame._4 = cause;
        currentFrame._5 = causeObj;
        currentFrame._7 = (TypedescValue)typedesc;
        currentFrame._8 = (MapValue)detailsObj;
        currentFrame._9 = clonedDetails;
        currentFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return error;
    }
}
