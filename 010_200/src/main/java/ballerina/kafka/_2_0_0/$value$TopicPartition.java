/*
 * Stores a map value's "topic" (a BString) and "partition" (a long) in Java fields instead of the
 * inherited map, and sends every other key to the MapValueImpl superclass. Each read, write and
 * view method checks these two fixed keys first, then delegates to the superclass or appends its
 * results, so the fixed keys lead iteration order and are always reported present. Neither fixed
 * key can be removed, and clear is refused. The static init routine only pops or pushes resume
 * frames on the strand and sets no field.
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

public class $value$TopicPartition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * With no frame to resume, state is 0, result becomes null and that null is returned. When
     * strand.resumeIndex is above zero, the top frame is popped and its result, self and state are
     * restored. States 1 to 3 return the saved result, while any other state pushes a fresh frame
     * holding those values and returns the result.
     */
    public static Object TopicPartition__init_(Strand strand, MapValue self) {
        // A cancelled strand throws before any frame is popped, so resumeIndex is left unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TopicPartition__init_Frame frame = (TopicPartition__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // There is no break, so state 0 falls through to the shared return.
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                // save the state so the strand can resume here
                TopicPartition__init_Frame newFrame = new TopicPartition__init_Frame();
                newFrame._1 = result;
                newFrame.$__self = self;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
        }
        return result;
    }

    BString topic;
    long partition;

    /**
     * The key must be a BString or the cast throws. The long partition is boxed on each read, e.g.
     * 7 becomes Long 7.
     */
    public V get(Object key) {
        switch (((BString)key).getValue()) {
            case "topic":
                return (V) topic;
            case "partition":
                return (V) ((Object) Long.valueOf(partition));
            default:
                return super.get(key);
        }
    }

    /**
     * Returns the previous value. For "partition" the new value goes through TypeChecker.anyToInt,
     * and the old long is returned boxed.
     */
    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
            case "topic":
                BString oldTopic = topic;
                topic = (BString) value;
                return (V) oldTopic;
            case "partition":
                Long oldPartition = partition;
                partition = TypeChecker.anyToInt(value);
                return (V) oldPartition;
            default:
                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new set on each call, ordered topic, partition, then the superclass entries, so
     * editing the returned set leaves the fields unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("topic"),
                (V) topic));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("partition"),
                (V) ((Object) Long.valueOf(partition))));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The fixed keys answer true even while topic is still null.
     */
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
            case "topic":
                return true;
            case "partition":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) topic);
        values.add((V) ((Object) Long.valueOf(partition)));
        values.addAll(super.values());
        return values;
    }

    /**
     * With no extra keys the size is 0 + 2 = 2.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs first for every key, and the fixed keys then always throw.
     */
    public V remove(Object key) {
        String t_key = ((BString)key).getValue();
        super.validateFreezeStatus();
        switch (t_key) {
            case "topic":
                throw new UnsupportedOperationException();
            case "partition":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("topic"));
        keys.add((K) StringUtils.fromString("partition"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TopicPartition(TypedescValue type) {
        super(type);
    }

    public $value$TopicPartition(BType type) {
        super(type);
    }

    /**
     * Calls the init routine and drops its result.
     */
    public static void $init(Strand strand, MapValue self) {
        TopicPartition__init_(strand, self);
    }
}
