/*
 * Holds one consumer settings record as a string-keyed map whose declared keys live in typed Java
 * fields, while any other key goes to the inherited map storage. Each map operation switches on
 * the key's text, handles the declared names itself, and falls back to the superclass in its
 * default branch, so the declared fields and the inherited entries appear together as one map.
 * Seven keys have no presence flag and are always reported. Every other declared key is reported
 * only while its flag is set; putValue sets the flag and remove clears it. The static initializer,
 * reached through $init, supplies defaults by calling populateInitialValue on the record, and it
 * can save or restore its locals on the strand's frame stack.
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
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The consumer settings record: declared fields in Java fields, optional ones with a presence
 * flag, so a field left out is absent from the map views.
 */
public class $value$ConsumerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required key with no presence flag. get, containsKey, entrySet, values and getKeys report it
     * on every call, even while the field still holds its Java default of null, and remove refuses
     * it.
     */
    BString bootstrapServers;
    BString groupId;
    /**
     * Presence flag pattern used by every optional key. The flag starts false, putValue sets it on
     * every write, including a write of null, and remove clears it together with the value. The
     * views read the flag, not the value, so a present key may hold null.
     */
    boolean groupId$isPresent;
    /**
     * Optional list value. putValue casts the written value to ArrayValue, so a value of any other
     * type throws ClassCastException before the field or its flag changes.
     */
    ArrayValue topics;
    boolean topics$isPresent;
    BString offsetReset;
    boolean offsetReset$isPresent;
    BString partitionAssignmentStrategy;
    boolean partitionAssignmentStrategy$isPresent;
    BString metricsRecordingLevel;
    boolean metricsRecordingLevel$isPresent;
    BString metricsReporterClasses;
    boolean metricsReporterClasses$isPresent;
    BString clientId;
    boolean clientId$isPresent;
    BString interceptorClasses;
    boolean interceptorClasses$isPresent;
    /**
     * Typed as Object, so putValue stores any value here without a cast, unlike the BString
     * fields, whose cast rejects other types with ClassCastException.
     */
    Object isolationLevel;
    boolean isolationLevel$isPresent;
    /**
     * Required keys with no flag. The initializer passes one shared string instance for both keys,
     * and remove throws for both.
     */
    Object keyDeserializerType;
    Object valueDeserializerType;
    /**
     * Optional object-valued keys. putValue casts to ObjectValue, so writing any other kind of
     * value fails with ClassCastException and leaves both the field and its flag as they were.
     */
    ObjectValue keyDeserializer;
    boolean keyDeserializer$isPresent;
    ObjectValue valueDeserializer;
    boolean valueDeserializer$isPresent;
    BString schemaRegistryUrl;
    boolean schemaRegistryUrl$isPresent;
    /**
     * Nested map held by reference. get and the views return this same object, so changes made
     * through it are seen by later reads of the key.
     */
    MapValue properties;
    boolean properties$isPresent;
    /**
     * Each numeric setting is a primitive long paired with a flag, because a primitive cannot be
     * null. The flag is the only record of whether the key exists, so a stored 0 and an absent key
     * differ only in the flag. When the key is present, readers box the value with Long.valueOf.
     */
    long sessionTimeoutInMillis;
    boolean sessionTimeoutInMillis$isPresent;
    long heartBeatIntervalInMillis;
    boolean heartBeatIntervalInMillis$isPresent;
    long metadataMaxAgeInMillis;
    boolean metadataMaxAgeInMillis$isPresent;
    long autoCommitIntervalInMillis;
    boolean autoCommitIntervalInMillis$isPresent;
    long maxPartitionFetchBytes;
    boolean maxPartitionFetchBytes$isPresent;
    long sendBuffer;
    boolean sendBuffer$isPresent;
    long receiveBuffer;
    boolean receiveBuffer$isPresent;
    long fetchMinBytes;
    boolean fetchMinBytes$isPresent;
    long fetchMaxBytes;
    boolean fetchMaxBytes$isPresent;
    long fetchMaxWaitTimeInMillis;
    boolean fetchMaxWaitTimeInMillis$isPresent;
    long reconnectBackoffTimeMaxInMillis;
    boolean reconnectBackoffTimeMaxInMillis$isPresent;
    long retryBackoffInMillis;
    boolean retryBackoffInMillis$isPresent;
    long metricsSampleWindowInMillis;
    boolean metricsSampleWindowInMillis$isPresent;
    long metricsNumSamples;
    boolean metricsNumSamples$isPresent;
    long requestTimeoutInMillis;
    boolean requestTimeoutInMillis$isPresent;
    long connectionMaxIdleTimeInMillis;
    boolean connectionMaxIdleTimeInMillis$isPresent;
    long maxPollRecords;
    boolean maxPollRecords$isPresent;
    long maxPollInterval;
    boolean maxPollInterval$isPresent;
    long reconnectBackoffTimeInMillis;
    boolean reconnectBackoffTimeInMillis$isPresent;
    long pollingTimeoutInMillis;
    boolean pollingTimeoutInMillis$isPresent;
    long pollingIntervalInMillis;
    boolean pollingIntervalInMillis$isPresent;
    long concurrentConsumers;
    boolean concurrentConsumers$isPresent;
    long defaultApiTimeoutInMillis;
    boolean defaultApiTimeoutInMillis$isPresent;
    /**
     * Four required boolean keys kept as primitives, with no flags. They read false until written.
     * The initializer passes true for the first three and false for decoupleProcessing, and remove
     * throws for each of them.
     */
    boolean autoCommit;
    boolean checkCRCS;
    boolean excludeInternalTopics;
    boolean decoupleProcessing;
    /**
     * Optional nested maps handled the same way as properties: a cast to MapValue on write, a flag
     * that gates every read, and a reset to null on remove.
     */
    MapValue secureSocket;
    boolean secureSocket$isPresent;
    MapValue authenticationConfiguration;
    boolean authenticationConfiguration$isPresent;

    /**
     * Resumable initializer: puts the field defaults (both deserializer types "BYTE_ARRAY",
     * autoCommit, checkCRCS and excludeInternalTopics true, decoupleProcessing false) before the
     * given entries are populated.
     */
    public static Object ConsumerConfiguration__init_(Strand strand, MapValue self) {
        // Checked before anything else, so on a cancelled strand the initializer throws before it
        // restores a frame or supplies any default.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals mirror what a saved frame holds, so the method can be left and entered
        // again with the same values. state chooses where execution resumes and is 0 on a fresh
        // call.
        Object result = null;
        Object keyType = null;
        Object valueType = null;
        BString byteArray = null;
        boolean flag = false;
        int state = 0;
        // A positive resumeIndex means an earlier call saved a frame. The index is decremented
        // before it is used, so frames come off the strand as from a stack and the restored frame
        // is the last one pushed. Restoring also replaces the self argument with the saved record.
        if (strand.resumeIndex > 0) {
            ConsumerConfiguration__init_Frame frame = (ConsumerConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$__self;
            result = frame._1;
            keyType = frame._2;
            valueType = frame._3;
            byteArray = frame._4;
            flag = frame._12;
            state = frame.state;
        }
        // Only state 0 does any work. States 1 to 3 break at once, and any other state stores the
        // locals into a new frame instead of running.
        switch (state) {
            case 0:
                // One string instance is created and handed to both deserializer-type keys, so
                // both defaults start as the same object.
                byteArray = new BmpStringValue("BYTE_ARRAY");
                keyType = byteArray;
                // Defaults go through populateInitialValue on the record rather than straight into
                // the fields. How each value is stored is therefore decided by that method for
                // this map.
                self.populateInitialValue(new BmpStringValue("keyDeserializerType"), keyType);
                valueType = byteArray;
                self.populateInitialValue(new BmpStringValue("valueDeserializerType"), valueType);
                // A single boolean local is reused. It is true for autoCommit, checkCRCS and
                // excludeInternalTopics, then set false just before decoupleProcessing. Moving
                // that reassignment would change which keys default to which value.
                flag = true;
                self.populateInitialValue(new BmpStringValue("autoCommit"), flag);
                self.populateInitialValue(new BmpStringValue("checkCRCS"), flag);
                self.populateInitialValue(new BmpStringValue("excludeInternalTopics"), flag);
                flag = false;
                self.populateInitialValue(new BmpStringValue("decoupleProcessing"), flag);
                // No break ends case 0, so control falls through the empty cases 1 to 3 to the
                // break, and the method then returns null.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reached only for a state outside 0 to 3. The record, the locals and the state
                // are copied into a fresh frame, which is stored at the current resumeIndex before
                // the index is incremented. A later call with a positive index therefore pops this
                // frame first.
                ConsumerConfiguration__init_Frame frame = new ConsumerConfiguration__init_Frame();
                frame.$__self = self;
                frame._1 = result;
                frame._2 = keyType;
                frame._3 = valueType;
                frame._4 = byteArray;
                frame._12 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                // Returns without filling any default, so a record that leaves through this branch
                // keeps its constructor values until it is resumed.
                return result;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // The key must be a BString: another key type throws ClassCastException from the cast, and
        // a null key throws NullPointerException from getValue, before the inherited map is
        // consulted.
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                return (V) bootstrapServers;
            case "groupId":
                // An absent optional key returns null, which is also what a present key holding
                // null returns. Only containsKey tells those two cases apart.
                if (!groupId$isPresent) {
                    return null;
                }
                return (V) groupId;
            case "topics":
                if (!topics$isPresent) {
                    return null;
                }
                return (V) topics;
            case "offsetReset":
                if (!offsetReset$isPresent) {
                    return null;
                }
                return (V) offsetReset;
            case "partitionAssignmentStrategy":
                if (!partitionAssignmentStrategy$isPresent) {
                    return null;
                }
                return (V) partitionAssignmentStrategy;
            case "metricsRecordingLevel":
                if (!metricsRecordingLevel$isPresent) {
                    return null;
                }
                return (V) metricsRecordingLevel;
            case "metricsReporterClasses":
                if (!metricsReporterClasses$isPresent) {
                    return null;
                }
                return (V) metricsReporterClasses;
            case "clientId":
                if (!clientId$isPresent) {
                    return null;
                }
                return (V) clientId;
            case "interceptorClasses":
                if (!interceptorClasses$isPresent) {
                    return null;
                }
                return (V) interceptorClasses;
            case "isolationLevel":
                if (!isolationLevel$isPresent) {
                    return null;
                }
                return (V) isolationLevel;
            case "keyDeserializerType":
                // Required keys skip any flag test and return the field directly, which is null if
                // nothing has been written yet.
                return (V) keyDeserializerType;
            case "valueDeserializerType":
                return (V) valueDeserializerType;
            case "keyDeserializer":
                if (!keyDeserializer$isPresent) {
                    return null;
                }
                return (V) keyDeserializer;
            case "valueDeserializer":
                if (!valueDeserializer$isPresent) {
                    return null;
                }
                return (V) valueDeserializer;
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
            case "sessionTimeoutInMillis":
                // Worked case: on a new record, sessionTimeoutInMillis is 0 with its flag false,
                // so get gives null. After a putValue of 30000 the flag is true and get gives Long
                // 30000. After remove the field is back to 0 with the flag false, and get again
                // gives null rather than 0.
                if (!sessionTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(sessionTimeoutInMillis);
            case "heartBeatIntervalInMillis":
                if (!heartBeatIntervalInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(heartBeatIntervalInMillis);
            case "metadataMaxAgeInMillis":
                if (!metadataMaxAgeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(metadataMaxAgeInMillis);
            case "autoCommitIntervalInMillis":
                if (!autoCommitIntervalInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(autoCommitIntervalInMillis);
            case "maxPartitionFetchBytes":
                if (!maxPartitionFetchBytes$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxPartitionFetchBytes);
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
            case "fetchMinBytes":
                if (!fetchMinBytes$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(fetchMinBytes);
            case "fetchMaxBytes":
                if (!fetchMaxBytes$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(fetchMaxBytes);
            case "fetchMaxWaitTimeInMillis":
                if (!fetchMaxWaitTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(fetchMaxWaitTimeInMillis);
            case "reconnectBackoffTimeMaxInMillis":
                if (!reconnectBackoffTimeMaxInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(reconnectBackoffTimeMaxInMillis);
            case "retryBackoffInMillis":
                if (!retryBackoffInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(retryBackoffInMillis);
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
            case "requestTimeoutInMillis":
                if (!requestTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(requestTimeoutInMillis);
            case "connectionMaxIdleTimeInMillis":
                if (!connectionMaxIdleTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(connectionMaxIdleTimeInMillis);
            case "maxPollRecords":
                if (!maxPollRecords$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxPollRecords);
            case "maxPollInterval":
                if (!maxPollInterval$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(maxPollInterval);
            case "reconnectBackoffTimeInMillis":
                if (!reconnectBackoffTimeInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(reconnectBackoffTimeInMillis);
            case "pollingTimeoutInMillis":
                if (!pollingTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(pollingTimeoutInMillis);
            case "pollingIntervalInMillis":
                if (!pollingIntervalInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(pollingIntervalInMillis);
            case "concurrentConsumers":
                if (!concurrentConsumers$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(concurrentConsumers);
            case "defaultApiTimeoutInMillis":
                if (!defaultApiTimeoutInMillis$isPresent) {
                    return null;
                }
                return (V) Long.valueOf(defaultApiTimeoutInMillis);
            case "autoCommit":
                // Boolean.valueOf returns the shared TRUE or FALSE instance, so these reads
                // allocate nothing and never return null.
                return (V) Boolean.valueOf(autoCommit);
            case "checkCRCS":
                return (V) Boolean.valueOf(checkCRCS);
            case "excludeInternalTopics":
                return (V) Boolean.valueOf(excludeInternalTopics);
            case "decoupleProcessing":
                return (V) Boolean.valueOf(decoupleProcessing);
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
                // Any key outside the declared set is looked up in the inherited storage, which is
                // where all extra entries of the record are kept.
                return super.get(key);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        V oldValue;
        // Overrides the protected write path: the key text picks the field, the previous value is
        // returned and the new one is stored. remove calls validateFreezeStatus before changing
        // anything, but this method makes no such call itself.
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                // For the required key the old value is returned and the field replaced, with no
                // flag to set. The cast throws ClassCastException for a non-BString value and
                // leaves the field unchanged.
                oldValue = (V) bootstrapServers;
                bootstrapServers = (BString) value;
                return oldValue;
            case "groupId":
                // The old value is read without looking at the flag, so the first write to an
                // absent optional key returns null. A caller cannot use the returned value to tell
                // an absent key from one holding null.
                oldValue = (V) groupId;
                groupId = (BString) value;
                groupId$isPresent = true;
                return oldValue;
            case "topics":
                oldValue = (V) topics;
                topics = (ArrayValue) value;
                topics$isPresent = true;
                return oldValue;
            case "offsetReset":
                oldValue = (V) offsetReset;
                offsetReset = (BString) value;
                offsetReset$isPresent = true;
                return oldValue;
            case "partitionAssignmentStrategy":
                oldValue = (V) partitionAssignmentStrategy;
                partitionAssignmentStrategy = (BString) value;
                partitionAssignmentStrategy$isPresent = true;
                return oldValue;
            case "metricsRecordingLevel":
                oldValue = (V) metricsRecordingLevel;
                metricsRecordingLevel = (BString) value;
                metricsRecordingLevel$isPresent = true;
                return oldValue;
            case "metricsReporterClasses":
                oldValue = (V) metricsReporterClasses;
                metricsReporterClasses = (BString) value;
                metricsReporterClasses$isPresent = true;
                return oldValue;
            case "clientId":
                oldValue = (V) clientId;
                clientId = (BString) value;
                clientId$isPresent = true;
                return oldValue;
            case "interceptorClasses":
                oldValue = (V) interceptorClasses;
                interceptorClasses = (BString) value;
                interceptorClasses$isPresent = true;
                return oldValue;
            case "isolationLevel":
                oldValue = (V) isolationLevel;
                // Any value is accepted because the field is typed Object. The flag is set even
                // when the written value is null.
                isolationLevel = (Object) value;
                isolationLevel$isPresent = true;
                return oldValue;
            case "keyDeserializerType":
                oldValue = (V) keyDeserializerType;
                // No flag is involved, so a required key can be overwritten with any value but
                // never becomes absent.
                keyDeserializerType = (Object) value;
                return oldValue;
            case "valueDeserializerType":
                oldValue = (V) valueDeserializerType;
                valueDeserializerType = (Object) value;
                return oldValue;
            case "keyDeserializer":
                oldValue = (V) keyDeserializer;
                keyDeserializer = (ObjectValue) value;
                keyDeserializer$isPresent = true;
                return oldValue;
            case "valueDeserializer":
                oldValue = (V) valueDeserializer;
                valueDeserializer = (ObjectValue) value;
                valueDeserializer$isPresent = true;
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
            case "sessionTimeoutInMillis":
                // For numeric keys the old value is the boxed field even while the flag is false,
                // so the first write to an absent key returns Long 0, not null. The new value
                // passes through TypeChecker.anyToInt, and the flag is set only after that call
                // returns. If the call throws, the field and the flag keep their previous state.
                oldValue = (V) Long.valueOf(sessionTimeoutInMillis);
                sessionTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                sessionTimeoutInMillis$isPresent = true;
                return oldValue;
            case "heartBeatIntervalInMillis":
                oldValue = (V) Long.valueOf(heartBeatIntervalInMillis);
                heartBeatIntervalInMillis = TypeChecker.anyToInt((Object) value);
                heartBeatIntervalInMillis$isPresent = true;
                return oldValue;
            case "metadataMaxAgeInMillis":
                oldValue = (V) Long.valueOf(metadataMaxAgeInMillis);
                metadataMaxAgeInMillis = TypeChecker.anyToInt((Object) value);
                metadataMaxAgeInMillis$isPresent = true;
                return oldValue;
            case "autoCommitIntervalInMillis":
                oldValue = (V) Long.valueOf(autoCommitIntervalInMillis);
                autoCommitIntervalInMillis = TypeChecker.anyToInt((Object) value);
                autoCommitIntervalInMillis$isPresent = true;
                return oldValue;
            case "maxPartitionFetchBytes":
                oldValue = (V) Long.valueOf(maxPartitionFetchBytes);
                maxPartitionFetchBytes = TypeChecker.anyToInt((Object) value);
                maxPartitionFetchBytes$isPresent = true;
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
            case "fetchMinBytes":
                oldValue = (V) Long.valueOf(fetchMinBytes);
                fetchMinBytes = TypeChecker.anyToInt((Object) value);
                fetchMinBytes$isPresent = true;
                return oldValue;
            case "fetchMaxBytes":
                oldValue = (V) Long.valueOf(fetchMaxBytes);
                fetchMaxBytes = TypeChecker.anyToInt((Object) value);
                fetchMaxBytes$isPresent = true;
                return oldValue;
            case "fetchMaxWaitTimeInMillis":
                oldValue = (V) Long.valueOf(fetchMaxWaitTimeInMillis);
                fetchMaxWaitTimeInMillis = TypeChecker.anyToInt((Object) value);
                fetchMaxWaitTimeInMillis$isPresent = true;
                return oldValue;
            case "reconnectBackoffTimeMaxInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeMaxInMillis);
                reconnectBackoffTimeMaxInMillis = TypeChecker.anyToInt((Object) value);
                reconnectBackoffTimeMaxInMillis$isPresent = true;
                return oldValue;
            case "retryBackoffInMillis":
                oldValue = (V) Long.valueOf(retryBackoffInMillis);
                retryBackoffInMillis = TypeChecker.anyToInt((Object) value);
                retryBackoffInMillis$isPresent = true;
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
            case "requestTimeoutInMillis":
                oldValue = (V) Long.valueOf(requestTimeoutInMillis);
                requestTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                requestTimeoutInMillis$isPresent = true;
                return oldValue;
            case "connectionMaxIdleTimeInMillis":
                oldValue = (V) Long.valueOf(connectionMaxIdleTimeInMillis);
                connectionMaxIdleTimeInMillis = TypeChecker.anyToInt((Object) value);
                connectionMaxIdleTimeInMillis$isPresent = true;
                return oldValue;
            case "maxPollRecords":
                oldValue = (V) Long.valueOf(maxPollRecords);
                maxPollRecords = TypeChecker.anyToInt((Object) value);
                maxPollRecords$isPresent = true;
                return oldValue;
            case "maxPollInterval":
                oldValue = (V) Long.valueOf(maxPollInterval);
                maxPollInterval = TypeChecker.anyToInt((Object) value);
                maxPollInterval$isPresent = true;
                return oldValue;
            case "reconnectBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeInMillis);
                reconnectBackoffTimeInMillis = TypeChecker.anyToInt((Object) value);
                reconnectBackoffTimeInMillis$isPresent = true;
                return oldValue;
            case "pollingTimeoutInMillis":
                oldValue = (V) Long.valueOf(pollingTimeoutInMillis);
                pollingTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                pollingTimeoutInMillis$isPresent = true;
                return oldValue;
            case "pollingIntervalInMillis":
                oldValue = (V) Long.valueOf(pollingIntervalInMillis);
                pollingIntervalInMillis = TypeChecker.anyToInt((Object) value);
                pollingIntervalInMillis$isPresent = true;
                return oldValue;
            case "concurrentConsumers":
                oldValue = (V) Long.valueOf(concurrentConsumers);
                concurrentConsumers = TypeChecker.anyToInt((Object) value);
                concurrentConsumers$isPresent = true;
                return oldValue;
            case "defaultApiTimeoutInMillis":
                oldValue = (V) Long.valueOf(defaultApiTimeoutInMillis);
                defaultApiTimeoutInMillis = TypeChecker.anyToInt((Object) value);
                defaultApiTimeoutInMillis$isPresent = true;
                return oldValue;
            case "autoCommit":
                oldValue = (V) Boolean.valueOf(autoCommit);
                // The value is cast to Boolean and unboxed into the primitive. A null value
                // therefore throws NullPointerException and a non-Boolean value throws
                // ClassCastException, in both cases before the field changes.
                autoCommit = (Boolean) value;
                return oldValue;
            case "checkCRCS":
                oldValue = (V) Boolean.valueOf(checkCRCS);
                checkCRCS = (Boolean) value;
                return oldValue;
            case "excludeInternalTopics":
                oldValue = (V) Boolean.valueOf(excludeInternalTopics);
                excludeInternalTopics = (Boolean) value;
                return oldValue;
            case "decoupleProcessing":
                oldValue = (V) Boolean.valueOf(decoupleProcessing);
                decoupleProcessing = (Boolean) value;
                return oldValue;
            case "secureSocket":
                oldValue = (V) secureSocket;
                // Stores the map reference as given, so later changes made through the caller's
                // reference are visible through get.
                secureSocket = (MapValue) value;
                secureSocket$isPresent = true;
                return oldValue;
            case "authenticationConfiguration":
                oldValue = (V) authenticationConfiguration;
                authenticationConfiguration = (MapValue) value;
                authenticationConfiguration$isPresent = true;
                return oldValue;
            default:
                // Undeclared keys are written to the inherited storage, which keeps them apart
                // from the declared fields handled by the cases above.
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new LinkedHashSet on every call, so the result is a snapshot in field
        // declaration order followed by the inherited entries. Changing the set, or calling
        // setValue on one of its AbstractMap.SimpleEntry items, does not write back to the record.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Each key is a new BString from StringUtils.fromString on every call. The required key is
        // added even when its value is still null.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bootstrapServers"), bootstrapServers));
        // Optional entries are added only while their flag is set, so a key removed through remove
        // drops out of this view.
        if (groupId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupId"), groupId));
        }
        if (topics$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("topics"), topics));
        }
        if (offsetReset$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("offsetReset"), offsetReset));
        }
        if (partitionAssignmentStrategy$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("partitionAssignmentStrategy"), partitionAssignmentStrategy));
        }
        if (metricsRecordingLevel$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsRecordingLevel"), metricsRecordingLevel));
        }
        if (metricsReporterClasses$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsReporterClasses"), metricsReporterClasses));
        }
        if (clientId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), clientId));
        }
        if (interceptorClasses$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interceptorClasses"), interceptorClasses));
        }
        if (isolationLevel$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isolationLevel"), isolationLevel));
        }
        // The two required deserializer-type entries sit among the optional ones, so the order
        // follows field declaration. values and getKeys use the same order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyDeserializerType"), keyDeserializerType));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("valueDeserializerType"), valueDeserializerType));
        if (keyDeserializer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyDeserializer"), keyDeserializer));
        }
        if (valueDeserializer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("valueDeserializer"), valueDeserializer));
        }
        if (schemaRegistryUrl$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("schemaRegistryUrl"), schemaRegistryUrl));
        }
        if (properties$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("properties"), properties));
        }
        if (sessionTimeoutInMillis$isPresent) {
            // Numeric values are boxed when the set is built. A later write changes the field but
            // not the Long already in an entry.
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sessionTimeoutInMillis"), Long.valueOf(sessionTimeoutInMillis)));
        }
        if (heartBeatIntervalInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("heartBeatIntervalInMillis"), Long.valueOf(heartBeatIntervalInMillis)));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metadataMaxAgeInMillis"), Long.valueOf(metadataMaxAgeInMillis)));
        }
        if (autoCommitIntervalInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("autoCommitIntervalInMillis"), Long.valueOf(autoCommitIntervalInMillis)));
        }
        if (maxPartitionFetchBytes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxPartitionFetchBytes"), Long.valueOf(maxPartitionFetchBytes)));
        }
        if (sendBuffer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sendBuffer"), Long.valueOf(sendBuffer)));
        }
        if (receiveBuffer$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("receiveBuffer"), Long.valueOf(receiveBuffer)));
        }
        if (fetchMinBytes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fetchMinBytes"), Long.valueOf(fetchMinBytes)));
        }
        if (fetchMaxBytes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fetchMaxBytes"), Long.valueOf(fetchMaxBytes)));
        }
        if (fetchMaxWaitTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fetchMaxWaitTimeInMillis"), Long.valueOf(fetchMaxWaitTimeInMillis)));
        }
        if (reconnectBackoffTimeMaxInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectBackoffTimeMaxInMillis"), Long.valueOf(reconnectBackoffTimeMaxInMillis)));
        }
        if (retryBackoffInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryBackoffInMillis"), Long.valueOf(retryBackoffInMillis)));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsSampleWindowInMillis"), Long.valueOf(metricsSampleWindowInMillis)));
        }
        if (metricsNumSamples$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("metricsNumSamples"), Long.valueOf(metricsNumSamples)));
        }
        if (requestTimeoutInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestTimeoutInMillis"), Long.valueOf(requestTimeoutInMillis)));
        }
        if (connectionMaxIdleTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionMaxIdleTimeInMillis"), Long.valueOf(connectionMaxIdleTimeInMillis)));
        }
        if (maxPollRecords$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxPollRecords"), Long.valueOf(maxPollRecords)));
        }
        if (maxPollInterval$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxPollInterval"), Long.valueOf(maxPollInterval)));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("reconnectBackoffTimeInMillis"), Long.valueOf(reconnectBackoffTimeInMillis)));
        }
        if (pollingTimeoutInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pollingTimeoutInMillis"), Long.valueOf(pollingTimeoutInMillis)));
        }
        if (pollingIntervalInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pollingIntervalInMillis"), Long.valueOf(pollingIntervalInMillis)));
        }
        if (concurrentConsumers$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("concurrentConsumers"), Long.valueOf(concurrentConsumers)));
        }
        if (defaultApiTimeoutInMillis$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultApiTimeoutInMillis"), Long.valueOf(defaultApiTimeoutInMillis)));
        }
        // The four required booleans are always included, boxed to the shared Boolean constants.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("autoCommit"), Boolean.valueOf(autoCommit)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("checkCRCS"), Boolean.valueOf(checkCRCS)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("excludeInternalTopics"), Boolean.valueOf(excludeInternalTopics)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("decoupleProcessing"), Boolean.valueOf(decoupleProcessing)));
        if (secureSocket$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), secureSocket));
        }
        if (authenticationConfiguration$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("authenticationConfiguration"), authenticationConfiguration));
        }
        // Inherited entries come last, so code iterating this set sees every declared key before
        // any extra one.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Unlike get, this answers from the flags alone, so it is the one call that separates an
        // absent optional key from a present key holding null. Required keys answer true even
        // while their value is null. A non-BString key throws ClassCastException from the cast.
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                return true;
            case "groupId":
                return groupId$isPresent;
            case "topics":
                return topics$isPresent;
            case "offsetReset":
                return offsetReset$isPresent;
            case "partitionAssignmentStrategy":
                return partitionAssignmentStrategy$isPresent;
            case "metricsRecordingLevel":
                return metricsRecordingLevel$isPresent;
            case "metricsReporterClasses":
                return metricsReporterClasses$isPresent;
            case "clientId":
                return clientId$isPresent;
            case "interceptorClasses":
                return interceptorClasses$isPresent;
            case "isolationLevel":
                return isolationLevel$isPresent;
            case "keyDeserializerType":
                return true;
            case "valueDeserializerType":
                return true;
            case "keyDeserializer":
                return keyDeserializer$isPresent;
            case "valueDeserializer":
                return valueDeserializer$isPresent;
            case "schemaRegistryUrl":
                return schemaRegistryUrl$isPresent;
            case "properties":
                return properties$isPresent;
            case "sessionTimeoutInMillis":
                return sessionTimeoutInMillis$isPresent;
            case "heartBeatIntervalInMillis":
                return heartBeatIntervalInMillis$isPresent;
            case "metadataMaxAgeInMillis":
                return metadataMaxAgeInMillis$isPresent;
            case "autoCommitIntervalInMillis":
                return autoCommitIntervalInMillis$isPresent;
            case "maxPartitionFetchBytes":
                return maxPartitionFetchBytes$isPresent;
            case "sendBuffer":
                return sendBuffer$isPresent;
            case "receiveBuffer":
                return receiveBuffer$isPresent;
            case "fetchMinBytes":
                return fetchMinBytes$isPresent;
            case "fetchMaxBytes":
                return fetchMaxBytes$isPresent;
            case "fetchMaxWaitTimeInMillis":
                return fetchMaxWaitTimeInMillis$isPresent;
            case "reconnectBackoffTimeMaxInMillis":
                return reconnectBackoffTimeMaxInMillis$isPresent;
            case "retryBackoffInMillis":
                return retryBackoffInMillis$isPresent;
            case "metricsSampleWindowInMillis":
                return metricsSampleWindowInMillis$isPresent;
            case "metricsNumSamples":
                return metricsNumSamples$isPresent;
            case "requestTimeoutInMillis":
                return requestTimeoutInMillis$isPresent;
            case "connectionMaxIdleTimeInMillis":
                return connectionMaxIdleTimeInMillis$isPresent;
            case "maxPollRecords":
                return maxPollRecords$isPresent;
            case "maxPollInterval":
                return maxPollInterval$isPresent;
            case "reconnectBackoffTimeInMillis":
                return reconnectBackoffTimeInMillis$isPresent;
            case "pollingTimeoutInMillis":
                return pollingTimeoutInMillis$isPresent;
            case "pollingIntervalInMillis":
                return pollingIntervalInMillis$isPresent;
            case "concurrentConsumers":
                return concurrentConsumers$isPresent;
            case "defaultApiTimeoutInMillis":
                return defaultApiTimeoutInMillis$isPresent;
            case "autoCommit":
                return true;
            case "checkCRCS":
                return true;
            case "excludeInternalTopics":
                return true;
            case "decoupleProcessing":
                return true;
            case "secureSocket":
                return secureSocket$isPresent;
            case "authenticationConfiguration":
                return authenticationConfiguration$isPresent;
            default:
                // Any other key text is answered by the inherited map, so an extra entry is found
                // there even if its name differs from a declared field only in case.
                return super.containsKey(key);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<V> values() {
        // Returns a fresh ArrayList, not a view, in the same order as entrySet. Unlike a set it
        // keeps duplicates: with the initializer's defaults, autoCommit, checkCRCS and
        // excludeInternalTopics give three Boolean.TRUE elements.
        List<V> values = new ArrayList<>();
        values.add((V) bootstrapServers);
        if (groupId$isPresent) {
            values.add((V) groupId);
        }
        if (topics$isPresent) {
            values.add((V) topics);
        }
        if (offsetReset$isPresent) {
            values.add((V) offsetReset);
        }
        if (partitionAssignmentStrategy$isPresent) {
            values.add((V) partitionAssignmentStrategy);
        }
        if (metricsRecordingLevel$isPresent) {
            values.add((V) metricsRecordingLevel);
        }
        if (metricsReporterClasses$isPresent) {
            values.add((V) metricsReporterClasses);
        }
        if (clientId$isPresent) {
            values.add((V) clientId);
        }
        if (interceptorClasses$isPresent) {
            values.add((V) interceptorClasses);
        }
        if (isolationLevel$isPresent) {
            values.add((V) isolationLevel);
        }
        // The required deserializer types are always included, even while their values are null.
        values.add((V) keyDeserializerType);
        values.add((V) valueDeserializerType);
        if (keyDeserializer$isPresent) {
            values.add((V) keyDeserializer);
        }
        if (valueDeserializer$isPresent) {
            values.add((V) valueDeserializer);
        }
        if (schemaRegistryUrl$isPresent) {
            values.add((V) schemaRegistryUrl);
        }
        if (properties$isPresent) {
            values.add((V) properties);
        }
        // Absent numeric keys are skipped rather than reported as 0, which keeps this list aligned
        // with getKeys entry for entry.
        if (sessionTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(sessionTimeoutInMillis));
        }
        if (heartBeatIntervalInMillis$isPresent) {
            values.add((V) Long.valueOf(heartBeatIntervalInMillis));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            values.add((V) Long.valueOf(metadataMaxAgeInMillis));
        }
        if (autoCommitIntervalInMillis$isPresent) {
            values.add((V) Long.valueOf(autoCommitIntervalInMillis));
        }
        if (maxPartitionFetchBytes$isPresent) {
            values.add((V) Long.valueOf(maxPartitionFetchBytes));
        }
        if (sendBuffer$isPresent) {
            values.add((V) Long.valueOf(sendBuffer));
        }
        if (receiveBuffer$isPresent) {
            values.add((V) Long.valueOf(receiveBuffer));
        }
        if (fetchMinBytes$isPresent) {
            values.add((V) Long.valueOf(fetchMinBytes));
        }
        if (fetchMaxBytes$isPresent) {
            values.add((V) Long.valueOf(fetchMaxBytes));
        }
        if (fetchMaxWaitTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(fetchMaxWaitTimeInMillis));
        }
        if (reconnectBackoffTimeMaxInMillis$isPresent) {
            values.add((V) Long.valueOf(reconnectBackoffTimeMaxInMillis));
        }
        if (retryBackoffInMillis$isPresent) {
            values.add((V) Long.valueOf(retryBackoffInMillis));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            values.add((V) Long.valueOf(metricsSampleWindowInMillis));
        }
        if (metricsNumSamples$isPresent) {
            values.add((V) Long.valueOf(metricsNumSamples));
        }
        if (requestTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(requestTimeoutInMillis));
        }
        if (connectionMaxIdleTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(connectionMaxIdleTimeInMillis));
        }
        if (maxPollRecords$isPresent) {
            values.add((V) Long.valueOf(maxPollRecords));
        }
        if (maxPollInterval$isPresent) {
            values.add((V) Long.valueOf(maxPollInterval));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            values.add((V) Long.valueOf(reconnectBackoffTimeInMillis));
        }
        if (pollingTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(pollingTimeoutInMillis));
        }
        if (pollingIntervalInMillis$isPresent) {
            values.add((V) Long.valueOf(pollingIntervalInMillis));
        }
        if (concurrentConsumers$isPresent) {
            values.add((V) Long.valueOf(concurrentConsumers));
        }
        if (defaultApiTimeoutInMillis$isPresent) {
            values.add((V) Long.valueOf(defaultApiTimeoutInMillis));
        }
        // The four booleans are always present and appear here in declaration order.
        values.add((V) Boolean.valueOf(autoCommit));
        values.add((V) Boolean.valueOf(checkCRCS));
        values.add((V) Boolean.valueOf(excludeInternalTopics));
        values.add((V) Boolean.valueOf(decoupleProcessing));
        if (secureSocket$isPresent) {
            values.add((V) secureSocket);
        }
        if (authenticationConfiguration$isPresent) {
            values.add((V) authenticationConfiguration);
        }
        // Inherited values are appended after all declared ones, in the order the superclass
        // returns them.
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Starts from the inherited count plus 7 for the keys without a flag: bootstrapServers,
        // the two deserializer types and the four booleans. It then adds one per set flag.
        // Example: an empty inherited map with only groupId and sessionTimeoutInMillis present
        // gives 0 + 7 + 2 = 9, the same nine keys getKeys returns.
        int count = super.size() + 7;
        if (groupId$isPresent) {
            count++;
        }
        if (topics$isPresent) {
            count++;
        }
        if (offsetReset$isPresent) {
            count++;
        }
        if (partitionAssignmentStrategy$isPresent) {
            count++;
        }
        if (metricsRecordingLevel$isPresent) {
            count++;
        }
        if (metricsReporterClasses$isPresent) {
            count++;
        }
        if (clientId$isPresent) {
            count++;
        }
        if (interceptorClasses$isPresent) {
            count++;
        }
        if (isolationLevel$isPresent) {
            count++;
        }
        // Each flag test here matches one optional branch in getKeys. A key added to one method
        // must be added to the other, or size and the key array disagree.
        if (keyDeserializer$isPresent) {
            count++;
        }
        if (valueDeserializer$isPresent) {
            count++;
        }
        if (schemaRegistryUrl$isPresent) {
            count++;
        }
        if (properties$isPresent) {
            count++;
        }
        if (sessionTimeoutInMillis$isPresent) {
            count++;
        }
        if (heartBeatIntervalInMillis$isPresent) {
            count++;
        }
        if (metadataMaxAgeInMillis$isPresent) {
            count++;
        }
        if (autoCommitIntervalInMillis$isPresent) {
            count++;
        }
        if (maxPartitionFetchBytes$isPresent) {
            count++;
        }
        if (sendBuffer$isPresent) {
            count++;
        }
        if (receiveBuffer$isPresent) {
            count++;
        }
        if (fetchMinBytes$isPresent) {
            count++;
        }
        if (fetchMaxBytes$isPresent) {
            count++;
        }
        if (fetchMaxWaitTimeInMillis$isPresent) {
            count++;
        }
        if (reconnectBackoffTimeMaxInMillis$isPresent) {
            count++;
        }
        if (retryBackoffInMillis$isPresent) {
            count++;
        }
        if (metricsSampleWindowInMillis$isPresent) {
            count++;
        }
        if (metricsNumSamples$isPresent) {
            count++;
        }
        if (requestTimeoutInMillis$isPresent) {
            count++;
        }
        if (connectionMaxIdleTimeInMillis$isPresent) {
            count++;
        }
        if (maxPollRecords$isPresent) {
            count++;
        }
        if (maxPollInterval$isPresent) {
            count++;
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            count++;
        }
        if (pollingTimeoutInMillis$isPresent) {
            count++;
        }
        if (pollingIntervalInMillis$isPresent) {
            count++;
        }
        if (concurrentConsumers$isPresent) {
            count++;
        }
        if (defaultApiTimeoutInMillis$isPresent) {
            count++;
        }
        // The two nested-map keys are counted last, mirroring their position in the other views.
        if (secureSocket$isPresent) {
            count++;
        }
        if (authenticationConfiguration$isPresent) {
            count++;
        }
        return count;
    }

    /**
     * The required keys have no absent state, so the map can never be emptied. Optional keys can
     * only be cleared one at a time through remove.
     */
    @Override
    public void clear() {
        // Map values cannot be cleared since there are fields in the struct.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // Runs before the key is even read, so whatever validateFreezeStatus enforces applies to
        // every key, including the required ones that throw below. If the check throws, no field
        // has changed.
        super.validateFreezeStatus();
        V oldValue;
        switch (((BString) key).getValue()) {
            case "bootstrapServers":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "groupId":
                // Resets the value to null, clears the flag and returns the prior value. Removing
                // an already absent key returns null and changes nothing visible.
                oldValue = (V) groupId;
                groupId = null;
                groupId$isPresent = false;
                return oldValue;
            case "topics":
                oldValue = (V) topics;
                topics = null;
                topics$isPresent = false;
                return oldValue;
            case "offsetReset":
                oldValue = (V) offsetReset;
                offsetReset = null;
                offsetReset$isPresent = false;
                return oldValue;
            case "partitionAssignmentStrategy":
                oldValue = (V) partitionAssignmentStrategy;
                partitionAssignmentStrategy = null;
                partitionAssignmentStrategy$isPresent = false;
                return oldValue;
            case "metricsRecordingLevel":
                oldValue = (V) metricsRecordingLevel;
                metricsRecordingLevel = null;
                metricsRecordingLevel$isPresent = false;
                return oldValue;
            case "metricsReporterClasses":
                oldValue = (V) metricsReporterClasses;
                metricsReporterClasses = null;
                metricsReporterClasses$isPresent = false;
                return oldValue;
            case "clientId":
                oldValue = (V) clientId;
                clientId = null;
                clientId$isPresent = false;
                return oldValue;
            case "interceptorClasses":
                oldValue = (V) interceptorClasses;
                interceptorClasses = null;
                interceptorClasses$isPresent = false;
                return oldValue;
            case "isolationLevel":
                oldValue = (V) isolationLevel;
                isolationLevel = null;
                isolationLevel$isPresent = false;
                return oldValue;
            // Both deserializer-type keys are required, so removal throws. They can still be
            // replaced through putValue.
            case "keyDeserializerType":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "valueDeserializerType":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "keyDeserializer":
                oldValue = (V) keyDeserializer;
                keyDeserializer = null;
                keyDeserializer$isPresent = false;
                return oldValue;
            case "valueDeserializer":
                oldValue = (V) valueDeserializer;
                valueDeserializer = null;
                valueDeserializer$isPresent = false;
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
            case "sessionTimeoutInMillis":
                // Numeric removal returns the boxed field before resetting it to 0, so removing an
                // absent numeric key returns Long 0, not null. For example, a record whose
                // sendBuffer was never set answers remove of sendBuffer with 0.
                oldValue = (V) Long.valueOf(sessionTimeoutInMillis);
                sessionTimeoutInMillis = 0;
                sessionTimeoutInMillis$isPresent = false;
                return oldValue;
            case "heartBeatIntervalInMillis":
                oldValue = (V) Long.valueOf(heartBeatIntervalInMillis);
                heartBeatIntervalInMillis = 0;
                heartBeatIntervalInMillis$isPresent = false;
                return oldValue;
            case "metadataMaxAgeInMillis":
                oldValue = (V) Long.valueOf(metadataMaxAgeInMillis);
                metadataMaxAgeInMillis = 0;
                metadataMaxAgeInMillis$isPresent = false;
                return oldValue;
            case "autoCommitIntervalInMillis":
                oldValue = (V) Long.valueOf(autoCommitIntervalInMillis);
                autoCommitIntervalInMillis = 0;
                autoCommitIntervalInMillis$isPresent = false;
                return oldValue;
            case "maxPartitionFetchBytes":
                oldValue = (V) Long.valueOf(maxPartitionFetchBytes);
                maxPartitionFetchBytes = 0;
                maxPartitionFetchBytes$isPresent = false;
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
            case "fetchMinBytes":
                oldValue = (V) Long.valueOf(fetchMinBytes);
                fetchMinBytes = 0;
                fetchMinBytes$isPresent = false;
                return oldValue;
            case "fetchMaxBytes":
                oldValue = (V) Long.valueOf(fetchMaxBytes);
                fetchMaxBytes = 0;
                fetchMaxBytes$isPresent = false;
                return oldValue;
            case "fetchMaxWaitTimeInMillis":
                oldValue = (V) Long.valueOf(fetchMaxWaitTimeInMillis);
                fetchMaxWaitTimeInMillis = 0;
                fetchMaxWaitTimeInMillis$isPresent = false;
                return oldValue;
            case "reconnectBackoffTimeMaxInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeMaxInMillis);
                reconnectBackoffTimeMaxInMillis = 0;
                reconnectBackoffTimeMaxInMillis$isPresent = false;
                return oldValue;
            case "retryBackoffInMillis":
                oldValue = (V) Long.valueOf(retryBackoffInMillis);
                retryBackoffInMillis = 0;
                retryBackoffInMillis$isPresent = false;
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
            case "requestTimeoutInMillis":
                oldValue = (V) Long.valueOf(requestTimeoutInMillis);
                requestTimeoutInMillis = 0;
                requestTimeoutInMillis$isPresent = false;
                return oldValue;
            case "connectionMaxIdleTimeInMillis":
                oldValue = (V) Long.valueOf(connectionMaxIdleTimeInMillis);
                connectionMaxIdleTimeInMillis = 0;
                connectionMaxIdleTimeInMillis$isPresent = false;
                return oldValue;
            case "maxPollRecords":
                oldValue = (V) Long.valueOf(maxPollRecords);
                maxPollRecords = 0;
                maxPollRecords$isPresent = false;
                return oldValue;
            case "maxPollInterval":
                oldValue = (V) Long.valueOf(maxPollInterval);
                maxPollInterval = 0;
                maxPollInterval$isPresent = false;
                return oldValue;
            case "reconnectBackoffTimeInMillis":
                oldValue = (V) Long.valueOf(reconnectBackoffTimeInMillis);
                reconnectBackoffTimeInMillis = 0;
                reconnectBackoffTimeInMillis$isPresent = false;
                return oldValue;
            case "pollingTimeoutInMillis":
                oldValue = (V) Long.valueOf(pollingTimeoutInMillis);
                pollingTimeoutInMillis = 0;
                pollingTimeoutInMillis$isPresent = false;
                return oldValue;
            case "pollingIntervalInMillis":
                oldValue = (V) Long.valueOf(pollingIntervalInMillis);
                pollingIntervalInMillis = 0;
                pollingIntervalInMillis$isPresent = false;
                return oldValue;
            case "concurrentConsumers":
                oldValue = (V) Long.valueOf(concurrentConsumers);
                concurrentConsumers = 0;
                concurrentConsumers$isPresent = false;
                return oldValue;
            case "defaultApiTimeoutInMillis":
                oldValue = (V) Long.valueOf(defaultApiTimeoutInMillis);
                defaultApiTimeoutInMillis = 0;
                defaultApiTimeoutInMillis$isPresent = false;
                return oldValue;
            // The four boolean keys are required and cannot be removed. Callers that want to turn
            // one off must write false instead.
            case "autoCommit":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "checkCRCS":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "excludeInternalTopics":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            case "decoupleProcessing":
                // Record fields cannot be removed.
                throw new UnsupportedOperationException();
            // Nested maps lose the reference stored in the field. The map object itself is not
            // changed and remains valid for any holder of it.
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
                // Undeclared keys are removed from the inherited storage, after the freeze check
                // above has already run.
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K[] getKeys() {
        // Collects keys into a LinkedHashSet in the same declared order as entrySet and values.
        // Each key is a fresh BString from StringUtils.fromString.
        Set<K> existingKeys = new LinkedHashSet<>();
        existingKeys.add((K) StringUtils.fromString("bootstrapServers"));
        if (groupId$isPresent) {
            existingKeys.add((K) StringUtils.fromString("groupId"));
        }
        if (topics$isPresent) {
            existingKeys.add((K) StringUtils.fromString("topics"));
        }
        if (offsetReset$isPresent) {
            existingKeys.add((K) StringUtils.fromString("offsetReset"));
        }
        if (partitionAssignmentStrategy$isPresent) {
            existingKeys.add((K) StringUtils.fromString("partitionAssignmentStrategy"));
        }
        if (metricsRecordingLevel$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsRecordingLevel"));
        }
        if (metricsReporterClasses$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsReporterClasses"));
        }
        if (clientId$isPresent) {
            existingKeys.add((K) StringUtils.fromString("clientId"));
        }
        if (interceptorClasses$isPresent) {
            existingKeys.add((K) StringUtils.fromString("interceptorClasses"));
        }
        if (isolationLevel$isPresent) {
            existingKeys.add((K) StringUtils.fromString("isolationLevel"));
        }
        // The required deserializer-type keys are always listed, whatever their values.
        existingKeys.add((K) StringUtils.fromString("keyDeserializerType"));
        existingKeys.add((K) StringUtils.fromString("valueDeserializerType"));
        if (keyDeserializer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("keyDeserializer"));
        }
        if (valueDeserializer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("valueDeserializer"));
        }
        if (schemaRegistryUrl$isPresent) {
            existingKeys.add((K) StringUtils.fromString("schemaRegistryUrl"));
        }
        if (properties$isPresent) {
            existingKeys.add((K) StringUtils.fromString("properties"));
        }
        if (sessionTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("sessionTimeoutInMillis"));
        }
        if (heartBeatIntervalInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("heartBeatIntervalInMillis"));
        }
        if (metadataMaxAgeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metadataMaxAgeInMillis"));
        }
        if (autoCommitIntervalInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("autoCommitIntervalInMillis"));
        }
        if (maxPartitionFetchBytes$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxPartitionFetchBytes"));
        }
        if (sendBuffer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("sendBuffer"));
        }
        if (receiveBuffer$isPresent) {
            existingKeys.add((K) StringUtils.fromString("receiveBuffer"));
        }
        if (fetchMinBytes$isPresent) {
            existingKeys.add((K) StringUtils.fromString("fetchMinBytes"));
        }
        if (fetchMaxBytes$isPresent) {
            existingKeys.add((K) StringUtils.fromString("fetchMaxBytes"));
        }
        if (fetchMaxWaitTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("fetchMaxWaitTimeInMillis"));
        }
        if (reconnectBackoffTimeMaxInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("reconnectBackoffTimeMaxInMillis"));
        }
        if (retryBackoffInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("retryBackoffInMillis"));
        }
        if (metricsSampleWindowInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsSampleWindowInMillis"));
        }
        if (metricsNumSamples$isPresent) {
            existingKeys.add((K) StringUtils.fromString("metricsNumSamples"));
        }
        if (requestTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("requestTimeoutInMillis"));
        }
        if (connectionMaxIdleTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("connectionMaxIdleTimeInMillis"));
        }
        if (maxPollRecords$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxPollRecords"));
        }
        if (maxPollInterval$isPresent) {
            existingKeys.add((K) StringUtils.fromString("maxPollInterval"));
        }
        if (reconnectBackoffTimeInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("reconnectBackoffTimeInMillis"));
        }
        if (pollingTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("pollingTimeoutInMillis"));
        }
        if (pollingIntervalInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("pollingIntervalInMillis"));
        }
        if (concurrentConsumers$isPresent) {
            existingKeys.add((K) StringUtils.fromString("concurrentConsumers"));
        }
        if (defaultApiTimeoutInMillis$isPresent) {
            existingKeys.add((K) StringUtils.fromString("defaultApiTimeoutInMillis"));
        }
        // The four required boolean keys are always listed.
        existingKeys.add((K) StringUtils.fromString("autoCommit"));
        existingKeys.add((K) StringUtils.fromString("checkCRCS"));
        existingKeys.add((K) StringUtils.fromString("excludeInternalTopics"));
        existingKeys.add((K) StringUtils.fromString("decoupleProcessing"));
        if (secureSocket$isPresent) {
            existingKeys.add((K) StringUtils.fromString("secureSocket"));
        }
        if (authenticationConfiguration$isPresent) {
            existingKeys.add((K) StringUtils.fromString("authenticationConfiguration"));
        }
        // Inherited keys come last, so the array lists all declared keys first.
        existingKeys.addAll(super.keySet());
        // The array's runtime type is BString[] whatever K is, so the cast to K[] holds only while
        // every key is a BString. A key of another type from the inherited map makes toArray throw
        // ArrayStoreException. Because the array is sized from the set, toArray fills it exactly.
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    /**
     * Passes the entries straight to the superclass with no per-field handling in this class, so
     * how initial entries reach the declared fields depends on the inherited code.
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Only passes the type to the superclass. Every declared field starts at its Java default,
     * null, 0 or false, with all flags false, until the initializer or putValue writes it.
     */
    public $value$ConsumerConfiguration(TypedescValue type) {
        super(type);
    }

    /**
     * Same as the other constructor but takes a BType. No defaults are filled here, so the
     * initializer must run for the deserializer types and booleans to receive their default
     * values.
     */
    public $value$ConsumerConfiguration(BType type) {
        super(type);
    }

    /**
     * Public entry point that runs the initializer and drops the value it returns. Its effects
     * show only through the record and the strand's frame stack.
     */
    public static void $init(Strand strand, MapValue self) {
        ConsumerConfiguration__init_(strand, self);
    }
}
