/*
 * Map value for the DetailType type with no fixed fields. Each override casts the key to BString
 * and then hands the call to the inherited map. The type has no initializer of its own: $init runs
 * the Detail initializer, so both types share the same init and resume logic. Views are fresh
 * copies, clear always throws, and remove checks the freeze status before delegating.
 */
package ballerina.lang_error._1_0_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Map value implementation for the DetailType type.
 */
public class $value$DetailType<K, V>  extends MapValueImpl<K, V> implements MapValue<K, V> {


    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast even though no field name is matched.
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Returns a detached copy, so editing it does not alter the map.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vals = new ArrayList<>();
        vals.addAll(super.values());
        return vals;
    }

    @Override
    public int size() {
        // The count equals the superclass count, because no fixed fields are stored outside it.
        int size = super.size();
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first, so a frozen map fails even for a key it does not hold.
        super.validateFreezeStatus();
        switch (fieldName) {
            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DetailType(TypedescValue type) {
        super(type);
    }

    public $value$DetailType(BType type) {
        super(type);
    }
    public static void $init(Strand strand, MapValue mapValue) {
        // Shares Detail__init_, including its cancellation check and its frame handling on the
        // strand.
        $value$Detail.Detail__init_(strand, mapValue);
    }
}
