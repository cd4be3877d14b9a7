/*
 * Wraps the producer natives of KafkaProducers so that Ballerina strands can call them, and routes
 * each send to a variant chosen by the value's type and the key's type. Each wrapper runs the same
 * steps: check for cancellation, restore a saved frame from the strand when resuming, call the
 * native or read the result the strand already holds after an external block, wrap raw Java
 * results as handles, then check the result against the declared return union. If the strand
 * yields, the wrapper copies its locals and state into its frame class, pushes that frame onto
 * strand.frames and returns; the next call with a positive resumeIndex pops the frame back. The
 * six dispatchers at the end choose a branch once from the key's null-ness and the serializer type
 * string, keep that choice in state, and then either call one of seven typed senders or build a
 * key-type-mismatch error through typeName.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;

/**
 * The producer's module functions: the natives' wrappers, and the send functions that pick, by the
 * configured key serializer type, the function for the key's type.
 */
public class kafka_producer {

    /** The name of the type a serializer type takes, as the type-mismatch errors give it. */
    static BString typeName(BString serializerType) {
        // Matching is exact and case-sensitive, so a name such as "byte_array" misses both cases,
        // falls to the default branch and comes back unchanged as "byte_array".
        switch (serializerType.getValue()) {
            case "BYTE_ARRAY":
                // "BYTE_ARRAY" is shown as "byte[]", a name that lower-casing the serializer type
                // could never produce.
                return new BmpStringValue("byte[]");
            case "AVRO":
                // "AVRO" is shown as "AvroRecord", keeping the record type's capital letters
                // instead of lower-casing them.
                return new BmpStringValue("AvroRecord");
            default:
                // Any other name is simply lower-cased, so "STRING" gives "string", "INT" gives
                // "int" and "FLOAT" gives "float". The dispatchers in this class produce a
                // mismatch only for STRING, INT, FLOAT, BYTE_ARRAY and AVRO, so from those callers
                // only the first three ever reach this branch.
                return new BmpStringValue(serializerType.getValue().toLowerCase());
        }
    }

