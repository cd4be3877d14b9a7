/*
 * Keeps a Kafka consumer's configuration and exposes its operations as resumable methods that each
 * forward to a function in kafka_consumer, with this object as the consumer. init stores the
 * configuration and its deserializer entries, connects, and subscribes when topics are configured;
 * subscribe and the listener methods then work on that same object and configuration. Each
 * operation from $init$ to __immediateStop, except __detach, follows one pattern: check
 * strand.cancel, pop its own frame when strand.resumeIndex is above zero, run the switch from the
 * saved state, and on a yield push a frame with its locals and state before returning. call
 * dispatches by method name, and get, set and setOnInitialization read and write the five fields
 * by name.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The Kafka Consumer object: connects on init and subscribes to the configured topics; each method
 * calls its module function in kafka_consumer. As a listener it hands polled records to the
 * attached services.
 */
public class $value$Consumer extends AbstractObjectValue implements ObjectValue {
    /**
     * Set from the map passed to init and read again by subscribe for its groupId entry, so
     * subscribe needs init to have run first; get and set also reach it by name.
     */
    MapValue consumerConfig;
    /**
     * Copied by init from the configuration's keyDeserializerType entry and cast to BString on the
     * way. In the shown code only init, get, set and setOnInitialization touch it, and
     * valueDeserializerType below works the same way.
     */
    BString keyDeserializerType;
    BString valueDeserializerType;
    /**
     * Kept as a plain Object with no cast, holding whatever the configuration's keyDeserializer
     * entry holds; valueDeserializer is kept the same way.
     */
    Object keyDeserializer;
    Object valueDeserializer;

    /**
     * Only passes the object type up; all five fields stay null until init or setOnInitialization
     * fills them.
     */
    public $value$Consumer(BObjectType type) {
        super(type);
    }

    /**
     * The generated initializer: runs init with the configuration.
     */
    public Object $init$(Strand strand, MapValue _2, boolean _syn0) {
        // Checked before anything else, on a first entry and on every resume, so a cancelled
        // strand throws without calling init and without popping this method's frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        Object _3 = null;
        Object _4 = null;
        BString _6 = null;
        // Holds init's result only so it can be saved in the frame; this method never returns it.
        Object _7 = null;
        int state = 0;
        // A positive resumeIndex means an earlier run of this method yielded. Its frame is then
        // the top one, so it is popped by pre-decrementing the index, and its locals, arguments
        // and state replace the ones passed in.
        if (strand.resumeIndex > 0) {
            // The top frame must be this method's own frame type, or the cast throws; pushes and
            // pops have to pair up in the same order across the whole call chain for this to hold.
            Consumer_$init$Frame frame = (Consumer_$init$Frame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            _3 = frame._3;
            _4 = frame._4;
            _6 = frame._6;
            _7 = frame._7;
            state = frame.state;
        }
        // State 0 is a fresh call and falls straight into state 1. On resume the saved state 1
        // lands at the same init call, so init is entered again and can pop its own frame; any
        // other state goes to default and only saves a frame.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The flag after the map is passed as true whatever _syn0 was, so init always
                // treats the configuration as given.
                _7 = init(strand, _2, true);
                // When init yielded it has already pushed its frame; breaking here pushes this
                // frame above it, so on resume this method pops first and then re-enters init,
                // which pops the one beneath.
                if (strand.isYielded()) {
                    break;
                }
                // init's result is not returned: a completed $init$ returns null, and an error
                // from init reaches the caller only as the exception init throws.
                _1 = null;
                return _1;
            default:
                break;
        }
        // Every local is saved, the never-assigned ones included, so the frame's contents match
        // what the restore at the top reads back.
        Consumer_$init$Frame frame = new Consumer_$init$Frame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame._3 = _3;
        frame._4 = _4;
        frame._6 = _6;
        frame._7 = _7;
        frame.state = state;
        // Post-increment puts the frame in the slot just above whatever the callee pushed and
        // leaves resumeIndex pointing past it.
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield _1 is still null, so the caller must check isYielded itself rather than read
        // this value.
        return _1;
    }

