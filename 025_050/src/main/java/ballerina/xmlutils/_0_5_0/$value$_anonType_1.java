/*
 * A map value for a record type that keeps no entries in Java fields. Every switch on the key
 * string has no cases, so each lookup, write, membership test and removal passes to MapValueImpl,
 * and size adds 0. entrySet, values and getKeys return new collections copied from the parent. The
 * initializer only resets its result, and clear always throws.
 */
package ballerina.xmlutils._0_5_0;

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

public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // Resumable initializer: states 0-3 run to completion, any other state is parked on the strand.
    public static Object $anonType$1__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        // The pre-decrement pops the top parked frame and restores its result, receiver and state.
        if (strand.resumeIndex > 0) {
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // Case 0 falls into case 1, so a first call returns null without changing self.
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Parks the locals at the current resumeIndex and then advances it.
                $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }

        return result;
    }

    @Override
    public V get(Object key) {
        // The cast still runs, so a key that is not a BString throws ClassCastException before it
        // reaches the parent.
        switch (((BString) key).getValue()) {
        }
        return (V) super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
        }

        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The copy means that edits to the returned set do not change the map.
        Set set = new LinkedHashSet<>();
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<>();
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int numFields = super.size();
        numFields = numFields + 0;
        return numFields;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check applies to every key before the removal is passed to the parent.
        super.validateFreezeStatus();
        switch (fieldName) {
        }
        return (V) super.remove(key);
    }

    public K[] getKeys() {
        Set set = new LinkedHashSet<>();
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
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

    public static void $init(Strand strand, MapValue self) {
        $value$_anonType_1.$anonType$1__init_(strand, self);
    }
}
