/*
 * Gathers the helpers the Kafka natives share. They build the module's typed errors and its
 * TopicPartition and PartitionOffset records, and convert those records back to Kafka
 * TopicPartitions. They also copy configuration records into client Properties, including the SSL
 * and SASL settings. onStrand runs work from a Kafka thread on a strand of the runtime's scheduler
 * and hands back its result.
 */
package org.belmezo.stdlib.kafka;

import ballerina.kafka._2_0_0.___init;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.apache.kafka.common.TopicPartition;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BArray;
import org.belmezo.jvm.values.api.BString;

/**
 * The module's values as the natives build and read them: errors, TopicPartition and
 * PartitionOffset records, the client settings taken from the configuration records, and work
 * handed from a Kafka thread to a strand of the runtime's scheduler.
 */
public final class KafkaValues {
    /**
     * This key and PRODUCER are the native-data keys under which the consumer and producer clients
     * are stored.
     */
    static final String CONSUMER = "KafkaConsumer";
    static final String PRODUCER = "KafkaProducer";
    /**
     * This module identity is attached to the strands that onStrand schedules.
     */
    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "kafka", "2.0.0", null,
            "kafka");

    private KafkaValues() {
    }

    static ErrorValue consumerError(String message, Throwable cause) {
        return error(___init.$type$ConsumerError, message, cause);
    }

    static ErrorValue producerError(String message, Throwable cause) {
        return error(___init.$type$ProducerError, message, cause);
    }

    static ErrorValue avroError(String message, Throwable cause) {
        return error(___init.$type$AvroError, message, cause);
    }

    private static ErrorValue error(BType type, String message, Throwable cause) {
        // "Failed to flush Kafka records" with a cause whose message is "Timeout" becomes "Failed
        // to flush Kafka records: Timeout".
        String text = cause == null ? message : message + ": " + cause.getMessage();
        // A cause is kept as the error's cause only when it is already a runtime error, such as an
        // AvroError under a ProducerError; otherwise only its message survives. The detail map is
        // always empty.
        return new ErrorValue(type, StringUtils.fromString(text), cause instanceof ErrorValue ? (ErrorValue) cause
                : null, new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false)));
    }

    static MapValue<BString, Object> record(String name) {
        @SuppressWarnings("unchecked")
        MapValue<BString, Object> value = (MapValue<BString, Object>) (MapValue<?, ?>) ValueCreator
                .getValueCreator("ballerina", "kafka", "2.0.0").createRecordValue(name);
        return value;
    }

    static MapValue<BString, Object> topicPartition(TopicPartition partition) {
        MapValue<BString, Object> value = record("TopicPartition");
        value.put(StringUtils.fromString("topic"), StringUtils.fromString(partition.topic()));
        // The partition number is widened to long to fit the runtime's int.
        value.put(StringUtils.fromString("partition"), (long) partition.partition());
        return value;
    }

    static MapValue<BString, Object> partitionOffset(TopicPartition partition, long offset) {
        MapValue<BString, Object> value = record("PartitionOffset");
        value.put(StringUtils.fromString("partition"), topicPartition(partition));
        value.put(StringUtils.fromString("offset"), offset);
        return value;
    }

    static ArrayValue topicPartitions(Collection<TopicPartition> partitions) {
        // The array is typed TopicPartition[], starts empty and grows with each append.
        ArrayValue array = new ArrayValueImpl(new BArrayType(___init.$type$TopicPartition), 0, null);
        for (TopicPartition partition : partitions) {
            array.append(topicPartition(partition));
        }
        return array;
    }

    static ArrayValue partitionOffsets(Map<TopicPartition, Long> offsets) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(___init.$type$PartitionOffset), 0, null);
        // The elements follow the map's iteration order.
        offsets.forEach((partition, offset) -> array.append(partitionOffset(partition, offset)));
        return array;
    }

    static TopicPartition toTopicPartition(Object value) {
        MapValue<?, ?> record = (MapValue<?, ?>) value;
        // The partition is read as a Long and narrowed to int.
        return new TopicPartition(string(record, "topic"), (int) (long) (Long) get(record, "partition"));
    }

    static java.util.List<TopicPartition> toTopicPartitions(BArray partitionArray) {
        ArrayValue array = (ArrayValue) partitionArray;
        java.util.List<TopicPartition> partitions = new java.util.ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            partitions.add(toTopicPartition(array.getRefValue(i)));
        }
        return partitions;
    }

    static java.util.List<String> strings(BArray stringArray) {
        ArrayValue array = (ArrayValue) stringArray;
        java.util.List<String> strings = new java.util.ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            strings.add(array.getRefValue(i).toString());
        }
        return strings;
    }

    static Object get(Map<?, ?> record, String field) {
        return record.get(StringUtils.fromString(field));
    }

    static String string(Map<?, ?> record, String field) {
        Object value = get(record, field);
        // An absent field gives null rather than the text "null".
        return value == null ? null : value.toString();
    }

    /** Puts each set field of the record under its Kafka client setting; fields[i] = {field, setting}. */
    static void put(Properties properties, Map<?, ?> record, String[][] fields) {
        // The order sets precedence: free-form properties overwrite mapped fields of the same
        // setting, and security fields overwrite both. For example, properties holding acks
        // overrides the acks field.
        putAll(properties, record, fields);
        Object extra = get(record, "properties");
        if (extra != null) {
            ((Map<?, ?>) extra).forEach((key, value) -> properties.put(key.toString(), value.toString()));
        }
        putSecurity(properties, (Map<?, ?>) get(record, "secureSocket"),
                (Map<?, ?>) get(record, "authenticationConfiguration"));
    }

    private static void putSecurity(Properties properties, Map<?, ?> secureSocket, Map<?, ?> authentication) {
        if (secureSocket != null) {
            Map<?, ?> keyStore = (Map<?, ?>) get(secureSocket, "keyStore");
            Map<?, ?> trustStore = (Map<?, ?>) get(secureSocket, "trustStore");
            Map<?, ?> protocol = (Map<?, ?>) get(secureSocket, "protocol");
            // Any of these sub-records may be absent; putAll then skips it.
            putAll(properties, keyStore, new String[][]{{"keyStoreType", "ssl.keystore.type"},
                {"location", "ssl.keystore.location"}, {"password", "ssl.keystore.password"},
                {"keyManagerAlgorithm", "ssl.keymanager.algorithm"}});
            putAll(properties, trustStore, new String[][]{{"trustStoreType", "ssl.truststore.type"},
                {"location", "ssl.truststore.location"}, {"password", "ssl.truststore.password"},
                {"trustManagerAlgorithm", "ssl.trustmanager.algorithm"}});
            putAll(properties, protocol, new String[][]{{"securityProtocol", "security.protocol"},
                {"sslProtocol", "ssl.protocol"}, {"sslProtocolVersions", "ssl.enabled.protocols"}});
            putAll(properties, secureSocket, new String[][]{{"sslProvider", "ssl.provider"},
                {"sslKeyPassword", "ssl.key.password"}, {"sslCipherSuites", "ssl.cipher.suites"},
                {"sslEndpointIdentificationAlgorithm", "ssl.endpoint.identification.algorithm"},
                {"sslSecureRandomImplementation", "ssl.secure.random.implementation"}});
        }
        if (authentication != null) {
            // This securityProtocol is put after the SSL protocol's, so it wins when both are set.
            putAll(properties, authentication, new String[][]{{"mechanism", "sasl.mechanism"},
                {"securityProtocol", "security.protocol"}});
            // The JAAS line names Kafka's PlainLoginModule, with the username and password in
            // double quotes.
            properties.put("sasl.jaas.config", "org.apache.kafka.common.security.plain.PlainLoginModule required "
                    + "username=\"" + string(authentication, "username") + "\" password=\""
                    + string(authentication, "password") + "\";");
        }
    }

    private static void putAll(Properties properties, Map<?, ?> record, String[][] fields) {
        for (String[] field : fields) {
            // Absent records and fields are skipped, and values are stored as text.
            Object value = record == null ? null : get(record, field[0]);
            if (value != null) {
                properties.put(field[1], value.toString());
            }
        }
    }

    /**
     * Runs fn on a strand: on the current one when this thread runs the scheduler's strand, else on a
     * new strand of the scheduler, waiting for it to end. A panic comes back as the result.
     */
    static Object onStrand(Scheduler scheduler, String name, Function<Strand, Object> fn) {
        Strand current = Scheduler.getStrand();
        // Work already on a strand of this scheduler runs inline; scheduling it and then waiting
        // would block the very strand that must run it.
        if (current != null && current.scheduler == scheduler) {
            return fn.apply(current);
        }
        CompletableFuture<Object> done = new CompletableFuture<>();
        // The wrapper reads its strand from args[0] when the scheduler runs it.
        scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(args -> {
            try {
                Object result = fn.apply((Strand) args[0]);
                done.complete(result);
                return result;
            } catch (RuntimeException | Error e) {
                // A panic completes the future with the throwable, so the waiting thread gets it
                // as the result instead of waiting forever. It is rethrown so that the strand
                // still ends in a panic.
                done.complete(e);
                throw e;
            }
        }, null, name, false), null, BTypes.typeAny, name, METADATA);
        // join blocks the calling thread until the strand ends. The listener's thread therefore
        // hands a batch to one service at a time.
        return done.join();
    }
}
