/*
 * Builds a Kafka producer from the Producer's producerConfig record and backs each Producer native
 * with it. producerInit maps the config into client Properties and stores the client in the
 * object's native data; every other native goes through run, which fetches that client, so
 * producerInit must succeed first. Whether the producer is transactional is read from the config
 * on each call. Failures come back as ProducerError values rather than being thrown. Keys and
 * values are turned into bytes by KafkaSerdes according to the serializer type fields.
 */
package org.belmezo.stdlib.kafka;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import org.apache.kafka.clients.consumer.ConsumerGroupMetadata;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BString;

/**
 * The Producer's natives over a KafkaProducer of byte arrays, kept in the object's native data. A
 * producer with a transactionalId sends each record, and commits consumer offsets, in a transaction
 * of its own. A Kafka failure comes back as a ProducerError.
 */
public final class KafkaProducers {
    /**
     * Each pair is {record field, Kafka client property}; KafkaValues.put copies every set field's
     * text under the property name, so a retryCount field lands under retries and linger under
     * linger.ms.
     */
    private static final String[][] SETTINGS = {{"bootstrapServers", "bootstrap.servers"}, {"acks", "acks"},
        {"compressionType", "compression.type"}, {"clientId", "client.id"},
        {"metricsRecordingLevel", "metrics.recording.level"}, {"metricReporterClasses", "metric.reporters"},
        {"partitionerClass", "partitioner.class"}, {"interceptorClasses", "interceptor.classes"},
        {"transactionalId", "transactional.id"}, {"bufferMemory", "buffer.memory"}, {"retryCount", "retries"},
        {"batchSize", "batch.size"}, {"linger", "linger.ms"}, {"sendBuffer", "send.buffer.bytes"},
        {"receiveBuffer", "receive.buffer.bytes"}, {"maxRequestSize", "max.request.size"},
        {"reconnectBackoffTimeInMillis", "reconnect.backoff.ms"},
        {"reconnectBackoffMaxTimeInMillis", "reconnect.backoff.max.ms"},
        {"retryBackoffTimeInMillis", "retry.backoff.ms"}, {"maxBlock", "max.block.ms"},
        {"requestTimeoutInMillis", "request.timeout.ms"}, {"metadataMaxAgeInMillis", "metadata.max.age.ms"},
        {"metricsSampleWindowInMillis", "metrics.sample.window.ms"}, {"metricsNumSamples", "metrics.num.samples"},
        {"maxInFlightRequestsPerConnection", "max.in.flight.requests.per.connection"},
        {"connectionsMaxIdleTimeInMillis", "connections.max.idle.ms"},
        {"transactionTimeoutInMillis", "transaction.timeout.ms"}, {"enableIdempotence", "enable.idempotence"}};

    private KafkaProducers() {
    }

    /** Runs a call on the producer's client; a Kafka failure (or no client) is a ProducerError. */
    @SuppressWarnings("unchecked")
    private static Object run(ObjectValue producer, String failure, Function<KafkaProducer<byte[], byte[]>, Object> call) {
        // The client is only present after producerInit has stored it.
        KafkaProducer<byte[], byte[]> client = (KafkaProducer<byte[], byte[]>) ((AbstractObjectValue) producer)
                .getNativeData(KafkaValues.PRODUCER);
        if (client == null) {
            return KafkaValues.producerError(failure + ": the producer is not initialized", null);
        }
        try {
            return call.apply(client);
        } catch (ErrorValue e) {
            // Errors already built as runtime error values, such as a failed Avro serialization,
            // go back unchanged so they are not wrapped a second time; other runtime exceptions
            // get the failure text as a prefix.
            return e;
        } catch (RuntimeException e) {
            return KafkaValues.producerError(failure, e);
        }
    }

    private static boolean transactional(ObjectValue producer) {
        // A producer counts as transactional exactly when its config has a non-null
        // transactionalId.
        return ((Map<?, ?>) producer.get(StringUtils.fromString("producerConfig")))
                .get(StringUtils.fromString("transactionalId")) != null;
    }

    public static Object producerInit(ObjectValue producer) {
        Properties properties = new Properties();
        // Besides the SETTINGS fields, this also copies the free-form properties and the
        // secureSocket and authentication settings.
        KafkaValues.put(properties, (Map<?, ?>) producer.get(StringUtils.fromString("producerConfig")), SETTINGS);
        try {
            KafkaProducer<byte[], byte[]> client = new KafkaProducer<>(properties, new ByteArraySerializer(),
                    new ByteArraySerializer());
            // initTransactions must run before any beginTransaction. The client is stored only
            // after it succeeds, so a failed init leaves no client, and later calls report "not
            // initialized".
            if (transactional(producer)) {
                client.initTransactions();
            }
            ((AbstractObjectValue) producer).addNativeData(KafkaValues.PRODUCER, client);
        } catch (RuntimeException e) {
            // A constructor or initTransactions failure, such as a bad bootstrap.servers value,
            // gives "Failed to initialize the producer: <cause message>".
            return KafkaValues.producerError("Failed to initialize the producer", e);
        }
        return null;
    }

    public static Object producerClose(ObjectValue producer) {
        return run(producer, "Failed to close the Kafka producer", client -> {
            // The Kafka client is closed first, then the key and value serializers.
            // KafkaSerdes.close acts only on CUSTOM ones.
            client.close();
            KafkaSerdes.close(Scheduler.getStrand(), field(producer, "keySerializerType"),
                    producer.get(StringUtils.fromString("keySerializer")));
            KafkaSerdes.close(Scheduler.getStrand(), field(producer, "valueSerializerType"),
                    producer.get(StringUtils.fromString("valueSerializer")));
            return null;
        });
    }

