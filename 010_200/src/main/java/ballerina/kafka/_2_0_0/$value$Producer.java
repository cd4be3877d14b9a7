/*
 * Wraps a Kafka producer as a runtime object and forwards each operation to functions in
 * kafka_producer, passing itself so those functions can read its config and serializer fields.
 * Every method runs on a Strand and can suspend. When a callee yields, the method saves its locals
 * and a state number in a frame pushed onto strand.frames. On re-entry with resumeIndex above
 * zero, it pops that frame and jumps back to the saved state. $init$ sets field defaults and then
 * calls init, which copies settings from the config map before producerInit runs, so send and the
 * other operations rely on init having run first.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The Kafka Producer object: creates its Kafka producer on init; send picks, by the configured value
 * serializer type, the send function of the value's type.
 */
public class $value$Producer extends AbstractObjectValue implements ObjectValue {
    /**
     * Holds the map given to init; $init$ first resets it to null, and init then stores the config
     * in it.
     */
    Object producerConfig;
    /**
     * Read from the config key keySerializerType; send hands it to each typed send function rather
     * than checking the key itself.
     */
    BString keySerializerType;
    /**
     * Read from the config key valueSerializerType; send switches on its text to choose the send
     * path, so it must be set before send runs.
     */
    BString valueSerializerType;
    Object keySerializer;
    Object valueSerializer;
    /**
     * Given a fresh string by $init$ before init is called; other code reaches it through get and
     * set.
     */
    BString connectorId;

    /**
     * Fields stay null until $init$ and init run; the object type is handed to the base class.
     */
    public $value$Producer(BObjectType type) {
        super(type);
    }

