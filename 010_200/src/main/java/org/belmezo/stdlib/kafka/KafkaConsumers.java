/*
 * Natives of the Kafka consumer object. consumerConnect builds a KafkaConsumer of raw byte arrays
 * from the object's consumerConfig map and stores it as native data under KafkaValues.CONSUMER, so
 * it must succeed before any other call does useful work. Every other public native goes through
 * run, which loads that client, answers a ConsumerError when none is stored, and turns any
 * RuntimeException from the call into a returned ConsumerError instead of a throw. Keys and values
 * stay as bytes inside Kafka and are converted only in records, using the deserializer type and
 * instance fields of the same object; partitions and offsets are converted by KafkaValues.
 */
package org.belmezo.stdlib.kafka;

import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.CloseOptions;
import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BString;

/**
 * The Consumer's natives over a KafkaConsumer of byte arrays, kept in the object's native data;
 * keys and values are turned into the module's values by the consumer's deserializer types. A Kafka
 * failure comes back as a ConsumerError.
 */
public final class KafkaConsumers {
    /**
     * Rows of {consumerConfig key, Kafka property name}, handed together with the config map to
     * KafkaValues.put in consumerConnect. consumerConnect later removes enable.auto.commit, the
     * property named by the autoCommit row, so that row and the removal must use the same property
     * string.
     */
    private static final String[][] SETTINGS = {{"bootstrapServers", "bootstrap.servers"}, {"groupId", "group.id"},
        {"offsetReset", "auto.offset.reset"}, {"partitionAssignmentStrategy", "partition.assignment.strategy"},
        {"metricsRecordingLevel", "metrics.recording.level"}, {"metricsReporterClasses", "metric.reporters"},
        {"clientId", "client.id"}, {"interceptorClasses", "interceptor.classes"},
        {"isolationLevel", "isolation.level"}, {"sessionTimeoutInMillis", "session.timeout.ms"},
        {"heartBeatIntervalInMillis", "heartbeat.interval.ms"}, {"metadataMaxAgeInMillis", "metadata.max.age.ms"},
        {"autoCommitIntervalInMillis", "auto.commit.interval.ms"},
        {"maxPartitionFetchBytes", "max.partition.fetch.bytes"}, {"sendBuffer", "send.buffer.bytes"},
        {"receiveBuffer", "receive.buffer.bytes"}, {"fetchMinBytes", "fetch.min.bytes"},
        {"fetchMaxBytes", "fetch.max.bytes"}, {"fetchMaxWaitTimeInMillis", "fetch.max.wait.ms"},
        {"reconnectBackoffTimeMaxInMillis", "reconnect.backoff.max.ms"}, {"retryBackoffInMillis", "retry.backoff.ms"},
        {"metricsSampleWindowInMillis", "metrics.sample.window.ms"}, {"metricsNumSamples", "metrics.num.samples"},
        {"requestTimeoutInMillis", "request.timeout.ms"}, {"connectionMaxIdleTimeInMillis", "connections.max.idle.ms"},
        {"maxPollRecords", "max.poll.records"}, {"maxPollInterval", "max.poll.interval.ms"},
        {"reconnectBackoffTimeInMillis", "reconnect.backoff.ms"}, {"defaultApiTimeoutInMillis", "default.api.timeout.ms"},
        {"autoCommit", "enable.auto.commit"}, {"checkCRCS", "check.crcs"},
        {"excludeInternalTopics", "exclude.internal.topics"}};

    /**
     * No instances are made; every method is static, and per-consumer state lives in each consumer
     * object's native data.
     */
    private KafkaConsumers() {
    }