    public static Object producerFlushRecords(ObjectValue producer) {
        return run(producer, "Failed to flush Kafka records", client -> {
            // flush blocks until every buffered record has been sent.
            client.flush();
            return null;
        });
    }

    public static Object producerGetTopicPartitions(ObjectValue producer, BString topic) {
        return run(producer, "Failed to fetch partitions from the producer", client -> {
            // partitionsFor fetches the topic's metadata. Each PartitionInfo is reduced to its
            // topic and partition number, and the result is returned as a TopicPartition[] value.
            List<PartitionInfo> infos = client.partitionsFor(topic.getValue());
            return KafkaValues.topicPartitions(infos.stream()
                    .map(info -> new TopicPartition(info.topic(), info.partition())).toList());
        });
    }

    public static Object producerCommitConsumer(ObjectValue producer, ObjectValue consumer) {
        return run(producer, "Failed to commit consumer", client -> {
            // If KafkaConsumers.client gives null, the calls below throw NullPointerException,
            // which run reports as this ProducerError.
            KafkaConsumer<byte[], byte[]> consumerClient = KafkaConsumers.client(consumer);
            Map<TopicPartition, OffsetAndMetadata> offsets = new java.util.HashMap<>();
            for (TopicPartition partition : consumerClient.assignment()) {
                // The committed offset is the consumer's position, the next offset it would read,
                // on each assigned partition; a partition at position 42 commits 42.
                offsets.put(partition, new OffsetAndMetadata(consumerClient.position(partition)));
            }
            return commit(producer, client, offsets, consumerClient.groupMetadata());
        });
    }

    @SuppressWarnings("removal")
    public static Object producerCommitConsumerOffsets(ObjectValue producer, BArray offsets, BString groupId) {
        // The group is known by its id alone; Kafka offers no other way to name it without its consumer.
        ConsumerGroupMetadata group = new ConsumerGroupMetadata(groupId.getValue());
        // KafkaConsumers.offsets turns the PartitionOffset array into the offset map that commit
        // needs.
        return run(producer, "Failed to commit consumer offsets", client -> commit(producer, client,
                KafkaConsumers.offsets(offsets), group));
    }

    private static Object commit(ObjectValue producer, KafkaProducer<byte[], byte[]> client,
            Map<TopicPartition, OffsetAndMetadata> offsets, ConsumerGroupMetadata group) {
        // Without a transactionalId the error is returned rather than thrown, and run passes it
        // back as the result.
        if (!transactional(producer)) {
            return KafkaValues.producerError("Failed to commit consumer offsets: the producer has no transactionalId",
                    null);
        }
        // The offsets are sent inside a transaction of their own, which is opened here and
        // committed after sendOffsetsToTransaction.
        client.beginTransaction();
        try {
            client.sendOffsetsToTransaction(offsets, group);
            client.commitTransaction();
        } catch (RuntimeException e) {
            // On any failure the open transaction is aborted before rethrowing, so the next call
            // can begin a new one; run then wraps the exception with its failure text.
            client.abortTransaction();
            throw e;
        }
        return null;
    }

    /**
     * Sends one record: the key and value turned into bytes by the producer's serializer types, to
     * the given partition (or the one Kafka picks) with the given timestamp (or now). Waits for the
     * broker's acknowledgement.
     */
    public static Object send(ObjectValue producer, Object value, BString topic, Object key, Object partition,
            Object timestamp) {
        return run(producer, "Failed to send data to Kafka server", client -> {
            // Serialization happens before any transaction is opened, so a serializer failure
            // leaves no transaction open.
            byte[] keyBytes = KafkaSerdes.serialize(Scheduler.getStrand(), field(producer, "keySerializerType"), key,
                    producer.get(StringUtils.fromString("keySerializer")));
            byte[] valueBytes = KafkaSerdes.serialize(Scheduler.getStrand(), field(producer, "valueSerializerType"),
                    value, producer.get(StringUtils.fromString("valueSerializer")));
            ProducerRecord<byte[], byte[]> record = new ProducerRecord<>(topic.getValue(),
                    partition == null ? null : (int) (long) (Long) partition, (Long) timestamp, keyBytes, valueBytes);
            boolean transactional = transactional(producer);
            if (transactional) {
                client.beginTransaction();
            }
            try {
                // get() blocks until the broker acknowledges, so each send is synchronous, and a
                // transaction is committed only once its record is acknowledged.
                client.send(record).get();
                if (transactional) {
                    client.commitTransaction();
                }
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                if (transactional) {
                    client.abortTransaction();
                }
                // ExecutionException wraps the real send failure, so the cause's message goes into
                // the error text when there is one.
                return KafkaValues.producerError("Failed to send data to Kafka server",
                        e.getCause() == null ? e : e.getCause());
            } catch (RuntimeException e) {
                if (transactional) {
                    client.abortTransaction();
                }
                // Other runtime failures abort the transaction the same way, then reach run's
                // generic handler.
                throw e;
            }
            return null;
        });
    }

    private static String field(ObjectValue producer, String name) {
        // Gives the field's text, such as a serializer type name that KafkaSerdes matches in its
        // switch.
        return producer.get(StringUtils.fromString(name)).toString();
    }
}
