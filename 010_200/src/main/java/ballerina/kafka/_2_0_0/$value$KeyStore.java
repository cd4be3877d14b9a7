/*
 * Backs a record with two required string fields, location and password, and two optional ones,
 * keyStoreType and keyManagerAlgorithm, each optional paired with a $isPresent flag; other keys
 * live in the MapValueImpl superclass. putValue sets a flag and remove clears it. get,
 * containsKey, entrySet, values, getKeys and size all consult the flags, so an optional field
 * counts only while it is set. Required fields cannot be removed, and clear always throws. $init
 * calls KeyStore__init_, which only resumes a saved strand frame and returns null.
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

public class $value$KeyStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString keyStoreType;
    /**
     * This flag is true only between a putValue and a remove of keyStoreType, because the field
     * alone cannot distinguish an absent value from a stored null.
     */
    boolean keyStoreType$isPresent;
    BString location;
    BString password;
    BString keyManagerAlgorithm;
    boolean keyManagerAlgorithm$isPresent;

    /**
     * Throws if the strand is cancelled, and otherwise pops a saved frame when resumeIndex is
     * positive. States 0 to 3 return null directly; only a restored state outside that range
     * reaches the branch that pushes a new frame.
     */
    public static Object KeyStore__init_(Strand _strand, MapValue self) {
        if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            KeyStore__init_Frame frame = (KeyStore__init_Frame) _strand.frames[--_strand.resumeIndex];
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
            KeyStore__init_Frame frame = new KeyStore__init_Frame();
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
        case "keyManagerAlgorithm":
            // An absent optional reads as null, the same result as a stored null, so callers need
            // containsKey to tell the two apart.
            if (!keyManagerAlgorithm$isPresent) {
                return null;
            }
            return (V) keyManagerAlgorithm;
        case "keyStoreType":
            if (!keyStoreType$isPresent) {
                return null;
            }
            return (V) keyStoreType;
        case "password":
            // Required fields are returned as stored, with no presence check.
            return (V) password;
        case "location":
            return (V) location;
        default:
            return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
        case "keyManagerAlgorithm": {
            BString originalValue = keyManagerAlgorithm;
            keyManagerAlgorithm = (BString) value;
            // The flag is set even when the new value is null, so putting null still makes the key
            // present.
            keyManagerAlgorithm$isPresent = true;
            return (V) originalValue;
        }
        case "keyStoreType": {
            BString originalValue = keyStoreType;
            keyStoreType = (BString) value;
            keyStoreType$isPresent = true;
            return (V) originalValue;
        }
        case "password": {
            BString originalValue = password;
            password = (BString) value;
            return (V) originalValue;
        }
        case "location": {
            BString originalValue = location;
            location = (BString) value;
            return (V) originalValue;
        }
        default:
            return super.putValue((K)key, value);
        }
    }

    @Override
    public Set<Map.Entry< K,V>> entrySet() {
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        // Optional entries are added only while present, so the order is keyStoreType, location,
        // password, keyManagerAlgorithm, skipping absent optionals, and then superclass entries.
        if (keyStoreType$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyStoreType"),keyStoreType));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("location"),location));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"),password));
        if (keyManagerAlgorithm$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keyManagerAlgorithm"),keyManagerAlgorithm));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
        case "keyManagerAlgorithm":
            return keyManagerAlgorithm$isPresent;
        case "keyStoreType":
            return keyStoreType$isPresent;
        case "password":
            // Required fields are always reported as present.
            return true;
        case "location":
            return true;
        default:
            return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (keyStoreType$isPresent) {
            values.add((V)keyStoreType);
        }
        values.add((V)location);
        values.add((V)password);
        if (keyManagerAlgorithm$isPresent) {
            values.add((V)keyManagerAlgorithm);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        if (keyStoreType$isPresent) {
            count++;
        }
        if (keyManagerAlgorithm$isPresent) {
            count++;
        }
        // The two required fields are added on top of any present optionals. With both optionals
        // set and no extra keys, the count is 0 + 1 + 1 + 2 = 4.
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
        // The freeze check runs before any key is matched, so it covers optional, required and
        // extra keys.
        super.validateFreezeStatus();
        switch (keyString) {
        case "keyManagerAlgorithm": {
            // Removing an optional field returns its prior value and resets it to absent. Removing
            // it again returns null instead of throwing.
            BString originalValue = keyManagerAlgorithm;
            keyManagerAlgorithm = null;
            keyManagerAlgorithm$isPresent = false;
            return (V) originalValue;
        }
        case "keyStoreType": {
            BString originalValue = keyStoreType;
            keyStoreType = null;
            keyStoreType$isPresent = false;
            return (V) originalValue;
        }
        case "password":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        case "location":
            // Record fields cannot be removed.
            throw new UnsupportedOperationException();
        default:
            return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> existingKeys = new LinkedHashSet<>();
        if (keyStoreType$isPresent) {
            existingKeys.add((K) StringUtils.fromString("keyStoreType"));
        }
        existingKeys.add((K) StringUtils.fromString("location"));
        existingKeys.add((K) StringUtils.fromString("password"));
        if (keyManagerAlgorithm$isPresent) {
            existingKeys.add((K) StringUtils.fromString("keyManagerAlgorithm"));
        }
        existingKeys.addAll(super.keySet());
        // The array holds the two required names, any present optional names and then the
        // superclass keys, in the same order as entrySet.
        return existingKeys.toArray((K[]) new BString[existingKeys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$KeyStore(TypedescValue type) {
        super(type);
    }

    public $value$KeyStore(BType type) {
        super(type);
    }
    public static void $init(Strand _strand, MapValue self) {
        KeyStore__init_(_strand, self);
    }
}
