/*
 * Keeps the entry under key "value" in its own field and hands every other key to MapValueImpl.
 * Each override first reads the key's text: get, putValue and containsKey answer "value" from the
 * field, while entrySet, values, getKeys and size put that entry first and then add the parent's
 * contents. The static init routine runs on a Strand: it stops if the strand is cancelled, and it
 * restores or saves a resume frame on the strand's frame stack. $init only calls it.
 */
package ballerina.lang_query._0_0_1;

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

public class $value$_anonType_18<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the "value" entry outside the parent's storage, so size, keys, entries and values each
     * add it by hand.
     */
    Object value;

    public static Object $anonType$18__init_(Strand strand, MapValue self) {
        // A cancelled strand stops here with a cancelled-future error, before any frame is popped.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a saved frame is on top of the stack; popping it restores
        // result, self and state.
        if (strand.resumeIndex > 0) {
            $anonType$18__init_Frame frame = ($anonType$18__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self  = frame.$__self;
            state = frame.state;
        }
        
        // A fresh call starts at state 0, sets result to null and falls through to break, so it
        // returns null; a resumed frame with state 2 goes straight to break and returns the saved
        // result.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // Unknown state: save the frame so the strand can resume here
                    $anonType$18__init_Frame frame = new $anonType$18__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // Pushing the frame and raising resumeIndex lets the next call on this strand
                    // pop it back.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    public V get(Object key) {
        // The key must be a BString: any other type throws ClassCastException, and null throws
        // NullPointerException.
        switch (((BString) key).getValue()) {
            case "value":
                return (V) value;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "value":
                // The old field value is returned, null before any put, so the caller sees the
                // prior entry as with Map.put.
                Object oldValue = this.value;
                this.value = (V) newValue;
                return (V) oldValue;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The field entry goes first; the LinkedHashSet keeps the parent's entries after it in
        // their own order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                // The field key counts as present even while the field holds null.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.value);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        // One is added for the field, so an empty parent still reports size 1.
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused, as is removing "value", so the field entry stays in every view.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStringValue = ((BString) key).getValue();
        // The freeze check runs before the key test, so it applies to "value" too.
        super.validateFreezeStatus();
        switch (keyStringValue) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<Object> keys = new LinkedHashSet<>();
        // "value" comes first, then the parent's keys in order, copied into a BString array.
        keys.add(StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_18(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_18(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and drops its result.
     */
    public static void $init(Strand strand, MapValue self) {
        $anonType$18__init_(strand, self);
    }
}
