/*
 * A map value whose declared field "value" lives in a Java field rather than the inherited map
 * storage. Each key-based override checks for "value" first and otherwise defers to MapValueImpl.
 * The views over entries, values, keys and size list "value" first, then the inherited contents.
 * The field can be overwritten but never removed.
 */
package ballerina.lang_map._1_1_0;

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

public class $value$_anonType_1<K extends Object, V extends Object> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object value;

    /**
     * Returns null on every normal path: state 0 falls through into case 1, which breaks to the
     * final return, and a frame is pushed only for a restored state outside 0 to 3.
     */
    public static Object $anonType$1__init_(Strand __strand, MapValue _$self) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object _$result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) __strand.frames[--__strand.resumeIndex];
            _$result = frame._1;
            _$self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int step = 0;
                _$result = null;
            case 1:
                step = 1;
                break;
            case 2:
                step = 2;
                break;
            case 3:
                break;
            default:
                $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                frame._1 = _$result;
                frame.$__self = _$self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return _$result;
        }
        int step = 3;
        return _$result;
    }

    /**
     * Keys are cast to BString, so a key of another type throws ClassCastException; "value" is
     * answered from the field even before it is set, giving null.
     */
    public V get(final Object k) {
        switch (((BString) k).getValue()) {
            case "value":
                return (V)this.value;
        }

        return super.get(k);
    }

    @Override
    protected V putValue(K k, V v) {
        switch (((BString) k).getValue()) {
            case "value":
                V oldValue = (V)this.value;
                this.value = v;
                return oldValue;
        }
        return super.putValue(k, v);
    }

    /**
     * The set is a fresh copy with "value" always first, so editing it leaves the map unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        final Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K)StringUtils.fromString("value"), (V)this.value));
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Reports "value" as present even while the field holds null.
     */
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        final List<V> values = new ArrayList<>();
        values.add((V)this.value);
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts "value" as one extra entry: a map holding two other keys reports size 3.
     */
    public int size() {
        int length = super.size();
        length++;
        return length;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is validated before any key is examined, and the "value" key itself can
     * never be removed.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        this.validateFreezeStatus();
        switch (fieldName) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        final Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_1(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue _$self) {
        $anonType$1__init_(strand, _$self);
    }
}
