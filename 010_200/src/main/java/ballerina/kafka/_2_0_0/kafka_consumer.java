/*
 * Forwards each consumer and listener operation from a Ballerina strand to a static Java native in
 * org.belmezo.stdlib.kafka, and checks the native's result against the operation's union return
 * type before returning it. Every method follows the same resumable shape. A cancelled strand
 * throws at once. On a resume, a saved frame restores the locals and a state number. State 0
 * copies the arguments and falls into state 1, which calls the native or, after an extern block,
 * takes the strand's return value or rethrows its stored panic. If the strand yields, the locals
 * are pushed as a frame on the strand's frame stack so the scheduler can call the method again.
 * Plain Java results are wrapped in HandleValue before the check, and any throwable that is not an
 * ErrorValue becomes an interop error.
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
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;

/**
 * The consumer's module functions: each calls its native in org.belmezo.stdlib.kafka and checks the
 * result against the function's return type.
 */
public class kafka_consumer {

    /**
     * Connects the consumer to the brokers of its configuration.
     */
    public static Object consumerConnect(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // Cancellation is checked before any saved frame is popped, so a cancelled strand throws
        // with resumeIndex unchanged and never reaches the native. The throw sits outside the try
        // below, so it is not wrapped by createInteropError.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // result stays null until the checked value is ready, so a call that yields hands null
        // back to its caller. Whether the call finished is shown by the strand's yield state, not
        // by this value.
        Object result = null;
        ObjectValue consumerParam = null;
        // Whatever its name suggests, this local holds the raw value from
        // KafkaConsumers.consumerConnect, or the strand's returnValue after an extern block,
        // before it is wrapped and checked.
        Object strand = null;
        // state chooses where the switch below starts: 0 on a fresh call, or the value saved in
        // the frame on a resumed call.
        int state = 0;
        // A positive resumeIndex means the strand is resuming after a yield. The frame on top of
        // the stack must then be the one this method pushed, because the cast expects a
        // consumerConnectFrame.
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing pops the frame. With resumeIndex 1 the frame is read from frames[0]
            // and the index drops to 0, which is the slot the push at the end reuses if the call
            // yields again.
            consumerConnectFrame frame = (consumerConnectFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            // The arguments passed on the resuming call are overwritten here, so the values saved
            // from the first call are the ones used from now on.
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        // The labelled loop body runs once. The label lets the yield check leave both the switch
        // and the loop in one jump to the frame-saving code below.
        OUTER:
        while (true) {
            try {
                switch (state) {
                    // Case 0 has no break and falls into case 1. A fresh call therefore copies its
                    // argument and reaches the native call in the same pass, while a resume with
                    // state 1 skips the copy.
                    case 0:
                        {
                            int step = 0;
                            // The argument is copied into the local that the native receives. The
                            // copy and the original argument are both saved in the frame on a
                            // yield.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            // State is set to 1 before the native runs, so a frame saved on a
                            // yield resumes at this case and not at the argument copy.
                            state = 1;
                            // When the strand returns from a blocked extern call, the native's
                            // outcome is already on the strand, so the native is not called a
                            // second time. A resume that is not flagged as blocked reaches the
                            // else branch and calls the native again.
                            if (__strand.isBlockedOnExtern()) {
                                // The flag is cleared first, so a later call on this strand calls
                                // its own native instead of reading this call's returnValue.
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    // The panic recorded while the strand was blocked is cleared
                                    // before it is thrown. It therefore surfaces once, in this
                                    // call, and is not raised again by a later call on the same
                                    // strand.
                                    __strand.panic = null;
                                    throw panic;
                                }
                                // In the blocked case, returnValue stands in for the direct call
                                // on the else branch, and both values go through the same wrapping
                                // and check.
                                strand = __strand.returnValue;
                            } else {
                                // The native receives only the consumer object. Whatever it
                                // returns, including null or an error value, goes through the
                                // classification and the union check below.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerConnect(consumerParam);
                            }
                            // If the native yielded the strand, its result is not final. The
                            // method jumps out to save its frame instead of checking an unfinished
                            // value.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            // Null, error values, boxed Java numbers and booleans, and values that
                            // are already SimpleValue or RefValue pass through unchanged. For
                            // example, a Long from a native is a Number and is checked as is.
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                // Any other Java object travels as a runtime handle. For example,
                                // a java.util.ArrayList returned by a native matches none of the
                                // classes listed above, so it reaches checkCast inside a
                                // HandleValue.
                                tempResult = new HandleValue(tempResult);
                            }
                            // The union of ConsumerError and nil is built again on every call. In
                            // this class the trailing 5 and true appear with every union that
                            // includes nil, and 4 and false with every union without nil. Keep
                            // them paired with the member list when changing a return type.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            // checkCast matches the value against the union, and only the value it
                            // returns leaves the method. This is the single point where the
                            // native's result is held to the declared return type.
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    // A state other than 0 or 1 matches no case. It leaves the switch and the loop
                    // with result still null and saves the frame again with that state.
                    default:
                        break;
                }
                // Reached only through default, because every path through case 1 returns, throws,
                // or breaks out of OUTER.
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Reached only after a yield or from default. The arguments, the copies, the raw value and
        // state are stored in a new frame so the next call can restore them in the block at the
        // top.
        consumerConnectFrame frame = new consumerConnectFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // Post-incrementing pushes the frame. With resumeIndex 0 the frame goes into frames[0] and
        // the index becomes 1, which the next call reads as a resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield this is the null set at the top or restored from the frame, never a checked
        // result.
        return result;
    }

    /**
     * Assigns the partitions to the consumer.
     */
    public static Object consumerAssign(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1) {
        // As in consumerConnect, a cancelled strand throws before a frame is popped or the native
        // is reached, and the error is not wrapped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resuming restores partitionsParam and the partitions argument from the
        // consumerAssignFrame along with state. The popped slot becomes free for the next push.
        if (__strand.resumeIndex > 0) {
            consumerAssignFrame frame = (consumerAssignFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            // Both flag arguments are taken from the frame, so their values on the resuming call
            // have no effect.
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // On a fresh call both object arguments are copied into the locals
                            // passed to the native, then control falls through into case 1.
                            consumerParam = consumer;
                            // Only the reference is assigned, so the frame keeps the same array
                            // object for a resumed call.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            // Marking state 1 here means a yield from consumerAssign resumes at
                            // the native step without copying the arguments again.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes the consumer and then the partitions array. Its
                                // raw result is held in strand until it is wrapped and checked.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerAssign(consumerParam, partitionsParam);
                            }
                            // A yielding native sends control to the frame push below, and the
                            // method returns null for now.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                // Wrapping applies only to plain Java objects; runtime values
                                // reach checkCast as they are.
                                tempResult = new HandleValue(tempResult);
                            }
                            // Assignment is held to ConsumerError or nil, the same union used by
                            // connect and by the other operations that return nothing on success.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                // Runtime errors keep their identity, and only other throwables are converted
                // below.
                throw e;
            } catch (Throwable e) {
                // Converting here means a Java exception thrown inside consumerAssign reaches the
                // caller as an interop error rather than a raw Java exception.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Reached only on a yield or an unknown state. A new consumerAssignFrame is filled with
        // every argument and local.
        consumerAssignFrame frame = new consumerAssignFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame takes the slot at resumeIndex, and the index moves up by one so the next call
        // on the strand resumes this method.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the consumer, waiting at most the timeout in milliseconds.
     */
    public static Object consumerClose(Strand __strand, ObjectValue consumer, boolean syncFlag0, long timeout, boolean syncFlag1) {
        // Cancellation comes first here too, before the timeout or the consumer is read from a
        // frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // On a resume the consumerCloseFrame provides the consumer, both flags and the timeout,
        // replacing the values the resuming caller passed.
        if (__strand.resumeIndex > 0) {
            consumerCloseFrame frame = (consumerCloseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            // timeout is a primitive long with no separate copy local, so it is restored straight
            // into the parameter that the native call reads.
            timeout = frame.timeout;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Only the consumer gets a copy local. The timeout is read from the
                            // parameter itself when the native runs.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            // State 1 is recorded before the close runs, so a resumed call returns
                            // to this step.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The timeout goes to the native unchanged. This method checks no
                                // range, so zero or a negative value reaches the native as given.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerClose(consumerParam, timeout);
                            }
                            // If the close yielded, the frame with the timeout is saved and null
                            // is returned; the checked value comes on a later resume.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Close is held to ConsumerError or nil, built with the same trailing
                            // arguments as the other nil unions.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                // An error value raised during close propagates unchanged.
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Saving the timeout in the frame lets a resumed close use the same value the first call
        // received.
        consumerCloseFrame frame = new consumerCloseFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.timeout = timeout;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The push mirrors the pop at the top: each yield adds exactly one consumerCloseFrame, and
        // each resume removes one.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Commits the offsets of the records the last poll returned.
     */
    public static Object consumerCommit(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // A cancelled strand never reaches the commit native, and no frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the single consumer argument, its copy, the raw value and state from a
        // consumerCommitFrame.
        if (__strand.resumeIndex > 0) {
            consumerCommitFrame frame = (consumerCommitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The only argument is copied, and case 0 falls through straight to
                            // the native step.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            // The commit's resume point is fixed at this case before the native is
                            // called.
                            state = 1;
                            // After an extern block the commit outcome is taken from the strand,
                            // so the commit native is not called a second time for one Ballerina
                            // call.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives only the consumer, so which offsets it
                                // commits is decided inside the native from the consumer's own
                                // state.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerCommit(consumerParam);
                            }
                            // Yielding here leaves result null, and the frame keeps state 1 for
                            // the resume.
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Commit is held to ConsumerError or nil; any other value does not
                            // pass through unchecked.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception from the commit native becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Reached on a yield or an unknown state. The frame holds the same locals the resume block
        // reads back.
        consumerCommitFrame frame = new consumerCommitFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The pushed frame sits at the top of the strand's stack, ready for the pop at the start
        // of the next call.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Commits the given offsets.
     */
    public static Object consumerCommitOffset(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue offsets, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // Cancellation is checked before the offsets array or the timeout is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // offsetsParam is the array handed to the native; it starts null and is set in case 0 or
        // restored from the frame.
        BArray offsetsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A consumerCommitOffsetFrame restores the array, both copies, the timeout, the three
            // flags and state, so the resuming call's own arguments are ignored.
            consumerCommitOffsetFrame frame = (consumerCommitOffsetFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            offsetsParam = frame.offsetsParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            offsets = frame.offsets;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The offsets array is assigned by reference into offsetsParam, which
                            // the native receives.
                            offsetsParam = offsets;
                        }
                    case 1:
                        {
                            // A yield during the offset commit resumes here, with the copies
                            // already restored.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                // A panic from the blocked commit is cleared before it is thrown,
                                // so it is reported once.
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The argument order is consumer, offsets array, timeout; any
                                // change to the native's signature must keep this order.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerCommitOffset(consumerParam, offsetsParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // As with the plain commit, success is nil and failure is a
                            // ConsumerError, and the union allows nothing else.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                // Runtime errors raised inside the try are rethrown as they are.
                throw e;
            } catch (Throwable e) {
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame records the array argument and its copy separately. On resume both point to
        // the array from the first call.
        consumerCommitOffsetFrame frame = new consumerCommitOffsetFrame();
        frame.result = result;
        frame.offsetsParam = offsetsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.offsets = offsets;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield null comes back, and the caller must resume the strand to get the checked
        // result.
        return result;
    }

    /**
     * The partitions assigned to the consumer.
     */
    public static Object consumerGetAssignment(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // A cancelled strand throws here before the assignment is queried.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores a consumerGetAssignmentFrame holding the consumer, its copy, the flag,
        // the raw result and state.
        if (__strand.resumeIndex > 0) {
            consumerGetAssignmentFrame frame = (consumerGetAssignmentFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The consumer is the only value copied before the query.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // After a blocked extern call, the assignment list is read from the
                            // strand's returnValue rather than queried again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native returns the assignment. Its raw value is wrapped only
                                // if it is a plain Java object.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetAssignment(consumerParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // An array built by the native as a runtime value is a RefValue or
                            // another listed type and is not wrapped. Only a foreign Java
                            // collection would be turned into a handle.
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                // The handle wrapper keeps a plain Java result inside the value
                                // system so checkCast can examine it.
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be an array of TopicPartition or a ConsumerError.
                            // This union has no nil member and uses 4 and false, so a null from
                            // the native reaches checkCast unwrapped against a union without nil.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$TopicPartition, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Java exceptions thrown while building the assignment are reported as interop
                // errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // A yield before the list is checked saves the frame here.
        consumerGetAssignmentFrame frame = new consumerGetAssignmentFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // The partially run query returns null, and the list comes back on the resume.
        return result;
    }

    /**
     * The topics the consumer may read.
     */
    public static Object consumerGetAvailableTopics(Strand __strand, ObjectValue consumer, boolean syncFlag0, long timeout, boolean syncFlag1) {
        // The cancellation check precedes the read of the timeout and consumer.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Resume restores the consumer, the timeout and both flags from a
            // consumerGetAvailableTopicsFrame.
            consumerGetAvailableTopicsFrame frame = (consumerGetAvailableTopicsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            timeout = frame.timeout;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Only the consumer is copied; the timeout parameter is passed
                            // directly.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // The blocked branch uses the topics list the native already produced,
                            // rather than a second broker query.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes the consumer and the timeout, and this method
                                // does not bound the timeout.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetAvailableTopics(consumerParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The accepted result is an array of strings or a ConsumerError. The
                            // union has no nil member.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Any non-ErrorValue throwable from the topic lookup is turned into an interop
                // error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // The frame saves the timeout so a resumed call passes the same value.
        consumerGetAvailableTopicsFrame frame = new consumerGetAvailableTopicsFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.timeout = timeout;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // Null is returned on a yield; the checked string array arrives on a later resume.
        return result;
    }

    /**
     * The first offsets of the partitions.
     */
    public static Object consumerGetBeginningOffsets(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // A cancelled strand throws before the partitions or the timeout are read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A consumerGetBeginningOffsetsFrame restores the partitions array, its copy, the
            // timeout and the three flags.
            consumerGetBeginningOffsetsFrame frame = (consumerGetBeginningOffsetsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions array is copied by reference into the local passed to
                            // the native.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            // Resume lands here for the beginning-offset query, skipping the
                            // copies already restored.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer, partitions and timeout in that
                                // order.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetBeginningOffsets(consumerParam, partitionsParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            // A runtime array result passes through unwrapped, and only a foreign
                            // Java object becomes a handle.
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result must be an array of PartitionOffset or a ConsumerError,
                            // the same union used for the end offsets.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$PartitionOffset, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions thrown while computing beginning offsets become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        // Reached only when the native yielded or state was unknown.
        consumerGetBeginningOffsetsFrame frame = new consumerGetBeginningOffsetsFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame is pushed at resumeIndex, and the index then grows by one.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The last committed offset of the partition.
     */
    public static Object consumerGetCommittedOffset(Strand __strand, ObjectValue consumer, boolean syncFlag0, MapValue partition, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // Cancellation is checked before the partition map is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // The partition is passed as a MapValue record, not an array, because this query covers
        // one partition.
        MapValue partitionParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A consumerGetCommittedOffsetFrame restores the partition map, its copy, the timeout
            // and the flags.
            consumerGetCommittedOffsetFrame frame = (consumerGetCommittedOffsetFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionParam = frame.partitionParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            partition = frame.partition;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The map is assigned into partitionParam, the local that the native
                            // receives.
                            partitionParam = partition;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the committed offset is taken from the strand
                            // instead of being queried again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes consumer, partition map and timeout in that
                                // order.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetCommittedOffset(consumerParam, partitionParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // A single PartitionOffset or a ConsumerError is accepted. The union
                            // has no array wrapper and no nil member.
                            BType targetType = new BUnionType(new BType[]{___init.$type$PartitionOffset, ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Java exceptions from the committed-offset lookup become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetCommittedOffsetFrame frame = new consumerGetCommittedOffsetFrame();
        frame.result = result;
        frame.partitionParam = partitionParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.partition = partition;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // Null is returned on a yield, and the offset record comes back on a later resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The offsets after the last records of the partitions.
     */
    public static Object consumerGetEndOffsets(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // A cancelled strand throws before the end-offset query.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Resume restores the partitions array, the timeout and the flags from a
            // consumerGetEndOffsetsFrame.
            consumerGetEndOffsetsFrame frame = (consumerGetEndOffsetsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions reference is copied into the local passed to the
                            // native.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            state = 1;
                            // The blocked branch takes the end offsets from returnValue, so the
                            // query is not repeated.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // Same argument order as the beginning-offset query: consumer,
                                // partitions, timeout.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetEndOffsets(consumerParam, partitionsParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // End offsets are held to an array of PartitionOffset or a
                            // ConsumerError, the same shape as beginning offsets.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$PartitionOffset, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Non-error throwables from the end-offset native become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetEndOffsetsFrame frame = new consumerGetEndOffsetsFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame push lets a resumed call continue at state 1 with the same partitions and
        // timeout.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The partitions paused for the consumer.
     */
    public static Object consumerGetPausedPartitions(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // Cancellation is checked before the paused set is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the consumer, its copy, the flag, the raw result and state from a
        // consumerGetPausedPartitionsFrame.
        if (__strand.resumeIndex > 0) {
            consumerGetPausedPartitionsFrame frame = (consumerGetPausedPartitionsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The consumer is the only argument, and case 0 falls through to the
                            // query.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // After a blocked call the paused list is read from the strand rather
                            // than fetched again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives the consumer alone.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetPausedPartitions(consumerParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The paused set is held to an array of TopicPartition or a
                            // ConsumerError, the same union as the assignment query.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$TopicPartition, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception from the native becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetPausedPartitionsFrame frame = new consumerGetPausedPartitionsFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The pushed frame holds state 1, so the next call resumes at the query step.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The offset of the next record the consumer reads from the partition.
     */
    public static Object consumerGetPositionOffset(Strand __strand, ObjectValue consumer, boolean syncFlag0, MapValue partition, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // A cancelled strand throws before the partition map or the timeout is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue partitionParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the partition map, its copy, the timeout and the flags from a
        // consumerGetPositionOffsetFrame.
        if (__strand.resumeIndex > 0) {
            consumerGetPositionOffsetFrame frame = (consumerGetPositionOffsetFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionParam = frame.partitionParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            partition = frame.partition;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partition map is copied into the local passed to the native.
                            partitionParam = partition;
                        }
                    case 1:
                        {
                            // The position query resumes here, and its arguments are already in
                            // place.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer, partition and timeout, and its
                                // result is a bare offset rather than a record.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetPositionOffset(consumerParam, partitionParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            // A boxed Long from the native is a Number, so it is not wrapped. For
                            // example, a position of 42 returned as Long reaches checkCast as 42.
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The union is int or ConsumerError, so a position is accepted as a
                            // plain integer. The union has no nil member.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeInt, ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions from the position lookup become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetPositionOffsetFrame frame = new consumerGetPositionOffsetFrame();
        frame.result = result;
        frame.partitionParam = partitionParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.partition = partition;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // On a yield the frame is pushed and null is returned in place of the integer.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The topics the consumer subscribed to.
     */
    public static Object consumerGetSubscription(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // Cancellation is checked before the subscription is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the consumer state from a consumerGetSubscriptionFrame.
        if (__strand.resumeIndex > 0) {
            consumerGetSubscriptionFrame frame = (consumerGetSubscriptionFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Only the consumer is copied before the query.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the subscription list comes from the strand,
                            // and the native is not called again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives the consumer alone.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetSubscription(consumerParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Topic names come back as an array of strings or a ConsumerError, the
                            // same union as the available-topics query.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions from the subscription lookup are wrapped as interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetSubscriptionFrame frame = new consumerGetSubscriptionFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // Null is returned on a yield, and the topic list arrives on a later resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The partitions of the topic.
     */
    public static Object consumerGetTopicPartitions(Strand __strand, ObjectValue consumer, boolean syncFlag0, BString topic, boolean syncFlag1, long timeout, boolean syncFlag2) {
        // A cancelled strand throws before the topic name is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // topicParam holds the topic name as a BString for the native.
        BString topicParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Resume restores the topic, its copy, the timeout and the flags from a
            // consumerGetTopicPartitionsFrame.
            consumerGetTopicPartitionsFrame frame = (consumerGetTopicPartitionsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            topicParam = frame.topicParam;
            consumerParam = frame.consumerParam;
            syncFlag2 = frame.syncFlag2;
            timeout = frame.timeout;
            syncFlag1 = frame.syncFlag1;
            topic = frame.topic;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The topic name is copied by reference into the local the native
                            // receives.
                            topicParam = topic;
                        }
                    case 1:
                        {
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer, topic and timeout in that order.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerGetTopicPartitions(consumerParam, topicParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Partitions of the topic must come back as an array of TopicPartition
                            // or a ConsumerError.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$TopicPartition, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception from the lookup becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerGetTopicPartitionsFrame frame = new consumerGetTopicPartitionsFrame();
        frame.result = result;
        frame.topicParam = topicParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag2 = syncFlag2;
        frame.timeout = timeout;
        frame.syncFlag1 = syncFlag1;
        frame.topic = topic;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame is pushed with state 1, and null stands in for the partition list until the
        // resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Pauses reading from the partitions.
     */
    public static Object consumerPause(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1) {
        // Cancellation is checked before the pause is requested.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the partitions array and the flags from a consumerPauseFrame.
        if (__strand.resumeIndex > 0) {
            consumerPauseFrame frame = (consumerPauseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions reference goes into the local the native receives.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            // The pause resumes at this case, without repeating the argument copy.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes consumer and partitions. A blocked resume skips
                                // this call, so one Ballerina call pauses once.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerPause(consumerParam, partitionsParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Pause returns nothing on success, so only ConsumerError or nil is
                            // accepted.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions from the pause native become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerPauseFrame frame = new consumerPauseFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // On a yield the frame is pushed and null is returned.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Polls the records that arrive within the timeout in milliseconds.
     */
    public static Object consumerPoll(Strand __strand, ObjectValue consumer, boolean syncFlag0, long timeout, boolean syncFlag1) {
        // A cancelled strand throws before any poll starts.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Resume restores the consumer, the timeout and the flags from a consumerPollFrame.
            consumerPollFrame frame = (consumerPollFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            timeout = frame.timeout;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // Only the consumer is copied; the poll timeout stays in its
                            // parameter.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // When the poll blocked on extern, the records it fetched come from
                            // returnValue and no second poll is made.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer and timeout. The timeout is not
                                // bounded here.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerPoll(consumerParam, timeout);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            // A record array built as a runtime value passes unwrapped, and only a
                            // foreign Java object becomes a handle.
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Polled records are held to an array of ConsumerRecord or a
                            // ConsumerError. The union has no nil member, so the native must give
                            // back an array, possibly empty, or an error.
                            BType targetType = new BUnionType(new BType[]{new BArrayType(___init.$type$ConsumerRecord, -1, false), ___init.$type$ConsumerError}, 4, false);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions raised while polling become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerPollFrame frame = new consumerPollFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.timeout = timeout;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame saves the timeout so a resumed poll step keeps the first call's value.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Resumes reading from paused partitions.
     */
    public static Object consumerResume(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1) {
        // Cancellation is checked before the resume request.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // A consumerResumeFrame restores the partitions array and the flags. This unwinds the
        // strand frame and is separate from the consumer resume operation itself.
        if (__strand.resumeIndex > 0) {
            consumerResumeFrame frame = (consumerResumeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions reference is copied into the local that the native
                            // receives.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            state = 1;
                            // A blocked call is completed from the strand's returnValue, so the
                            // native runs once.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes consumer and partitions, mirroring
                                // consumerPause.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerResume(consumerParam, partitionsParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // As with pause, only ConsumerError or nil is accepted.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions from the native become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerResumeFrame frame = new consumerResumeFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The pushed frame is read back by the pop at the top of the next call.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Moves the consumer to the offset of the PartitionOffset.
     */
    public static Object consumerSeek(Strand __strand, ObjectValue consumer, boolean syncFlag0, MapValue partition, boolean syncFlag1) {
        // A cancelled strand throws before the seek.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue partitionParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the partition map, its copy and the flags from a consumerSeekFrame. No
        // timeout is involved.
        if (__strand.resumeIndex > 0) {
            consumerSeekFrame frame = (consumerSeekFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionParam = frame.partitionParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            partition = frame.partition;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The map, used here as the PartitionOffset record, is copied into the
                            // local passed to the native.
                            partitionParam = partition;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the seek's outcome is read from the strand, so
                            // the position is not moved twice by one call.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer and the record. The offset to move
                                // to travels inside the map, not as a separate argument.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSeek(consumerParam, partitionParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Seek is held to ConsumerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception from the seek becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSeekFrame frame = new consumerSeekFrame();
        frame.result = result;
        frame.partitionParam = partitionParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partition = partition;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // On a yield null is returned and the frame waits on the stack.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Moves the consumer to the first offsets of the partitions.
     */
    public static Object consumerSeekToBeginning(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1) {
        // Cancellation is checked before the seek to the beginning.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the partitions array and the flags from a consumerSeekToBeginningFrame.
        if (__strand.resumeIndex > 0) {
            consumerSeekToBeginningFrame frame = (consumerSeekToBeginningFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions reference is copied into the local that the native
                            // receives.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            // The resume point for this seek is fixed before the native runs.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes consumer and partitions, with no timeout,
                                // unlike the offset queries.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSeekToBeginning(consumerParam, partitionsParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Only ConsumerError or nil is accepted, as for the other seek
                            // operations.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSeekToBeginningFrame frame = new consumerSeekToBeginningFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame push is the only place this method grows the strand's stack.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Moves the consumer past the last records of the partitions.
     */
    public static Object consumerSeekToEnd(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue partitions, boolean syncFlag1) {
        // A cancelled strand throws before the seek to the end.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray partitionsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the partitions array and the flags from a consumerSeekToEndFrame.
        if (__strand.resumeIndex > 0) {
            consumerSeekToEndFrame frame = (consumerSeekToEndFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            partitionsParam = frame.partitionsParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            partitions = frame.partitions;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The partitions reference is copied into the local the native
                            // receives.
                            partitionsParam = partitions;
                        }
                    case 1:
                        {
                            // A resumed seek continues here with the array already restored.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // Consumer and partitions go to the native in the same order as in
                                // consumerSeekToBeginning.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSeekToEnd(consumerParam, partitionsParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Only ConsumerError or nil is accepted.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSeekToEndFrame frame = new consumerSeekToEndFrame();
        frame.result = result;
        frame.partitionsParam = partitionsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.partitions = partitions;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // Null is returned on a yield, and the checked outcome comes on a later resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Subscribes the consumer to the topics.
     */
    public static Object consumerSubscribe(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue topics, boolean syncFlag1) {
        // Cancellation is checked before subscribing.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BArray topicsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the topics array, its copy and the flags from a consumerSubscribeFrame.
        if (__strand.resumeIndex > 0) {
            consumerSubscribeFrame frame = (consumerSubscribeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            topicsParam = frame.topicsParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            topics = frame.topics;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The topics array is copied by reference into the local the native
                            // receives.
                            topicsParam = topics;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the subscribe outcome comes from the strand
                            // and the native is not called again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native takes consumer and topics; an empty array reaches the
                                // native as given.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSubscribe(consumerParam, topicsParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Subscribe is held to ConsumerError or nil.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions from subscribing become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSubscribeFrame frame = new consumerSubscribeFrame();
        frame.result = result;
        frame.topicsParam = topicsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.topics = topics;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame push stores the topics so a resumed call passes the same array.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Subscribes the consumer to the topics whose names match the pattern.
     */
    public static Object consumerSubscribeToPattern(Strand __strand, ObjectValue consumer, boolean syncFlag0, BString pattern, boolean syncFlag1) {
        // A cancelled strand throws before the pattern is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString patternParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the pattern, its copy and the flags from a
        // consumerSubscribeToPatternFrame.
        if (__strand.resumeIndex > 0) {
            consumerSubscribeToPatternFrame frame = (consumerSubscribeToPatternFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            patternParam = frame.patternParam;
            consumerParam = frame.consumerParam;
            syncFlag1 = frame.syncFlag1;
            pattern = frame.pattern;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            // The pattern is passed as a BString; this method does not parse or
                            // validate it.
                            patternParam = pattern;
                        }
                    case 1:
                        {
                            state = 1;
                            // A blocked subscription finishes from the strand's returnValue.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives consumer and pattern, and matching topic
                                // names happens inside it.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSubscribeToPattern(consumerParam, patternParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Only ConsumerError or nil is accepted.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception, including one raised for a pattern the native rejects, becomes
                // an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSubscribeToPatternFrame frame = new consumerSubscribeToPatternFrame();
        frame.result = result;
        frame.patternParam = patternParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag1 = syncFlag1;
        frame.pattern = pattern;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // Null is returned on a yield; the frame keeps the pattern for the resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Subscribes the consumer to the topics; the callbacks run when partitions are assigned and revoked.
     */
    public static Object consumerSubscribeWithPartitionRebalance(Strand __strand, ObjectValue consumer, boolean syncFlag0, ArrayValue topics, boolean syncFlag1, FPValue onPartitionsAssigned, boolean syncFlag2, FPValue onPartitionsRevoked, boolean syncFlag3) {
        // Cancellation is checked before the callbacks are handed to the native.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // The two callback locals hold function values, FPValue, that the native receives
        // alongside the topics.
        FPValue onPartitionsRevokedParam = null;
        FPValue onPartitionsAssignedParam = null;
        BArray topicsParam = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A consumerSubscribeWithPartitionRebalanceFrame restores all four object arguments,
            // their copies and four flags, more than any other frame in this class.
            consumerSubscribeWithPartitionRebalanceFrame frame = (consumerSubscribeWithPartitionRebalanceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            onPartitionsRevokedParam = frame.onPartitionsRevokedParam;
            onPartitionsAssignedParam = frame.onPartitionsAssignedParam;
            topicsParam = frame.topicsParam;
            consumerParam = frame.consumerParam;
            syncFlag3 = frame.syncFlag3;
            onPartitionsRevoked = frame.onPartitionsRevoked;
            syncFlag2 = frame.syncFlag2;
            onPartitionsAssigned = frame.onPartitionsAssigned;
            syncFlag1 = frame.syncFlag1;
            topics = frame.topics;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            consumerParam = consumer;
                            topicsParam = topics;
                            // The callbacks are copied by reference, so the native receives the
                            // same function values the caller passed.
                            onPartitionsAssignedParam = onPartitionsAssigned;
                            onPartitionsRevokedParam = onPartitionsRevoked;
                        }
                    case 1:
                        {
                            // The subscription resumes here without copying the callbacks again.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The argument order is consumer, topics, the assigned callback,
                                // then the revoked callback; swapping the last two would swap when
                                // each runs.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerSubscribeWithPartitionRebalance(consumerParam, topicsParam, onPartitionsAssignedParam, onPartitionsRevokedParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The outcome of subscribing is held to ConsumerError or nil. What the
                            // callbacks return later is not checked here.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // Exceptions raised while subscribing become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerSubscribeWithPartitionRebalanceFrame frame = new consumerSubscribeWithPartitionRebalanceFrame();
        frame.result = result;
        frame.onPartitionsRevokedParam = onPartitionsRevokedParam;
        frame.onPartitionsAssignedParam = onPartitionsAssignedParam;
        frame.topicsParam = topicsParam;
        frame.consumerParam = consumerParam;
        frame.syncFlag3 = syncFlag3;
        frame.onPartitionsRevoked = onPartitionsRevoked;
        frame.syncFlag2 = syncFlag2;
        frame.onPartitionsAssigned = onPartitionsAssigned;
        frame.syncFlag1 = syncFlag1;
        frame.topics = topics;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The frame keeps both callbacks, so a resumed call passes the same function values.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unsubscribes the consumer from all topics.
     */
    public static Object consumerUnsubscribe(Strand __strand, ObjectValue consumer, boolean syncFlag0) {
        // Cancellation is checked before unsubscribing.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue consumerParam = null;
        Object strand = null;
        int state = 0;
        // Resume restores the consumer state from a consumerUnsubscribeFrame.
        if (__strand.resumeIndex > 0) {
            consumerUnsubscribeFrame frame = (consumerUnsubscribeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            consumerParam = frame.consumerParam;
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            strand = frame.strand;
            state = frame.state;
        }
        OUTER:
        while (true) {
            try {
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The consumer is the only argument copied.
                            consumerParam = consumer;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the unsubscribe result is taken from the
                            // strand, so the native is not called again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                strand = __strand.returnValue;
                            } else {
                                // The native receives only the consumer, with no topic list.
                                strand = org.belmezo.stdlib.kafka.KafkaConsumers.consumerUnsubscribe(consumerParam);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = strand;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Only ConsumerError or nil is accepted.
                            BType targetType = new BUnionType(new BType[]{___init.$type$ConsumerError, BTypes.typeNull}, 5, true);
                            result = TypeChecker.checkCast(tempResult, targetType);
                            return result;
                        }
                    default:
                        break;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable e) {
                // A Java exception becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        consumerUnsubscribeFrame frame = new consumerUnsubscribeFrame();
        frame.result = result;
        frame.consumerParam = consumerParam;
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.strand = strand;
        frame.state = state;
        // The pushed frame lets a resumed call finish the unsubscribe at state 1.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Attaches the service to the consumer listener under the optional name.
     */
    public static Object register(Strand __strand, ObjectValue _1, boolean _syn0, ObjectValue _2, boolean _syn1, Object _3, boolean _syn2) {
        // A cancelled strand throws before the listener registration.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // This local holds the checked result; it stays null until checkCast succeeds and is what
        // a yield returns.
        Object _0 = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A registerFrame restores the three arguments, their flags, the three copies, the raw
            // result and state.
            registerFrame frame = (registerFrame) __strand.frames[--__strand.resumeIndex];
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
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                            // The three arguments are copied in order into the locals passed to
                            // KafkaListener.register. The third is an untyped Object, so it may be
                            // nil or a value.
                            $_param_jobject_var0_$ = _1;
                            $_param_jobject_var1_$ = _2;
                            $_param_jobject_var2_$ = _3;
                        }
                    case 1:
                        {
                            // Registration resumes here, with the copies already restored.
                            state = 1;
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                $_ret_jobject_var_$ = __strand.returnValue;
                            } else {
                                // The native is KafkaListener.register rather than a
                                // KafkaConsumers method, and it receives the three copies in the
                                // order of the arguments.
                                $_ret_jobject_var_$ = org.belmezo.stdlib.kafka.KafkaListener.register($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = $_ret_jobject_var_$;
                            // The same pass-through rule applies: runtime values stay as they are,
                            // and plain Java objects become handles.
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // The result is held to the generic error type or nil, not to
                            // ConsumerError as in the consumer operations.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true);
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
        // The frame stores every argument and local under the same names, so the resume block can
        // restore them one to one.
        registerFrame frame = new registerFrame();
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
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield the null result local is returned.
        return _0;
    }

    /**
     * Starts polling for the attached services.
     */
    public static Object start(Strand __strand, ObjectValue client, boolean syn0Set) {
        // A cancelled strand throws before the listener starts.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // context holds the checked result that start returns; it stays null until checkCast runs.
        Object context = null;
        ObjectValue paramClient = null;
        // returnValue is the raw result from KafkaListener.start or from the strand. It is
        // separate from the strand field of the same name.
        Object returnValue = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A startFrame restores the client, its copy, the flag, the raw value and state.
            startFrame frame = (startFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            paramClient = frame.paramClient;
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
                            // The client object is copied into the local the native receives.
                            paramClient = client;
                        }
                    case 1:
                        {
                            state = 1;
                            // After an extern block the start outcome is read from the strand, and
                            // the listener is not started a second time by one call.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                returnValue = __strand.returnValue;
                            } else {
                                // The native receives only the client.
                                returnValue = org.belmezo.stdlib.kafka.KafkaListener.start(paramClient);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Start is held to the generic error type or nil, matching register
                            // and stop.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true);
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
                // A Java exception thrown while starting becomes an interop error.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        startFrame frame = new startFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.paramClient = paramClient;
        frame.returnValue = returnValue;
        frame.state = state;
        // The frame is pushed so the next call on this strand resumes the start step.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Null is returned while the start is pending.
        return context;
    }

    /**
     * Stops polling once the batch in hand is done.
     */
    public static Object stop(Strand __strand, ObjectValue client, boolean syn0Set) {
        // Cancellation is checked before the stop request.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object context = null;
        ObjectValue paramClient = null;
        Object returnValue = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A stopFrame restores the client, its copy, the flag, the raw value and state.
            stopFrame frame = (stopFrame) __strand.frames[--__strand.resumeIndex];
            context = frame.context;
            client = frame.client;
            syn0Set = frame.syn0Set;
            paramClient = frame.paramClient;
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
                            // The client is copied into the local the native receives.
                            paramClient = client;
                        }
                    case 1:
                        {
                            state = 1;
                            // A blocked stop finishes from the strand's returnValue without
                            // calling the native again.
                            if (__strand.isBlockedOnExtern()) {
                                __strand.blockedOnExtern = false;
                                if (__strand.panic != null) {
                                    BError panic = __strand.panic;
                                    __strand.panic = null;
                                    throw panic;
                                }
                                returnValue = __strand.returnValue;
                            } else {
                                // KafkaListener.stop receives only the client, the same argument
                                // that start takes.
                                returnValue = org.belmezo.stdlib.kafka.KafkaListener.stop(paramClient);
                            }
                            if (__strand.isYielded()) {
                                break OUTER;
                            }
                            Object tempResult = returnValue;
                            if (tempResult == null || tempResult instanceof ErrorValue || tempResult instanceof Number
                                    || tempResult instanceof Boolean || tempResult instanceof SimpleValue
                                    || tempResult instanceof RefValue) {
                                // Do nothing
                            } else {
                                tempResult = new HandleValue(tempResult);
                            }
                            // Stop is held to the generic error type or nil.
                            BType targetType = new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true);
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
                // Java exceptions from stopping become interop errors.
                throw BallerinaErrors.createInteropError(e);
            }
        }
        stopFrame frame = new stopFrame();
        frame.context = context;
        frame.client = client;
        frame.syn0Set = syn0Set;
        frame.paramClient = paramClient;
        frame.returnValue = returnValue;
        frame.state = state;
        // The frame push mirrors start, saving state 1 for the resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield this returns the null context, and the checked result comes on a later
        // resume.
        return context;
    }

}