    /**
     * Loads the client stored by consumerConnect, which is null before a successful connect. The
     * cast to the generic type cannot be checked at runtime, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    static KafkaConsumer<byte[], byte[]> client(ObjectValue consumer) {
        return (KafkaConsumer<byte[], byte[]>) ((AbstractObjectValue) consumer).getNativeData(KafkaValues.CONSUMER);
    }

    /** Runs a call on the consumer's client; a Kafka failure (or no client yet) is a ConsumerError. */
    private static Object run(ObjectValue consumer, String failure, Function<KafkaConsumer<byte[], byte[]>, Object> call) {
        KafkaConsumer<byte[], byte[]> client = client(consumer);
        // When no client is stored, the call is skipped and the failure text gains a suffix, e.g.
        // "Failed to commit offsets: the consumer is not connected".
        if (client == null) {
            return KafkaValues.consumerError(failure + ": the consumer is not connected", null);
        }
        // Only RuntimeException is caught. KafkaException and its subclasses,
        // IllegalStateException from Kafka's state checks, and ClassCastException from casts
        // inside a call all become a ConsumerError that carries the cause. A ConsumerError that
        // the call itself returns, as in consumerGetCommittedOffset, passes through unchanged.
        try {
            return call.apply(client);
        } catch (RuntimeException e) {
            return KafkaValues.consumerError(failure, e);
        }
    }

    public static Object consumerConnect(ObjectValue consumer) {
        // A second connect is refused while a client is stored, so one object never owns two
        // KafkaConsumer instances.
        if (client(consumer) != null) {
            return KafkaValues.consumerError("Kafka consumer is already connected to external broker", null);
        }
        Properties properties = new Properties();
        Map<?, ?> config = (Map<?, ?>) consumer.get(StringUtils.fromString("consumerConfig"));
        KafkaValues.put(properties, config, SETTINGS);
        if (KafkaValues.get(config, "groupId") == null) {
            // Kafka commits offsets for a group only: a consumer without one reads by assignment alone.
            properties.remove("enable.auto.commit");
        }
        // The KafkaConsumer constructor checks the properties and throws a Kafka runtime exception
        // on bad or missing settings such as bootstrap.servers. Native data is written only when
        // construction succeeds, so a failed connect leaves the object unconnected and a retry is
        // not refused as already connected. Both deserializers pass bytes through unchanged; the
        // real conversion happens in records.
        try {
            ((AbstractObjectValue) consumer).addNativeData(KafkaValues.CONSUMER, new KafkaConsumer<>(properties,
                    new ByteArrayDeserializer(), new ByteArrayDeserializer()));
        } catch (RuntimeException e) {
            return KafkaValues.consumerError("Cannot connect to the kafka server", e);
        }
        return null;
    }

    public static Object consumerClose(ObjectValue consumer, long timeout) {
        // The client is closed first, waiting up to timeout milliseconds, and only then are the
        // key and value deserializers closed through KafkaSerdes with their configured types. If
        // client.close throws, the deserializer closes are not reached and the exception becomes
        // the ConsumerError.
        return run(consumer, "Failed to close the connection from Kafka server", client -> {
            client.close(CloseOptions.timeout(Duration.ofMillis(timeout)));
            KafkaSerdes.close(Scheduler.getStrand(), consumer.get(StringUtils.fromString("keyDeserializerType"))
                    .toString(), consumer.get(StringUtils.fromString("keyDeserializer")));
            KafkaSerdes.close(Scheduler.getStrand(), consumer.get(StringUtils.fromString("valueDeserializerType"))
                    .toString(), consumer.get(StringUtils.fromString("valueDeserializer")));
            return null;
        });
    }

    public static Object consumerSubscribe(ObjectValue consumer, BArray topics) {
        return run(consumer, "Failed to subscribe to the provided topics", client -> {
            // subscribe replaces any earlier topic subscription. Kafka throws
            // IllegalStateException if partitions were assigned manually with assign, and run
            // returns that as the error.
            client.subscribe(KafkaValues.strings(topics));
            return null;
        });
    }

    public static Object consumerSubscribeToPattern(ObjectValue consumer, BString pattern) {
        return run(consumer, "Failed to subscribe to the topics matching the pattern", client -> {
            // The pattern text is compiled with java.util.regex, so an invalid pattern throws
            // PatternSyntaxException, which run returns as a ConsumerError.
            client.subscribe(Pattern.compile(pattern.getValue()));
            return null;
        });
    }

