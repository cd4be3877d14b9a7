/*
 * A map-backed value whose reads, writes, lookups and removals all pass through to MapValueImpl
 * after casting the key to BString, plus a resumable static initializer. $init runs that
 * initializer, which checks strand cancellation, restores a saved frame when the strand is
 * resuming, and pushes a new frame only when its state is outside 0 to 3.
 */
package ballerina.sql._0_5_0;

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

/**
 * class representing Ballerina value of created inline anonymous type.
 *
 * @param <K> key type parameter
 * @param <V> member type parameter
 */
public class $value$_anonType_4<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A fresh call (resumeIndex 0, state 0) returns null; a resumed call pops the top frame, which
     * must be of this frame class or the cast fails.
     */
    public static Object $anonType$4__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $anonType$4__init_Frame targetFrame = ($anonType$4__init_Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            self = targetFrame.$__self;
            state = targetFrame.state;
        }
        // State 0 clears the result and falls into the 1 to 3 group, so all four end normally.
        switch (state) {
            case 0: first = null;
            case 1: case 2: case 3:
                break;
            default:
                // Unknown state: save the frame and yield
                $anonType$4__init_Frame frame = new $anonType$4__init_Frame();
                frame._1 = first;
                frame.$__self = self;
                frame.state = state;
                // Writes at the current index and then raises it, so with resumeIndex 0 the frame
                // lands in frames[0] and a later resume pops it back.
                strand.frames[strand.resumeIndex++] = frame;
                return first;
        }
        return first;
    }

    public $value$_anonType_4(BType type) {
        super(type);
    }

    public $value$_anonType_4(TypedescValue type) {
        super(type);
    }

    /**
     * A key that is not a BString throws ClassCastException and a null key fails on getValue;
     * every other key reaches the superclass.
     */
    public V get(Object key) {
        switch(((BString) key).getValue().hashCode()) {
            default:
                return super.get(key);
        }
    }

    public K[] getKeys() {
        Set<K> filteredKeys = new LinkedHashSet<>();

        filteredKeys.addAll(super.keySet());

        // Keys keep the superclass iteration order, and the BString array makes any non-BString
        // key fail with ArrayStoreException.
        return (K[]) filteredKeys.toArray(new BString[filteredKeys.size()]);
    }

    /**
     * A fresh set is returned, so removing from it leaves the map unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());

        return entries;
    }

    protected V putValue (K key, V value) {
        switch(((BString) key).getValue().hashCode()) {
            default:
                return super.putValue((K) key, value);
        }
    }

    public boolean containsKey(Object k) {
        switch(((BString) k).getValue().hashCode()) {
            default:
                return super.containsKey(k);
        }
    }

    public Collection<V> values() {
        List<V> finalOutput = new ArrayList<>();
        finalOutput.addAll(super.values());
        return finalOutput;
    }

    public int size() {
        int size = super.size();
        // Adding zero leaves the superclass count as it is.
        size  = size  + 0 ;
        return size;
    }

    /**
     * Clearing is refused on every instance.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before every removal, whatever the key.
        super.validateFreezeStatus();
        switch(fieldName.hashCode()) {
            default:
                return super.remove(key);
        }
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public static void $init(Strand strand, MapValue self) {
        // The initializer's result is discarded.
        $anonType$4__init_(strand, self);
    }

}
