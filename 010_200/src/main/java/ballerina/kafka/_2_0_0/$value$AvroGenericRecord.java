/*
 * Backs a record type that declares no fields of its own. Every lookup, store, membership test and
 * removal passes straight to the MapValueImpl superclass, and each key switch holds only a default
 * branch. entrySet, values and getKeys copy the superclass view into fresh ordered collections,
 * and clear always throws. $init runs AvroGenericRecord__init_, which restores any suspended
 * strand frame and returns null.
 */
package ballerina.kafka._2_0_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$AvroGenericRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Throws a cancelled-future error first if the strand is cancelled. When resumeIndex is above
     * zero, it pops the top frame and restores result, self and state. States 0 to 3 all end with
     * result null, so the default branch, which pushes a new frame and increments resumeIndex,
     * runs only when a restored state lies outside that range.
     */
    public static Object AvroGenericRecord__init_(Strand _strand, MapValue self) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            AvroGenericRecord__init_Frame frame = (AvroGenericRecord__init_Frame) _strand.frames[--_strand.resumeIndex];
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
            AvroGenericRecord__init_Frame frame = new AvroGenericRecord__init_Frame();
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
        // Keys must be BString values: any other key type fails the cast with ClassCastException,
        // and a null key fails on getValue.
        switch (((BString)key).getValue()) {
        default:
            return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
        default:
            return super.putValue((K)key, value);
        }
    }

    @Override
    public Set<Map.Entry< K,V>> entrySet() {
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
        default:
            return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // Adds zero because the record has no declared fields beyond the superclass entries.
        count = count + 0;
        return count;
    }

    @Override
    public void clear() {
        // Record values cannot be cleared.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyString = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to every key alike.
        super.validateFreezeStatus();
        switch (keyString) {
        default:
            return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> existingKeys = new LinkedHashSet<>();
        existingKeys.addAll(super.keySet());
        // The array is sized to the set, so toArray fills it in the set's insertion order.
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$AvroGenericRecord(TypedescValue type) {
        super(type);
    }

    public $value$AvroGenericRecord(BType type) {
        super(type);
    }
    public static void $init(Strand _strand, MapValue self) {
        AvroGenericRecord__init_(_strand, self);
    }
}
