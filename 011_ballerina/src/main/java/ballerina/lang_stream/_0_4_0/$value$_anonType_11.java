package ballerina.lang_stream._0_4_0;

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

/**
 * Mapping value for the anonymous record type $anonType$11 that keeps its "value" field in a Java
 * field outside the underlying map and joins it into each map operation. Every read, write,
 * membership test, count and listing looks for the key "value" first and sends any other key to
 * MapValueImpl. $init invokes a resumable initializer that only restores or saves its state
 * through the strand's frame stack.
 */
public class $value$_anonType_11<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing field for the "value" key. putValue stores that key here instead of in the
     * superclass map, so the overrides below add it back.
     */
    Object value;
    
    /**
     * Yields null unless a restored frame supplies a result. State 0 falls through to case 1's
     * break, states 2 and 3 break directly, and any other state saves result, self and state in a
     * new frame and returns.
     */
    public static Object $anonType$11__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        // restore the suspended frame when resuming
        if (strand.resumeIndex > 0) {
            // Pops the strand's top frame, so frames come back in last-in, first-out order.
            $anonType$11__init_Frame frame = ($anonType$11__init_Frame) strand.frames[--strand.resumeIndex];
            $result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                $result = null;
            }
            case 1: {
                int step = 1;
            }
            break;
            case 2: {
                int step = 2;
            }
            break;
            case 3:
            break;
            default: {
                $anonType$11__init_Frame frame = new $anonType$11__init_Frame();
                frame._1 = $result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return $result;
            }
        }
        int step = 3;
        return $result;
    }

    @Override
    public V get(Object key) {

        // check and return fields.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "value":
                return (V) this.value;
			default:
				break;
        }

        return super.get(key);
    }

    
    @Override
    protected V putValue(K key, V value) {

        // check and update fields.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            // Like Map.put, returns what the field held before; the superclass map is left alone
            // for this key.
            case "value":
                Object oldValue = this.value;
                this.value = value;
                return (V) oldValue;
			default:
				break;
        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The field's entry goes in first and keeps its place ahead of the superclass entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) this.value));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // check and return fields.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            // True even for a null field value, because the field always exists.
            case "value":
                return true;
			default:
				break;
        }
        
		return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<Object> values = new ArrayList<>();
        values.add(this.value);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    @Override
    public int size() {
        // The field adds one no matter its value, e.g. two other keys make the size 3.
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        // The freeze check precedes the field test, so on a frozen map it runs first.
        super.validateFreezeStatus();
        switch (fieldName) {
        case "value":
            throw new UnsupportedOperationException();
		default:
			break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // "value" is placed first, then the superclass keys, with the array sized from the set.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    public $value$_anonType_11(TypedescValue type) {
        super(type);
    }
    public $value$_anonType_11(BType type) {
        super(type);
    }
    public static void $init(Strand strand, MapValue self) {
        $anonType$11__init_(strand, self);
    }
}
