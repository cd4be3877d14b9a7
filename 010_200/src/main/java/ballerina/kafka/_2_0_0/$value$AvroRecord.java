/*
 * Backs a record whose two declared fields, schemaString and dataRecord, are held in Java fields
 * rather than in the superclass map, while any other key is stored in MapValueImpl. get, putValue
 * and containsKey switch on the key's string to pick a field or fall back to the superclass.
 * entrySet, values, getKeys and size merge both sources, with the declared fields first. The two
 * fields can be read and replaced but not removed, and clear always throws. $init calls
 * AvroRecord__init_, which only resumes a saved strand frame and yields null.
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
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$AvroRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * putValue casts incoming values to BString, so storing a value of another type under this key
     * fails with ClassCastException.
     */
    BString schemaString;
    /**
     * Accepts any object, stored by putValue without conversion.
     */
    Object dataRecord;

    /**
     * Throws if the strand is cancelled, and otherwise pops a saved frame when resumeIndex is
     * positive. Only a restored state outside 0 to 3 reaches the branch that pushes a fresh frame;
     * every other path returns null.
     */
    public static Object AvroRecord__init_(Strand _strand, MapValue self) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            AvroRecord__init_Frame frame = (AvroRecord__init_Frame) _strand.frames[--_strand.resumeIndex];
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
            AvroRecord__init_Frame frame = new AvroRecord__init_Frame();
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
        case "schemaString":
            return (V) schemaString;
        case "dataRecord":
            return (V) dataRecord;
        default:
            return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
        // Returns the replaced value, which is null if the field was never set, as the map
        // contract for put expects.
        case "schemaString": {
            BString originalValue = schemaString;
            schemaString = (BString) value;
            return (V) originalValue;
        }
        case "dataRecord": {
            Object originalValue = dataRecord;
            dataRecord = (Object) value;
            return (V) originalValue;
        }
        default:
            return super.putValue((K)key, value);
        }
    }

    @Override
    public Set<Map.Entry< K,V>> entrySet() {
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        // Field entries go in first, and the linked set keeps them ahead of superclass entries.
        // Each entry captures the field's value at call time, so a later putValue does not change
        // an entry already returned.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("schemaString"),schemaString));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dataRecord"),dataRecord));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
        case "schemaString":
            // Declared fields always count as present, even while their value is null.
            return true;
        case "dataRecord":
            return true;
        default:
            return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)schemaString);
        values.add((V)dataRecord);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // The two declared fields are always counted, so a record with no extra keys reports 0 + 2
        // = 2.
        count = count + 2;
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
        // The superclass freeze check runs before the key is matched, so it covers declared and
        // extra keys alike.
        super.validateFreezeStatus();
        switch (keyString) {
        case "schemaString":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "dataRecord":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        default:
            return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> existingKeys = new LinkedHashSet<>();
        existingKeys.add((K) StringUtils.fromString("schemaString"));
        existingKeys.add((K) StringUtils.fromString("dataRecord"));
        existingKeys.addAll(super.keySet());
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$AvroRecord(TypedescValue type) {
        super(type);
    }

    public $value$AvroRecord(BType type) {
        super(type);
    }
    public static void $init(Strand _strand, MapValue self) {
        AvroRecord__init_(_strand, self);
    }
}