    /** The callbacks run on the strand that polls, or on a new strand of its scheduler. */
    public static Object consumerSubscribeWithPartitionRebalance(ObjectValue consumer, BArray topics,
            FPValue<Object[], Object> onPartitionsAssigned, FPValue<Object[], Object> onPartitionsRevoked) {
        // The scheduler is taken from the calling strand now because the listener fires later,
        // from inside poll, and needs a scheduler to reach the callbacks through
        // KafkaValues.onStrand.
        Scheduler scheduler = Scheduler.getStrand().scheduler;
        return run(consumer, "Failed to subscribe the consumer", client -> {
            client.subscribe(KafkaValues.strings(topics), new ConsumerRebalanceListener() {
                @Override
                public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
                    call(onPartitionsRevoked, partitions);
                }

                @Override
                public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
                    call(onPartitionsAssigned, partitions);
                }

                private void call(FPValue<Object[], Object> callback, Collection<TopicPartition> partitions) {
                    // Each callback receives the strand that KafkaValues.onStrand provides, then
                    // the consumer object, then the partitions converted by
                    // KafkaValues.topicPartitions; the consumer and the partitions are each
                    // followed by true.
                    KafkaValues.onStrand(scheduler, "rebalance", strand -> callback.call(
                            new Object[]{strand, consumer, true, KafkaValues.topicPartitions(partitions), true}));
                }
            });
            return null;
        });
    }

    public static Object consumerUnsubscribe(ObjectValue consumer) {
        return run(consumer, "Failed to unsubscribe the consumer", client -> {
            // In Kafka, unsubscribe also clears partitions given by assign, leaving the consumer
            // with nothing to poll.
            client.unsubscribe();
            return null;
        });
    }

    public static Object consumerAssign(ObjectValue consumer, BArray partitions) {
        return run(consumer, "Failed to assign topics for the consumer", client -> {
            // assign replaces any earlier manual assignment. Kafka throws IllegalStateException
            // while a subscription is active, and that comes back here as a ConsumerError.
            client.assign(KafkaValues.toTopicPartitions(partitions));
            return null;
        });
    }

    public static Object consumerPause(ObjectValue consumer, BArray partitions) {
        return run(consumer, "Failed to pause topic partitions for the consumer", client -> {
            // Kafka throws IllegalStateException for a partition that is not currently assigned,
            // so pausing an unassigned partition yields the ConsumerError.
            client.pause(KafkaValues.toTopicPartitions(partitions));
            return null;
        });
    }

    public static Object consumerResume(ObjectValue consumer, BArray partitions) {
        return run(consumer, "Failed to resume topic partitions for the consumer", client -> {
            // Resuming follows the same rule as pausing: an unassigned partition in the array
            // gives the ConsumerError.
            client.resume(KafkaValues.toTopicPartitions(partitions));
            return null;
        });
    }

    public static Object consumerGetAssignment(ObjectValue consumer) {
        // This is empty while nothing is assigned. Under subscribe, it reflects the last group
        // assignment that poll received.
        return run(consumer, "Failed to retrieve assignment for the consumer",
                client -> KafkaValues.topicPartitions(client.assignment()));
    }

    public static Object consumerGetPausedPartitions(ObjectValue consumer) {
        return run(consumer, "Failed to retrieve paused partitions for the consumer",
                client -> KafkaValues.topicPartitions(client.paused()));
    }

    public static Object consumerGetSubscription(ObjectValue consumer) {
        // The subscription set is copied into a String array, which is empty after unsubscribe or
        // when only assign was used.
        return run(consumer, "Failed to retrieve subscribed topics for the consumer",
                client -> new ArrayValueImpl(client.subscription().toArray(new String[0])));
    }

    public static Object consumerGetAvailableTopics(ObjectValue consumer, long timeout) {
        // listTopics asks the brokers for metadata, waiting up to timeout milliseconds. Only the
        // topic names, which are the map's keys, are kept, in the map's iteration order.
        return run(consumer, "Failed to retrieve available topics", client -> new ArrayValueImpl(
                client.listTopics(Duration.ofMillis(timeout)).keySet().toArray(new String[0])));
    }

    public static Object consumerGetTopicPartitions(ObjectValue consumer, BString topic, long timeout) {
        return run(consumer, "Failed to retrieve topic partitions for the consumer", client -> {
            // Each PartitionInfo is cut down to its topic and partition number; leader and replica
            // details are dropped.
            List<PartitionInfo> infos = client.partitionsFor(topic.getValue(), Duration.ofMillis(timeout));
            return KafkaValues.topicPartitions(infos.stream()
                    .map(info -> new TopicPartition(info.topic(), info.partition())).toList());
        });
    }

    public static Object consumerPoll(ObjectValue consumer, long timeout) {
        // The current strand is passed on so the deserializers run on it. poll waits at most
        // timeout milliseconds and may return no records, which gives an empty array; rebalance
        // callbacks can also fire inside this call.
        return run(consumer, "Failed to poll from the Kafka server",
                client -> records(Scheduler.getStrand(), consumer, client.poll(Duration.ofMillis(timeout))));
    }

    /** The polled records as ConsumerRecord values, keys and values turned by the configured types. */
    static ArrayValue records(Strand strand, ObjectValue consumer, ConsumerRecords<byte[], byte[]> polled) {
        // The four deserializer fields are read once per poll, so every record in the batch uses
        // the same key and value conversion.
        String keyType = consumer.get(StringUtils.fromString("keyDeserializerType")).toString();
        String valueType = consumer.get(StringUtils.fromString("valueDeserializerType")).toString();
        Object keyDeserializer = consumer.get(StringUtils.fromString("keyDeserializer"));
        Object valueDeserializer = consumer.get(StringUtils.fromString("valueDeserializer"));
        // The array starts empty, typed as an array of the module's ConsumerRecord type, and grows
        // by one entry per polled record.
        ArrayValue array = new ArrayValueImpl(new BArrayType(ballerina.kafka._2_0_0.___init.$type$ConsumerRecord),
                0, null);
        for (ConsumerRecord<byte[], byte[]> polledRecord : polled) {
            MapValue<BString, Object> value = KafkaValues.record("ConsumerRecord");
            // A record that Kafka holds without a key hands null to KafkaSerdes.deserialize for
            // the key.
            value.put(StringUtils.fromString("key"),
                    KafkaSerdes.deserialize(strand, keyType, polledRecord.key(), keyDeserializer));
            value.put(StringUtils.fromString("value"),
                    KafkaSerdes.deserialize(strand, valueType, polledRecord.value(), valueDeserializer));
            // offset and timestamp are already longs, and partition is an int widened to long, so
            // partition 3 at offset 42 becomes partition 3L and offset 42L.
            value.put(StringUtils.fromString("offset"), polledRecord.offset());
            value.put(StringUtils.fromString("partition"), (long) polledRecord.partition());
            value.put(StringUtils.fromString("timestamp"), polledRecord.timestamp());
            value.put(StringUtils.fromString("topic"), StringUtils.fromString(polledRecord.topic()));
            array.append(value);
        }
        return array;
    }

    public static Object consumerCommit(ObjectValue consumer) {
        return run(consumer, "Failed to commit offsets", client -> {
            // This commits the offsets reached by the last poll for every assigned partition,
            // blocking up to the client's default.api.timeout.ms.
            client.commitSync();
            return null;
        });
    }

    public static Object consumerCommitOffset(ObjectValue consumer, BArray offsets, long timeout) {
        return run(consumer, "Failed to commit offsets", client -> {
            // Only the given partitions are committed, each at the given offset; Kafka reads a
            // committed offset as the next one to consume.
            client.commitSync(offsets(offsets), Duration.ofMillis(timeout));
            return null;
        });
    }

    /** PartitionOffset values as the offsets Kafka commits. */
    static Map<TopicPartition, OffsetAndMetadata> offsets(BArray offsets) {
        ArrayValue array = (ArrayValue) offsets;
        Map<TopicPartition, OffsetAndMetadata> map = new HashMap<>();
        // Each element must be a map whose offset field holds a boxed Long; any other type fails
        // the cast with a ClassCastException, which run turns into the error. Two entries for the
        // same partition keep the later one, because HashMap.put overwrites, and an empty array
        // gives an empty map. For example, partition t-0 with offset 5 becomes t-0 mapped to
        // OffsetAndMetadata(5).
        for (int i = 0; i < array.size(); i++) {
            MapValue<?, ?> offset = (MapValue<?, ?>) array.getRefValue(i);
            map.put(KafkaValues.toTopicPartition(KafkaValues.get(offset, "partition")),
                    new OffsetAndMetadata((Long) KafkaValues.get(offset, "offset")));
        }
        return map;
    }

    public static Object consumerGetCommittedOffset(ObjectValue consumer, MapValue<?, ?> partition, long timeout) {
        return run(consumer, "Failed to retrieve committed offsets", client -> {
            TopicPartition topicPartition = KafkaValues.toTopicPartition(partition);
            // committed is asked about a one-element set, and the answer is read back by the same
            // key. Kafka gives null for a partition with no committed offset, and that becomes a
            // ConsumerError naming the partition, e.g. ending in "orders-0".
            OffsetAndMetadata committed = client.committed(java.util.Set.of(topicPartition),
                    Duration.ofMillis(timeout)).get(topicPartition);
            if (committed == null) {
                return KafkaValues.consumerError("Failed to retrieve committed offsets: no offset committed for "
                        + topicPartition, null);
            }
            return KafkaValues.partitionOffset(topicPartition, committed.offset());
        });
    }

    public static Object consumerGetPositionOffset(ObjectValue consumer, MapValue<?, ?> partition, long timeout) {
        // position returns the offset of the next record to fetch, as a long boxed into the
        // result, and may wait up to timeout milliseconds to look it up.
        return run(consumer, "Failed to retrieve position offset",
                client -> client.position(KafkaValues.toTopicPartition(partition), Duration.ofMillis(timeout)));
    }

    public static Object consumerGetBeginningOffsets(ObjectValue consumer, BArray partitions, long timeout) {
        // beginningOffsets gives the first available offset of each requested partition, and
        // KafkaValues.partitionOffsets converts the resulting map.
        return run(consumer, "Failed to retrieve offsets for the topic partitions", client -> KafkaValues
                .partitionOffsets(client.beginningOffsets(KafkaValues.toTopicPartitions(partitions),
                        Duration.ofMillis(timeout))));
    }

    public static Object consumerGetEndOffsets(ObjectValue consumer, BArray partitions, long timeout) {
        // endOffsets gives the offset one past the last record, e.g. 10 for a partition holding
        // offsets 0 to 9.
        return run(consumer, "Failed to retrieve end offsets for the consumer", client -> KafkaValues
                .partitionOffsets(client.endOffsets(KafkaValues.toTopicPartitions(partitions),
                        Duration.ofMillis(timeout))));
    }

    public static Object consumerSeek(ObjectValue consumer, MapValue<?, ?> offset) {
        return run(consumer, "Failed to seek the consumer", client -> {
            // The offset is read in the same way as in offsets, so the next poll of that partition
            // starts there. Kafka rejects a negative offset with IllegalArgumentException.
            client.seek(KafkaValues.toTopicPartition(KafkaValues.get(offset, "partition")),
                    (Long) KafkaValues.get(offset, "offset"));
            return null;
        });
    }

    public static Object consumerSeekToBeginning(ObjectValue consumer, BArray partitions) {
        return run(consumer, "Failed to seek the consumer to the beginning", client -> {
            // Kafka applies seekToBeginning lazily, on the next poll or position call, so errors
            // may surface there rather than here.
            client.seekToBeginning(KafkaValues.toTopicPartitions(partitions));
            return null;
        });
    }

    public static Object consumerSeekToEnd(ObjectValue consumer, BArray partitions) {
        return run(consumer, "Failed to seek the consumer to the end", client -> {
            // The end seek is applied lazily in the same way. An empty array means all currently
            // assigned partitions, for this seek and for the seek to the beginning.
            client.seekToEnd(KafkaValues.toTopicPartitions(partitions));
            return null;
        });
    }
}
