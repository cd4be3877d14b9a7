/*
 * Map value with no field-backed keys. Every override hands reads, writes, removals and listings
 * to MapValueImpl, except clear, which always throws. The static init routine is a resumable state
 * machine: it checks the strand for cancellation, restores a saved frame when resuming, and pushes
 * a frame back for an unknown state. $init is the entry that calls it.
 */
package ballerina.lang_query._0_0_1;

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

public class $value$_Frame<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Returns __temp_0, which is null from a fresh call and the restored value for states 1 to 3.
     * Example: resuming with resumeIndex 2 reads frames[1] and leaves resumeIndex at 1.
     */
    public static Object _Frame__init_(Strand $strand, MapValue $obj) {
        // Cancellation is checked before any frame is popped, so a cancelled strand keeps its
        // resumeIndex and frames.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        java.lang.Object __temp_0 = null;
        int state = 0;

        // restore the saved frame when the strand is resuming
        if ($strand.resumeIndex > 0) {
            _Frame__init_Frame frame = (_Frame__init_Frame) $strand.frames[--$strand.resumeIndex];
            __temp_0 = frame._1;
            $obj = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            // Case 0 has no break, so a fresh call clears the temporary and then leaves through
            // case 1.
            case 0:
                __temp_0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 reaches this branch. The push at resumeIndex++
            // mirrors the --resumeIndex pop above.
            default: {
                // unknown state: save the frame so the strand can resume later
                _Frame__init_Frame frame = new _Frame__init_Frame();
                frame._1 = __temp_0;
                frame.$__self = $obj;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return __temp_0;
            }
        }

        return __temp_0;
    }

    /**
     * Every key goes to super.get. A key that is not a BString throws ClassCastException, and a
     * null key throws NullPointerException at getValue().
     */
    @Override
    public V get(java.lang.Object key) {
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

    /**
     * Returns a new LinkedHashSet filled from super.entrySet() in its order. Changing the returned
     * set does not change this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> valueList = new ArrayList<V>();

        valueList.addAll(super.values());

        return valueList;
    }

    @Override
    public int size() {
        int size = super.size();

        size += 0;

        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the removal, even for absent keys.
     */
    @Override
    public V remove(java.lang.Object key) {
        String k = ((BString) key).getValue();
        super.validateFreezeStatus();

        switch (k) {
            default:
                break;
        }
        return super.remove(key);
    }

    /**
     * Keys are copied into a BString array cast to K[], so a non-BString key throws
     * ArrayStoreException.
     */
    @Override
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<K>();

        keySet.addAll(super.keySet());
        return keySet.toArray((K[])new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_Frame(BType type) {
        super(type);
    }

    public $value$_Frame(TypedescValue typeValue) {
        super(typeValue);
    }

    public static void $init(Strand $strand, MapValue $obj) {
        _Frame__init_($strand, $obj);
    }
}
