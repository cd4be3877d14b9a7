/*
 * A map-backed value whose reads, writes, lookups and removals all reach MapValueImpl after a cast
 * of the key to BString, with a resumable static initializer behind $init. The initializer checks
 * strand cancellation, restores a saved frame when the strand is resuming, and pushes a new frame
 * only when its state is outside 0 to 3.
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
public class $value$_anonType_8<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A fresh call with resumeIndex 0 and state 0 returns null; a resumed call pops the top frame,
     * which must be of this frame class or the cast fails.
     */
    public static Object $anonType$8__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $anonType$8__init_Frame targetFrame = ($anonType$8__init_Frame) strand.frames[--strand.resumeIndex];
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
                $anonType$8__init_Frame frame = new $anonType$8__init_Frame();
                frame._1 = first;
                frame.$__self = self;
                frame.state = state;
                // Stores at the current index, then increments, so resumeIndex 0 puts the frame in
                // frames[0] for the next resume to pop.
                strand.frames[strand.resumeIndex++] = frame;
                return first;
        }
        return first;
    }

    public $value$_anonType_8(BType type) {
        super(type);
    }

    public $value$_anonType_8(TypedescValue type) {
        super(type);
    }

    public V get(Object key) {
        // A non-BString key throws ClassCastException and a null key fails on getValue; all others
        // go to the superclass.
        switch(((BString) key).getValue().hashCode()) {
            default:
                return super.get(key);
        }
    }

    public K[] getKeys() {
        Set<K> filteredKeys = new LinkedHashSet<>();

        filteredKeys.addAll(super.keySet());

        // Insertion order follows the superclass; the BString array makes any non-BString key fail
        // with ArrayStoreException.
        return (K[]) filteredKeys.toArray(new BString[filteredKeys.size()]);
    }

    /**
     * Changes to the returned set do not reach the map.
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
        // Adding zero keeps the superclass count.
        size  = size  + 0 ;
        return size;
    }

    public void clear() {
        // Clearing is refused on every instance.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes every removal, for any key.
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
        // Whatever the initializer returns is dropped.
        $anonType$8__init_(strand, self);
    }

}
