/*
 * Backs a record with six declared fields (key, value, offset, partition, timestamp and topic)
 * held in Java fields, while any other key is kept in the MapValueImpl superclass. get, putValue,
 * containsKey and remove switch on the key string. The three numeric fields are primitive longs,
 * boxed on read and converted through TypeChecker.anyToInt on write. entrySet, values, getKeys and
 * size report the six fields first, then the superclass entries. $init calls
 * ConsumerRecord__init_, which only resumes a saved strand frame and returns null.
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
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ConsumerRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These share their names with the key and value parameters of get and putValue, so those
     * methods reach the fields through this.
     */
    Object key;
    Object value;
    /**
     * Being primitive longs, these three are never null: a new record reads them as 0, and get
     * boxes them with Long.valueOf.
     */
    long offset;
    long partition;
    long timestamp;
    BString topic;

    /**
     * Throws a cancelled-future error if the strand is cancelled, and otherwise restores result,
     * self and state from the top frame when resumeIndex is positive. Only a restored state
     * outside 0 to 3 takes the default branch, which saves a frame again.
     */
    public static Object ConsumerRecord__init_(Strand _strand, MapValue self) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            ConsumerRecord__init_Frame frame = (ConsumerRecord__init_Frame) _strand.frames[--_strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            result = null;
            // fall through
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            // Unknown state: save the frame so the strand can resume later.
            ConsumerRecord__init_Frame frame = new ConsumerRecord__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame.state = state;
            _strand.frames[_strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        switch (((BString)key).getValue()) {
        case "partition":
            return (V) Long.valueOf(partition);
        case "offset":
            return (V) Long.valueOf(offset);
        case "key":
            // The prefix this is required because the parameter key shadows the field; a bare key
            // here would return the lookup key itself.
            return (V) this.key;
        case "timestamp":
            return (V) Long.valueOf(timestamp);
        case "topic":
            return (V) topic;
        case "value":
            return (V) value;
        default:
            return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
        case "partition": {
            Long originalValue = partition;
            // anyToInt turns the incoming value into a long before it is stored. The old primitive
            // is boxed into originalValue so that the replaced value can be returned.
            partition = TypeChecker.anyToInt((Object) value);
            return (V) originalValue;
        }
        case "offset": {
            Long originalValue = offset;
            offset = TypeChecker.anyToInt((Object) value);
            return (V) originalValue;
        }
        case "key": {
            Object originalValue = this.key;
            this.key = (Object) value;
            return (V) originalValue;
        }
        case "timestamp": {
            Long originalValue = timestamp;
            timestamp = TypeChecker.anyToInt((Object) value);
            return (V) originalValue;
        }
        case "topic": {
            BString originalValue = topic;
            topic = (BString) value;
            return (V) originalValue;
        }
        case "value": {
            Object originalValue = this.value;
            // this.value names the field, while the bare value is the argument being stored.
            this.value = (Object) value;
            return (V) originalValue;
        }
        default:
            return super.putValue((K)key, value);
        }
    }

    @Override
    public Set<Map.Entry< K,V>> entrySet() {
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"),key));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"),value));
        // The primitive fields are autoboxed here, so these entries carry Long objects, as get
        // returns.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("offset"),offset));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("partition"),partition));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timestamp"),timestamp));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("topic"),topic));
        // Superclass entries follow the six fields in the linked set's iteration order.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
        case "partition":
            return true;
        case "offset":
            return true;
        case "key":
            return true;
        case "timestamp":
            return true;
        case "topic":
            return true;
        case "value":
            return true;
        default:
            return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // No parameter shadows key or value inside this method, so these names refer to the
        // fields.
        values.add((V)key);
        values.add((V)value);
        values.add((V)Long.valueOf(offset));
        values.add((V)Long.valueOf(partition));
        values.add((V)Long.valueOf(timestamp));
        values.add((V)topic);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // All six declared fields are always counted, so a record with two extra keys in the
        // superclass reports 2 + 6 = 8.
        count = count + 6;
        return count;
    }

    @Override
    public void clear() {
        // Map values cannot be cleared since there are fields in the struct.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyString = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to declared fields and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (keyString) {
        case "partition":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "offset":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "key":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "timestamp":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "topic":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "value":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        default:
            return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> existingKeys = new LinkedHashSet<>();
        existingKeys.add((K) StringUtils.fromString("key"));
        existingKeys.add((K) StringUtils.fromString("value"));
        existingKeys.add((K) StringUtils.fromString("offset"));
        existingKeys.add((K) StringUtils.fromString("partition"));
        existingKeys.add((K) StringUtils.fromString("timestamp"));
        existingKeys.add((K) StringUtils.fromString("topic"));
        // Field names go in first in a fixed order, followed by the superclass keys. The array
        // therefore lists key, value, offset, partition, timestamp and topic before any extra key.
        existingKeys.addAll(super.keySet());
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ConsumerRecord(TypedescValue type) {
        super(type);
    }

    public $value$ConsumerRecord(BType type) {
        super(type);
    }
    public static void $init(Strand _strand, MapValue self) {
        ConsumerRecord__init_(_strand, self);
    }
}
