/*
 * Stores four keys of a map value in Java fields. "location" and "password" are always reported
 * present, while "trustStoreType" and "trustManagerAlgorithm" are optional and each has a presence
 * flag. putValue on an optional key sets its flag, and remove clears the flag and nulls the field.
 * get, containsKey, the views and size all consult the flags, so an unset optional key is
 * invisible. Other keys live in the MapValueImpl superclass and follow the fixed keys in iteration
 * order, and the static init routine only handles strand resume frames.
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

public class $value$TrustStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Returns null on a fresh call. On resume it pops the top frame and restores result, self and
     * state, returning the saved result for states 1 to 3 and pushing a new frame for any other
     * state.
     */
    public static Object TrustStore__init_(Strand strand, MapValue self) {
        // Checked before any frame is popped, so a cancelled strand keeps its resume index.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            TrustStore__init_Frame frame = (TrustStore__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // Falls through to the return without a break.
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                // save the state so the strand can resume here
                TrustStore__init_Frame newFrame = new TrustStore__init_Frame();
                newFrame._1 = result;
                newFrame.$__self = self;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
        }
        return result;
    }

    BString trustStoreType;
    /**
     * Set by every put of trustStoreType, even one with a null value, and cleared only by remove.
     * While it is false the field is hidden from get, containsKey, size and every view.
     */
    boolean trustStoreTypePresent;
    /**
     * location and password have no flag, so they count as present from construction and read null
     * until put.
     */
    BString location;
    BString password;
    BString trustManagerAlgorithm;
    boolean trustManagerAlgorithmPresent;

    /**
     * Returns null both for an unset optional key and for one put as null; containsKey tells the
     * two apart.
     */
    public V get(Object key) {
        switch (((BString)key).getValue()) {
            case "trustStoreType":
                if (!trustStoreTypePresent) {
                    return null;
                }
                return (V) trustStoreType;
            case "location":
                return (V) location;
            case "password":
                return (V) password;
            case "trustManagerAlgorithm":
                if (!trustManagerAlgorithmPresent) {
                    return null;
                }
                return (V) trustManagerAlgorithm;
            default:
                return super.get(key);
        }
    }

    protected V putValue(K key, V value) {
        switch (((BString)key).getValue()) {
            case "trustStoreType":
                BString oldTrustStoreType = trustStoreType;
                trustStoreType = (BString) value;
                // The flag is set along with the write, so put("trustStoreType", null) still makes
                // the key present and adds one to size.
                trustStoreTypePresent = true;
                return (V) oldTrustStoreType;
            case "location":
                BString oldLocation = location;
                location = (BString) value;
                return (V) oldLocation;
            case "password":
                BString oldPassword = password;
                password = (BString) value;
                return (V) oldPassword;
            case "trustManagerAlgorithm":
                BString oldTrustManagerAlgorithm = trustManagerAlgorithm;
                trustManagerAlgorithm = (BString) value;
                trustManagerAlgorithmPresent = true;
                return (V) oldTrustManagerAlgorithm;
            default:
                return super.putValue(key, value);
        }
    }

    /**
     * The order is trustStoreType if set, location, password, trustManagerAlgorithm if set, then
     * the superclass entries. The set is rebuilt on each call.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (trustStoreTypePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("trustStoreType"),
                    (V) trustStoreType));
        }
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("location"),
                (V) location));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("password"),
                (V) password));
        if (trustManagerAlgorithmPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("trustManagerAlgorithm"),
                    (V) trustManagerAlgorithm));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The required keys answer true even before they are put.
     */
    public boolean containsKey(Object key) {
        switch (((BString)key).getValue()) {
            case "trustStoreType":
                return trustStoreTypePresent;
            case "location":
                return true;
            case "password":
                return true;
            case "trustManagerAlgorithm":
                return trustManagerAlgorithmPresent;
            default:
                return super.containsKey(key);
        }
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (trustStoreTypePresent) {
            values.add((V) trustStoreType);
        }
        values.add((V) location);
        values.add((V) password);
        if (trustManagerAlgorithmPresent) {
            values.add((V) trustManagerAlgorithm);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Example: with only trustStoreType put and no extra keys, size is 0 + 1 + 2 = 3. With both
     * optional keys put, it is 4.
     */
    public int size() {
        int size = super.size();
        if (trustStoreTypePresent) {
            size++;
        }
        if (trustManagerAlgorithmPresent) {
            size++;
        }
        size += 2;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key switch. Removing an optional key returns its old
     * value, or null if it was unset, so a second remove returns null. The required keys always
     * throw.
     */
    public V remove(Object key) {
        String t_key = ((BString)key).getValue();
        super.validateFreezeStatus();
        switch (t_key) {
            case "trustStoreType":
                trustStoreTypePresent = false;
                BString oldTrustStoreType = trustStoreType;
                trustStoreType = null;
                return (V) oldTrustStoreType;
            case "location":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            case "trustManagerAlgorithm":
                trustManagerAlgorithmPresent = false;
                BString oldTrustManagerAlgorithm = trustManagerAlgorithm;
                trustManagerAlgorithm = null;
                return (V) oldTrustManagerAlgorithm;
            default:
                return super.remove(key);
        }
    }

    /**
     * Uses the same order as entrySet and stores the keys in a BString array sized to the final
     * set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        if (trustStoreTypePresent) {
            keys.add((K) StringUtils.fromString("trustStoreType"));
        }
        keys.add((K) StringUtils.fromString("location"));
        keys.add((K) StringUtils.fromString("password"));
        if (trustManagerAlgorithmPresent) {
            keys.add((K) StringUtils.fromString("trustManagerAlgorithm"));
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TrustStore(TypedescValue type) {
        super(type);
    }

    public $value$TrustStore(BType type) {
        super(type);
    }

    /**
     * Calls the init routine and drops its result.
     */
    public static void $init(Strand strand, MapValue self) {
        TrustStore__init_(strand, self);
    }
}