    /**
     * The generated initializer: sets the field defaults, then runs init with the configuration.
     */
    public Object $init$(Strand strand, MapValue config, boolean syncFlag0) {
        // A cancelled strand stops here, before any field is touched, by throwing the
        // cancelled-future error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString text6 = null;
        BString text17 = null;
        Object value3 = null;
        Object value4 = null;
        Object value7 = null;
        Object value11 = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield. The top frame is this
        // method's own, pushed last when it suspended, so popping it restores the locals and the
        // state to jump to.
        if (strand.resumeIndex > 0) {
            Producer_$init$Frame frame = (Producer_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame.strand;
            config = frame.config;
            syncFlag0 = frame.syncFlag0;
            text6 = frame.text6;
            text17 = frame.text17;
            value3 = frame.value3;
            value4 = frame.value4;
            value7 = frame.value7;
            value11 = frame.value11;
            state = frame.state;
        }
        // State 0 is a fresh call and runs the defaults and then init; state 1 is a resumed call
        // and goes straight back into init.
        switch (state) {
            case 0:
                value3 = null;
                this.producerConfig = value3;
                text6 = new BmpStringValue("");
                this.connectorId = text6;
            // Case 0 falls through on purpose. On resume the defaults are skipped, because
            // re-running them would reset producerConfig to null after init had already stored the
            // config.
            case 1:
                state = 1;
                // On resume, init pops its own frame, which sits just below this one because init
                // pushed it before this method pushed its frame.
                value11 = init(strand, config, true);
                // If init suspended, break out to save this frame instead of returning; otherwise
                // the call is finished and result, still null, is returned.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Every local is saved, even those this path never sets, so the next resume restores them
        // unchanged; the frame goes above init's so callers are popped before callees.
        Producer_$init$Frame frame = new Producer_$init$Frame();
        frame.strand = result;
        frame.config = config;
        frame.syncFlag0 = syncFlag0;
        frame.text6 = text6;
        frame.text17 = text17;
        frame.value3 = value3;
        frame.value4 = value4;
        frame.value7 = value7;
        frame.value11 = value11;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the configuration and its serializers and creates the Kafka producer; an error panics.
     */
    public Object init(Strand strand, MapValue config, boolean syncFlag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // producer is the return slot; value34 and error33 are kept in the frame so a resumed call
        // continues with them.
        Object producer = null;
        Object value34 = null;
        ErrorValue error33 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_initFrame frame = (Producer_initFrame) strand.frames[--strand.resumeIndex];
            producer = frame.producer;
            config = frame.config;
            syncFlag0 = frame.syncFlag0;
            value34 = frame.value34;
            error33 = frame.error33;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Each field is read from the config map by its string key; the two serializer
                // type values are cast to BString because send compares their text.
                this.producerConfig = config;
                this.keySerializerType = (BString) config.get(new BmpStringValue("keySerializerType"));
                this.valueSerializerType = (BString) config.get(new BmpStringValue("valueSerializerType"));
                this.keySerializer = config.get(new BmpStringValue("keySerializer"));
                this.valueSerializer = config.get(new BmpStringValue("valueSerializer"));
            // Resuming at state 1 does not re-read the config, because the fields already hold it
            // from the first pass.
            case 1:
                state = 1;
                // producerInit receives this object and so sees the fields set just above, which
                // is why those reads must come first.
                value34 = kafka_producer.producerInit(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // A returned error is thrown rather than returned, so a failed producer creation
                // panics out of init and out of $init$.
                if (value34 instanceof ErrorValue) {
                    error33 = (ErrorValue) value34;
                    throw error33;
                }
                // producer is never assigned on this path, so a completed init returns null, the
                // nil result.
                return producer;
            default:
                break;
        }
        Producer_initFrame frame = new Producer_initFrame();
        frame.producer = producer;
        frame.config = config;
        frame.syncFlag0 = syncFlag0;
        frame.value34 = value34;
        frame.error33 = error33;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Sends the value to the topic with the key, partition and timestamp when given. The value must be
     * of the type the value serializer type names (any value for CUSTOM), else the result is the
     * value-type-mismatch error.
     */
    public Object send(Strand strand, Object record, boolean syncFlag0, BString topic, boolean syncFlag1, Object key,
            boolean syncFlag2, Object value6, boolean syncFlag3, Object value7, boolean syncFlag4) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // producer doubles as the result; each branch stores in it either the callee's return
        // value or the mismatch error.
        Object producer = null;
        BString text13 = null;
        BString text15 = null;
        boolean flag17 = false;
        BString text27 = null;
        ErrorValue error32 = null;
        long number41 = 0;
        double decimal61 = 0.0;
        ArrayValue values81 = null;
        MapValue map101 = null;
        Object value9 = null;
        Object value10 = null;
        Object value12 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_sendFrame frame = (Producer_sendFrame) strand.frames[--strand.resumeIndex];
            producer = frame.producer;
            record = frame.record;
            syncFlag0 = frame.syncFlag0;
            topic = frame.topic;
            syncFlag1 = frame.syncFlag1;
            key = frame.key;
            syncFlag2 = frame.syncFlag2;
            value6 = frame.value6;
            syncFlag3 = frame.syncFlag3;
            value7 = frame.value7;
            syncFlag4 = frame.syncFlag4;
            text13 = frame.text13;
            text15 = frame.text15;
            flag17 = frame.flag17;
            text27 = frame.text27;
            error32 = frame.error32;
            number41 = frame.number41;
            decimal61 = frame.decimal61;
            values81 = frame.values81;
            map101 = frame.map101;
            value9 = frame.value9;
            value10 = frame.value10;
            value12 = frame.value12;
            state = frame.state;
        }
        // Type matching runs only on a fresh call. On resume, the frame already holds the chosen
        // state and the defaulted arguments, so the check is not repeated.
        if (state == 0) {
            // An argument left out is ().
            key = syncFlag2 ? key : null;
            value6 = syncFlag3 ? value6 : null;
            value7 = syncFlag4 ? value7 : null;
            text13 = this.valueSerializerType;
            text15 = this.keySerializerType;
            // States 1 to 5 pick the typed send for STRING, INT, FLOAT, BYTE_ARRAY and AVRO, and 7
            // marks a value whose runtime type does not match. Any other serializer type text goes
            // to 6, the custom send, with no type check. For example, INT with record 5L gives
            // state 2, while INT with a BString record gives 7.
            switch (text13.getValue()) {
                case "STRING":
                    state = record instanceof BString ? 1 : 7;
                    break;
                case "INT":
                    // Integer values arrive as Java Long and floating values as Double, matching
                    // the casts below, so instanceof serves as the type test.
                    state = record instanceof Long ? 2 : 7;
                    break;
                case "FLOAT":
                    state = record instanceof Double ? 3 : 7;
                    break;
                case "BYTE_ARRAY":
                    // Byte arrays and Avro records are tested through TypeChecker rather than
                    // instanceof; the array case builds an array-of-byte type to compare the
                    // record against.
                    state = TypeChecker.checkIsType(record, new BArrayType(BTypes.typeByte, -1, false)) ? 4 : 7;
                    break;
                case "AVRO":
                    state = TypeChecker.checkIsType(record, ___init.$type$AvroRecord) ? 5 : 7;
                    break;
                default:
                    state = 6;
                    break;
            }
            // flag17 records whether the value type failed to match, and it is saved in the frame
            // with the other locals.
            flag17 = state == 7;
        }
        // Each typed branch casts record to the Java form its state guaranteed and passes the key
        // serializer type along, so the callee handles the key.
        switch (state) {
            case 1:
                text27 = (BString) record;
                producer = kafka_producer.sendStringValues(strand, this, true, text27, true, topic, true, key, true,
                        value6, true, value7, true, text15, true);
                break;
            case 2:
                number41 = (Long) record;
                producer = kafka_producer.sendIntValues(strand, this, true, number41, true, topic, true, key, true,
                        value6, true, value7, true, text15, true);
                break;
            case 3:
                decimal61 = (Double) record;
                producer = kafka_producer.sendFloatValues(strand, this, true, decimal61, true, topic, true, key, true,
                        value6, true, value7, true, text15, true);
                break;
            case 4:
                values81 = (ArrayValue) record;
                producer = kafka_producer.sendByteArrayValues(strand, this, true, values81, true, topic, true, key,
                        true, value6, true, value7, true, text15, true);
                break;
            case 5:
                map101 = (MapValue) record;
                producer = kafka_producer.sendAvroValues(strand, this, true, map101, true, topic, true, key, true,
                        value6, true, value7, true, text15, true);
                break;
            case 6:
                // The custom path passes record uncast, since no type was checked for it.
                producer = kafka_producer.sendCustomValues(strand, this, true, record, true, topic, true, key, true,
                        value6, true, value7, true, text15, true);
                break;
            case 7:
                // typeName turns the serializer type text into the name used in the mismatch
                // error. The error is returned as the result, not thrown as init does with its
                // errors.
                error32 = kafka_errors.getValueTypeMismatchError(strand, kafka_producer.typeName(text13), true);
                producer = error32;
                break;
            default:
                break;
        }
        // Returning here covers both a completed send and the mismatch error; only a yielded
        // callee falls through, saving the frame with its chosen state.
        if (!strand.isYielded()) {
            return producer;
        }
        Producer_sendFrame frame = new Producer_sendFrame();
        frame.producer = producer;
        frame.record = record;
        frame.syncFlag0 = syncFlag0;
        frame.topic = topic;
        frame.syncFlag1 = syncFlag1;
        frame.key = key;
        frame.syncFlag2 = syncFlag2;
        frame.value6 = value6;
        frame.syncFlag3 = syncFlag3;
        frame.value7 = value7;
        frame.syncFlag4 = syncFlag4;
        frame.text13 = text13;
        frame.text15 = text15;
        frame.flag17 = flag17;
        frame.text27 = text27;
        frame.error32 = error32;
        frame.number41 = number41;
        frame.decimal61 = decimal61;
        frame.values81 = values81;
        frame.map101 = map101;
        frame.value9 = value9;
        frame.value10 = value10;
        frame.value12 = value12;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Closes the producer.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object producer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_closeFrame frame = (Producer_closeFrame) strand.frames[--strand.resumeIndex];
            producer = frame.producer;
            state = frame.state;
        }
        // Cases 0 and 1 share one body, so a fresh call and a resumed one both reach
        // producerClose; state is set to 1 so that a saved frame records it.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                producer = kafka_producer.producerClose(strand, this, true);
                // On a yield, the frame saved below keeps producer and state; otherwise the
                // callee's return value is the result.
                if (strand.isYielded()) {
                    break;
                }
                return producer;
            default:
                break;
        }
        Producer_closeFrame frame = new Producer_closeFrame();
        frame.producer = producer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Commits the positions of the consumer in a transaction of this producer.
     */
    public Object commitConsumer(Strand strand, ObjectValue consumer, boolean syncFlag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object producer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_commitConsumerFrame frame = (Producer_commitConsumerFrame) strand.frames[--strand.resumeIndex];
            syncFlag0 = frame.syncFlag0;
            consumer = frame.consumer;
            producer = frame.producer;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // consumer is stored in the frame on a yield, so a resumed call passes the same
                // object again.
                producer = kafka_producer.producerCommitConsumer(strand, this, true, consumer, true);
                if (strand.isYielded()) {
                    break;
                }
                return producer;
            default:
                break;
        }
        Producer_commitConsumerFrame frame = new Producer_commitConsumerFrame();
        frame.syncFlag0 = syncFlag0;
        frame.consumer = consumer;
        frame.producer = producer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Commits the offsets for the group in a transaction of this producer.
     */
    public Object commitConsumerOffsets(Strand strand, ArrayValue offsets, boolean syncFlag0, BString groupId, boolean syncFlag1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object producer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_commitConsumerOffsetsFrame frame = (Producer_commitConsumerOffsetsFrame) strand.frames[--strand.resumeIndex];
            syncFlag1 = frame.syncFlag1;
            groupId = frame.groupId;
            syncFlag0 = frame.syncFlag0;
            offsets = frame.offsets;
            producer = frame.producer;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // offsets and groupId are passed straight through, and both go into the frame if
                // the call yields.
                producer = kafka_producer.producerCommitConsumerOffsets(strand, this, true, offsets, true, groupId, true);
                if (strand.isYielded()) {
                    break;
                }
                return producer;
            default:
                break;
        }
        Producer_commitConsumerOffsetsFrame frame = new Producer_commitConsumerOffsetsFrame();
        frame.syncFlag1 = syncFlag1;
        frame.groupId = groupId;
        frame.syncFlag0 = syncFlag0;
        frame.offsets = offsets;
        frame.producer = producer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Sends the records in hand and waits for their acknowledgements.
     */
    public Object flushRecords(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object producer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_flushRecordsFrame frame = (Producer_flushRecordsFrame) strand.frames[--strand.resumeIndex];
            producer = frame.producer;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Follows the same suspend and resume pattern as close, with no arguments to keep.
                producer = kafka_producer.producerFlushRecords(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return producer;
            default:
                break;
        }
        Producer_flushRecordsFrame frame = new Producer_flushRecordsFrame();
        frame.producer = producer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * The partitions of the topic.
     */
    public Object getTopicPartitions(Strand strand, BString topic, boolean syncFlag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object producer = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_getTopicPartitionsFrame frame = (Producer_getTopicPartitionsFrame) strand.frames[--strand.resumeIndex];
            syncFlag0 = frame.syncFlag0;
            topic = frame.topic;
            producer = frame.producer;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The topic is restored from the frame on resume, so the re-entered call asks
                // about the same topic.
                producer = kafka_producer.producerGetTopicPartitions(strand, this, true, topic, true);
                if (strand.isYielded()) {
                    break;
                }
                return producer;
            default:
                break;
        }
        Producer_getTopicPartitionsFrame frame = new Producer_getTopicPartitionsFrame();
        frame.syncFlag0 = syncFlag0;
        frame.topic = topic;
        frame.producer = producer;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return producer;
    }

    /**
     * Dispatches by method name with positional args, each followed by its given flag.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Each argument is followed by its Boolean given-flag, so send takes ten entries: record,
        // topic, key and two optional values, each at an even index with its flag right after it.
        switch (methodName) {
            case "$init$":
                // Each flag is cast to Boolean and unboxed into a boolean parameter, so a null
                // flag or a wrongly typed argument throws a Java exception before the method body
                // runs.
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "send":
                return send(strand, args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], args[4], (Boolean) args[5], args[6],
                        (Boolean) args[7], args[8], (Boolean) args[9]);
            case "close":
                return close(strand);
            case "commitConsumer":
                return commitConsumer(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "commitConsumerOffsets":
                return commitConsumerOffsets(strand, (ArrayValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "flushRecords":
                return flushRecords(strand);
            case "getTopicPartitions":
                return getTopicPartitions(strand, (BString) args[0], (Boolean) args[1]);
            default:
                // An unknown method name throws the runtime exception rather than returning an
                // error value.
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    /**
     * Looks up a field by the plain Java string of the BString, so names are case-sensitive; an
     * unknown name throws.
     */
    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "producerConfig":
                return this.producerConfig;
            case "keySerializerType":
                return this.keySerializerType;
            case "valueSerializerType":
                return this.valueSerializerType;
            case "keySerializer":
                return this.keySerializer;
            case "valueSerializer":
                return this.valueSerializer;
            case "connectorId":
                return this.connectorId;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the switch, so a field is written only if that check
        // returns without throwing.
        checkFieldUpdate(name, fieldValue);
        switch (name) {
            case "producerConfig":
                this.producerConfig = (Object) fieldValue;
                return;
            case "keySerializerType":
                // The cast to the declared field type means a value of another Java class throws
                // ClassCastException here, after the check has already passed.
                this.keySerializerType = (BString) fieldValue;
                return;
            case "valueSerializerType":
                this.valueSerializerType = (BString) fieldValue;
                return;
            case "keySerializer":
                this.keySerializer = (Object) fieldValue;
                return;
            case "valueSerializer":
                this.valueSerializer = (Object) fieldValue;
                return;
            case "connectorId":
                this.connectorId = (BString) fieldValue;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Writes fields just as set does, but runs checkFieldUpdateOnInitialization first instead of
     * checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, fieldValue);
        switch (name) {
            case "producerConfig":
                this.producerConfig = (Object) fieldValue;
                return;
            case "keySerializerType":
                this.keySerializerType = (BString) fieldValue;
                return;
            case "valueSerializerType":
                this.valueSerializerType = (BString) fieldValue;
                return;
            case "keySerializer":
                this.keySerializer = (Object) fieldValue;
                return;
            case "valueSerializer":
                this.valueSerializer = (Object) fieldValue;
                return;
            case "connectorId":
                this.connectorId = (BString) fieldValue;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