    /**
     * Creates the Kafka producer of the configuration of the Producer.
     */
    public static Object producerInit(Strand __strand, ObjectValue _1, boolean _syn0) {
        // Cancellation is checked before anything else. A strand already marked cancelled throws
        // the cancelled-future error here and never restores a frame or calls the native. The same
        // check runs again on every resume, so cancelling during a yield stops the call at its
        // next entry.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a neutral value because the frame save at the end
        // copies all of them and the resume block below overwrites them. _0 holds the result and
        // stays null until the cast at the end of case 1 succeeds.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        // state 0 means the parameter still has to be copied into the native's argument. state 1
        // means the native call is next. After a yield the saved frame holds 1.
        int state = 0;
        // A positive resumeIndex means the strand is being resumed and the top entry of
        // strand.frames belongs to this call. Pre-decrementing pops it: with resumeIndex 1, the
        // frame in slot 0 is taken and the index drops to 0.
        if (__strand.resumeIndex > 0) {
            // The cast relies on frames being pushed and popped in matching order. If the top
            // entry belongs to another call, it is not a producerInitFrame and the cast fails.
            producerInitFrame frame = (producerInitFrame) __strand.frames[--__strand.resumeIndex];
            // Each field goes back into the variable of the same name, parameters included, so the
            // resumed call works on the producer object it held before the yield and not on
            // whatever the resuming caller passed in.
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // Restoring state, normally 1, makes the switch below jump straight to the native call
            // step and skip the parameter copy.
            state = frame.state;
        }
        // The loop serves only as a target for break OUTER. Every path through its body returns,
        // throws or breaks, so it never makes a second pass.
        OUTER:
        while (true) {
            try {
                // The switch enters at the step stored in state: 0 on a fresh call, or the step
                // saved in a restored frame.
                switch (state) {
                    // Case 0 copies the parameter and then falls through into case 1 with no
                    // break, so a fresh call runs both steps in a single pass.
                    case 0:
                        {
                            int step = 0;
                            // The producer object _1 becomes the argument handed to the native.
                            $_param_jobject_var0_$ = _1;
                        }
                    case 1:
                        {
                            // state is set to 1 before the call, so a frame saved after a yield
                            // resumes at this step and not at the parameter copy.
                            state = 1;
                            // When the strand returns from blocking on an external call, the
                            // native's outcome is already on the strand, so the native is not
                            // called a second time. The flag is cleared first so that a later call
                            // on this strand takes the normal path.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                // A panic recorded during the block is removed from the strand
                                // before it is thrown, so it is raised only once. It then passes
                                // through the catch blocks below.
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // With no panic, the value the native produced while blocked is
                                // taken from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // On the normal path the native producerInit runs on the producer
                                // object, and its raw return value goes through the checks below.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerInit($_param_jobject_var0_$);
                            }
                            // If the native left the strand yielded, the result is not final yet.
                            // Breaking out of the labeled loop skips the cast and goes straight to
                            // the frame save, so the call can resume at state 1.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Values the runtime already represents pass through unchanged: null,
                            // error values, boxed numbers and booleans, and simple and reference
                            // values. Anything else is a plain Java object.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                // A plain Java object, for example one the native returns that
                                // none of the runtime value types cover, is wrapped in a
                                // HandleValue so it can take part in the type check as a handle.
                                tempResult = new HandleValue(tempResult);
                            }
                            // The declared return type is the union of ProducerError and nil,
                            // built afresh on each call.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // checkCast stores the possibly wrapped result in _0 as a member of
                            // that union. Anything it throws goes to the catch blocks.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            // A completed call returns here and never reaches the frame save.
                            return _0;
                        }
                    // The only way in is a state other than 0 and 1. The break below then leaves
                    // the loop and reaches the frame save with _0 unchanged.
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Reached after a yield, or after an unexpected state. A new frame captures every local
        // and the current state so that the next resume can restore them exactly.
        producerInitFrame frame = new producerInitFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // The frame goes into strand.frames at resumeIndex, and the index is then incremented.
        // Callers further out push their own frames after this one, so on resume the outermost
        // frame pops first and this one pops when the call reaches this method again.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield the returned value is whatever _0 held, which is null on a first pass. The
        // callers in this class check isYielded before treating it as the result.
        return _0;
    }

    /**
     * Closes the producer.
     */
    public static Object producerClose(Strand __strand, ObjectValue _1, boolean _syn0) {
        // Closing follows the same resumable steps as producerInit. A cancelled strand throws
        // before the producer object is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the checked result. The other locals mirror the fields of producerCloseFrame so
        // that a yield can be saved and later restored.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A positive resumeIndex means this call is being resumed, and its frame is on top of
        // strand.frames.
        if (__strand.resumeIndex > 0) {
            // Popping decrements resumeIndex first, then reads that slot. The entry must be a
            // producerCloseFrame pushed by an earlier yield of this method.
            producerCloseFrame frame = (producerCloseFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                // On a fresh call state is 0 and both cases run in order. On resume state is 1 and
                // only the native step runs.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The producer object _1 is the single argument the close native
                            // receives.
                            $_param_jobject_var0_$ = _1;
                        }
                    case 1:
                        {
                            // Recording step 1 before the call ensures that a yield saves a frame
                            // which resumes at the call, not at the copy.
                            state = 1;
                            // A strand that blocked on an external call comes back here with the
                            // close outcome already stored. Clearing blockedOnExtern keeps that
                            // stored outcome from being read a second time.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // No panic was recorded, so the close result from the blocked call
                                // is taken from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The normal path calls the close native directly with the
                                // producer object.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerClose($_param_jobject_var0_$);
                            }
                            // A yield during close leaves the result unsettled, so control jumps
                            // to the frame save instead of casting.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Results outside the runtime's own value kinds are wrapped as handles
                            // before the cast.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Close yields either a ProducerError or nil, so its result is checked
                            // against that union.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            // A finished close returns the checked value, nil or a ProducerError,
                            // from here.
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Only a yield or an unexpected state gets here. The frame records _0, _1, _syn0, the
        // argument variable, the raw result and state.
        producerCloseFrame frame = new producerCloseFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushing at resumeIndex and incrementing it leaves this frame directly beneath any frame
        // the caller pushes next.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield the returned value is whatever _0 held. On a first pass that is null.
        return _0;
    }

    /**
     * Sends the records in hand and waits for their acknowledgements.
     */
    public static Object producerFlushRecords(Strand __strand, ObjectValue _1, boolean _syn0) {
        // Flushing is wrapped the same way as closing. A cancelled strand throws before any
        // restore or native call.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are exactly what producerFlushRecordsFrame stores. _0 stays null until the
        // flush result has been cast.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // resumeIndex above zero signals a resume. The top frame on the strand is then this
        // method's own.
        if (__strand.resumeIndex > 0) {
            // The frame is popped by pre-decrement. A frame of any other class at that slot would
            // fail this cast.
            producerFlushRecordsFrame frame = (producerFlushRecordsFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                // state selects the step. 0 copies the argument and falls through; 1 goes straight
                // to the flush call.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The producer object is the flush native's only argument.
                            $_param_jobject_var0_$ = _1;
                        }
                    case 1:
                        {
                            // From here on a saved frame resumes at the flush call.
                            state = 1;
                            // After an external block, the outcome of the flush is read from the
                            // strand rather than flushing again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The flush result produced during the block is taken from
                                // strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Calls the flush native. When this call yields, the check below
                                // saves a frame instead of casting.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerFlushRecords($_param_jobject_var0_$);
                            }
                            // A yielded flush breaks out to the frame save so the call can resume
                            // later at step 1.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Runtime values pass through unchanged, and any other Java object is
                            // wrapped as a HandleValue before the union check.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The flush result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            // Returns the checked flush outcome once the native has completed
                            // without a yield.
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Builds producerFlushRecordsFrame from every local so that a resume restores the state
        // before the yield.
        producerFlushRecordsFrame frame = new producerFlushRecordsFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // The flush frame is pushed at resumeIndex, which is then incremented, so it sits beneath
        // any frame its caller adds.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, whatever _0 held, null on a first pass, goes back to the caller.
        return _0;
    }

    /**
     * Commits the positions of the consumer in a transaction of the producer.
     */
    public static Object producerCommitConsumer(Strand __strand, ObjectValue _1, boolean _syn0, ObjectValue _2, boolean _syn1) {
        // Commit takes two object arguments and otherwise follows the resumable steps above.
        // Cancellation is checked first, before either argument is used.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // There are two argument variables, one for each object, and both are saved in
        // producerCommitConsumerFrame along with the raw result and state.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A positive resumeIndex means the strand is resuming this commit, and its frame is on top
        // of the stack.
        if (__strand.resumeIndex > 0) {
            // Pops the commit frame. Both parameters and both argument variables come back from
            // it, so the resumed call uses the objects it had before the yield.
            producerCommitConsumerFrame frame = (producerCommitConsumerFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                // Case 0 copies both objects and falls through to the call. A restored state of 1
                // skips the copy.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The first parameter, the producer object, goes into the native's
                            // first argument.
                            $_param_jobject_var0_$ = _1;
                            // The second object parameter becomes the native's second argument,
                            // keeping the parameter order.
                            $_param_jobject_var1_$ = _2;
                        }
                    case 1:
                        {
                            // Setting step 1 before calling means a yield resumes at the commit
                            // call.
                            state = 1;
                            // If the strand blocked externally during the commit, the outcome is
                            // read from the strand and the native is not called again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                // A recorded panic is taken off the strand before it is thrown, so
                                // it is raised only once.
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The commit's stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Passes both objects to the commit native in parameter order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerCommitConsumer($_param_jobject_var0_$, $_param_jobject_var1_$);
                            }
                            // A yield here sends control to the frame save, which keeps both
                            // objects for the resume.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // The raw commit result is wrapped as a handle only if it is none of
                            // the runtime's value kinds.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The commit result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame holds both objects, both of their flags, both argument variables, the raw
        // result and state.
        producerCommitConsumerFrame frame = new producerCommitConsumerFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // The commit frame is pushed onto strand.frames and the index advances past it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, whatever _0 held is returned. It is null unless a restored frame set it.
        return _0;
    }

    /**
     * Commits the offsets for the group in a transaction of the producer.
     */
    public static Object producerCommitConsumerOffsets(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2) {
        // The offsets commit passes three arguments of three different types, an object, an array
        // and a string. A cancelled strand throws before any of them is used.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // There is one argument variable per parameter: the array parameter is held as a BArray
        // and the string as a BString. All of them go into producerCommitConsumerOffsetsFrame.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores all three parameters together with their
        // flags.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pop expects a producerCommitConsumerOffsetsFrame at the top slot.
            producerCommitConsumerOffsetsFrame frame = (producerCommitConsumerOffsetsFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                // Case 0 fills three argument variables and falls through. Case 1 performs the
                // offsets commit.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The producer object becomes the first argument.
                            $_param_jobject_var0_$ = _1;
                            // The ArrayValue parameter _2 is held in a BArray-typed variable and
                            // is passed second.
                            $_param_jobject_var1_$ = _2;
                            // The string _3 becomes the third argument, so the native's argument
                            // order matches the parameter order.
                            $_param_jobject_var2_$ = _3;
                        }
                    case 1:
                        {
                            // Step 1 is recorded first, so a yield resumes at the offsets commit.
                            state = 1;
                            // Coming back from an external block, the outcome stored on the strand
                            // replaces a second call.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                // A panic stored during the block is cleared and then thrown, so
                                // it is raised only once.
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The result of the blocked offsets commit is read from
                                // strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Calls the offsets native with the object, the array and the
                                // string, in that order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerCommitConsumerOffsets($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                            }
                            // Yielding here defers the cast and saves a frame that resumes at step
                            // 1.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Results that are not runtime values are wrapped as handles before
                            // the check.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // As with the plain commit, the result is checked against the union of
                            // ProducerError and nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame captures all three parameters, their flags, the three argument variables, the
        // raw result and state.
        producerCommitConsumerOffsetsFrame frame = new producerCommitConsumerOffsetsFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the offsets frame at the current index, then advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Returns whatever _0 held when the call yielded. Callers check isYielded before using it.
        return _0;
    }

    /**
     * The partitions of the topic.
     */
    public static Object producerGetTopicPartitions(Strand __strand, ObjectValue _1, boolean _syn0, BString _2, boolean _syn1) {
        // Looks up partitions through the native with the producer object and a topic string. A
        // cancelled strand throws before either is used.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The object and the string each have an argument variable. All locals are saved in
        // producerGetTopicPartitionsFrame on a yield.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // With resumeIndex above zero the strand is resuming, and this method's frame is at the
        // top.
        if (__strand.resumeIndex > 0) {
            // Pops the partitions frame, restoring the topic string along with the producer
            // object.
            producerGetTopicPartitionsFrame frame = (producerGetTopicPartitionsFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The producer object is the first argument to the lookup.
                            $_param_jobject_var0_$ = _1;
                            // The topic string _2 is the second argument.
                            $_param_jobject_var1_$ = _2;
                        }
                    case 1:
                        {
                            // The lookup step is recorded before calling, so a yield resumes here.
                            state = 1;
                            // After an external block, the lookup outcome comes from the strand
                            // rather than from a second call.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // Without a panic, the partition list or error produced during the
                                // block is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Calls the partitions native with the producer object and the
                                // topic.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.producerGetTopicPartitions($_param_jobject_var0_$, $_param_jobject_var1_$);
                            }
                            // If the lookup yielded, the cast is skipped and a frame is saved for
                            // the resume.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Results outside the runtime's value kinds are wrapped as handles
                            // before the check.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // This check differs from the other wrappers: the union is an array of
                            // TopicPartition values or a ProducerError, and nil is not one of its
                            // members.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$TopicPartition, -1, false), ___init.$type$ProducerError}, 4, false);
                            // checkCast places the result in _0 as either the partition array or
                            // the error. Anything it throws goes to the catch blocks.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Saves both parameters, their flags, the argument variables, the raw result and state.
        producerGetTopicPartitionsFrame frame = new producerGetTopicPartitionsFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the lookup frame, leaving resumeIndex one past it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, whatever _0 held is returned, null on a first pass.
        return _0;
    }

    /**
     * Sends String value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesNilKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object record, boolean syn4Set) {
        // Sends a string value with a nil key. The dispatcher passes its callback into the
        // parameter named key and its result argument into record, and both end up in the last two
        // slots of send. A cancelled strand throws before anything else runs.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // context holds the checked result. Every local, including those the send never reads, is
        // saved in sendStringValuesNilKeysFrame on a yield.
        Object context = null;
        Object result = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        Object paramRecord = null;
        Object paramCallback = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores every parameter, including value and
        // topic.
        if (__strand.resumeIndex > 0) {
            // The pop expects a sendStringValuesNilKeysFrame at the top of strand.frames.
            sendStringValuesNilKeysFrame frame = (sendStringValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            result = frame.result;
            record = frame.record;
            syn4Set = frame.syn4Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramRecord = frame.paramRecord;
            paramCallback = frame.paramCallback;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    // Case 0 stages the arguments for send and falls through to the call.
                    case 0:
                        {
                            int step = 0;
                            // The client object fills the first slot of send.
                            paramClient = client;
                            // The string value fills the second slot, and the topic the third.
                            paramValue = value;
                            paramTopic = topic;
                            // The parameter named key carries the dispatcher's callback. It is
                            // staged as paramCallback and goes into the fifth slot of send.
                            paramCallback = key;
                            // record carries the dispatcher's last argument and becomes the sixth
                            // slot.
                            paramRecord = record;
                        }
                    case 1:
                        {
                            // Recording step 1 before the send ensures that a yield resumes at the
                            // send.
                            state = 1;
                            // If the send blocked externally, its outcome is read from the strand
                            // instead of sending the record a second time.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                // A recorded panic is cleared from the strand and then thrown, so
                                // it is raised only once.
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The send's stored result is used when no panic was recorded.
                                returnValue = __strand.returnValue;
                            } else {
                                // The key slot gets null, which is what makes this the nil-key
                                // send.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, null, paramCallback, paramRecord);
                            }
                            // A yield here goes to the frame save, so the send is not repeated on
                            // resume unless the strand is still blocked.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Any result that is not a runtime value is wrapped as a handle before
                            // the check.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result of a send must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result and is returned to the
                            // dispatcher.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame holds every local of this send along with state, ready for the dispatcher's
        // resume.
        sendStringValuesNilKeysFrame frame = new sendStringValuesNilKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.result = result;
        frame.record = record;
        frame.syn4Set = syn4Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramRecord = paramRecord;
        frame.paramCallback = paramCallback;
        frame.returnValue = returnValue;
        frame.state = state;
        // The send's frame is pushed first. The dispatcher then pushes its own frame on top after
        // seeing the yield.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context holds whatever it had before, null on a first pass.
        return context;
    }

    /**
     * Sends String value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesStringKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, BString key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with a string key. The dispatcher has already checked that the key
        // is a BString. Cancellation is checked before any restore.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // context is the checked result. The staging variables for client, value, topic, key,
        // callback and the record argument are all kept in sendStringValuesStringKeysFrame.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        BString paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, which was pushed beneath the dispatcher's frame.
        if (__strand.resumeIndex > 0) {
            // The frame must be a sendStringValuesStringKeysFrame, or the cast fails.
            sendStringValuesStringKeysFrame frame = (sendStringValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Case 0 stages the six arguments to send and falls through.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // The string key fills the fourth slot of send.
                            paramKey = key;
                            // callback goes into the fifth slot.
                            paramCallback = callback;
                            // The parameter named future is the one staged as paramRecord, and it
                            // fills the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Marking step 1 first means a yield resumes at the send.
                            state = 1;
                            // After an external block, the send's outcome is taken from the strand
                            // and nothing is sent again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // Uses the result stored by the blocked send.
                                returnValue = __strand.returnValue;
                            } else {
                                // Sends with all six arguments in slot order: client, value,
                                // topic, key, callback, record.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield leaves the result unsettled, so control goes to the frame
                            // save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Raw Java results are wrapped as handles, and runtime values pass
                            // through.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The send result is checked against the union of ProducerError and
                            // nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // The checked result is stored in context and returned.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local plus state for the resume.
        sendStringValuesStringKeysFrame frame = new sendStringValuesStringKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes this send's frame, and the index moves past it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Returns the value context held before the yield.
        return context;
    }

    /**
     * Sends String value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesIntKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, long key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with an int key. The key arrives as a primitive long, which the
        // dispatcher unboxed from a Long. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // No staging variable exists for the key, because send receives the long directly.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, including the long key.
        if (__strand.resumeIndex > 0) {
            sendStringValuesIntKeysFrame frame = (sendStringValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The long key comes back from the frame, so a resumed send uses the same number, for
            // example 42 stays 42.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Only the object arguments are staged. The long key is passed as it
                            // is.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // callback becomes the fifth slot of send.
                            paramCallback = callback;
                            // future is staged as paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is stored first, so a yield resumes at the send.
                            state = 1;
                            // After an external block, the outcome is read from the strand rather
                            // than sending again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result of the blocked send is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long key is passed straight into the fourth slot.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, key, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Results outside the runtime's value kinds are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the long key together with every other local.
        sendStringValuesIntKeysFrame frame = new sendStringValuesIntKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // The frame is pushed and the index advanced.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, the earlier value of context is returned.
        return context;
    }

    /**
     * Sends String value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesFloatKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, double key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with a float key passed as a primitive double. Cancellation is
        // checked before any other step.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The double key has no staging variable. Only the object arguments are staged.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, including the double key.
        if (__strand.resumeIndex > 0) {
            sendStringValuesFloatKeysFrame frame = (sendStringValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // Restoring key keeps the same number across the yield, for example 1.5 stays 1.5.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client, value and topic for the first three slots.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // callback fills the fifth slot.
                            paramCallback = callback;
                            // future is staged as paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send so that a resume lands here.
                            state = 1;
                            // A blocked send's outcome is taken from the strand and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // The double key goes directly into the fourth slot.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, key, paramCallback, paramRecord);
                            }
                            // A yield goes to the frame save without a cast.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the double key and every other local.
        sendStringValuesFloatKeysFrame frame = new sendStringValuesFloatKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame at the current index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Returns the earlier value of context after a yield.
        return context;
    }

    /**
     * Sends String value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesByteArrayKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, ArrayValue key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with a byte-array key. The dispatcher has checked that the key is
        // an array of bytes. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as a BArray, and the other staged arguments are held as in the other
        // senders.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        BArray paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the array key.
        if (__strand.resumeIndex > 0) {
            sendStringValuesByteArrayKeysFrame frame = (sendStringValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The same array object comes back from the frame. Whether its contents changed during
            // the yield is not checked here.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Case 0 stages six arguments and falls through to the send.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // The byte-array key fills the fourth slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future is staged as paramRecord for the sixth slot, and callback
                            // goes fifth.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is set before sending, so a yield resumes at the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is sent again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                returnValue = __strand.returnValue;
                            } else {
                                // Sends the record with the byte-array key.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Raw Java results become handles, and runtime values pass through.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the array key with every other local.
        sendStringValuesByteArrayKeysFrame frame = new sendStringValuesByteArrayKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context keeps its earlier value.
        return context;
    }

    /**
     * Sends String value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesAvroKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, MapValue key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with an Avro record key held as a MapValue. The dispatcher has
        // checked the key against the AvroRecord type. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as a MapValue for the fourth slot of send.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        MapValue paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, including the map key.
        if (__strand.resumeIndex > 0) {
            sendStringValuesAvroKeysFrame frame = (sendStringValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The map key is restored by reference from the frame.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Case 0 stages six arguments and falls through.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // The Avro map fills the key slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot, and callback goes
                            // fifth.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // A blocked send's outcome is read from the strand and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                returnValue = __strand.returnValue;
                            } else {
                                // Sends with the Avro map as the key.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield defers the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The send result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame holds the map key and every other local.
        sendStringValuesAvroKeysFrame frame = new sendStringValuesAvroKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame at resumeIndex, then increments it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context's earlier value is returned.
        return context;
    }

    /**
     * Sends String value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendStringValuesCustomKeys(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends a string value with a key of any type. The dispatcher routes here for serializer
        // type names other than the five it checks, and it does no type check on the key.
        // Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as a plain Object, because nothing narrows its type on this path.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramValue = null;
        BString paramTopic = null;
        Object paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the key as an Object.
        if (__strand.resumeIndex > 0) {
            sendStringValuesCustomKeysFrame frame = (sendStringValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The key comes back as whatever value was passed.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramValue = frame.paramValue;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Case 0 stages six arguments and falls through.
                            paramClient = client;
                            paramValue = value;
                            paramTopic = topic;
                            // The key goes to the fourth slot unchanged, whatever its runtime
                            // type.
                            paramKey = key;
                            paramCallback = callback;
                            // future is staged as paramRecord for the sixth slot, and callback
                            // goes fifth.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used instead of a
                            // second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result of the blocked send is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // Sends with the untyped key. How that key is serialized is left
                                // to the native.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, paramValue, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield goes to the frame save without a cast.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Results that are not runtime values are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the untyped key and every other local.
        sendStringValuesCustomKeysFrame frame = new sendStringValuesCustomKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramValue = paramValue;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context keeps its earlier value.
        return context;
    }

    /**
     * Sends Int value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesNilKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object record, boolean syn4Set) {
        // Sends an int value with a nil key. The value is a primitive long passed to send
        // directly. As with the string variant, the dispatcher's callback arrives in the parameter
        // named key. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The long value has no staging variable. The client, topic and the two trailing arguments
        // are staged.
        Object context = null;
        Object result = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        Object paramRecord = null;
        Object paramCallback = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, including the long value.
        if (__strand.resumeIndex > 0) {
            sendIntValuesNilKeysFrame frame = (sendIntValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            // The long value is restored, so a resumed send carries the same number, for example
            // 7.
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            result = frame.result;
            record = frame.record;
            syn4Set = frame.syn4Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramRecord = frame.paramRecord;
            paramCallback = frame.paramCallback;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // The parameter named key holds the dispatcher's callback and becomes
                            // paramCallback, the fifth slot.
                            paramCallback = key;
                            // record becomes the sixth slot.
                            paramRecord = record;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // A blocked send's outcome is taken from the strand and nothing is
                            // sent again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long value goes into the second slot directly, and the key
                                // slot gets null.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, null, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the long value and every other local.
        sendIntValuesNilKeysFrame frame = new sendIntValuesNilKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.result = result;
        frame.record = record;
        frame.syn4Set = syn4Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramRecord = paramRecord;
        frame.paramCallback = paramCallback;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame, leaving resumeIndex past it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context's earlier value is returned.
        return context;
    }

    /**
     * Sends Int value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesStringKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, BString key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with a string key. The long value goes to send directly and the
        // string key is staged. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Staging covers the client, topic, key, callback and record argument, but not the long
        // value.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        BString paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame, which sits beneath the dispatcher's frame.
        if (__strand.resumeIndex > 0) {
            sendIntValuesStringKeysFrame frame = (sendIntValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            // The long value is restored from the frame along with the string key.
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // The string key is staged for the fourth slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's stored result is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long value fills the second slot and the string key the
                                // fourth.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the value, the key and the rest of the locals.
        sendIntValuesStringKeysFrame frame = new sendIntValuesStringKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context keeps its earlier value.
        return context;
    }

    /**
     * Sends Int value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesIntKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, long key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with an int key, both as primitive longs passed to send directly.
        // Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the client, topic and the two trailing arguments need staging variables.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores both longs.
        if (__strand.resumeIndex > 0) {
            sendIntValuesIntKeysFrame frame = (sendIntValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The key is restored from the frame, so value 7 with key 3 resumes as value 7 with
            // key 3.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // callback becomes the fifth slot.
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                returnValue = __strand.returnValue;
                            } else {
                                // The value fills the second slot and the key the fourth, both
                                // passed as longs.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, key, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps both longs and every other local.
        sendIntValuesIntKeysFrame frame = new sendIntValuesIntKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame at resumeIndex, then advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context's earlier value is returned.
        return context;
    }

    /**
     * Sends Int value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesFloatKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, double key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with a float key. The long value and the double key are both passed
        // to send directly. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the object arguments are staged. Neither primitive needs a staging variable.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the long and the double.
        if (__strand.resumeIndex > 0) {
            sendIntValuesFloatKeysFrame frame = (sendIntValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The double key comes back unchanged from the frame.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // callback goes to the fifth slot, and future to the sixth through
                            // paramRecord.
                            paramCallback = callback;
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result of the blocked send is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long goes into the second slot and the double into the
                                // fourth.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, key, paramCallback, paramRecord);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves both primitives and the staged arguments.
        sendIntValuesFloatKeysFrame frame = new sendIntValuesFloatKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and moves the index past it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context keeps its earlier value.
        return context;
    }

    /**
     * Sends Int value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesByteArrayKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, ArrayValue key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with a byte-array key. The long value is passed directly and the
        // array key is staged as a BArray. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staged arguments are the client, topic, array key, callback and record argument.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        BArray paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the array key by reference.
        if (__strand.resumeIndex > 0) {
            sendIntValuesByteArrayKeysFrame frame = (sendIntValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The restored key is the same array object the call started with.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // The byte-array key is staged for the fourth slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long value goes second and the array key fourth.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the long value, the array key and the other locals.
        sendIntValuesByteArrayKeysFrame frame = new sendIntValuesByteArrayKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context's earlier value is returned.
        return context;
    }

    /**
     * Sends Int value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesAvroKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, MapValue key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with an Avro record key held as a MapValue. The dispatcher has
        // checked the key against the AvroRecord type. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The map key is staged together with the client, topic and the two trailing arguments.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        MapValue paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the map key.
        if (__strand.resumeIndex > 0) {
            sendIntValuesAvroKeysFrame frame = (sendIntValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The same map object comes back from the frame.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // The Avro map is staged for the key slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long value goes second and the map key fourth.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the map key, the long value and every other local.
        sendIntValuesAvroKeysFrame frame = new sendIntValuesAvroKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context keeps its earlier value.
        return context;
    }

    /**
     * Sends Int value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendIntValuesCustomKeys(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object callback, boolean syn4Set, Object future, boolean syn5Set) {
        // Sends an int value with a key of any type, passed on without a type check. The
        // dispatcher routes here for serializer names outside its five checked ones. Cancellation
        // is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as an Object, because nothing narrows its type here.
        Object context = null;
        Object record = null;
        Object response = null;
        ObjectValue paramClient = null;
        BString paramTopic = null;
        Object paramKey = null;
        Object paramCallback = null;
        Object paramRecord = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops this method's frame and restores the untyped key.
        if (__strand.resumeIndex > 0) {
            sendIntValuesCustomKeysFrame frame = (sendIntValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            // The key comes back as whatever value was passed in.
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            record = frame.record;
            future = frame.future;
            syn5Set = frame.syn5Set;
            response = frame.response;
            paramClient = frame.paramClient;
            paramTopic = frame.paramTopic;
            paramKey = frame.paramKey;
            paramCallback = frame.paramCallback;
            paramRecord = frame.paramRecord;
            returnValue = frame.returnValue;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            paramClient = client;
                            paramTopic = topic;
                            // The untyped key is staged for the fourth slot.
                            paramKey = key;
                            paramCallback = callback;
                            // future becomes paramRecord for the sixth slot.
                            paramRecord = future;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                returnValue = __strand.returnValue;
                            } else {
                                // The long value goes second and the untyped key fourth.
                                returnValue = org.belmezo.stdlib.kafka.KafkaProducers.send(paramClient, value, paramTopic, paramKey, paramCallback, paramRecord);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // context receives the checked result.
                            context = TypeChecker.checkCast(tempResult, targetType);
                            return context;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the untyped key and every other local.
        sendIntValuesCustomKeysFrame frame = new sendIntValuesCustomKeysFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.record = record;
        frame.future = future;
        frame.syn5Set = syn5Set;
        frame.response = response;
        frame.paramClient = paramClient;
        frame.paramTopic = paramTopic;
        frame.paramKey = paramKey;
        frame.paramCallback = paramCallback;
        frame.paramRecord = paramRecord;
        frame.returnValue = returnValue;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, context's earlier value is returned.
        return context;
    }

    /**
     * Sends Avro value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesNilKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _7, boolean _syn4) {
        // Sends an Avro record value, held as a MapValue, with a nil key. _4 and _7 receive the
        // dispatcher's _5 and _6 and go into the last two slots of send. Cancellation is checked
        // first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the checked result. Every local, including those send never reads, is saved in
        // sendAvroValuesNilKeysFrame on a yield.
        Object _0 = null;
        Object _6 = null;
        Object _9 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the Avro value map along with the other
        // parameters.
        if (__strand.resumeIndex > 0) {
            // The pop expects a sendAvroValuesNilKeysFrame at the top slot.
            sendAvroValuesNilKeysFrame frame = (sendAvroValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _6 = frame._6;
            _7 = frame._7;
            _syn4 = frame._syn4;
            _9 = frame._9;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for the first slot.
                            $_param_jobject_var0_$ = _1;
                            // The Avro value map fills the second slot, and the topic _3 the
                            // third.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // _4 is staged for the fifth slot, and the key slot gets null in the
                            // call.
                            $_param_jobject_var3_$ = _4;
                            // _7 is staged for the sixth slot.
                            $_param_jobject_var4_$ = _7;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // A null key is what makes this the nil-key send of an Avro value.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, null, $_param_jobject_var3_$, $_param_jobject_var4_$);
                            }
                            // A yield goes to the frame save without a cast.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local of this send and state.
        sendAvroValuesNilKeysFrame frame = new sendAvroValuesNilKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._6 = _6;
        frame._7 = _7;
        frame._syn4 = _syn4;
        frame._9 = _9;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame first. The dispatcher pushes its own frame on top after the yield.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Avro value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesStringKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, BString _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with a string key that the dispatcher has already checked. _5
        // and _8 receive the dispatcher's _5 and _6. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the result. The six staging variables line up with the six slots of send.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BString $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the map value and the string key.
        if (__strand.resumeIndex > 0) {
            // The frame at the top must be a sendAvroValuesStringKeysFrame.
            sendAvroValuesStringKeysFrame frame = (sendAvroValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The string key _4 fills the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            // _5 is staged for the fifth slot.
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends with all six staged arguments in slot order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendAvroValuesStringKeysFrame frame = new sendAvroValuesStringKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Avro value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesIntKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, long _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with an int key. The key _4 is a long passed to send
        // directly, so no fourth staging variable exists. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging variables skip index 3 because the long key needs none.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the long key.
        if (__strand.resumeIndex > 0) {
            sendAvroValuesIntKeysFrame frame = (sendAvroValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key returns from the frame unchanged, for example 3 stays 3.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // _5 is staged for the fifth slot.
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The long key _4 goes directly into the fourth slot.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the long key with every other local.
        sendAvroValuesIntKeysFrame frame = new sendAvroValuesIntKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Avro value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesFloatKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, double _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with a float key, a double passed to send directly.
        // Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // No staging variable exists for the double key, so the staged indices skip 3.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the double key.
        if (__strand.resumeIndex > 0) {
            sendAvroValuesFloatKeysFrame frame = (sendAvroValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back unchanged, for example 2.5 stays 2.5.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // _5 is staged for the fifth slot, and _8 for the sixth on the next
                            // line.
                            $_param_jobject_var4_$ = _5;
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome is read from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double key _4 fills the fourth slot directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the double key and every other local.
        sendAvroValuesFloatKeysFrame frame = new sendAvroValuesFloatKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Avro value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesByteArrayKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, ArrayValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with a byte-array key staged as a BArray. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The six staging variables match the six slots of send, with the array key in the fourth.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BArray $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the array key by reference.
        if (__strand.resumeIndex > 0) {
            sendAvroValuesByteArrayKeysFrame frame = (sendAvroValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The same array object is restored from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The byte-array key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot, and _5 above it for the fifth.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the map value with the array key.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendAvroValuesByteArrayKeysFrame frame = new sendAvroValuesByteArrayKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex, then increments it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Avro value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesAvroKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, MapValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with an Avro record key. Both are MapValues, and the key has
        // already been checked against the AvroRecord type. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Both the value map and the key map have staging variables, in the second and fourth
        // positions.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        MapValue $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores both maps.
        if (__strand.resumeIndex > 0) {
            sendAvroValuesAvroKeysFrame frame = (sendAvroValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key map returns by reference from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The key map _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the value map second and the key map fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores both maps and every other local.
        sendAvroValuesAvroKeysFrame frame = new sendAvroValuesAvroKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Avro value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendAvroValuesCustomKeys(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an Avro record value with an untyped key, reached for serializer names outside the
        // dispatcher's five checked ones. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as an Object, because nothing narrows its type on this path.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the untyped key.
        if (__strand.resumeIndex > 0) {
            sendAvroValuesCustomKeysFrame frame = (sendAvroValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back as whatever value was passed.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The untyped key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the map value with the untyped key. How the key is
                                // serialized is left to the native.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the untyped key and every other local.
        sendAvroValuesCustomKeysFrame frame = new sendAvroValuesCustomKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends a byte[] value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesNilKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _7, boolean _syn4) {
        // Sends a byte-array value with a nil key. _4 and _7 receive the dispatcher's _5 and _6.
        // Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the result. The byte-array value is staged as a BArray for the second slot of
        // send.
        Object _0 = null;
        Object _6 = null;
        Object _9 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the array value.
        if (__strand.resumeIndex > 0) {
            // The top frame must be a sendByteArrayValuesNilKeysFrame.
            sendByteArrayValuesNilKeysFrame frame = (sendByteArrayValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _6 = frame._6;
            _7 = frame._7;
            _syn4 = frame._syn4;
            _9 = frame._9;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // _4 is staged for the fifth slot, because the key slot gets null.
                            $_param_jobject_var3_$ = _4;
                            // _7 is staged for the sixth slot.
                            $_param_jobject_var4_$ = _7;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // null in the fourth slot makes this the nil-key send of a byte
                                // array.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, null, $_param_jobject_var3_$, $_param_jobject_var4_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendByteArrayValuesNilKeysFrame frame = new sendByteArrayValuesNilKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._6 = _6;
        frame._7 = _7;
        frame._syn4 = _syn4;
        frame._9 = _9;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame beneath the dispatcher's frame, which follows after the yield.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends a byte[] value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesStringKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, BString _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with a string key. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the result. There are six staging variables, with the value array as a BArray
        // and the key as a BString.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BString $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the array value and the string key.
        if (__strand.resumeIndex > 0) {
            // The top frame must be a sendByteArrayValuesStringKeysFrame.
            sendByteArrayValuesStringKeysFrame frame = (sendByteArrayValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The string key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends with the six staged arguments in slot order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendByteArrayValuesStringKeysFrame frame = new sendByteArrayValuesStringKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends a byte[] value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesIntKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, long _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with an int key passed as a long directly. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 3 because the long key needs no variable.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the long key.
        if (__strand.resumeIndex > 0) {
            sendByteArrayValuesIntKeysFrame frame = (sendByteArrayValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key is restored unchanged, for example 9 stays 9.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // _5 is staged for the fifth slot.
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The long key _4 fills the fourth slot directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the long key and every other local.
        sendByteArrayValuesIntKeysFrame frame = new sendByteArrayValuesIntKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends a byte[] value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesFloatKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, double _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with a float key passed as a double directly. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 3 because the double key needs no variable.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the double key.
        if (__strand.resumeIndex > 0) {
            sendByteArrayValuesFloatKeysFrame frame = (sendByteArrayValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back unchanged from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot, and _5 above it for the fifth.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double key _4 fills the fourth slot directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the double key and the other locals.
        sendByteArrayValuesFloatKeysFrame frame = new sendByteArrayValuesFloatKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends a byte[] value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesByteArrayKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, ArrayValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with a byte-array key, both staged as BArrays. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Both arrays have staging variables, in the second and fourth positions.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BArray $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores both arrays by reference.
        if (__strand.resumeIndex > 0) {
            sendByteArrayValuesByteArrayKeysFrame frame = (sendByteArrayValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key array returns as the same object it was before the yield.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The key array _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the value array second and the key array fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores both arrays and every other local.
        sendByteArrayValuesByteArrayKeysFrame frame = new sendByteArrayValuesByteArrayKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends a byte[] value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesAvroKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, MapValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with an Avro record key held as a MapValue. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The array value and the map key are staged in the second and fourth positions.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        MapValue $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the map key.
        if (__strand.resumeIndex > 0) {
            sendByteArrayValuesAvroKeysFrame frame = (sendByteArrayValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The map key comes back by reference.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The map key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the array value with the Avro map key.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendByteArrayValuesAvroKeysFrame frame = new sendByteArrayValuesAvroKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex, then advances it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends a byte[] value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendByteArrayValuesCustomKeys(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a byte-array value with an untyped key, reached for serializer names the
        // dispatcher does not check. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as an Object, because nothing narrows its type on this path.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BArray $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the untyped key.
        if (__strand.resumeIndex > 0) {
            sendByteArrayValuesCustomKeysFrame frame = (sendByteArrayValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back as whatever value was passed.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The untyped key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the array value with the untyped key.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the untyped key and every other local.
        sendByteArrayValuesCustomKeysFrame frame = new sendByteArrayValuesCustomKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Float value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesNilKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _7, boolean _syn4) {
        // Sends a float value with a nil key. The value _2 is a double passed to send directly,
        // and _4 and _7 carry the dispatcher's _5 and _6. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 1 because the double value needs no variable.
        Object _0 = null;
        Object _6 = null;
        Object _9 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the double value.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesNilKeysFrame frame = (sendFloatValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            // The value returns unchanged, for example 0.25 stays 0.25.
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _6 = frame._6;
            _7 = frame._7;
            _syn4 = frame._syn4;
            _9 = frame._9;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The topic _3 is staged for the third slot.
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var3_$ = _4;
                            // _7 is staged for the sixth slot, and _4 above it for the fifth.
                            $_param_jobject_var4_$ = _7;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double value goes second, and the key slot gets null.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, null, $_param_jobject_var3_$, $_param_jobject_var4_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the double value and every other local.
        sendFloatValuesNilKeysFrame frame = new sendFloatValuesNilKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._6 = _6;
        frame._7 = _7;
        frame._syn4 = _syn4;
        frame._9 = _9;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame beneath the frame the dispatcher adds next.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Float value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesStringKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, BString _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with a string key. The double value is passed directly and the key
        // is staged. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 1, the slot of the double value.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        BString $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the value and the key.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesStringKeysFrame frame = (sendFloatValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            // The double value comes back unchanged from the frame.
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            // The string key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double value goes second and the string key fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendFloatValuesStringKeysFrame frame = new sendFloatValuesStringKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Float value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesIntKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, long _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with an int key. The double value and the long key both go to send
        // directly. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the client, topic and the two trailing arguments are staged, so the indices skip 1
        // and 3.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores both primitives.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesIntKeysFrame frame = (sendFloatValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The long key returns unchanged, for example 4 stays 4.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot, and _5 above it for the fifth.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double goes second and the long key fourth, both passed
                                // directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps both primitives and the staged arguments.
        sendFloatValuesIntKeysFrame frame = new sendFloatValuesIntKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Float value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesFloatKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, double _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with a float key, two doubles passed to send directly. Cancellation
        // is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the object arguments are staged, so the indices skip 1 and 3.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores both doubles.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesFloatKeysFrame frame = (sendFloatValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The double key comes back unchanged from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The value double goes second and the key double fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves both doubles and the other locals.
        sendFloatValuesFloatKeysFrame frame = new sendFloatValuesFloatKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Float value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesByteArrayKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, ArrayValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with a byte-array key. The double goes to send directly and the
        // array key is staged as a BArray. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 1 for the double value.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        BArray $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the array key by reference.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesByteArrayKeysFrame frame = (sendFloatValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The same array object returns from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            // The array key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double goes second and the array key fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendFloatValuesByteArrayKeysFrame frame = new sendFloatValuesByteArrayKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Float value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesAvroKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, MapValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with an Avro record key held as a MapValue. Cancellation is checked
        // first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The map key is staged in the fourth position, and the double value is not staged.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        MapValue $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the map key.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesAvroKeysFrame frame = (sendFloatValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The map key returns by reference.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            // The map key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double goes second and the Avro map key fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the map key and every other local.
        sendFloatValuesAvroKeysFrame frame = new sendFloatValuesAvroKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Float value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendFloatValuesCustomKeys(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends a float value with an untyped key, used for serializer names the dispatcher does
        // not check. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The key is staged as an Object in the fourth position.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the untyped key.
        if (__strand.resumeIndex > 0) {
            sendFloatValuesCustomKeysFrame frame = (sendFloatValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back as whatever value was passed.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var2_$ = _3;
                            // The untyped key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double goes second and the untyped key fourth.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, _2, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the untyped key and every other local.
        sendFloatValuesCustomKeysFrame frame = new sendFloatValuesCustomKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Custom value with no key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesNilKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _7, boolean _syn4) {
        // Sends a value of any type with a nil key. _4 and _7 receive the dispatcher's _5 and _6.
        // Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The value is staged as an Object, because no type narrows it here.
        Object _0 = null;
        Object _6 = null;
        Object _9 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the untyped value.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesNilKeysFrame frame = (sendCustomValuesNilKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            // The value comes back as whatever was passed in.
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _6 = frame._6;
            _7 = frame._7;
            _syn4 = frame._syn4;
            _9 = frame._9;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value _2 is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var3_$ = _4;
                            // _7 is staged for the sixth slot, and _4 above it for the fifth.
                            $_param_jobject_var4_$ = _7;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The key slot gets null. How the untyped value is serialized is
                                // left to the native.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, null, $_param_jobject_var3_$, $_param_jobject_var4_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendCustomValuesNilKeysFrame frame = new sendCustomValuesNilKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._6 = _6;
        frame._7 = _7;
        frame._syn4 = _syn4;
        frame._9 = _9;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame beneath the frame the dispatcher pushes after the yield.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Custom value with a string key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesStringKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, BString _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with a string key. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Six staging variables line up with the six slots of send.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BString $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the value and the key.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesStringKeysFrame frame = (sendCustomValuesStringKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The string key comes back from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The string key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends with the six staged arguments in slot order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendCustomValuesStringKeysFrame frame = new sendCustomValuesStringKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Custom value with an int key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesIntKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, long _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with an int key passed as a long directly. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 3 because the long key needs no variable.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the long key.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesIntKeysFrame frame = (sendCustomValuesIntKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key returns unchanged, for example 12 stays 12.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The long key _4 fills the fourth slot directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame keeps the long key and every other local.
        sendCustomValuesIntKeysFrame frame = new sendCustomValuesIntKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and advances the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Custom value with a float key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesFloatKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, double _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with a float key passed as a double directly. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging indices skip 3 because the double key needs no variable.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the double key.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesFloatKeysFrame frame = (sendCustomValuesFloatKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back unchanged from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome is used and nothing is
                            // resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored result is used when no panic was recorded.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The double key _4 fills the fourth slot directly.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, _4, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the double key and the other locals.
        sendCustomValuesFloatKeysFrame frame = new sendCustomValuesFloatKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Custom value with a byte[] key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesByteArrayKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, ArrayValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with a byte-array key staged as a BArray. Cancellation is checked
        // first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Six staging variables match the six slots of send.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BArray $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the array key by reference.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesByteArrayKeysFrame frame = (sendCustomValuesByteArrayKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The same key array returns from the frame.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The array key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is read from strand.returnValue.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends with the six staged arguments in slot order.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendCustomValuesByteArrayKeysFrame frame = new sendCustomValuesByteArrayKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends Custom value with an AvroRecord key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesAvroKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, MapValue _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with an Avro record key held as a MapValue. Cancellation is
        // checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The map key is staged in the fourth position, next to the untyped value in the second.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        MapValue $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores the map key.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesAvroKeysFrame frame = (sendCustomValuesAvroKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The map key returns by reference.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The map key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the stored outcome replaces a second send.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The stored send result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the untyped value with the Avro map key.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield goes to the frame save.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results are wrapped as handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores the map key and every other local.
        sendCustomValuesAvroKeysFrame frame = new sendCustomValuesAvroKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame at resumeIndex, then advances it.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 keeps its earlier value.
        return _0;
    }

    /**
     * Sends Custom value with a custom key to the topic, to the partition and with the timestamp when given.
     */
    public static Object sendCustomValuesCustomKeys(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _8, boolean _syn5) {
        // Sends an untyped value with an untyped key. The dispatcher reaches this path for
        // serializer names it does not check. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Both the value and the key are staged as Objects.
        Object _0 = null;
        Object _7 = null;
        Object _10 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        // A resume pops this method's frame and restores both untyped arguments.
        if (__strand.resumeIndex > 0) {
            sendCustomValuesCustomKeysFrame frame = (sendCustomValuesCustomKeysFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            // The key comes back as whatever value was passed.
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _7 = frame._7;
            _8 = frame._8;
            _syn5 = frame._syn5;
            _10 = frame._10;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Stages the client for slot one.
                            $_param_jobject_var0_$ = _1;
                            // The untyped value is staged for the second slot.
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                            // The untyped key _4 is staged for the fourth slot.
                            $_param_jobject_var3_$ = _4;
                            $_param_jobject_var4_$ = _5;
                            // _8 is staged for the sixth slot.
                            $_param_jobject_var5_$ = _8;
                        }
                    case 1:
                        {
                            // Step 1 is recorded before the send.
                            state = 1;
                            // After an external block, the outcome comes from the strand and
                            // nothing is resent.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // The blocked send's result is used.
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // Sends the untyped value and key. How both are serialized is left
                                // to the native.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaProducers.send($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$, $_param_jobject_var5_$);
                            }
                            // A yield skips the cast and saves a frame.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // Non-runtime results become handles.
                            Object tempResult = $_ret_jobject_var_$;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be a ProducerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ProducerError, BTypes.typeNull}, 5, true);
                            // _0 receives the checked result.
                            _0 = TypeChecker.checkCast(tempResult, targetType);
                            return _0;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame stores every local and state.
        sendCustomValuesCustomKeysFrame frame = new sendCustomValuesCustomKeysFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._7 = _7;
        frame._8 = _8;
        frame._syn5 = _syn5;
        frame._10 = _10;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        // Pushes the frame and increments the index.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0's earlier value is returned.
        return _0;
    }

    /**
     * Sends a string value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendStringValues(Strand __strand, ObjectValue client, boolean syn0Set, BString value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object callback, boolean syn4Set, Object result, boolean syn5Set, BString serializedKey, boolean syn6Set) {
        // The dispatcher has no try block, so errors from the typed senders and from building the
        // mismatch error pass straight through. A cancelled strand throws here before any branch
        // is chosen.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // context holds the returned value. The typed locals message, offset, ratio, bytes and
        // headers each hold the key after it has been narrowed for one branch, and all of them are
        // saved in sendStringValuesFrame.
        Object context = null;
        boolean retry = false;
        BString message = null;
        ErrorValue error = null;
        long offset = 0;
        double ratio = 0.0;
        ArrayValue bytes = null;
        MapValue headers = null;
        int state = 0;
        // On resume this method's frame is on top, because it was pushed after the typed sender's
        // own frame. It is popped first, and the typed sender pops its frame when it is called
        // again.
        if (__strand.resumeIndex > 0) {
            // The cast expects a sendStringValuesFrame at that slot.
            sendStringValuesFrame frame = (sendStringValuesFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            result = frame.result;
            syn5Set = frame.syn5Set;
            serializedKey = frame.serializedKey;
            syn6Set = frame.syn6Set;
            retry = frame.retry;
            message = frame.message;
            error = frame.error;
            offset = frame.offset;
            ratio = frame.ratio;
            bytes = frame.bytes;
            headers = frame.headers;
            state = frame.state;
        }
        // The branch is chosen only while state is 0. A restored state skips the choice, so a
        // resume re-enters the same typed sender even if the key is re-examined no differently.
        if (state == 0) {
            // retry records whether the key is nil. A nil key always goes to the nil-key sender,
            // whatever serializer type is configured.
            retry = key == null;
            if (retry) {
                state = 1;
            } else {
                // The key must match the serializer type named by serializedKey. States 2 to 6
                // mean it matches, 7 means the name is unchecked, and 8 means a mismatch.
                switch (serializedKey.getValue()) {
                    case "STRING":
                        // For "STRING" the key must be a BString. For example, a key of 5 arrives
                        // as a Long, gives state 8, and produces the mismatch error with "string".
                        state = key instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // For "INT" the key must be a boxed Long, which case 3 then unboxes.
                        state = key instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // For "FLOAT" the key must be a boxed Double.
                        state = key instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // For "BYTE_ARRAY" the runtime type check asks whether the key is an array
                        // of bytes. An array of another element type fails and gives state 8.
                        state = TypeChecker.checkIsType(key, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // For "AVRO" the key must pass the type check against the AvroRecord type.
                        state = TypeChecker.checkIsType(key, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Any other serializer type name accepts any non-nil key with no type
                        // check, and routes it to the custom-key sender.
                        state = 7;
                        break;
                }
            }
        }
        // The branch runs on a fresh call and again on resume. Each call passes true after every
        // argument.
        switch (state) {
            case 1:
                // The callback and result arguments go into the nil-key sender's key and record
                // parameters, which it places in the last two slots of send.
                context = kafka_producer.sendStringValuesNilKeys(__strand, client, true, value, true, topic, true, callback, true, result, true);
                break;
            case 2:
                // The cast is safe because state 2 is set only when the key is a BString. On
                // resume the key is restored from the frame, so it still holds.
                message = (BString) key;
                context = kafka_producer.sendStringValuesStringKeys(__strand, client, true, value, true, topic, true, message, true, callback, true, result, true);
                break;
            case 3:
                // This unboxes the Long checked for state 3, for example Long 42 becomes 42L.
                offset = (Long) key;
                context = kafka_producer.sendStringValuesIntKeys(__strand, client, true, value, true, topic, true, offset, true, callback, true, result, true);
                break;
            case 4:
                // This unboxes the Double checked for state 4.
                ratio = (Double) key;
                context = kafka_producer.sendStringValuesFloatKeys(__strand, client, true, value, true, topic, true, ratio, true, callback, true, result, true);
                break;
            case 5:
                // The type check for state 5 confirmed that the key is a byte array, and it is
                // passed on as an ArrayValue.
                bytes = (ArrayValue) key;
                context = kafka_producer.sendStringValuesByteArrayKeys(__strand, client, true, value, true, topic, true, bytes, true, callback, true, result, true);
                break;
            case 6:
                // The AvroRecord check for state 6 confirmed the key, which is passed on as a
                // MapValue named headers.
                headers = (MapValue) key;
                context = kafka_producer.sendStringValuesAvroKeys(__strand, client, true, value, true, topic, true, headers, true, callback, true, result, true);
                break;
            case 7:
                // For unchecked serializer names the key is forwarded untouched.
                context = kafka_producer.sendStringValuesCustomKeys(__strand, client, true, value, true, topic, true, key, true, callback, true, result, true);
                break;
            case 8:
                // The mismatch error names the expected key type through typeName, for example
                // "BYTE_ARRAY" gives "byte[]". It is returned as the result, not thrown.
                error = kafka_errors.getKeyTypeMismatchError(__strand, typeName(serializedKey), true);
                context = error;
                break;
            // This is reached only with a restored state outside 1 to 8. Nothing is called and
            // context is returned as it is.
            default:
                break;
        }
        // If nothing yielded, the typed sender's result, or the mismatch error, is returned
        // directly and no frame is saved.
        if (!__strand.isYielded()) {
            return context;
        }
        // After a yield this method saves its locals and its chosen state on top of the callee's
        // frame, so a resume retakes the same branch.
        sendStringValuesFrame frame = new sendStringValuesFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.result = result;
        frame.syn5Set = syn5Set;
        frame.serializedKey = serializedKey;
        frame.syn6Set = syn6Set;
        frame.retry = retry;
        frame.message = message;
        frame.error = error;
        frame.offset = offset;
        frame.ratio = ratio;
        frame.bytes = bytes;
        frame.headers = headers;
        frame.state = state;
        // The push goes above the typed sender's frame, giving the outer-first pop order on
        // resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield context holds whatever the typed sender returned, and the strand's
        // isYielded tells callers not to use it yet.
        return context;
    }

    /**
     * Sends a int value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendIntValues(Strand __strand, ObjectValue client, boolean syn0Set, long value, boolean syn1Set, BString topic, boolean syn2Set, Object key, boolean syn3Set, Object callback, boolean syn4Set, Object result, boolean syn5Set, BString serializedKey, boolean syn6Set) {
        // Dispatches an int value the same way the string dispatcher does. The value stays a
        // primitive long throughout. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // context holds the result. The narrowed key locals and retry are all saved in
        // sendIntValuesFrame.
        Object context = null;
        boolean retry = false;
        BString message = null;
        ErrorValue error = null;
        long offset = 0;
        double ratio = 0.0;
        ArrayValue bytes = null;
        MapValue headers = null;
        int state = 0;
        // A resume pops this method's frame before the typed sender pops its own, because this
        // frame was pushed last.
        if (__strand.resumeIndex > 0) {
            // The top entry must be a sendIntValuesFrame.
            sendIntValuesFrame frame = (sendIntValuesFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            value = frame.value;
            syn1Set = frame.syn1Set;
            topic = frame.topic;
            syn2Set = frame.syn2Set;
            key = frame.key;
            syn3Set = frame.syn3Set;
            callback = frame.callback;
            syn4Set = frame.syn4Set;
            result = frame.result;
            syn5Set = frame.syn5Set;
            serializedKey = frame.serializedKey;
            syn6Set = frame.syn6Set;
            retry = frame.retry;
            message = frame.message;
            error = frame.error;
            offset = frame.offset;
            ratio = frame.ratio;
            bytes = frame.bytes;
            headers = frame.headers;
            state = frame.state;
        }
        // The branch is chosen only on a fresh call. On resume the saved state picks the same
        // typed sender.
        if (state == 0) {
            // A nil key routes to the nil-key sender regardless of serializedKey.
            retry = key == null;
            if (retry) {
                state = 1;
            } else {
                // serializedKey decides what the non-nil key must be.
                switch (serializedKey.getValue()) {
                    case "STRING":
                        // "STRING" needs a BString key. For example, a Double key of 1.0 gives
                        // state 8.
                        state = key instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // "INT" needs a boxed Long.
                        state = key instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // "FLOAT" needs a boxed Double. An int key such as 3 is a Long, so it
                        // gives state 8.
                        state = key instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // "BYTE_ARRAY" needs the key to pass the byte-array type check.
                        state = TypeChecker.checkIsType(key, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // "AVRO" needs the key to pass the AvroRecord type check.
                        state = TypeChecker.checkIsType(key, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Other names skip the check and use the custom-key sender.
                        state = 7;
                        break;
                }
            }
        }
        // The chosen state runs here on a first call and on every resume.
        switch (state) {
            case 1:
                // The callback and result arguments fill the nil-key sender's key and record
                // parameters.
                context = kafka_producer.sendIntValuesNilKeys(__strand, client, true, value, true, topic, true, callback, true, result, true);
                break;
            case 2:
                // State 2 guarantees a BString, so this cast cannot fail.
                message = (BString) key;
                context = kafka_producer.sendIntValuesStringKeys(__strand, client, true, value, true, topic, true, message, true, callback, true, result, true);
                break;
            case 3:
                // This unboxes the Long key, for example Long 3 becomes 3L, which is passed as a
                // primitive.
                offset = (Long) key;
                context = kafka_producer.sendIntValuesIntKeys(__strand, client, true, value, true, topic, true, offset, true, callback, true, result, true);
                break;
            case 4:
                // This unboxes the Double key.
                ratio = (Double) key;
                context = kafka_producer.sendIntValuesFloatKeys(__strand, client, true, value, true, topic, true, ratio, true, callback, true, result, true);
                break;
            case 5:
                // The byte-array type check for state 5 justifies this cast.
                bytes = (ArrayValue) key;
                context = kafka_producer.sendIntValuesByteArrayKeys(__strand, client, true, value, true, topic, true, bytes, true, callback, true, result, true);
                break;
            case 6:
                // The AvroRecord check for state 6 justifies this cast.
                headers = (MapValue) key;
                context = kafka_producer.sendIntValuesAvroKeys(__strand, client, true, value, true, topic, true, headers, true, callback, true, result, true);
                break;
            case 7:
                // The key is forwarded as it is for unchecked serializer names.
                context = kafka_producer.sendIntValuesCustomKeys(__strand, client, true, value, true, topic, true, key, true, callback, true, result, true);
                break;
            case 8:
                // The mismatch error names the expected type, for example "AVRO" gives
                // "AvroRecord", and is returned as the result.
                error = kafka_errors.getKeyTypeMismatchError(__strand, typeName(serializedKey), true);
                context = error;
                break;
            // Only a restored state outside 1 to 8 reaches this branch, and it calls nothing.
            default:
                break;
        }
        // Without a yield the result returns here and no frame is saved.
        if (!__strand.isYielded()) {
            return context;
        }
        // After a yield, every local and the chosen state go into sendIntValuesFrame.
        sendIntValuesFrame frame = new sendIntValuesFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.value = value;
        frame.syn1Set = syn1Set;
        frame.topic = topic;
        frame.syn2Set = syn2Set;
        frame.key = key;
        frame.syn3Set = syn3Set;
        frame.callback = callback;
        frame.syn4Set = syn4Set;
        frame.result = result;
        frame.syn5Set = syn5Set;
        frame.serializedKey = serializedKey;
        frame.syn6Set = syn6Set;
        frame.retry = retry;
        frame.message = message;
        frame.error = error;
        frame.offset = offset;
        frame.ratio = ratio;
        frame.bytes = bytes;
        frame.headers = headers;
        frame.state = state;
        // This frame is pushed above the callee's frame, so it is popped first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, callers check isYielded before using context.
        return context;
    }

    /**
     * Sends a AvroRecord value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendAvroValues(Strand __strand, ObjectValue _1, boolean _syn0, MapValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _6, boolean _syn5, BString _7, boolean _syn6) {
        // Dispatches an Avro record value held as a MapValue. _4 is the key, _5 and _6 are the
        // trailing arguments, and _7 is the serializer type name. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // _0 holds the result. _17, _39, _54, _69 and _84 hold the key narrowed for branches 2 to
        // 6, _30 holds the mismatch error, and all of them are saved.
        Object _0 = null;
        boolean _8 = false;
        BString _17 = null;
        ErrorValue _30 = null;
        long _39 = 0;
        double _54 = 0.0;
        ArrayValue _69 = null;
        MapValue _84 = null;
        int state = 0;
        // A resume pops this dispatcher's frame first, since it was pushed after the typed
        // sender's frame.
        if (__strand.resumeIndex > 0) {
            // The top entry must be a sendAvroValuesFrame.
            sendAvroValuesFrame frame = (sendAvroValuesFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _6 = frame._6;
            _syn5 = frame._syn5;
            _7 = frame._7;
            _syn6 = frame._syn6;
            _8 = frame._8;
            _17 = frame._17;
            _30 = frame._30;
            _39 = frame._39;
            _54 = frame._54;
            _69 = frame._69;
            _84 = frame._84;
            state = frame.state;
        }
        // The branch is chosen once. On resume state is already set, so the same typed sender is
        // re-entered.
        if (state == 0) {
            // _8 records whether the key is nil. A nil key always takes the nil-key branch.
            _8 = _4 == null;
            if (_8) {
                state = 1;
            } else {
                // The serializer type name _7 decides what type the non-nil key must have.
                switch (_7.getValue()) {
                    case "STRING":
                        // "STRING" requires a BString key, and anything else gives state 8.
                        state = _4 instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // "INT" requires a boxed Long.
                        state = _4 instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // "FLOAT" requires a boxed Double.
                        state = _4 instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // "BYTE_ARRAY" requires the key to pass the byte-array type check.
                        state = TypeChecker.checkIsType(_4, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // "AVRO" requires the key to pass the AvroRecord type check. For example,
                        // an Avro key with serializer "INT" gives state 8.
                        state = TypeChecker.checkIsType(_4, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Any other name skips the type check and selects the custom-key branch.
                        state = 7;
                        break;
                }
            }
        }
        // The chosen branch runs. Each call passes true after every argument.
        switch (state) {
            case 1:
                // _5 and _6 fill the nil-key sender's last two parameters. No key is passed.
                _0 = kafka_producer.sendAvroValuesNilKeys(__strand, _1, true, _2, true, _3, true, _5, true, _6, true);
                break;
            case 2:
                // State 2 guarantees that _4 is a BString.
                _17 = (BString) _4;
                _0 = kafka_producer.sendAvroValuesStringKeys(__strand, _1, true, _2, true, _3, true, _17, true, _5, true, _6, true);
                break;
            case 3:
                // This unboxes the Long key, for example Long 8 becomes 8L.
                _39 = (Long) _4;
                _0 = kafka_producer.sendAvroValuesIntKeys(__strand, _1, true, _2, true, _3, true, _39, true, _5, true, _6, true);
                break;
            case 4:
                // This unboxes the Double key.
                _54 = (Double) _4;
                _0 = kafka_producer.sendAvroValuesFloatKeys(__strand, _1, true, _2, true, _3, true, _54, true, _5, true, _6, true);
                break;
            case 5:
                // The byte-array check for state 5 makes this cast valid.
                _69 = (ArrayValue) _4;
                _0 = kafka_producer.sendAvroValuesByteArrayKeys(__strand, _1, true, _2, true, _3, true, _69, true, _5, true, _6, true);
                break;
            case 6:
                // The AvroRecord check for state 6 makes this cast valid.
                _84 = (MapValue) _4;
                _0 = kafka_producer.sendAvroValuesAvroKeys(__strand, _1, true, _2, true, _3, true, _84, true, _5, true, _6, true);
                break;
            case 7:
                // _4 is forwarded unchanged for unchecked serializer names.
                _0 = kafka_producer.sendAvroValuesCustomKeys(__strand, _1, true, _2, true, _3, true, _4, true, _5, true, _6, true);
                break;
            case 8:
                // The mismatch error names the expected key type from _7, for example "FLOAT"
                // gives "float", and is returned rather than thrown.
                _30 = kafka_errors.getKeyTypeMismatchError(__strand, typeName(_7), true);
                _0 = _30;
                break;
            // Only a restored state outside 1 to 8 reaches this branch, and nothing is called.
            default:
                break;
        }
        // Without a yield, _0 is returned and no frame is saved.
        if (!__strand.isYielded()) {
            return _0;
        }
        // After a yield this method's locals and state are saved, so a resume retakes the same
        // branch.
        sendAvroValuesFrame frame = new sendAvroValuesFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._6 = _6;
        frame._syn5 = _syn5;
        frame._7 = _7;
        frame._syn6 = _syn6;
        frame._8 = _8;
        frame._17 = _17;
        frame._30 = _30;
        frame._39 = _39;
        frame._54 = _54;
        frame._69 = _69;
        frame._84 = _84;
        frame.state = state;
        // The push goes above the callee's frame, so this frame pops first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, callers check isYielded before using _0.
        return _0;
    }

    /**
     * Sends a byte[] value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendByteArrayValues(Strand __strand, ObjectValue _1, boolean _syn0, ArrayValue _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _6, boolean _syn5, BString _7, boolean _syn6) {
        // Dispatches a byte-array value staged as an ArrayValue, with _4 as the key and _7 as the
        // serializer type name. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The narrowed key locals and the mismatch error local are all saved in
        // sendByteArrayValuesFrame.
        Object _0 = null;
        boolean _8 = false;
        BString _17 = null;
        ErrorValue _30 = null;
        long _39 = 0;
        double _54 = 0.0;
        ArrayValue _69 = null;
        MapValue _84 = null;
        int state = 0;
        // A resume pops this frame before the typed sender pops its own, because this one was
        // pushed last.
        if (__strand.resumeIndex > 0) {
            // The top entry must be a sendByteArrayValuesFrame.
            sendByteArrayValuesFrame frame = (sendByteArrayValuesFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _6 = frame._6;
            _syn5 = frame._syn5;
            _7 = frame._7;
            _syn6 = frame._syn6;
            _8 = frame._8;
            _17 = frame._17;
            _30 = frame._30;
            _39 = frame._39;
            _54 = frame._54;
            _69 = frame._69;
            _84 = frame._84;
            state = frame.state;
        }
        // The branch is chosen only on a fresh call.
        if (state == 0) {
            // A nil _4 routes to the nil-key sender, whatever _7 says.
            _8 = _4 == null;
            if (_8) {
                state = 1;
            } else {
                // _7 names the type the non-nil key must have.
                switch (_7.getValue()) {
                    case "STRING":
                        // "STRING" accepts only a BString key.
                        state = _4 instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // "INT" accepts only a boxed Long. A Double key of 2.0 gives state 8.
                        state = _4 instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // "FLOAT" accepts only a boxed Double.
                        state = _4 instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // "BYTE_ARRAY" accepts a key that passes the byte-array check.
                        state = TypeChecker.checkIsType(_4, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // "AVRO" accepts a key that passes the AvroRecord check.
                        state = TypeChecker.checkIsType(_4, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Unchecked names route any non-nil key to the custom sender.
                        state = 7;
                        break;
                }
            }
        }
        // The chosen branch runs on a fresh call and on each resume.
        switch (state) {
            case 1:
                // _5 and _6 fill the nil-key sender's two trailing parameters.
                _0 = kafka_producer.sendByteArrayValuesNilKeys(__strand, _1, true, _2, true, _3, true, _5, true, _6, true);
                break;
            case 2:
                // _4 is a BString whenever state is 2.
                _17 = (BString) _4;
                _0 = kafka_producer.sendByteArrayValuesStringKeys(__strand, _1, true, _2, true, _3, true, _17, true, _5, true, _6, true);
                break;
            case 3:
                // This unboxes the Long key.
                _39 = (Long) _4;
                _0 = kafka_producer.sendByteArrayValuesIntKeys(__strand, _1, true, _2, true, _3, true, _39, true, _5, true, _6, true);
                break;
            case 4:
                // This unboxes the Double key, for example Double 0.5 becomes 0.5.
                _54 = (Double) _4;
                _0 = kafka_producer.sendByteArrayValuesFloatKeys(__strand, _1, true, _2, true, _3, true, _54, true, _5, true, _6, true);
                break;
            case 5:
                // The byte-array check for state 5 confirmed the key.
                _69 = (ArrayValue) _4;
                _0 = kafka_producer.sendByteArrayValuesByteArrayKeys(__strand, _1, true, _2, true, _3, true, _69, true, _5, true, _6, true);
                break;
            case 6:
                // The AvroRecord check for state 6 confirmed the key.
                _84 = (MapValue) _4;
                _0 = kafka_producer.sendByteArrayValuesAvroKeys(__strand, _1, true, _2, true, _3, true, _84, true, _5, true, _6, true);
                break;
            case 7:
                // The key passes through unchanged for unchecked names.
                _0 = kafka_producer.sendByteArrayValuesCustomKeys(__strand, _1, true, _2, true, _3, true, _4, true, _5, true, _6, true);
                break;
            case 8:
                // The mismatch error names the expected type, for example "STRING" gives "string",
                // and becomes the result.
                _30 = kafka_errors.getKeyTypeMismatchError(__strand, typeName(_7), true);
                _0 = _30;
                break;
            // Only a restored state outside 1 to 8 lands here, and nothing is called.
            default:
                break;
        }
        // Without a yield, _0 returns directly.
        if (!__strand.isYielded()) {
            return _0;
        }
        // After a yield, every local and the chosen state go into sendByteArrayValuesFrame.
        sendByteArrayValuesFrame frame = new sendByteArrayValuesFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._6 = _6;
        frame._syn5 = _syn5;
        frame._7 = _7;
        frame._syn6 = _syn6;
        frame._8 = _8;
        frame._17 = _17;
        frame._30 = _30;
        frame._39 = _39;
        frame._54 = _54;
        frame._69 = _69;
        frame._84 = _84;
        frame.state = state;
        // This frame sits above the callee's frame, so it is popped first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 is returned and callers check isYielded.
        return _0;
    }

    /**
     * Sends a float value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendFloatValues(Strand __strand, ObjectValue _1, boolean _syn0, double _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _6, boolean _syn5, BString _7, boolean _syn6) {
        // Dispatches a float value passed as a primitive double in _2, with _4 as the key and _7
        // as the serializer type name. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The narrowed key locals and the mismatch error local are saved in sendFloatValuesFrame
        // on a yield.
        Object _0 = null;
        boolean _8 = false;
        BString _17 = null;
        ErrorValue _30 = null;
        long _39 = 0;
        double _54 = 0.0;
        ArrayValue _69 = null;
        MapValue _84 = null;
        int state = 0;
        // A resume pops this dispatcher's frame before the typed sender's frame.
        if (__strand.resumeIndex > 0) {
            // The top entry must be a sendFloatValuesFrame.
            sendFloatValuesFrame frame = (sendFloatValuesFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _6 = frame._6;
            _syn5 = frame._syn5;
            _7 = frame._7;
            _syn6 = frame._syn6;
            _8 = frame._8;
            _17 = frame._17;
            _30 = frame._30;
            _39 = frame._39;
            _54 = frame._54;
            _69 = frame._69;
            _84 = frame._84;
            state = frame.state;
        }
        // The branch is chosen once, and a restored state re-enters the same branch.
        if (state == 0) {
            // A nil key goes to the nil-key sender whatever _7 names.
            _8 = _4 == null;
            if (_8) {
                state = 1;
            } else {
                // _7 decides the required type of a non-nil key.
                switch (_7.getValue()) {
                    case "STRING":
                        // "STRING" requires a BString key.
                        state = _4 instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // "INT" requires a boxed Long key.
                        state = _4 instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // "FLOAT" requires a boxed Double key. For example, a BString key "k"
                        // gives state 8.
                        state = _4 instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // "BYTE_ARRAY" requires a key that passes the byte-array check.
                        state = TypeChecker.checkIsType(_4, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // "AVRO" requires a key that passes the AvroRecord check.
                        state = TypeChecker.checkIsType(_4, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Other names use the custom sender without checking the key.
                        state = 7;
                        break;
                }
            }
        }
        // The chosen branch runs, passing true after every argument.
        switch (state) {
            case 1:
                // _5 and _6 become the nil-key sender's trailing parameters.
                _0 = kafka_producer.sendFloatValuesNilKeys(__strand, _1, true, _2, true, _3, true, _5, true, _6, true);
                break;
            case 2:
                // State 2 means _4 is a BString.
                _17 = (BString) _4;
                _0 = kafka_producer.sendFloatValuesStringKeys(__strand, _1, true, _2, true, _3, true, _17, true, _5, true, _6, true);
                break;
            case 3:
                // This unboxes the Long key.
                _39 = (Long) _4;
                _0 = kafka_producer.sendFloatValuesIntKeys(__strand, _1, true, _2, true, _3, true, _39, true, _5, true, _6, true);
                break;
            case 4:
                // This unboxes the Double key.
                _54 = (Double) _4;
                _0 = kafka_producer.sendFloatValuesFloatKeys(__strand, _1, true, _2, true, _3, true, _54, true, _5, true, _6, true);
                break;
            case 5:
                // The byte-array check for state 5 backs this cast.
                _69 = (ArrayValue) _4;
                _0 = kafka_producer.sendFloatValuesByteArrayKeys(__strand, _1, true, _2, true, _3, true, _69, true, _5, true, _6, true);
                break;
            case 6:
                // The AvroRecord check for state 6 backs this cast.
                _84 = (MapValue) _4;
                _0 = kafka_producer.sendFloatValuesAvroKeys(__strand, _1, true, _2, true, _3, true, _84, true, _5, true, _6, true);
                break;
            case 7:
                // The key is forwarded unchanged for unchecked names.
                _0 = kafka_producer.sendFloatValuesCustomKeys(__strand, _1, true, _2, true, _3, true, _4, true, _5, true, _6, true);
                break;
            case 8:
                // The mismatch error names the expected type, for example "INT" gives "int", and
                // is returned as the result.
                _30 = kafka_errors.getKeyTypeMismatchError(__strand, typeName(_7), true);
                _0 = _30;
                break;
            // Only a restored state outside 1 to 8 reaches this branch.
            default:
                break;
        }
        // Without a yield the result returns with no frame saved.
        if (!__strand.isYielded()) {
            return _0;
        }
        // After a yield, the locals and the chosen state are saved so a resume retakes the branch.
        sendFloatValuesFrame frame = new sendFloatValuesFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._6 = _6;
        frame._syn5 = _syn5;
        frame._7 = _7;
        frame._syn6 = _syn6;
        frame._8 = _8;
        frame._17 = _17;
        frame._30 = _30;
        frame._39 = _39;
        frame._54 = _54;
        frame._69 = _69;
        frame._84 = _84;
        frame.state = state;
        // This frame is pushed above the callee's frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, _0 is returned and callers check isYielded before using it.
        return _0;
    }

    /**
     * Sends a custom value: a nil key goes to the NilKeys function; any other key must be of the type the
     * key serializer type names (any value for CUSTOM), else the result is the key-type-mismatch error.
     */
    public static Object sendCustomValues(Strand __strand, ObjectValue _1, boolean _syn0, Object _2, boolean _syn1, BString _3, boolean _syn2, Object _4, boolean _syn3, Object _5, boolean _syn4, Object _6, boolean _syn5, BString _7, boolean _syn6) {
        // Dispatches a value of any type in _2, with _4 as the key and _7 as the serializer type
        // name. Only the key is checked, never the value. Cancellation is checked first.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The narrowed key locals and the mismatch error local are all saved in
        // sendCustomValuesFrame.
        Object _0 = null;
        boolean _8 = false;
        BString _17 = null;
        ErrorValue _30 = null;
        long _39 = 0;
        double _54 = 0.0;
        ArrayValue _69 = null;
        MapValue _84 = null;
        int state = 0;
        // A resume pops this frame first, since it was pushed after the typed sender's frame.
        if (__strand.resumeIndex > 0) {
            // The top entry must be a sendCustomValuesFrame.
            sendCustomValuesFrame frame = (sendCustomValuesFrame) __strand.frames[--__strand.resumeIndex];
            _0 = frame._0;
            _1 = frame._1;
            _syn0 = frame._syn0;
            _2 = frame._2;
            _syn1 = frame._syn1;
            _3 = frame._3;
            _syn2 = frame._syn2;
            _4 = frame._4;
            _syn3 = frame._syn3;
            _5 = frame._5;
            _syn4 = frame._syn4;
            _6 = frame._6;
            _syn5 = frame._syn5;
            _7 = frame._7;
            _syn6 = frame._syn6;
            _8 = frame._8;
            _17 = frame._17;
            _30 = frame._30;
            _39 = frame._39;
            _54 = frame._54;
            _69 = frame._69;
            _84 = frame._84;
            state = frame.state;
        }
        // The branch is chosen only while state is 0.
        if (state == 0) {
            // A nil key routes to the nil-key sender for every serializer type name.
            _8 = _4 == null;
            if (_8) {
                state = 1;
            } else {
                // _7 names the required type of a non-nil key.
                switch (_7.getValue()) {
                    case "STRING":
                        // "STRING" requires a BString key.
                        state = _4 instanceof BString ? 2 : 8;
                        break;
                    case "INT":
                        // "INT" requires a boxed Long key.
                        state = _4 instanceof Long ? 3 : 8;
                        break;
                    case "FLOAT":
                        // "FLOAT" requires a boxed Double key.
                        state = _4 instanceof Double ? 4 : 8;
                        break;
                    case "BYTE_ARRAY":
                        // "BYTE_ARRAY" requires a key that passes the byte-array check. For
                        // example, a Long key gives state 8.
                        state = TypeChecker.checkIsType(_4, new BArrayType(BTypes.typeByte, -1, false)) ? 5 : 8;
                        break;
                    case "AVRO":
                        // "AVRO" requires a key that passes the AvroRecord check.
                        state = TypeChecker.checkIsType(_4, ___init.$type$AvroRecord) ? 6 : 8;
                        break;
                    default:
                        // Other names accept any non-nil key and select the custom sender.
                        state = 7;
                        break;
                }
            }
        }
        // The chosen branch runs on a first call and on each resume.
        switch (state) {
            case 1:
                // _5 and _6 fill the nil-key sender's trailing parameters.
                _0 = kafka_producer.sendCustomValuesNilKeys(__strand, _1, true, _2, true, _3, true, _5, true, _6, true);
                break;
            case 2:
                // State 2 guarantees a BString key.
                _17 = (BString) _4;
                _0 = kafka_producer.sendCustomValuesStringKeys(__strand, _1, true, _2, true, _3, true, _17, true, _5, true, _6, true);
                break;
            case 3:
                // This unboxes the Long key.
                _39 = (Long) _4;
                _0 = kafka_producer.sendCustomValuesIntKeys(__strand, _1, true, _2, true, _3, true, _39, true, _5, true, _6, true);
                break;
            case 4:
                // This unboxes the Double key.
                _54 = (Double) _4;
                _0 = kafka_producer.sendCustomValuesFloatKeys(__strand, _1, true, _2, true, _3, true, _54, true, _5, true, _6, true);
                break;
            case 5:
                // The byte-array check for state 5 validates this cast.
                _69 = (ArrayValue) _4;
                _0 = kafka_producer.sendCustomValuesByteArrayKeys(__strand, _1, true, _2, true, _3, true, _69, true, _5, true, _6, true);
                break;
            case 6:
                // The AvroRecord check for state 6 validates this cast.
                _84 = (MapValue) _4;
                _0 = kafka_producer.sendCustomValuesAvroKeys(__strand, _1, true, _2, true, _3, true, _84, true, _5, true, _6, true);
                break;
            case 7:
                // Both value and key go through untouched when the serializer name is unchecked.
                _0 = kafka_producer.sendCustomValuesCustomKeys(__strand, _1, true, _2, true, _3, true, _4, true, _5, true, _6, true);
                break;
            case 8:
                // The mismatch error names the expected type, for example "AVRO" gives
                // "AvroRecord", and is returned as the result.
                _30 = kafka_errors.getKeyTypeMismatchError(__strand, typeName(_7), true);
                _0 = _30;
                break;
            // Only a restored state outside 1 to 8 reaches this branch, and nothing is called.
            default:
                break;
        }
        // Without a yield, _0 is returned directly.
        if (!__strand.isYielded()) {
            return _0;
        }
        // After a yield, every local and the chosen state are saved in sendCustomValuesFrame.
        sendCustomValuesFrame frame = new sendCustomValuesFrame();
        frame._0 = _0;
        frame._1 = _1;
        frame._syn0 = _syn0;
        frame._2 = _2;
        frame._syn1 = _syn1;
        frame._3 = _3;
        frame._syn2 = _syn2;
        frame._4 = _4;
        frame._syn3 = _syn3;
        frame._5 = _5;
        frame._syn4 = _syn4;
        frame._6 = _6;
        frame._syn5 = _syn5;
        frame._7 = _7;
        frame._syn6 = _syn6;
        frame._8 = _8;
        frame._17 = _17;
        frame._30 = _30;
        frame._39 = _39;
        frame._54 = _54;
        frame._69 = _69;
        frame._84 = _84;
        frame.state = state;
        // This frame goes above the callee's frame, so it is popped first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield, callers check isYielded before relying on _0.
        return _0;
    }
}