    /**
     * Keeps the configuration and its deserializers, connects, then subscribes to the configured
     * topics when there are any; an error of either step panics.
     */
    public Object init(Strand strand, MapValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        Object _23 = null;
        Object _33 = null;
        ArrayValue _114 = null;
        Object _120 = null;
        int state = 0;
        // _33 and _114 are restored along with state, so a resume at state 2 reaches subscribe
        // with the topics array already read and cast.
        if (strand.resumeIndex > 0) {
            Consumer_initFrame frame = (Consumer_initFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            _23 = frame._23;
            _33 = frame._33;
            _114 = frame._114;
            _120 = frame._120;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only state 0 stores the configuration and its entries; a resume at state 1 or 2
                // skips these lines, since the fields were set before the yield.
                this.consumerConfig = _2;
                // The two type entries are cast to BString, so a configuration holding another
                // type there throws ClassCastException before connecting; the deserializer entries
                // are stored without a cast.
                this.keyDeserializerType = (BString) _2.get(new BmpStringValue("keyDeserializerType"));
                this.valueDeserializerType = (BString) _2.get(new BmpStringValue("valueDeserializerType"));
                this.keyDeserializer = _2.get(new BmpStringValue("keyDeserializer"));
                this.valueDeserializer = _2.get(new BmpStringValue("valueDeserializer"));
            // No break after state 0: a first call falls through to connect, and a resume with
            // state 1 enters here directly to repeat the connect call, which then pops its own
            // frame.
            case 1:
                state = 1;
                // The connect result comes back as a value, not an exception; only an ErrorValue
                // is acted on below, and any other result is dropped.
                _23 = kafka_consumer.consumerConnect(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // The ErrorValue is thrown as it stands, so a failed connect leaves the
                // configuration fields set but never reads the topics.
                if (_23 instanceof ErrorValue) {
                    throw (ErrorValue) _23;
                }
                // Read from the argument map rather than consumerConfig; the two are the same
                // object, since state 0 stored this map.
                _33 = _2.get(new BmpStringValue("topics"));
                // No topics entry ends init with null and no subscription; the consumer stays
                // connected and can later use subscribe, assign or subscribeToPattern.
                if (_33 == null) {
                    return _1;
                }
                // A topics entry that is present must be an ArrayValue, or this cast throws.
                _114 = (ArrayValue) _33;
            case 2:
                state = 2;
                // Goes through this object's own subscribe, so its groupId check applies. For
                // example, a configuration with topics but no groupId makes subscribe return a
                // ConsumerError, which the check below then throws.
                _120 = subscribe(strand, _114, true);
                if (strand.isYielded()) {
                    break;
                }
                if (_120 instanceof ErrorValue) {
                    throw (ErrorValue) _120;
                }
                return _1;
            default:
                break;
        }
        // Reached only through a yield in state 1 or 2; the saved state says which of the two
        // calls to repeat on resume.
        Consumer_initFrame frame = new Consumer_initFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame._23 = _23;
        frame._33 = _33;
        frame._114 = _114;
        frame._120 = _120;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Subscribes to the topics; a consumer without a groupId gets a ConsumerError instead.
     */
    public Object subscribe(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        boolean _3 = false;
        Object _4 = null;
        MapValue _5 = null;
        BString _7 = null;
        ErrorValue _13 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restoring _3, _7 and state keeps the groupId decision made before the yield, and the
            // state check below is then skipped.
            Consumer_subscribeFrame frame = (Consumer_subscribeFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            _3 = frame._3;
            _4 = frame._4;
            _5 = frame._5;
            _7 = frame._7;
            _13 = frame._13;
            state = frame.state;
        }
        // The groupId test runs only on a fresh call. It picks state 1 when the configuration has
        // no groupId entry and state 2 otherwise, so the error case never reaches kafka_consumer.
        if (state == 0) {
            // consumerConfig must already hold the map from init here; the topics argument itself
            // is not checked in this method.
            _5 = this.consumerConfig;
            _4 = _5.get(new BmpStringValue("groupId"));
            _3 = _4 == null;
            // The message is built even when groupId is present, but only state 1 uses it.
            _7 = new BmpStringValue("The groupId of the consumer must be set to subscribe to the topics");
            state = _3 ? 1 : 2;
        }
        switch (state) {
            case 1:
                state = 1;
                // createConsumerError can itself yield, so state 1 is saved and this call repeats
                // on resume.
                _13 = kafka_errors.createConsumerError(strand, _7, true);
                if (strand.isYielded()) {
                    break;
                }
                // The error is returned, not thrown; init is the caller that turns it into a
                // panic, while a direct caller gets it as a value.
                _1 = _13;
                return _1;
            case 2:
                state = 2;
                // Passes the topics array with true as its flag; the result, error or not, goes
                // straight back to the caller.
                _1 = kafka_consumer.consumerSubscribe(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        // Saved only from a yield in state 1 or 2, so the branch chosen by the groupId test is
        // kept across the resume.
        Consumer_subscribeFrame frame = new Consumer_subscribeFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame._3 = _3;
        frame._4 = _4;
        frame._5 = _5;
        frame._7 = _7;
        frame._13 = _13;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Detaches the service: it gets no more of the listener's records.
     */
    public Object __detach(Strand strand, ObjectValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Unlike the other operations, calls the listener's unregister directly with this consumer
        // and the service, without kafka_consumer and without any frame or isYielded handling; its
        // result is returned unchanged and _syn0 is not read.
        return org.belmezo.stdlib.kafka.KafkaListener.unregister(this, _2);
    }

    /**
     * Assigns the partitions to the consumer.
     */
    public Object assign(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds only the result; the partitions array and its flag come back from the frame
        // alongside it.
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_assignFrame frame = (Consumer_assignFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Hands the partitions array straight to kafka_consumer; this method adds no
                // checks of its own.
                _1 = kafka_consumer.consumerAssign(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_assignFrame frame = new Consumer_assignFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Closes the consumer.
     */
    public Object close(Strand strand, long _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_closeFrame frame = (Consumer_closeFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The default is applied only in state 0 and before the call, so the frame saved
                // on a yield already holds 30000 and a resume at state 1 reuses that value.
                if (!_syn0) {
                    // a timeout left out waits 30 seconds
                    _2 = 30000L;
                }
            case 1:
                state = 1;
                // For example, close with no timeout (_syn0 false) reaches consumerClose with
                // 30000, while close(5000) with _syn0 true passes 5000 unchanged; the flag sent on
                // is always true.
                _1 = kafka_consumer.consumerClose(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_closeFrame frame = new Consumer_closeFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Commits the offsets of the records the last poll returned.
     */
    public Object commit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_commitFrame frame = (Consumer_commitFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Takes no arguments beyond this consumer, so the frame carries only the result
                // and state.
                _1 = kafka_consumer.consumerCommit(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_commitFrame frame = new Consumer_commitFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Commits the given offsets.
     */
    public Object commitOffset(Strand strand, ArrayValue _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Arguments are restored by name: both values first, then both flags, matching how the
            // frame is filled below.
            Consumer_commitOffsetFrame frame = (Consumer_commitOffsetFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only the timeout's flag is read; the offsets array is forwarded whatever _syn0
                // says.
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // Every flag sent on is true, since the timeout now always holds either the given
                // value or the 30000 default.
                _1 = kafka_consumer.consumerCommitOffset(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_commitOffsetFrame frame = new Consumer_commitOffsetFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Connects the consumer to its brokers.
     */
    public Object connect(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_connectFrame frame = (Consumer_connectFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Makes the same connect call as init, but here the result, error or not, is
                // returned instead of thrown.
                _1 = kafka_consumer.consumerConnect(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_connectFrame frame = new Consumer_connectFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The partitions assigned to the consumer.
     */
    public Object getAssignment(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getAssignmentFrame frame = (Consumer_getAssignmentFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Returns whatever consumerGetAssignment gives, with no conversion here.
                _1 = kafka_consumer.consumerGetAssignment(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getAssignmentFrame frame = new Consumer_getAssignmentFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The topics the consumer may read.
     */
    public Object getAvailableTopics(Strand strand, long _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getAvailableTopicsFrame frame = (Consumer_getAvailableTopicsFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The timeout is the only argument, so it is the only one defaulted:
                // getAvailableTopics with _syn0 false sends 30000.
                if (!_syn0) {
                    // a timeout left out waits 30 seconds
                    _2 = 30000L;
                }
            case 1:
                state = 1;
                _1 = kafka_consumer.consumerGetAvailableTopics(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getAvailableTopicsFrame frame = new Consumer_getAvailableTopicsFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The first offsets of the partitions.
     */
    public Object getBeginningOffsets(Strand strand, ArrayValue _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getBeginningOffsetsFrame frame = (Consumer_getBeginningOffsetsFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // The partitions array and the timeout reach kafka_consumer together, the timeout
                // already holding the default if it was left out.
                _1 = kafka_consumer.consumerGetBeginningOffsets(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getBeginningOffsetsFrame frame = new Consumer_getBeginningOffsetsFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The last committed offset of the partition.
     */
    public Object getCommittedOffset(Strand strand, MapValue _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getCommittedOffsetFrame frame = (Consumer_getCommittedOffsetFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // Takes one partition as a MapValue rather than an array of them, unlike
                // getBeginningOffsets and getEndOffsets.
                _1 = kafka_consumer.consumerGetCommittedOffset(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getCommittedOffsetFrame frame = new Consumer_getCommittedOffsetFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The offsets after the last records of the partitions.
     */
    public Object getEndOffsets(Strand strand, ArrayValue _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getEndOffsetsFrame frame = (Consumer_getEndOffsetsFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // Matches getBeginningOffsets argument for argument; only the kafka_consumer
                // function differs.
                _1 = kafka_consumer.consumerGetEndOffsets(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getEndOffsetsFrame frame = new Consumer_getEndOffsetsFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The paused partitions.
     */
    public Object getPausedPartitions(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getPausedPartitionsFrame frame = (Consumer_getPausedPartitionsFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // No arguments, so the frame holds only the result and state.
                _1 = kafka_consumer.consumerGetPausedPartitions(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getPausedPartitionsFrame frame = new Consumer_getPausedPartitionsFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The offset of the next record read from the partition.
     */
    public Object getPositionOffset(Strand strand, MapValue _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getPositionOffsetFrame frame = (Consumer_getPositionOffsetFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // Same single-partition MapValue shape and timeout defaulting as
                // getCommittedOffset.
                _1 = kafka_consumer.consumerGetPositionOffset(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getPositionOffsetFrame frame = new Consumer_getPositionOffsetFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The topics the consumer subscribed to.
     */
    public Object getSubscription(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getSubscriptionFrame frame = (Consumer_getSubscriptionFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Returns consumerGetSubscription's result as it comes.
                _1 = kafka_consumer.consumerGetSubscription(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getSubscriptionFrame frame = new Consumer_getSubscriptionFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * The partitions of the topic.
     */
    public Object getTopicPartitions(Strand strand, BString _2, boolean _syn0, long _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_getTopicPartitionsFrame frame = (Consumer_getTopicPartitionsFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!_syn1) {
                    // a timeout left out waits 30 seconds
                    _3 = 30000L;
                }
            case 1:
                state = 1;
                // The topic name is passed as a BString; the timeout is defaulted like the other
                // timed lookups before this call.
                _1 = kafka_consumer.consumerGetTopicPartitions(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_getTopicPartitionsFrame frame = new Consumer_getTopicPartitionsFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Pauses reading from the partitions.
     */
    public Object pause(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_pauseFrame frame = (Consumer_pauseFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // pause and resume take the same partitions array and differ only in the
                // kafka_consumer function they call.
                _1 = kafka_consumer.consumerPause(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_pauseFrame frame = new Consumer_pauseFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Polls the records that arrive within the timeout in milliseconds.
     */
    public Object poll(Strand strand, long _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_pollFrame frame = (Consumer_pollFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // No default is put in for the timeout: _2 is sent as received even when _syn0 is
                // false, and the flag passed on is true either way.
                _1 = kafka_consumer.consumerPoll(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_pollFrame frame = new Consumer_pollFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Resumes reading from the partitions.
     */
    public Object resume(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_resumeFrame frame = (Consumer_resumeFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Forwards the partitions array as given, mirroring pause.
                _1 = kafka_consumer.consumerResume(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_resumeFrame frame = new Consumer_resumeFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Moves the consumer to the offset of the PartitionOffset.
     */
    public Object seek(Strand strand, MapValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_seekFrame frame = (Consumer_seekFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Takes one MapValue rather than an array; its contents are read only by
                // consumerSeek.
                _1 = kafka_consumer.consumerSeek(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_seekFrame frame = new Consumer_seekFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Moves the consumer to the first offsets of the partitions.
     */
    public Object seekToBeginning(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_seekToBeginningFrame frame = (Consumer_seekToBeginningFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Forwards the partitions array to consumerSeekToBeginning with no timeout
                // argument.
                _1 = kafka_consumer.consumerSeekToBeginning(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_seekToBeginningFrame frame = new Consumer_seekToBeginningFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Moves the consumer past the last records of the partitions.
     */
    public Object seekToEnd(Strand strand, ArrayValue _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_seekToEndFrame frame = (Consumer_seekToEndFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same shape as seekToBeginning, calling consumerSeekToEnd instead.
                _1 = kafka_consumer.consumerSeekToEnd(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_seekToEndFrame frame = new Consumer_seekToEndFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Subscribes to the topics whose names match the pattern.
     */
    public Object subscribeToPattern(Strand strand, BString _2, boolean _syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_subscribeToPatternFrame frame = (Consumer_subscribeToPatternFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Unlike subscribe, no groupId check is made here; the pattern string goes
                // straight to kafka_consumer.
                _1 = kafka_consumer.consumerSubscribeToPattern(strand, this, true, _2, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_subscribeToPatternFrame frame = new Consumer_subscribeToPatternFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Subscribes to the topics with callbacks for partitions assigned and revoked.
     */
    public Object subscribeWithPartitionRebalance(Strand strand, ArrayValue _2, boolean _syn0, FPValue _3, boolean _syn1, FPValue _4, boolean _syn2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        // All three arguments and their flags are restored, so a resume repeats the call with the
        // same topics and the same two function values.
        if (strand.resumeIndex > 0) {
            Consumer_subscribeWithPartitionRebalanceFrame frame = (Consumer_subscribeWithPartitionRebalanceFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _syn0 = frame._syn0;
            _3 = frame._3;
            _syn1 = frame._syn1;
            _4 = frame._4;
            _syn2 = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Both FPValue callbacks are forwarded unchanged, each with its flag sent as true.
                _1 = kafka_consumer.consumerSubscribeWithPartitionRebalance(strand, this, true, _2, true, _3, true, _4, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer_subscribeWithPartitionRebalanceFrame frame = new Consumer_subscribeWithPartitionRebalanceFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._syn0 = _syn0;
        frame._3 = _3;
        frame._syn1 = _syn1;
        frame._4 = _4;
        frame._syn2 = _syn2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Unsubscribes from all topics.
     */
    public Object unsubscribe(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The local named consumer holds consumerUnsubscribe's result; it is both saved in the
        // frame and returned.
        Object consumer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_unsubscribeFrame frame = (Consumer_unsubscribeFrame) strand.frames[--strand.resumeIndex];
            consumer = frame.consumer;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                consumer = kafka_consumer.consumerUnsubscribe(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return consumer;
            default:
                break;
        }
        Consumer_unsubscribeFrame frame = new Consumer_unsubscribeFrame();
        frame.consumer = consumer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return consumer;
    }

    /**
     * Attaches the service, whose onMessage resource gets each batch of polled records.
     */
    public Object __attach(Strand strand, ObjectValue _2, boolean _syn0, Object _3, boolean _syn1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        Object _5 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___attachFrame frame = (Consumer___attachFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            _2 = frame._2;
            _3 = frame._3;
            _5 = frame._5;
            _syn0 = frame._syn0;
            _syn1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // register receives this consumer, the service and the untyped _3 exactly as
                // given; its result is returned rather than thrown.
                _1 = kafka_consumer.register(strand, this, true, _2, true, _3, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer___attachFrame frame = new Consumer___attachFrame();
        frame._1 = _1;
        frame._2 = _2;
        frame._3 = _3;
        frame._5 = _5;
        frame._syn0 = _syn0;
        frame._syn1 = _syn1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Starts polling for the attached services.
     */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___startFrame frame = (Consumer___startFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Starts through kafka_consumer.start; whatever it returns, an error value
                // included, is passed back rather than thrown.
                _1 = kafka_consumer.start(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer___startFrame frame = new Consumer___startFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Stops polling once the batch in hand is done.
     */
    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___gracefulStopFrame frame = (Consumer___gracefulStopFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Calls kafka_consumer.stop with only this consumer; __immediateStop calls the
                // same function.
                _1 = kafka_consumer.stop(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer___gracefulStopFrame frame = new Consumer___gracefulStopFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }

    /**
     * Stops polling once the batch in hand is done.
     */
    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___immediateStopFrame frame = (Consumer___immediateStopFrame) strand.frames[--strand.resumeIndex];
            _1 = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Same kafka_consumer.stop call as __gracefulStop, so both methods take the same
                // path.
                _1 = kafka_consumer.stop(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return _1;
            default:
                break;
        }
        Consumer___immediateStopFrame frame = new Consumer___immediateStopFrame();
        frame._1 = _1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _1;
    }
    /**
     * Dispatches by method name with positional args, each followed by its given flag.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // args is positional with each value followed by its given flag; commitOffset, for
        // instance, reads the offsets at args[0], their flag at args[1], the timeout at args[2]
        // and its flag at args[3].
        switch (methodName) {
            case "$init$":
                // Flags are unboxed from Boolean, so each flag slot must hold a Boolean.
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "subscribe":
                return subscribe(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "assign":
                return assign(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                // Integer arguments go through TypeChecker.anyToInt rather than a cast, yielding
                // the long each timed method takes.
                return close(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "commit":
                // Methods without parameters ignore args entirely.
                return commit(strand);
            case "commitOffset":
                return commitOffset(strand, (ArrayValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "connect":
                return connect(strand);
            case "getAssignment":
                return getAssignment(strand);
            case "getAvailableTopics":
                return getAvailableTopics(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "getBeginningOffsets":
                return getBeginningOffsets(strand, (ArrayValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getCommittedOffset":
                return getCommittedOffset(strand, (MapValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getEndOffsets":
                return getEndOffsets(strand, (ArrayValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getPausedPartitions":
                return getPausedPartitions(strand);
            case "getPositionOffset":
                return getPositionOffset(strand, (MapValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getSubscription":
                return getSubscription(strand);
            case "getTopicPartitions":
                return getTopicPartitions(strand, (BString) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "pause":
                return pause(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "poll":
                return poll(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "resume":
                return resume(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "seek":
                return seek(strand, (MapValue) args[0], (Boolean) args[1]);
            case "seekToBeginning":
                return seekToBeginning(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "seekToEnd":
                return seekToEnd(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "subscribeToPattern":
                return subscribeToPattern(strand, (BString) args[0], (Boolean) args[1]);
            case "subscribeWithPartitionRebalance":
                // Six args entries: the topics, then each FPValue callback, each one followed by
                // its flag.
                return subscribeWithPartitionRebalance(strand, (ArrayValue) args[0], (Boolean) args[1], (FPValue) args[2], (Boolean) args[3], (FPValue) args[4], (Boolean) args[5]);
            case "unsubscribe":
                return unsubscribe(strand);
            case "__attach":
                // The third value is passed as a plain Object, so no cast can fail for it.
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], (Object) args[2], (Boolean) args[3]);
            case "__start":
                return __start(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            default:
                // Any name not listed, including the field names served by get, throws a
                // BLangRuntimeException.
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Only the five fields are readable by name; methods are reached through call instead.
        String name = fieldName.getValue();
        switch (name) {
            case "consumerConfig":
                return this.consumerConfig;
            case "keyDeserializerType":
                return this.keyDeserializerType;
            case "valueDeserializerType":
                return this.valueDeserializerType;
            case "keyDeserializer":
                return this.keyDeserializer;
            case "valueDeserializer":
                return this.valueDeserializer;
            default:
                // Unknown names throw rather than return null, so a null result means the named
                // field itself holds null.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched, so it sees unknown names too; only
        // when it returns does the switch cast and store the value.
        checkFieldUpdate(name, fieldValue);
        switch (name) {
            case "consumerConfig":
                // Casts follow each field's declared type: consumerConfig needs a MapValue and the
                // two type fields a BString, or the cast throws, while the deserializer fields
                // take any value.
                this.consumerConfig = (MapValue) fieldValue;
                return;
            case "keyDeserializerType":
                this.keyDeserializerType = (BString) fieldValue;
                return;
            case "valueDeserializerType":
                this.valueDeserializerType = (BString) fieldValue;
                return;
            case "keyDeserializer":
                this.keyDeserializer = (Object) fieldValue;
                return;
            case "valueDeserializer":
                this.valueDeserializer = (Object) fieldValue;
                return;
            default:
                // An unknown name throws only after checkFieldUpdate has returned.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Same name-to-field mapping and casts as set, but guarded by checkFieldUpdateOnInitialization
     * instead of checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, fieldValue);
        switch (name) {
            case "consumerConfig":
                this.consumerConfig = (MapValue) fieldValue;
                return;
            case "keyDeserializerType":
                this.keyDeserializerType = (BString) fieldValue;
                return;
            case "valueDeserializerType":
                this.valueDeserializerType = (BString) fieldValue;
                return;
            case "keyDeserializer":
                this.keyDeserializer = (Object) fieldValue;
                return;
            case "valueDeserializer":
                this.valueDeserializer = (Object) fieldValue;
                return;
            default:
                // Unknown names throw here as in get and set.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
