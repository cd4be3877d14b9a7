/*
 * A map with no keys backed by fields. Each key-based operation switches on the key's hash with no
 * cases and defers to MapValueImpl, and each whole-map view copies the inherited data. Apart from
 * clear, which always throws, it behaves like the inherited map. $anonType$1__init_ is a resumable
 * initializer that writes nothing and returns null; $typedesc$_anonType_1 runs it before copying
 * in the initial entries.
 */
package ballerina.jsonutils._0_5_0;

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

public class $value$_anonType_1<K,V extends Object> extends MapValueImpl<K,V> implements MapValue<K,V> {


    // Resumable initializer: a suspended strand restores its state from the saved frame.
    public static Object $anonType$1__init_(Strand strand, MapValue $obj) {
        // A cancelled strand fails here, before any state is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        // A positive resumeIndex pops the top saved frame by pre-decrementing the index. That
        // frame must be an $anonType$1__init_Frame or the cast fails.
        if (strand.resumeIndex > 0) {
            $anonType$1__init_Frame $frame = ($anonType$1__init_Frame)strand.frames[--strand.resumeIndex];
            $result = $frame._1;
            $obj = $frame.$__self;
            $state = $frame.state;
        }
        while (true) {
            switch ($state) {
                // From state 0 the result is set to null and control falls into case 1, whose
                // break sets the state to 3; the next pass returns null.
                case 0:
                    $result = null;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    return $result;
                default:
                    // A fresh call never reaches this branch. A restored state outside 0..3 saves
                    // a new frame and increments resumeIndex.
                    $anonType$1__init_Frame $frame = new $anonType$1__init_Frame();
                    $frame._1 = $result;
                    $frame.$__self = $obj;
                    $frame.state = $state;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return $result;
            }
            // Every case that does not return ends here, so the next pass returns $result.
            $state = 3;
            continue;
        }
    }

    @Override
    public V get(final Object key) {
        // The key is cast to BString even though no case uses the name, so a key of another type
        // throws ClassCastException.
        final String fieldName = ((BString) key).getValue();

        // The switch has only a default branch, so every key is passed to the inherited get.
        switch (fieldName.hashCode()) {
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(final K key, final V value) {
        final String fieldName = ((BString) key).getValue();

        switch (fieldName.hashCode()){default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Copies the inherited entries into a new ordered set, so changes to that set do not reach
        // the map.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(final Object key) {
        final String fieldName = ((BString) key).getValue();

        switch (fieldName.hashCode()) {
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // With no keys backed by fields, this is just the inherited count.
        int size = super.size();
        return size;
    }

    @Override
    public void clear() {
        // This always throws; the map cannot be emptied through clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(final Object key) {
        final String fieldName = ((BString) key).getValue();
        // The freeze check runs before the inherited remove for every key.
        super.validateFreezeStatus();

        switch (fieldName.hashCode()) {
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.addAll(super.keySet());
        // The array is really a BString[] cast to K[].
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_1(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on an existing map and discards its return value.
     */
    public static void $init(Strand strand, MapValue $obj) {
        $value$_anonType_1.$anonType$1__init_(strand, $obj);
    }
}
