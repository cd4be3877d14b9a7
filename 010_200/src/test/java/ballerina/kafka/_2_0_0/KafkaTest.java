/*
 * Exercises the module's Producer and Consumer objects through the runtime's call interface,
 * against one Broker that starts with the module's init before all tests and closes after them.
 * Most tests run inside run(...) on a strand. They build configuration records from the record
 * defaults plus name and value pairs, and read results as runtime values: null on success, an
 * ErrorValue on failure. Optional arguments go in as a value followed by a flag telling whether it
 * was given. Each test uses its own topics and group ids, so records and committed offsets don't
 * cross between tests.
 */
package ballerina.kafka._2_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Producers and consumers of the module, as compiled code calls them, against an in-process broker. */
class KafkaTest {
    private static Broker broker;

    @BeforeAll
    static void startBrokerAndModule() throws Exception {
        broker = new Broker();
        // Module init must finish with null, not an error, before any test builds values through
        // creator().
        assertNull(run(___init::$moduleInit));
    }

    @AfterAll
    static void stopBroker() throws Exception {
        broker.close();
    }

    /**
     * Record keys and string values are runtime BStrings, so every field name and text passes
     * through here.
     */
    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    private static ValueCreator creator() {
        return ValueCreator.getValueCreator("ballerina", "kafka", "2.0.0");
    }

    /** A configuration record: its defaults, then the given fields (name, value pairs). */
    private static MapValue<BString, Object> config(String record, Object... fields) {
        // Starts from the record type's defaults and always points at the test broker, though
        // later pairs may overwrite bootstrapServers. Java Strings become BStrings and other
        // values go in unchanged, so config("ConsumerConfiguration", "groupId", "g", "autoCommit",
        // false) sets s("g") and false. An odd number of fields throws at fields[i + 1].
        MapValue<BString, Object> config = record(record);
        config.put(s("bootstrapServers"), s(broker.bootstrapServers));
        for (int i = 0; i < fields.length; i += 2) {
            config.put(s((String) fields[i]), fields[i + 1] instanceof String ? s((String) fields[i + 1]) : fields[i + 1]);
        }
        return config;
    }

    private static ObjectValue producer(Strand strand, Object... fields) {
        // The true after the configuration is its given flag, as with the optional arguments in
        // every call here.
        return creator().createObjectValue("Producer", strand.scheduler, strand, null,
                new Object[]{config("ProducerConfiguration", fields), true});
    }

    private static ObjectValue consumer(Strand strand, Object... fields) {
        return creator().createObjectValue("Consumer", strand.scheduler, strand, null,
                new Object[]{config("ConsumerConfiguration", fields), true});
    }

    private static ArrayValue topics(String... topics) {
        return new ArrayValueImpl(topics);
    }

    /**
     * Partition numbers, like the other int values these tests pass to the module, are Java longs.
     */
    private static MapValue<?, ?> partition(String topic, long partition) {
        MapValue<BString, Object> value = record("TopicPartition");
        value.put(s("topic"), s(topic));
        value.put(s("partition"), partition);
        return value;
    }

