/*
 * Map value whose single declared field, value, lives in a Java field outside the inherited
 * MapValueImpl storage. Lookups, puts, membership tests and removals check that key before
 * delegating. The entry, value and key listings place it ahead of the inherited ones, and size
 * adds one for it. Its static init routine works on a Strand and can restore locals from a frame
 * the strand saved earlier.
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

public class $value$_anonType_9<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * On a fresh call, state 0 sets the temporary to null and returns it. States 1 to 3 return
     * whatever a restored frame held, and a cancelled strand throws before any of this.
     */
    public static Object $anonType$9__init_(Strand $strand, MapValue $obj) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        java.lang.Object __temp_0 = null;
        int state = 0;

        // restore the saved frame when the strand is resuming
        if ($strand.resumeIndex > 0) {
            // Reads the top frame: resumeIndex is lowered first, undoing the increment made when
            // the frame was pushed.
            $anonType$9__init_Frame frame = ($anonType$9__init_Frame) $strand.frames[--$strand.resumeIndex];
            __temp_0 = frame._1;
            $obj = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            case 0:
                __temp_0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // unknown state: save the frame so the strand can resume later
                $anonType$9__init_Frame frame = new $anonType$9__init_Frame();
                frame._1 = __temp_0;
                frame.$__self = $obj;
                frame.state = state;
                // Pushing a frame and raising resumeIndex lets the next call on this strand take
                // the restore branch above.
                $strand.frames[$strand.resumeIndex++] = frame;
                return __temp_0;
            }
        }

        return __temp_0;
    }

    /**
     * Backing store for the value field, read and written directly by the overrides below; null
     * until put.
     */
    Object value;

    @Override
    public V get(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return (V)value;

            default:
                break;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "value":
                // The old value is returned so callers see the replaced entry; other keys go to
                // the inherited putValue.
                Object oldValue = (Object)this.value;
                this.value = (Object)value;

                return (V)oldValue;

            default:
                break;
        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));

        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return true;

            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> valueList = new ArrayList<V>();
        // A plain list with no de-duplication: value is always element zero, and inherited values
        // follow.
        valueList.add((V)value);

        valueList.addAll(super.values());

        return valueList;
    }

    @Override
    public int size() {
        int size = super.size();

        size += 1;

        return size;
    }

    @Override
    public void clear() {
        // Always throws: the fixed field cannot be dropped, so the map can never be emptied by
        // clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        String k = ((BString) key).getValue();
        super.validateFreezeStatus();

        switch (k) {
            case "value":
                // Removing value always throws, even on a map that passes the freeze check.
                throw new UnsupportedOperationException();

            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<K>();
        keySet.add((K)StringUtils.fromString("value"));

        keySet.addAll(super.keySet());
        return keySet.toArray((K[])new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // No extra handling: initial entries are handed to MapValueImpl unchanged.
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_9(BType type) {
        super(type);
    }

    public $value$_anonType_9(TypedescValue typeValue) {
        super(typeValue);
    }

    /**
     * Runs the init routine and discards its return value.
     */
    public static void $init(Strand $strand, MapValue $obj) {
        $anonType$9__init_($strand, $obj);
    }
}
