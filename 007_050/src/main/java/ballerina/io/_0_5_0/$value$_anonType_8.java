/*
 * A map value type that keeps MapValueImpl's behaviour for get, putValue, containsKey, size and
 * remove, throws on clear, and hands out copied views from entrySet, values and getKeys. The
 * static init routine runs on a Strand that can suspend it. It pops a saved frame when resumeIndex
 * is above zero and pushes a new one for any state outside 0 to 3. $init calls the routine and
 * ignores what it returns.
 */
package ballerina.io._0_5_0;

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

public class $value$_anonType_8<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Cancellation is tested before the frame stack is read. Example: resumeIndex 0 leaves state
     * 0, case 0 sets result to null and falls through to case 1, which breaks, and null comes
     * back.
     */
    public static Object $anonType$8__init_(Strand strand, MapValue $self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame on top must be an $anonType$8__init_Frame, or the cast throws
            // ClassCastException. resumeIndex 1 reads frames[0] and becomes 0.
            $anonType$8__init_Frame root = ($anonType$8__init_Frame) strand.frames[--strand.resumeIndex];
            result = root._1;
            $self = root.$__self;
            state = root.state;
        }
        switch (state) {
            case 0:
                {
                    int basicBlock = 0;
                    result = null;
                }
                // falls through
            case 1:
                {
                    int basicBlock = 1;
                    break;
                }
            case 2:
                {
                    int basicBlock = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $anonType$8__init_Frame frame = new $anonType$8__init_Frame();
                    frame._1 = result;
                    frame.$__self = $self;
                    frame.state = state;
                    // The frame is stored at resumeIndex before the index is incremented, so the
                    // next resume's pre-decrement lands on it.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int basicBlock = 3;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // No case labels exist, so all keys reach super.get. A null key throws
        // NullPointerException and a non-BString key throws ClassCastException.
        switch (((BString) key).getValue().hashCode()) {
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue().hashCode()) {
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // The new LinkedHashSet copies super's entries in order. Adding to or removing from it
        // does not change this map.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue().hashCode()) {
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so this map never clears in one call.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        // The cast fails on a non-BString key before validateFreezeStatus is reached, and the
        // freeze check precedes super.remove.
        String name = ((BString) key).getValue();
        validateFreezeStatus();
        switch (name.hashCode()) {
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> set = new LinkedHashSet<>();
        set.addAll(super.keySet());
        // The BString array has exactly set.size() slots and is filled by toArray. Keys of any
        // other type throw ArrayStoreException.
        return set.toArray((K[]) new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_8(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$_anonType_8(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        $anonType$8__init_(strand, $self);
    }
}
