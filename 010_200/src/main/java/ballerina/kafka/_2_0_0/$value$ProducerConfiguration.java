/*
 * Stores a producer settings mapping as a map value whose 36 known keys live in typed Java fields,
 * with any other key falling through to the inherited map storage. Every map operation switches on
 * the key's string text, serves known keys from the fields, and sends any other key to the
 * superclass. Six keys (bootstrapServers, acks, compressionType, the two serializer types and
 * enableIdempotence) always count as present; each of the remaining 30 pairs a value field with a
 * presence flag, and only that flag decides whether the key is visible. The static initializer
 * writes the defaults through populateInitialValue and can save and restore its locals in a strand
 * frame.
 */
package ballerina.kafka._2_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The producer settings record: declared fields in Java fields, optional ones with a presence
 * flag, so a field left out is absent from the map views.
 */
public class $value$ProducerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Always-present key: it has no presence flag, so get, containsKey, entrySet, values, getKeys
     * and size report it even while the field is still null.
     */
    BString bootstrapServers;
    /**
     * Kept as Object rather than BString, so putValue stores whatever value arrives without a
     * cast; the initializer's default is the string "all".
     */
    Object acks;
    Object compressionType;
    BString clientId;
    /**
     * Presence flag for clientId: putValue sets it, remove clears it, and get, containsKey,
     * entrySet, values, getKeys and size read it. Every other flag in this class follows the same
     * rule for its own field.
     */
    boolean clientId$isPresent;
    BString metricsRecordingLevel;
    boolean metricsRecordingLevel$isPresent;
    BString metricReporterClasses;
    boolean metricReporterClasses$isPresent;
    BString partitionerClass;
    boolean partitionerClass$isPresent;
    BString interceptorClasses;
    boolean interceptorClasses$isPresent;
    BString transactionalId;
    boolean transactionalId$isPresent;
    /**
     * Both serializer-type fields are always present and typed Object; after initialization they
     * hold the same BString instance, as the initializer shows.
     */
    Object valueSerializerType;
    Object keySerializerType;
    /**
     * Holds an ObjectValue; putValue casts the incoming value, so a value of another type fails
     * with ClassCastException before the presence flag is set.
     */
    ObjectValue valueSerializer;
    boolean valueSerializer$isPresent;
    ObjectValue keySerializer;
    boolean keySerializer$isPresent;
    BString schemaRegistryUrl;
    boolean schemaRegistryUrl$isPresent;
    /**
     * Nested mapping kept as a MapValue reference; this class neither reads into it nor checks its
     * contents.
     */
    MapValue properties;
    boolean properties$isPresent;
    /**
     * Integer-valued optional keys are stored unboxed as long, so the flag is the only way to tell
     * an absent key from a stored 0. Reads box the value with Long.valueOf, and remove resets the
     * field to 0.
     */
    long bufferMemory;
    boolean bufferMemory$isPresent;
    long retryCount;
    boolean retryCount$isPresent;
    long batchSize;
    boolean batchSize$isPresent;
    long linger;
    boolean linger$isPresent;
    long sendBuffer;
    boolean sendBuffer$isPresent;
    long receiveBuffer;
    boolean receiveBuffer$isPresent;
    long maxRequestSize;
    boolean maxRequestSize$isPresent;
    long reconnectBackoffTimeInMillis;
    boolean reconnectBackoffTimeInMillis$isPresent;
    long reconnectBackoffMaxTimeInMillis;
    boolean reconnectBackoffMaxTimeInMillis$isPresent;
    long retryBackoffTimeInMillis;
    boolean retryBackoffTimeInMillis$isPresent;
    long maxBlock;
    boolean maxBlock$isPresent;
    long requestTimeoutInMillis;
    boolean requestTimeoutInMillis$isPresent;
    long metadataMaxAgeInMillis;
    boolean metadataMaxAgeInMillis$isPresent;
    long metricsSampleWindowInMillis;
    boolean metricsSampleWindowInMillis$isPresent;
    long metricsNumSamples;
    boolean metricsNumSamples$isPresent;
    long maxInFlightRequestsPerConnection;
    boolean maxInFlightRequestsPerConnection$isPresent;
    long connectionsMaxIdleTimeInMillis;
    boolean connectionsMaxIdleTimeInMillis$isPresent;
    long transactionTimeoutInMillis;
    boolean transactionTimeoutInMillis$isPresent;
    /**
     * Primitive and always present, so it reads as false until a value is stored; putValue unboxes
     * the incoming Boolean, and a null value there throws NullPointerException.
     */
    boolean enableIdempotence;
    /**
     * Nested mapping field with a presence flag; it behaves like properties in every map
     * operation.
     */
    MapValue secureSocket;
    boolean secureSocket$isPresent;
    MapValue authenticationConfiguration;
    boolean authenticationConfiguration$isPresent;

    /**
     * Resumable initializer: puts the field defaults (acks "all", compressionType "none", both
     * serializer types "BYTE_ARRAY", enableIdempotence false) before the given entries are
     * populated.
     */
    public static Object ProducerConfiguration__init_(Strand strand, MapValue self) {
        // The cancel check comes first, so a cancelled strand gets the error before any frame is
        // restored or any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals mirror the frame fields one to one, so the save in the default branch and
        // the restore below must list the same variables.
        Object result = null;
        Object acks = null;
        Object acksValue = null;
        BString byteArray = null;
        Object compression = null;
        Object compressionValue = null;
        Object valueType = null;
        Object keyType = null;
        boolean idempotence = false;
        // State 0 means a fresh run that writes all defaults; any restored value replaces it.
        int state = 0;
        // A positive resumeIndex means an earlier call pushed a frame. Decrementing first and then
        // indexing pops the top slot, the mirror of the push in the default branch. For example,
        // resumeIndex 1 reads frames[0] and leaves resumeIndex at 0.
        if (strand.resumeIndex > 0) {
            // The cast assumes the top frame was pushed by this same method; a frame of any other
            // type would throw ClassCastException here.
            ProducerConfiguration__init_Frame frame = (ProducerConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.self;
            result = frame.config;
            acks = frame.value2;
            acksValue = frame.value3;
            byteArray = frame.text4;
            compression = frame.value7;
            compressionValue = frame.value8;
            valueType = frame.value12;
            keyType = frame.value13;
            idempotence = frame.flag22;
            state = frame.state;
        }
        // State 0 writes the defaults and then falls through to the shared break. States 1 to 3
        // skip the writes. Any other state saves the locals and returns early.
        switch (state) {
            case 0:
                // Each default goes through self.populateInitialValue under a freshly built
                // BString key, in the order acks, compressionType, valueSerializerType,
                // keySerializerType, enableIdempotence; only the given entries applied afterwards
                // can replace these values.
                acks = new BmpStringValue("all");
                acksValue = acks;
                self.populateInitialValue(new BmpStringValue("acks"), acksValue);
                compression = new BmpStringValue("none");
                compressionValue = compression;
                self.populateInitialValue(new BmpStringValue("compressionType"), compressionValue);
                // One BString instance is built once and reused for both serializer types, so
                // after initialization valueSerializerType and keySerializerType refer to the same
                // object.
                byteArray = new BmpStringValue("BYTE_ARRAY");
                valueType = byteArray;
                self.populateInitialValue(new BmpStringValue("valueSerializerType"), valueType);
                // Reuses the value built above instead of allocating a second "BYTE_ARRAY" string.
                keyType = byteArray;
                self.populateInitialValue(new BmpStringValue("keySerializerType"), keyType);
                // The boolean is autoboxed when passed to populateInitialValue, so the stored
                // default is Boolean.FALSE.
                idempotence = false;
                self.populateInitialValue(new BmpStringValue("enableIdempotence"), idempotence);
                // The initializer has no value to produce, so every normal path returns null.
                result = null;
            // No break after case 0: a fresh run drops into the empty cases 1 to 3 and leaves the
            // switch at their shared break.
            case 1:
            case 2:
            case 3:
                break;
            // Copies every local into a new frame and pushes it at resumeIndex, incrementing
            // afterwards. A later call with resumeIndex above 0 then pops exactly this frame. For
            // example, a push at resumeIndex 0 stores to frames[0] and leaves resumeIndex at 1.
            default:
                ProducerConfiguration__init_Frame frame = new ProducerConfiguration__init_Frame();
                frame.self = self;
                frame.config = result;
                frame.value2 = acks;
                frame.value3 = acksValue;
                frame.text4 = byteArray;
                frame.value7 = compression;
                frame.value8 = compressionValue;
                frame.value12 = valueType;
                frame.value13 = keyType;
                frame.flag22 = idempotence;
                frame.state = state;
                // The push relies on strand.frames having a free slot at resumeIndex; a full array
                // would throw ArrayIndexOutOfBoundsException.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        // Reached after states 0 to 3, with result null.
        return result;
    }

    /**
     * Looks up a key by its string text. A key that is not a BString throws ClassCastException,
     * and a null key throws NullPointerException. Absent optional keys return null, the same
     * result as a present key whose value is null, so callers that need to tell these apart must
     * use containsKey.
     */
    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                // Always-present keys return the field directly, which is null if nothing has been
                // stored yet.
                return (V) bootstrapServers;
            case "acks":
                return (V) acks;
            case "compressionType":
                return (V) compressionType;
            case "clientId":
                // The flag check comes before the field read, so an absent key yields null even if
                // the field still holds an old value.
                if (!clientId$isPresent) {
                    return null;
                }
                return (V) clientId;
            case "metricsRecordingLevel":
                if (!metricsRecordingLevel$isPresent) {
                    return null;
                }
                return (V) metricsRecordingLevel;
            case "metricReporterClasses":
                if (!metricReporterClasses$isPresent) {
                    return null;
                }
                return (V) metricReporterClasses;
            case "partitionerClass":
                if (!partitionerClass$isPresent) {
                    return null;
                }
                return (V) partitionerClass;
            case "interceptorClasses":
                if (!interceptorClasses$isPresent) {
                    return null;
                }
                return (V) interceptorClasses;
            case "transactionalId":
                if (!transactionalId$isPresent) {
                    return null;
                }
                return (V) transactionalId;
            case "valueSerializerType":
                return (V) valueSerializerType;
            case "keySerializerType":
                return (V) keySerializerType;
            case "valueSerializer":
                if (!valueSerializer$isPresent) {
                    return null;
                }
                return (V) valueSerializer;
            case "keySerializer":
                if (!keySerializer$isPresent) {
                    return null;
                }
                return (V) keySerializer;
            case "schemaRegistryUrl":
                if (!schemaRegistryUrl$isPresent) {
                    return null;
                }
                return (V) schemaRegistryUrl;
            case "properties":
                if (!properties$isPresent) {
                    return null;
                }
                return (V) properties;
            case "bufferMemory":
                if (!bufferMemory$isPresent) {
                    return null;
                }
                // Boxes the stored long on each read. For example, a stored 32768 returns Long
                // 32768, while an absent key returns null rather than 0.
                return (V) Long.valueOf(bufferMemory);
            case "retryCount":
                if (!retryCount$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(retryCount);
            case "batchSize":
                if (!batchSize$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(batchSize);
            case "linger":
                if (!linger$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(linger);
            case "sendBuffer":
                if (!sendBuffer$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(sendBuffer);
            case "receiveBuffer":
                if (!receiveBuffer$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(receiveBuffer);
            case "maxRequestSize":
                if (!maxRequestSize$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxRequestSize);
            case "reconnectBackoffTimeInMillis":
                if (!reconnectBackoffTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(reconnectBackoffTimeInMillis);
            case "reconnectBackoffMaxTimeInMillis":
                if (!reconnectBackoffMaxTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(reconnectBackoffMaxTimeInMillis);
            case "retryBackoffTimeInMillis":
                if (!retryBackoffTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(retryBackoffTimeInMillis);
            case "maxBlock":
                if (!maxBlock$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxBlock);
            case "requestTimeoutInMillis":
                if (!requestTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(requestTimeoutInMillis);
            case "metadataMaxAgeInMillis":
                if (!metadataMaxAgeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(metadataMaxAgeInMillis);
            case "metricsSampleWindowInMillis":
                if (!metricsSampleWindowInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(metricsSampleWindowInMillis);
            case "metricsNumSamples":
                if (!metricsNumSamples$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(metricsNumSamples);
            case "maxInFlightRequestsPerConnection":
                if (!maxInFlightRequestsPerConnection$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxInFlightRequestsPerConnection);
            case "connectionsMaxIdleTimeInMillis":
                if (!connectionsMaxIdleTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(connectionsMaxIdleTimeInMillis);
            case "transactionTimeoutInMillis":
                if (!transactionTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(transactionTimeoutInMillis);
            case "enableIdempotence":
                // Always returns a Boolean and never null, because the field is primitive.
                return (V) Boolean.valueOf(enableIdempotence);
            case "secureSocket":
                if (!secureSocket$isPresent) {
                    return null;
                }
                return (V) secureSocket;
            case "authenticationConfiguration":
                if (!authenticationConfiguration$isPresent) {
                    return null;
                }
                return (V) authenticationConfiguration;
            default:
                // Keys outside the 36 known names are looked up in the inherited map storage.
                return super.get(key);
        }
    }

    /**
     * Stores a value for a key and returns the previous field value. For an optional key that was
     * absent, that previous value is the field's leftover content: null for references, or a boxed
     * 0 for long fields that were never set or were removed. Every branch sets the matching
     * presence flag, so storing null for clientId still makes the key present.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        V oldValue;
        // Dispatches on key text like get, so the same ClassCastException and NullPointerException
        // apply to non-BString and null keys.
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                oldValue = (V) bootstrapServers;
                // The cast runs before assignment, so a wrongly typed value throws and leaves both
                // the field and oldValue's source unchanged.
                bootstrapServers = (BString) value;
                return oldValue;
            case "acks":
                oldValue = (V) acks;
                // No cast to a narrower type, so any value type is accepted for the Object-typed
                // required fields.
                acks = (Object) value;
                return oldValue;
            case "compressionType":
                oldValue = (V) compressionType;
                compressionType = (Object) value;
                return oldValue;
            case "clientId":
                oldValue = (V) clientId;
                clientId = (BString) value;
                // The flag is set only after the assignment succeeds, so a failed cast never
                // leaves the key marked present with a stale value.
                clientId$isPresent = true;
                return oldValue;
            case "metricsRecordingLevel":
                oldValue = (V) metricsRecordingLevel;
                metricsRecordingLevel = (BString) value;
                metricsRecordingLevel$isPresent = true;
                return oldValue;
            case "metricReporterClasses":
                oldValue = (V) metricReporterClasses;
                metricReporterClasses = (BString) value;
                metricReporterClasses$isPresent = true;
                return oldValue;
            case "partitionerClass":
                oldValue = (V) partitionerClass;
                partitionerClass = (BString) value;
                partitionerClass$isPresent = true;
                return oldValue;
            case "interceptorClasses":
                oldValue = (V) interceptorClasses;
                interceptorClasses = (BString) value;
                interceptorClasses$isPresent = true;
                return oldValue;
            case "transactionalId":
                oldValue = (V) transactionalId;
                transactionalId = (BString) value;
                transactionalId$isPresent = true;
                return oldValue;
            case "valueSerializerType":
                oldValue = (V) valueSerializerType;
                valueSerializerType = (Object) value;
                return oldValue;
            case "keySerializerType":
                oldValue = (V) keySerializerType;
                keySerializerType = (Object) value;
                return oldValue;
            case "valueSerializer":
                oldValue = (V) valueSerializer;
                valueSerializer = (ObjectValue) value;
                valueSerializer$isPresent = true;
                return oldValue;
            case "keySerializer":
                oldValue = (V) keySerializer;
                keySerializer = (ObjectValue) value;
                keySerializer$isPresent = true;
                return oldValue;
            case "schemaRegistryUrl":
                oldValue = (V) schemaRegistryUrl;
                schemaRegistryUrl = (BString) value;
                schemaRegistryUrl$isPresent = true;
                return oldValue;
            case "properties":
                oldValue = (V) properties;
                properties = (MapValue) value;
                properties$isPresent = true;
                return oldValue;
            case "bufferMemory":
                oldValue = (V) Long.valueOf(bufferMemory);
                // TypeChecker.anyToInt turns the incoming value into a long before it is stored.
                // The old value is boxed before the overwrite so the caller gets the previous
                // number.
                bufferMemory = TypeChecker.anyToInt((Object) value);
                bufferMemory$isPresent = true;
                return oldValue;
            case "retryCount":
                oldValue = (V) Long.valueOf(retryCount);
                retryCount = TypeChecker.anyToInt((Object) value);
                retryCount$isPresent = true;
                return oldValue;
            case "batchSize":
                oldValue = (V) Long.valueOf(batchSize);
                batchSize = TypeChecker.anyToInt((Object) value);
                batchSize$isPresent = true;
                return oldValue;
            case "linger":
                oldValue = (V) Long.valueOf(linger);
                linger = TypeChecker.anyToInt((Object) value);
                linger$isPresent = true;
                return oldValue;
            case "sendBuffer":
                oldValue = (V) Long.valueOf(sendBuffer);
                sendBuffer = TypeChecker.anyToInt((Object) value);
                sendBuffer$isPresent = true;
                return oldValue;
            case "receiveBuffer":
                oldValue = (V) Long.valueOf(receiveBuffer);
                receiveBuffer = TypeChecker.anyToInt((Object) value);
                receiveBuffer$isPresent = true;
                return oldValue;
            case "maxRequestSize":
                oldValue = (V) Long.valueOf(maxRequestSize);
                maxRequestSize = TypeChecker.anyToInt((Object) value);
                maxRequestSize$isPresent = true;
                return oldValue;
            case "reconnectBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeInMillis);
                reconnectBackoffTimeInMillis = TypeChecker.anyToInt((Object) value);
                reconnectBackoffTimeInMillis$isPresent = true;
                return oldValue;
            case "reconnectBackoffMaxTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffMaxTimeInMillis);
                reconnectBackoffMaxTimeInMillis = TypeChecker.anyToInt((Object) value);
                reconnectBackoffMaxTimeInMillis$isPresent = true;
                return oldValue;
            case "retryBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(retryBackoffTimeInMillis);
                retryBackoffTimeInMillis = TypeChecker.anyToInt((Object) value);
                retryBackoffTimeInMillis$isPresent = true;
                return oldValue;
            case "maxBlock":
                oldValue = (V) Long.valueOf(maxBlock);
                maxBlock = TypeChecker.anyToInt((Object) value);
                maxBlock$isPresent = true;
                return oldValue;
            case "requestTimeoutInMillis":
                oldValue = (V) Long.valueOf(requestTimeoutInMillis);
                requestTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                requestTimeoutInMillis$isPresent = true;
                return oldValue;
            case "metadataMaxAgeInMillis":
                oldValue = (V) Long.valueOf(metadataMaxAgeInMillis);
                metadataMaxAgeInMillis = TypeChecker.anyToInt((Object) value);
                metadataMaxAgeInMillis$isPresent = true;
                return oldValue;
            case "metricsSampleWindowInMillis":
                oldValue = (V) Long.valueOf(metricsSampleWindowInMillis);
                metricsSampleWindowInMillis = TypeChecker.anyToInt((Object) value);
                metricsSampleWindowInMillis$isPresent = true;
                return oldValue;
            case "metricsNumSamples":
                oldValue = (V) Long.valueOf(metricsNumSamples);
                metricsNumSamples = TypeChecker.anyToInt((Object) value);
                metricsNumSamples$isPresent = true;
                return oldValue;
            case "maxInFlightRequestsPerConnection":
                oldValue = (V) Long.valueOf(maxInFlightRequestsPerConnection);
                maxInFlightRequestsPerConnection = TypeChecker.anyToInt((Object) value);
                maxInFlightRequestsPerConnection$isPresent = true;
                return oldValue;
            case "connectionsMaxIdleTimeInMillis":
                oldValue = (V) Long.valueOf(connectionsMaxIdleTimeInMillis);
                connectionsMaxIdleTimeInMillis = TypeChecker.anyToInt((Object) value);
                connectionsMaxIdleTimeInMillis$isPresent = true;
                return oldValue;
            case "transactionTimeoutInMillis":
                oldValue = (V) Long.valueOf(transactionTimeoutInMillis);
                transactionTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                transactionTimeoutInMillis$isPresent = true;
                return oldValue;
            case "enableIdempotence":
                oldValue = (V) Boolean.valueOf(enableIdempotence);
                // Unboxing cast: a non-Boolean value throws ClassCastException and a null value
                // throws NullPointerException, and in both cases the field keeps its old value.
                enableIdempotence = (Boolean) value;
                return oldValue;
            case "secureSocket":
                oldValue = (V) secureSocket;
                secureSocket = (MapValue) value;
                secureSocket$isPresent = true;
                return oldValue;
            case "authenticationConfiguration":
                oldValue = (V) authenticationConfiguration;
                authenticationConfiguration = (MapValue) value;
                authenticationConfiguration$isPresent = true;
                return oldValue;
            default:
                // Unknown keys are stored in the inherited map storage; this class adds no checks
                // for them.
                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new snapshot set on every call, not a live view: known keys in a fixed order, then
     * the superclass entries. Each entry is an AbstractMap.SimpleEntry holding its own copy of the
     * key and value reference, so calling setValue on it does not change the record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Keys are fresh BStrings from StringUtils.fromString on every call; the LinkedHashSet
        // keeps insertion order, so iteration follows the field declaration order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bootstrapServers"), bootstrapServers));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("acks"), acks));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("compressionType"), compressionType));
        // Optional entries are added only when their flag is set, which keeps this view in step
        // with containsKey and size.
        if (clientId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), clientId));
        }
        if (metricsRecordingLevel$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsRecordingLevel"), metricsRecordingLevel));
        }
        if (metricReporterClasses$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricReporterClasses"), metricReporterClasses));
        }
        if (partitionerClass$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("partitionerClass"), partitionerClass));
        }
        if (interceptorClasses$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interceptorClasses"), interceptorClasses));
        }
        if (transactionalId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionalId"), transactionalId));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("valueSerializerType"), valueSerializerType));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keySerializerType"), keySerializerType));
        if (valueSerializer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("valueSerializer"), valueSerializer));
        }
        if (keySerializer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keySerializer"), keySerializer));
        }
        if (schemaRegistryUrl$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("schemaRegistryUrl"), schemaRegistryUrl));
        }
        if (properties$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("properties"), properties));
        }
        if (bufferMemory$isPresent) {
            // Long fields appear boxed, matching what get returns for the same key.
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bufferMemory"), Long.valueOf(bufferMemory)));
        }
        if (retryCount$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryCount"), Long.valueOf(retryCount)));
        }
        if (batchSize$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("batchSize"), Long.valueOf(batchSize)));
        }
        if (linger$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("linger"), Long.valueOf(linger)));
        }
        if (sendBuffer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sendBuffer"), Long.valueOf(sendBuffer)));
        }
        if (receiveBuffer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("receiveBuffer"), Long.valueOf(receiveBuffer)));
        }
        if (maxRequestSize$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxRequestSize"), Long.valueOf(maxRequestSize)));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectBackoffTimeInMillis"), Long.valueOf(reconnectBackoffTimeInMillis)));
        }
        if (reconnectBackoffMaxTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectBackoffMaxTimeInMillis"), Long.valueOf(reconnectBackoffMaxTimeInMillis)));
        }
        if (retryBackoffTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryBackoffTimeInMillis"), Long.valueOf(retryBackoffTimeInMillis)));
        }
        if (maxBlock$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxBlock"), Long.valueOf(maxBlock)));
        }
        if (requestTimeoutInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestTimeoutInMillis"), Long.valueOf(requestTimeoutInMillis)));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metadataMaxAgeInMillis"), Long.valueOf(metadataMaxAgeInMillis)));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsSampleWindowInMillis"), Long.valueOf(metricsSampleWindowInMillis)));
        }
        if (metricsNumSamples$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsNumSamples"), Long.valueOf(metricsNumSamples)));
        }
        if (maxInFlightRequestsPerConnection$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxInFlightRequestsPerConnection"), Long.valueOf(maxInFlightRequestsPerConnection)));
        }
        if (connectionsMaxIdleTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionsMaxIdleTimeInMillis"), Long.valueOf(connectionsMaxIdleTimeInMillis)));
        }
        if (transactionTimeoutInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("transactionTimeoutInMillis"), Long.valueOf(transactionTimeoutInMillis)));
        }
        // Added unconditionally as a Boolean, in the same position the field holds in the other
        // views.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enableIdempotence"), Boolean.valueOf(enableIdempotence)));
        if (secureSocket$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), secureSocket));
        }
        if (authenticationConfiguration$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("authenticationConfiguration"), authenticationConfiguration));
        }
        // Superclass entries come last; their keys are the ones that fell through the default
        // branches, so normally no known key appears twice.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Reports whether a key is present. Required keys always return true, optional keys return
     * their flag, and other keys defer to the superclass. For example, after put("clientId", null)
     * this returns true even though get returns null.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                // Always true even before any value is stored, because required keys have no
                // presence flag.
                return true;
            case "acks":
                return true;
            case "compressionType":
                return true;
            case "clientId":
                // The flag, not the field's null state, decides presence.
                return clientId$isPresent;
            case "metricsRecordingLevel":
                return metricsRecordingLevel$isPresent;
            case "metricReporterClasses":
                return metricReporterClasses$isPresent;
            case "partitionerClass":
                return partitionerClass$isPresent;
            case "interceptorClasses":
                return interceptorClasses$isPresent;
            case "transactionalId":
                return transactionalId$isPresent;
            case "valueSerializerType":
                return true;
            case "keySerializerType":
                return true;
            case "valueSerializer":
                return valueSerializer$isPresent;
            case "keySerializer":
                return keySerializer$isPresent;
            case "schemaRegistryUrl":
                return schemaRegistryUrl$isPresent;
            case "properties":
                return properties$isPresent;
            case "bufferMemory":
                return bufferMemory$isPresent;
            case "retryCount":
                return retryCount$isPresent;
            case "batchSize":
                return batchSize$isPresent;
            case "linger":
                return linger$isPresent;
            case "sendBuffer":
                return sendBuffer$isPresent;
            case "receiveBuffer":
                return receiveBuffer$isPresent;
            case "maxRequestSize":
                return maxRequestSize$isPresent;
            case "reconnectBackoffTimeInMillis":
                return reconnectBackoffTimeInMillis$isPresent;
            case "reconnectBackoffMaxTimeInMillis":
                return reconnectBackoffMaxTimeInMillis$isPresent;
            case "retryBackoffTimeInMillis":
                return retryBackoffTimeInMillis$isPresent;
            case "maxBlock":
                return maxBlock$isPresent;
            case "requestTimeoutInMillis":
                return requestTimeoutInMillis$isPresent;
            case "metadataMaxAgeInMillis":
                return metadataMaxAgeInMillis$isPresent;
            case "metricsSampleWindowInMillis":
                return metricsSampleWindowInMillis$isPresent;
            case "metricsNumSamples":
                return metricsNumSamples$isPresent;
            case "maxInFlightRequestsPerConnection":
                return maxInFlightRequestsPerConnection$isPresent;
            case "connectionsMaxIdleTimeInMillis":
                return connectionsMaxIdleTimeInMillis$isPresent;
            case "transactionTimeoutInMillis":
                return transactionTimeoutInMillis$isPresent;
            case "enableIdempotence":
                return true;
            case "secureSocket":
                return secureSocket$isPresent;
            case "authenticationConfiguration":
                return authenticationConfiguration$isPresent;
            default:
                // Only keys outside the known set reach the inherited lookup.
                return super.containsKey(key);
        }
    }

    /**
     * Lists present values in the same order as entrySet, followed by the superclass values, in a
     * new ArrayList. Because it is a list, equal values all appear; for example, after
     * initialization both serializer-type fields contribute the same BString, so it shows up
     * twice.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) bootstrapServers);
        values.add((V) acks);
        values.add((V) compressionType);
        if (clientId$isPresent) {
            values.add((V) clientId);
        }
        if (metricsRecordingLevel$isPresent) {
            values.add((V) metricsRecordingLevel);
        }
        if (metricReporterClasses$isPresent) {
            values.add((V) metricReporterClasses);
        }
        if (partitionerClass$isPresent) {
            values.add((V) partitionerClass);
        }
        if (interceptorClasses$isPresent) {
            values.add((V) interceptorClasses);
        }
        if (transactionalId$isPresent) {
            values.add((V) transactionalId);
        }
        // Both serializer types are always listed, whether or not they were set.
        values.add((V) valueSerializerType);
        values.add((V) keySerializerType);
        if (valueSerializer$isPresent) {
            values.add((V) valueSerializer);
        }
        if (keySerializer$isPresent) {
            values.add((V) keySerializer);
        }
        if (schemaRegistryUrl$isPresent) {
            values.add((V) schemaRegistryUrl);
        }
        if (properties$isPresent) {
            values.add((V) properties);
        }
        if (bufferMemory$isPresent) {
            values.add((V) Long.valueOf(bufferMemory));
        }
        if (retryCount$isPresent) {
            values.add((V) Long.valueOf(retryCount));
        }
        if (batchSize$isPresent) {
            values.add((V) Long.valueOf(batchSize));
        }
        if (linger$isPresent) {
            values.add((V) Long.valueOf(linger));
        }
        if (sendBuffer$isPresent) {
            values.add((V) Long.valueOf(sendBuffer));
        }
        if (receiveBuffer$isPresent) {
            values.add((V) Long.valueOf(receiveBuffer));
        }
        if (maxRequestSize$isPresent) {
            values.add((V) Long.valueOf(maxRequestSize));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(reconnectBackoffTimeInMillis));
        }
        if (reconnectBackoffMaxTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(reconnectBackoffMaxTimeInMillis));
        }
        if (retryBackoffTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(retryBackoffTimeInMillis));
        }
        if (maxBlock$isPresent) {
            values.add((V) Long.valueOf(maxBlock));
        }
        if (requestTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(requestTimeoutInMillis));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            values.add((V) Long.valueOf(metadataMaxAgeInMillis));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            values.add((V) Long.valueOf(metricsSampleWindowInMillis));
        }
        if (metricsNumSamples$isPresent) {
            values.add((V) Long.valueOf(metricsNumSamples));
        }
        if (maxInFlightRequestsPerConnection$isPresent) {
            values.add((V) Long.valueOf(maxInFlightRequestsPerConnection));
        }
        if (connectionsMaxIdleTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(connectionsMaxIdleTimeInMillis));
        }
        if (transactionTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(transactionTimeoutInMillis));
        }
        // Boxed on each call; always included.
        values.add((V) Boolean.valueOf(enableIdempotence));
        if (secureSocket$isPresent) {
            values.add((V) secureSocket);
        }
        if (authenticationConfiguration$isPresent) {
            values.add((V) authenticationConfiguration);
        }
        // Superclass values are appended after all field values, matching the entry order.
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts present keys: the superclass's own entries, plus the six always-present keys, plus
     * one for each optional flag that is set. For example, with no extra entries and only clientId
     * and bufferMemory set, this returns 0 + 6 + 2 = 8.
     */
    @Override
    public int size() {
        // The 6 covers bootstrapServers, acks, compressionType, valueSerializerType,
        // keySerializerType and enableIdempotence; adding or removing a required field means
        // changing this constant.
        int count = super.size() + 6;
        // Each optional flag adds one; this list must stay aligned with the flags tested in
        // entrySet, values and getKeys, or size will disagree with them.
        if (clientId$isPresent) {
            count++;
        }
        if (metricsRecordingLevel$isPresent) {
            count++;
        }
        if (metricReporterClasses$isPresent) {
            count++;
        }
        if (partitionerClass$isPresent) {
            count++;
        }
        if (interceptorClasses$isPresent) {
            count++;
        }
        if (transactionalId$isPresent) {
            count++;
        }
        if (valueSerializer$isPresent) {
            count++;
        }
        if (keySerializer$isPresent) {
            count++;
        }
        if (schemaRegistryUrl$isPresent) {
            count++;
        }
        if (properties$isPresent) {
            count++;
        }
        if (bufferMemory$isPresent) {
            count++;
        }
        if (retryCount$isPresent) {
            count++;
        }
        if (batchSize$isPresent) {
            count++;
        }
        if (linger$isPresent) {
            count++;
        }
        if (sendBuffer$isPresent) {
            count++;
        }
        if (receiveBuffer$isPresent) {
            count++;
        }
        if (maxRequestSize$isPresent) {
            count++;
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            count++;
        }
        if (reconnectBackoffMaxTimeInMillis$isPresent) {
            count++;
        }
        if (retryBackoffTimeInMillis$isPresent) {
            count++;
        }
        if (maxBlock$isPresent) {
            count++;
        }
        if (requestTimeoutInMillis$isPresent) {
            count++;
        }
        if (metadataMaxAgeInMillis$isPresent) {
            count++;
        }
        if (metricsSampleWindowInMillis$isPresent) {
            count++;
        }
        if (metricsNumSamples$isPresent) {
            count++;
        }
        if (maxInFlightRequestsPerConnection$isPresent) {
            count++;
        }
        if (connectionsMaxIdleTimeInMillis$isPresent) {
            count++;
        }
        if (transactionTimeoutInMillis$isPresent) {
            count++;
        }
        if (secureSocket$isPresent) {
            count++;
        }
        if (authenticationConfiguration$isPresent) {
            count++;
        }
        // Never below 6, because the required keys are counted even when their fields are null.
        return count;
    }

    /**
     * Throws whatever the record holds, including a record with no extra entries and every
     * optional flag cleared.
     */
    @Override
    public void clear() {
        // Map values cannot be cleared since there are fields in the struct.
        throw new UnsupportedOperationException();
    }

    /**
     * Removes an optional key by clearing its field and flag and returns the field's value from
     * before the call. Required keys throw UnsupportedOperationException, and unknown keys go to
     * the superclass.
     */
    @Override
    public V remove(Object key) {
        // Runs before the key switch, so whatever it enforces applies to every key, including the
        // required ones that then throw.
        super.validateFreezeStatus();
        V oldValue;
        switch (((BString) key).getValue()) {
            // Required keys have no absent state, so each one throws instead of clearing.
            case "bootstrapServers":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "acks":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "compressionType":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "clientId":
                // The old value is read before clearing. On an already absent key it is the
                // leftover field content, normally null.
                oldValue = (V) clientId;
                // Nulls the reference along with clearing the flag, so the record no longer holds
                // the removed object.
                clientId = null;
                clientId$isPresent = false;
                return oldValue;
            case "metricsRecordingLevel":
                oldValue = (V) metricsRecordingLevel;
                metricsRecordingLevel = null;
                metricsRecordingLevel$isPresent = false;
                return oldValue;
            case "metricReporterClasses":
                oldValue = (V) metricReporterClasses;
                metricReporterClasses = null;
                metricReporterClasses$isPresent = false;
                return oldValue;
            case "partitionerClass":
                oldValue = (V) partitionerClass;
                partitionerClass = null;
                partitionerClass$isPresent = false;
                return oldValue;
            case "interceptorClasses":
                oldValue = (V) interceptorClasses;
                interceptorClasses = null;
                interceptorClasses$isPresent = false;
                return oldValue;
            case "transactionalId":
                oldValue = (V) transactionalId;
                transactionalId = null;
                transactionalId$isPresent = false;
                return oldValue;
            case "valueSerializerType":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "keySerializerType":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "valueSerializer":
                oldValue = (V) valueSerializer;
                valueSerializer = null;
                valueSerializer$isPresent = false;
                return oldValue;
            case "keySerializer":
                oldValue = (V) keySerializer;
                keySerializer = null;
                keySerializer$isPresent = false;
                return oldValue;
            case "schemaRegistryUrl":
                oldValue = (V) schemaRegistryUrl;
                schemaRegistryUrl = null;
                schemaRegistryUrl$isPresent = false;
                return oldValue;
            case "properties":
                oldValue = (V) properties;
                properties = null;
                properties$isPresent = false;
                return oldValue;
            case "bufferMemory":
                oldValue = (V) Long.valueOf(bufferMemory);
                // Long fields reset to 0. For example, remove("bufferMemory") on a key never set
                // returns Long 0, not null, and a second remove after a stored 4096 also returns
                // 0.
                bufferMemory = 0;
                bufferMemory$isPresent = false;
                return oldValue;
            case "retryCount":
                oldValue = (V) Long.valueOf(retryCount);
                retryCount = 0;
                retryCount$isPresent = false;
                return oldValue;
            case "batchSize":
                oldValue = (V) Long.valueOf(batchSize);
                batchSize = 0;
                batchSize$isPresent = false;
                return oldValue;
            case "linger":
                oldValue = (V) Long.valueOf(linger);
                linger = 0;
                linger$isPresent = false;
                return oldValue;
            case "sendBuffer":
                oldValue = (V) Long.valueOf(sendBuffer);
                sendBuffer = 0;
                sendBuffer$isPresent = false;
                return oldValue;
            case "receiveBuffer":
                oldValue = (V) Long.valueOf(receiveBuffer);
                receiveBuffer = 0;
                receiveBuffer$isPresent = false;
                return oldValue;
            case "maxRequestSize":
                oldValue = (V) Long.valueOf(maxRequestSize);
                maxRequestSize = 0;
                maxRequestSize$isPresent = false;
                return oldValue;
            case "reconnectBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeInMillis);
                reconnectBackoffTimeInMillis = 0;
                reconnectBackoffTimeInMillis$isPresent = false;
                return oldValue;
            case "reconnectBackoffMaxTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffMaxTimeInMillis);
                reconnectBackoffMaxTimeInMillis = 0;
                reconnectBackoffMaxTimeInMillis$isPresent = false;
                return oldValue;
            case "retryBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(retryBackoffTimeInMillis);
                retryBackoffTimeInMillis = 0;
                retryBackoffTimeInMillis$isPresent = false;
                return oldValue;
            case "maxBlock":
                oldValue = (V) Long.valueOf(maxBlock);
                maxBlock = 0;
                maxBlock$isPresent = false;
                return oldValue;
            case "requestTimeoutInMillis":
                oldValue = (V) Long.valueOf(requestTimeoutInMillis);
                requestTimeoutInMillis = 0;
                requestTimeoutInMillis$isPresent = false;
                return oldValue;
            case "metadataMaxAgeInMillis":
                oldValue = (V) Long.valueOf(metadataMaxAgeInMillis);
                metadataMaxAgeInMillis = 0;
                metadataMaxAgeInMillis$isPresent = false;
                return oldValue;
            case "metricsSampleWindowInMillis":
                oldValue = (V) Long.valueOf(metricsSampleWindowInMillis);
                metricsSampleWindowInMillis = 0;
                metricsSampleWindowInMillis$isPresent = false;
                return oldValue;
            case "metricsNumSamples":
                oldValue = (V) Long.valueOf(metricsNumSamples);
                metricsNumSamples = 0;
                metricsNumSamples$isPresent = false;
                return oldValue;
            case "maxInFlightRequestsPerConnection":
                oldValue = (V) Long.valueOf(maxInFlightRequestsPerConnection);
                maxInFlightRequestsPerConnection = 0;
                maxInFlightRequestsPerConnection$isPresent = false;
                return oldValue;
            case "connectionsMaxIdleTimeInMillis":
                oldValue = (V) Long.valueOf(connectionsMaxIdleTimeInMillis);
                connectionsMaxIdleTimeInMillis = 0;
                connectionsMaxIdleTimeInMillis$isPresent = false;
                return oldValue;
            case "transactionTimeoutInMillis":
                oldValue = (V) Long.valueOf(transactionTimeoutInMillis);
                transactionTimeoutInMillis = 0;
                transactionTimeoutInMillis$isPresent = false;
                return oldValue;
            case "enableIdempotence":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "secureSocket":
                oldValue = (V) secureSocket;
                secureSocket = null;
                secureSocket$isPresent = false;
                return oldValue;
            case "authenticationConfiguration":
                oldValue = (V) authenticationConfiguration;
                authenticationConfiguration = null;
                authenticationConfiguration$isPresent = false;
                return oldValue;
            default:
                // Only non-field keys reach the inherited removal.
                return super.remove(key);
        }
    }

    /**
     * Returns the present keys as an array built from fresh BStrings: known keys in declaration
     * order, then the superclass keys. The LinkedHashSet keeps that order and drops any duplicate
     * key text.
     */
    @SuppressWarnings("unchecked")
    @Override
    public K[] getKeys() {
        // Same flag tests as entrySet, so the array length always equals the entries that method
        // would list for the same state.
        Set<K> existingKeys = new LinkedHashSet<>();
        existingKeys.add((K) StringUtils.fromString("bootstrapServers"));
        existingKeys.add((K) StringUtils.fromString("acks"));
        existingKeys.add((K) StringUtils.fromString("compressionType"));
        if (clientId$isPresent) {
            existingKeys.add((K) StringUtils.fromString("clientId"));
        }
        if (metricsRecordingLevel$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsRecordingLevel"));
        }
        if (metricReporterClasses$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricReporterClasses"));
        }
        if (partitionerClass$isPresent) {
            existingKeys.add((K) StringUtils.fromString("partitionerClass"));
        }
        if (interceptorClasses$isPresent) {
            existingKeys.add((K) StringUtils.fromString("interceptorClasses"));
        }
        if (transactionalId$isPresent) {
            existingKeys.add((K) StringUtils.fromString("transactionalId"));
        }
        existingKeys.add((K) StringUtils.fromString("valueSerializerType"));
        existingKeys.add((K) StringUtils.fromString("keySerializerType"));
        if (valueSerializer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("valueSerializer"));
        }
        if (keySerializer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("keySerializer"));
        }
        if (schemaRegistryUrl$isPresent) {
            existingKeys.add((K) StringUtils.fromString("schemaRegistryUrl"));
        }
        if (properties$isPresent) {
            existingKeys.add((K) StringUtils.fromString("properties"));
        }
        if (bufferMemory$isPresent) {
            existingKeys.add((K) StringUtils.fromString("bufferMemory"));
        }
        if (retryCount$isPresent) {
            existingKeys.add((K) StringUtils.fromString("retryCount"));
        }
        if (batchSize$isPresent) {
            existingKeys.add((K) StringUtils.fromString("batchSize"));
        }
        if (linger$isPresent) {
            existingKeys.add((K) StringUtils.fromString("linger"));
        }
        if (sendBuffer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("sendBuffer"));
        }
        if (receiveBuffer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("receiveBuffer"));
        }
        if (maxRequestSize$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxRequestSize"));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("reconnectBackoffTimeInMillis"));
        }
        if (reconnectBackoffMaxTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("reconnectBackoffMaxTimeInMillis"));
        }
        if (retryBackoffTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("retryBackoffTimeInMillis"));
        }
        if (maxBlock$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxBlock"));
        }
        if (requestTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("requestTimeoutInMillis"));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metadataMaxAgeInMillis"));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsSampleWindowInMillis"));
        }
        if (metricsNumSamples$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsNumSamples"));
        }
        if (maxInFlightRequestsPerConnection$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxInFlightRequestsPerConnection"));
        }
        if (connectionsMaxIdleTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("connectionsMaxIdleTimeInMillis"));
        }
        if (transactionTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("transactionTimeoutInMillis"));
        }
        existingKeys.add((K) StringUtils.fromString("enableIdempotence"));
        if (secureSocket$isPresent) {
            existingKeys.add((K) StringUtils.fromString("secureSocket"));
        }
        if (authenticationConfiguration$isPresent) {
            existingKeys.add((K) StringUtils.fromString("authenticationConfiguration"));
        }
        // Inherited keys are appended last and can only add names outside the known set.
        existingKeys.addAll(super.keySet());
        // The array's runtime type is BString[], cast to K[], and is sized from the set so toArray
        // fills it exactly.
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    /**
     * Passes the initial entries unchanged to the superclass; the handling of the given entries is
     * inherited from there.
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Creates the record from a type descriptor value; every field starts at its Java default
     * (null, 0, false) with all flags clear until the initializer and the given entries fill it.
     */
    public $value$ProducerConfiguration(TypedescValue type) {
        super(type);
    }

    /**
     * Same as the other constructor but takes the type directly; field and flag defaults are
     * identical.
     */
    public $value$ProducerConfiguration(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the resumable initializer on the given record and discards its result,
     * which is null on every path that returns.
     */
    public static void $init(Strand strand, MapValue self) {
        // Any cancellation error from the initializer propagates out of this call unchanged.
        ProducerConfiguration__init_(strand, self);
    }
}