    private static ArrayValue array(Object... values) {
        // Typed as anydata so it can hold records; it starts empty and grows with each append.
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeAnydata), 0, null);
        for (Object value : values) {
            array.append(value);
        }
        return array;
    }

    private static MapValue<?, ?> offset(String topic, long offset) {
        MapValue<BString, Object> value = record("PartitionOffset");
        // Always partition 0, the partition the offset tests write to.
        value.put(s("partition"), partition(topic, 0));
        value.put(s("offset"), offset);
        return value;
    }

    /** Polls until count records came or thirty polls passed. */
    private static List<MapValue<?, ?>> poll(Strand strand, ObjectValue consumer, int count) {
        // Each poll waits up to 1000 ms, so a call gives up after roughly 30 s. It can return more
        // than count when one poll brings extra records, or fewer on timeout, which the callers'
        // size assertions catch.
        List<MapValue<?, ?>> records = new ArrayList<>();
        for (int i = 0; i < 30 && records.size() < count; i++) {
            ArrayValue polled = (ArrayValue) consumer.call(strand, "poll", 1000L, true);
            for (int j = 0; j < polled.size(); j++) {
                records.add((MapValue<?, ?>) polled.getRefValue(j));
            }
        }
        return records;
    }

    private static Object field(Map<?, ?> record, String name) {
        return record.get(s(name));
    }

    private static Object send(Strand strand, ObjectValue producer, Object value, String topic, Object key,
            Object partition, Object timestamp) {
        // Value and topic are always flagged as given. Key, partition and timestamp are flagged
        // only when non-null, so null leaves them to the module.
        return producer.call(strand, "send", value, true, s(topic), true, key, key != null, partition,
                partition != null, timestamp, timestamp != null);
    }

    @Test
    void producerSendsValuesOfEachTypeAndConsumerPollsThemBack() {
        run(strand -> {
            ObjectValue producer = producer(strand, "valueSerializerType", "STRING", "keySerializerType", "STRING");
            // Both records go to partition 1, so they get offsets 0 and 1 in send order; only the
            // first carries a key and a timestamp of 1234.
            assertNull(send(strand, producer, s("hello"), "strings", s("k1"), 1L, 1234L));
            assertNull(send(strand, producer, s("world"), "strings", null, 1L, null));
            assertNull(producer.call(strand, "flushRecords"));
            // The topic was created on the first send with the broker's two default partitions.
            assertEquals(2, ((ArrayValue) producer.call(strand, "getTopicPartitions", s("strings"), true)).size());
            assertNull(producer.call(strand, "close"));
            // A new group with earliest reset reads the topic from offset 0, after the producer
            // has closed.
            ObjectValue consumer = consumer(strand, "groupId", "g-strings", "topics", topics("strings"),
                    "offsetReset", "earliest", "keyDeserializerType", "STRING", "valueDeserializerType", "STRING");
            List<MapValue<?, ?>> records = poll(strand, consumer, 2);
            assertEquals(2, records.size());
            MapValue<?, ?> first = records.get(0);
            assertEquals(List.of(s("k1"), s("hello"), 0L, 1L, 1234L, s("strings")), List.of(field(first, "key"),
                    field(first, "value"), field(first, "offset"), field(first, "partition"),
                    field(first, "timestamp"), field(first, "topic")));
            // A record sent without a key comes back with a nil key.
            assertNull(field(records.get(1), "key"));
            assertEquals(s("world"), field(records.get(1), "value"));
            assertEquals(1L, field(records.get(1), "offset"));
            // Closes with the timeout argument flagged as not given.
            assertNull(consumer.call(strand, "close", 0L, false));

            // Each type round-trips through its own topic and group. Byte arrays are compared
            // through their string form and are sent without a key.
            assertEquals(42L, roundTrip(strand, "INT", 42L, 7L));
            assertEquals(2.5, roundTrip(strand, "FLOAT", 2.5, 1.5));
            assertEquals(new ArrayValueImpl(new byte[]{1, 2, 3}).toString(),
                    roundTrip(strand, "BYTE_ARRAY", new ArrayValueImpl(new byte[]{1, 2, 3}), null).toString());
            return null;
        });
    }

    @Test
    void avroRecordsAndCustomSerializerObjectsRoundTrip() {
        run(strand -> {
            MapValue<BString, Object> person = record("AvroGenericRecord");
            person.put(s("name"), s("ann"));
            person.put(s("age"), 30L);
            MapValue<BString, Object> avro = record("AvroRecord");
            // The schema has a string name and a long age, matching the fields of person.
            avro.put(s("schemaString"), s("{\"type\":\"record\",\"name\":\"Person\",\"fields\":["
                    + "{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"age\",\"type\":\"long\"}]}"));
            avro.put(s("dataRecord"), person);
            MapValue<?, ?> polled = (MapValue<?, ?>) roundTrip(strand, "AVRO", avro, null);
            // The Avro value comes back as a map with the same field values.
            assertEquals(List.of(s("ann"), 30L), List.of(field(polled, "name"), field(polled, "age")));

            // Collects the type name of each custom object as the module closes it. The final
            // check expects the serializer first because the producer closes before the custom
            // consumer.
            List<String> closed = new ArrayList<>();
            // The custom serializer reverses text: "stressed" goes on the wire as "desserts". A
            // STRING consumer reads that as it is, and the custom deserializer turns it back into
            // "stressed".
            ObjectValue producer = producer(strand, "valueSerializerType", "CUSTOM", "valueSerializer",
                    reversing(___init.$type$Serializer, closed));
            assertNull(send(strand, producer, s("stressed"), "custom", null, null, null));
            ObjectValue plain = consumer(strand, "groupId", "g-plain", "topics", topics("custom"), "offsetReset",
                    "earliest", "valueDeserializerType", "STRING");
            assertEquals(s("desserts"), field(poll(strand, plain, 1).get(0), "value"));
            ObjectValue custom = consumer(strand, "groupId", "g-custom", "topics", topics("custom"), "offsetReset",
                    "earliest", "valueDeserializerType", "CUSTOM", "valueDeserializer",
                    reversing(___init.$type$Deserializer, closed));
            assertEquals(s("stressed"), field(poll(strand, custom, 1).get(0), "value"));
            assertNull(producer.call(strand, "close"));
            assertNull(custom.call(strand, "close", 0L, false));
            assertEquals(List.of("Serializer", "Deserializer"), closed);
            return null;
        });
    }

    /** A user's Serializer or Deserializer: it writes a string reversed, reads it back reversed, notes its close. */
    private static ObjectValue reversing(BType type, List<String> closed) {
        // Any call other than close or serialize is treated as deserialize: it takes UTF-8 bytes
        // in args[0] and returns the text reversed. serialize reverses args[0].toString(), the
        // text of a BString. Fields are never read, so get gives null and set ignores its value.
        return new AbstractObjectValue((BObjectType) type) {
            @Override
            public Object call(Strand strand, String name, Object... args) {
                if (name.equals("close")) {
                    closed.add(type.getName());
                    return null;
                }
                if (name.equals("serialize")) {
                    return new ArrayValueImpl(new StringBuilder(args[0].toString()).reverse().toString()
                            .getBytes(StandardCharsets.UTF_8));
                }
                return s(new StringBuilder(new String(((ArrayValue) args[0]).getBytes(), StandardCharsets.UTF_8))
                        .reverse().toString());
            }

            @Override
            public Object get(BString name) {
                return null;
            }

            @Override
            public void set(BString name, Object value) {
            }
        };
    }

    @Test
    void anAvroValueThatCannotBeWrittenOrReadGivesAnAvroError() {
        run(strand -> {
            // The schema requires a name field, but dataRecord is an empty record, so writing it
            // fails inside the producer.
            MapValue<BString, Object> avro = record("AvroRecord");
            avro.put(s("schemaString"), s("{\"type\":\"record\",\"name\":\"Person\",\"fields\":["
                    + "{\"name\":\"name\",\"type\":\"string\"}]}"));
            avro.put(s("dataRecord"), record("AvroGenericRecord"));
            ErrorValue written = (ErrorValue) send(strand, producer(strand, "valueSerializerType", "AVRO"), avro,
                    "not-avro", null, null, null);
            // The producer's error wraps the Avro error as its cause.
            assertEquals(___init.$type$ProducerError, written.getType());
            assertEquals(___init.$type$AvroError, ((ErrorValue) written.getErrorCause()).getType());
            // A default producer writes the single byte 1, which the Avro deserializer below is
            // expected to reject.
            assertNull(send(strand, producer(strand), new ArrayValueImpl(new byte[]{1}), "not-avro", null, null, null));
            ObjectValue consumer = consumer(strand, "groupId", "g-not-avro", "topics", topics("not-avro"),
                    "offsetReset", "earliest", "valueDeserializerType", "AVRO");
            Object read = null;
            // Polls until one poll returns an error instead of records, at most 30 times; if none
            // does, the cast below fails the test.
            for (int i = 0; i < 30 && !(read instanceof ErrorValue); i++) {
                read = consumer.call(strand, "poll", 1000L, true);
            }
            assertEquals(___init.$type$AvroError, ((ErrorValue) ((ErrorValue) read).getErrorCause()).getType());
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static MapValue<BString, Object> record(String name) {
        // The creator hands back a map keyed by String; the cast through a wildcard lets callers
        // use it with BString keys.
        return (MapValue<BString, Object>) (MapValue<?, ?>) creator().createRecordValue(name);
    }

    /** Sends the value with the key, both of the type, to a topic of its own; the value polled back. */
    private static Object roundTrip(Strand strand, String type, Object value, Object key) {
        // A topic and a group per type, such as values-INT and g-INT, keep the round trips apart;
        // the record goes to partition 0.
        String topic = "values-" + type;
        ObjectValue producer = producer(strand, "valueSerializerType", type, "keySerializerType", type);
        assertNull(send(strand, producer, value, topic, key, 0L, null));
        ObjectValue consumer = consumer(strand, "groupId", "g-" + type, "topics", topics(topic), "offsetReset",
                "earliest", "keyDeserializerType", type, "valueDeserializerType", type);
        List<MapValue<?, ?>> records = poll(strand, consumer, 1);
        assertEquals(1, records.size());
        // The key must survive the round trip too; a null key must come back as nil.
        assertEquals(key, field(records.get(0), "key"));
        return field(records.get(0), "value");
    }

    @Test
    void offsetsAreCommittedReadAndMovedAndATransactionalProducerCommitsThem() {
        run(strand -> {
            ObjectValue producer = producer(strand, "valueSerializerType", "STRING");
            for (String value : new String[]{"a", "b", "c"}) {
                // Three records in partition 0 take offsets 0, 1 and 2, so the end offset is 3.
                assertNull(send(strand, producer, s(value), "offsets", null, 0L, null));
            }
            // With autoCommit off, nothing is committed until commit is called, which is why the
            // first getCommittedOffset gives an error.
            ObjectValue consumer = consumer(strand, "groupId", "g-offsets", "topics", topics("offsets"),
                    "offsetReset", "earliest", "autoCommit", false, "valueDeserializerType", "STRING");
            assertEquals(3, poll(strand, consumer, 3).size());
            MapValue<?, ?> partition = partition("offsets", 0);
            assertInstanceOf(ErrorValue.class, consumer.call(strand, "getCommittedOffset", partition, true, 0L, false));
            // commit stores the consumer's position, which is 3 after reading all three records.
            // commitOffset then overwrites it with 1 without moving the position.
            assertNull(consumer.call(strand, "commit"));
            assertEquals(3L, field(committed(strand, consumer, partition), "offset"));
            assertNull(consumer.call(strand, "commitOffset", array(offset("offsets", 1)), true,
                    0L, false));
            assertEquals(1L, field(committed(strand, consumer, partition), "offset"));
            assertEquals(3L, consumer.call(strand, "getPositionOffset", partition, true, 0L, false));
            // seek, seekToBeginning and seekToEnd move the position to 2, 0 and 3 in turn, and
            // each move is checked.
            assertNull(consumer.call(strand, "seek", offset("offsets", 2), true));
            assertEquals(2L, consumer.call(strand, "getPositionOffset", partition, true, 0L, false));
            assertNull(consumer.call(strand, "seekToBeginning", array(partition), true));
            assertEquals(0L, consumer.call(strand, "getPositionOffset", partition, true, 0L, false));
            assertNull(consumer.call(strand, "seekToEnd", array(partition), true));
            assertEquals(3L, consumer.call(strand, "getPositionOffset", partition, true, 0L, false));
            assertEquals(0L, offsetOf(consumer.call(strand, "getBeginningOffsets", array(partition),
                    true, 0L, false)));
            assertEquals(3L, offsetOf(consumer.call(strand, "getEndOffsets", array(partition),
                    true, 0L, false)));

            // A transactional producer commits offsets for the group. commitConsumer sends the
            // consumer's current position, 2 after the seek; commitConsumerOffsets sends offset 1
            // for g-offsets by name.
            ObjectValue transactional = producer(strand, "transactionalId", "tx-offsets", "enableIdempotence", true);
            assertNull(consumer.call(strand, "seek", offset("offsets", 2), true));
            assertNull(transactional.call(strand, "commitConsumer", consumer, true));
            assertEquals(2L, field(committed(strand, consumer, partition), "offset"));
            assertNull(transactional.call(strand, "commitConsumerOffsets", array(offset("offsets", 1)), true, s("g-offsets"), true));
            assertEquals(1L, field(committed(strand, consumer, partition), "offset"));
            return null;
        });
    }

    private static MapValue<?, ?> committed(Strand strand, ObjectValue consumer, MapValue<?, ?> partition) {
        // Casts to a record, so an error result fails the calling test.
        return (MapValue<?, ?>) consumer.call(strand, "getCommittedOffset", partition, true, 0L, false);
    }

    private static Object offsetOf(Object partitionOffsets) {
        // Reads the offset of the first entry in an array of partition offsets.
        return field((MapValue<?, ?>) ((ArrayValue) partitionOffsets).getRefValue(0), "offset");
    }

    @Test
    void partitionsAreAssignedPausedResumedAndTopicsListed() {
        run(strand -> {
            // This send creates the topic with two partitions, so it can be listed and assigned.
            assertNull(send(strand, producer(strand), new ArrayValueImpl(new byte[]{1}), "assigned", null, null,
                    null));
            // With no group id, partitions are assigned by hand rather than by a group.
            ObjectValue consumer = consumer(strand);
            MapValue<?, ?> partition = partition("assigned", 0);
            assertNull(consumer.call(strand, "assign", array(partition), true));
            assertEquals(partition.toString(), ((ArrayValue) consumer.call(strand, "getAssignment")).getRefValue(0)
                    .toString());
            assertNull(consumer.call(strand, "pause", array(partition), true));
            assertEquals(1, ((ArrayValue) consumer.call(strand, "getPausedPartitions")).size());
            assertNull(consumer.call(strand, "resume", array(partition), true));
            assertEquals(0, ((ArrayValue) consumer.call(strand, "getPausedPartitions")).size());
            assertTrue(consumer.call(strand, "getAvailableTopics", 0L, false).toString().contains("assigned"));
            assertEquals(2, ((ArrayValue) consumer.call(strand, "getTopicPartitions", s("assigned"), true, 0L,
                    false)).size());

            ObjectValue subscriber = consumer(strand, "groupId", "g-assigned");
            List<Object> assigned = new ArrayList<>();
            // Keeps the callback's fourth argument, which the check below reads as the assigned
            // partitions array; the revoke callback does nothing.
            FPValue<Object[], Object> onAssigned = new FPValue<>(args -> assigned.add(args[3]), null, null, false);
            FPValue<Object[], Object> onRevoked = new FPValue<>(args -> null, null, null, false);
            assertNull(subscriber.call(strand, "subscribeWithPartitionRebalance", topics("assigned"), true, onAssigned,
                    true, onRevoked, true));
            assertEquals(s("assigned"), ((ArrayValue) subscriber.call(strand, "getSubscription")).getRefValue(0));
            // Assignment arrives only while polling, so the loop polls until the callback fires,
            // at most 30 times.
            for (int i = 0; i < 30 && assigned.isEmpty(); i++) {
                subscriber.call(strand, "poll", 1000L, true);
            }
            // The single member of g-assigned receives both partitions of the topic.
            assertEquals(2, ((ArrayValue) assigned.get(0)).size());
            assertNull(subscriber.call(strand, "unsubscribe"));
            assertEquals(0, ((ArrayValue) subscriber.call(strand, "getSubscription")).size());
            return null;
        });
    }

    @Test
    void anAttachedServiceGetsTheRecordsSentAfterStartUntilGracefulStopAndADetachedOneNone() throws Exception {
        // The listener needs a running scheduler, so this test starts one on its own thread and
        // waits on each scheduled step from the test thread. The lists are copy-on-write because
        // services add to them from scheduler threads while the test reads them.
        Scheduler scheduler = new Scheduler(true);
        List<Object> received = new CopyOnWriteArrayList<>();
        List<Object> detached = new CopyOnWriteArrayList<>();
        // A one-element array lets later steps reach the listener that a lambda creates.
        ObjectValue[] listener = new ObjectValue[1];
        FutureValue started = schedule(scheduler, strand -> {
            listener[0] = consumer(strand, "groupId", "g-listener", "topics", topics("listened"),
                    "valueDeserializerType", "STRING", "pollingTimeoutInMillis", 100L);
            ObjectValue leaving = service(detached);
            // Two services are attached and the first is detached after __start, so only the
            // second should receive records.
            assertNull(listener[0].call(strand, "__attach", leaving, true, null, false));
            assertNull(listener[0].call(strand, "__attach", service(received), true, null, false));
            assertNull(listener[0].call(strand, "__start"));
            return listener[0].call(strand, "__detach", leaving, true);
        });
        Thread running = new Thread(scheduler::start);
        running.start();
        assertNull(await(started));
        // The group's first assignment comes with the first polls; records sent after that are read.
        ObjectValue producer = (ObjectValue) await(schedule(scheduler, strand -> producer(strand,
                "valueSerializerType", "STRING")));
        // Keeps sending a record every 100 ms, up to 300 times, until the attached service has
        // seen one.
        for (int i = 0; i < 300 && received.isEmpty(); i++) {
            assertNull(await(schedule(scheduler, strand -> send(strand, producer, s("event"), "listened", null, null,
                    null))));
            sleep(100);
        }
        assertTrue(received.contains(s("event")));
        assertEquals(List.of(), detached);
        // After the graceful stop, the test expects the scheduler thread to end within 30 s.
        assertNull(await(schedule(scheduler, strand -> listener[0].call(strand, "__gracefulStop"))));
        running.join(30_000);
        assertFalse(running.isAlive());
    }

    /** A service whose onMessage notes the values of the records it gets. */
    private static ObjectValue service(List<Object> received) {
        // Any call other than onMessage fails the test; args[2] holds the records, whose values
        // are added in order.
        return new AbstractObjectValue(null) {
            @Override
            public Object call(Strand strand, String name, Object... args) {
                assertEquals("onMessage", name);
                ArrayValue records = (ArrayValue) args[2];
                for (int i = 0; i < records.size(); i++) {
                    received.add(field((MapValue<?, ?>) records.getRefValue(i), "value"));
                }
                return null;
            }

            @Override
            public Object get(BString name) {
                return null;
            }

            @Override
            public void set(BString name, Object value) {
            }
        };
    }

    private static void sleep(long millis) {
        // An interrupt is rethrown unchecked so lambdas can call this without declaring it.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static FutureValue schedule(Scheduler scheduler, java.util.function.Function<Strand, Object> fn) {
        // Schedules fn with one argument slot, where the runtime places the strand that fn
        // receives as args[0].
        return scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(args -> fn.apply(
                (Strand) args[0]), null, null, false), null, BTypes.typeAny, "test", null);
    }

    private static Object await(FutureValue future) throws Exception {
        // Waits up to 600 × 50 ms, or 30 s, for the future; a panic becomes an AssertionError so
        // the test fails with it.
        for (int i = 0; i < 600 && !future.isDone; i++) {
            TimeUnit.MILLISECONDS.sleep(50);
        }
        assertTrue(future.isDone);
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    @Test
    void aValueOrKeyOfTheWrongTypeAndASubscriptionWithoutGroupIdGiveTheModuleErrors() {
        run(strand -> {
            ObjectValue producer = producer(strand, "valueSerializerType", "STRING", "keySerializerType", "INT");
            // A long given to a STRING value serializer is rejected with a ProducerError that
            // names the expected type.
            ErrorValue value = assertInstanceOf(ErrorValue.class, send(strand, producer, 42L, "wrong", null, null,
                    null));
            assertEquals(___init.$type$ProducerError, value.getType());
            assertEquals("Invalid type found for Kafka value. Expected value type: 'string'.",
                    value.getErrorMessage().getValue());
            // The value is right this time, so the error comes from the string key given to the
            // INT key serializer.
            ErrorValue key = assertInstanceOf(ErrorValue.class, send(strand, producer, s("v"), "wrong", s("k"), null,
                    null));
            assertEquals("Invalid type found for Kafka key. Expected key type: 'int'.",
                    key.getErrorMessage().getValue());
            // Subscribing needs a group id; without one the consumer gives a ConsumerError.
            ErrorValue subscribe = assertInstanceOf(ErrorValue.class, consumer(strand).call(strand, "subscribe",
                    topics("wrong"), true));
            assertEquals(___init.$type$ConsumerError, subscribe.getType());
            return null;
        });
    }
}
