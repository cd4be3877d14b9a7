/*
 * Implements a record value as a map whose "value" field is held in a Java field, while every
 * other key goes to the inherited MapValueImpl storage. Key-based methods test for "value" first
 * and otherwise delegate to the superclass. The entrySet, values and getKeys views place the field
 * before the inherited contents. A static initializer, called through $init, runs on a strand.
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

/**
 * Value class for an anonymous record type with a "value" field.
 */
public class $value$_anonType_15<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Dedicated storage for the "value" field; it stays null until putValue sets it.
     */
    Object value;

    /**
     * Throws a cancelled-future error if the strand is cancelled; states 0 to 3 return null and
     * leave $self unchanged.
     */
    public static Object $anonType$15__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resumed
        if ($strand.resumeIndex > 0) {
            $anonType$15__init_Frame $frame = ($anonType$15__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = $frame._1;
            $self = $frame.$__self;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 saves a frame and bumps resumeIndex, so the next resume pops
            // this frame back.
            default:
                {
                    // Save the frame so the strand can resume from this state
                    $anonType$15__init_Frame $frame = new $anonType$15__init_Frame();
                    $frame._1 = result;
                    $frame.$__self = $self;
                    $frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException, and a null key throws
        // NullPointerException at getValue.
        final BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "value":
                return (V) this.value;
            default:
                break;
        }
        return super.get(key);

    }

    @Override
    protected V putValue(K key, V value) {
        final BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "value":
                // Returns the prior field value, null on the first write, and does not reach the
                // superclass.
                final V oldValue = (V) this.value;
                this.value = value;
                return oldValue;
            default:
                break;
        }
        return super.putValue(key, value);

    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // A new set per call means edits to the returned set's membership leave this map alone,
        // and LinkedHashSet keeps "value" first.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

	@Override
    public boolean containsKey(Object key) {
        final BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
                case "value":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {
        List<V> valueList = new ArrayList<>();
        // The field is always added, null or not, so the list is one longer than the superclass
        // values.
        valueList.add((V) this.value);
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Example: two inherited keys give 3.
        int count = super.size();
        count++;
        return count;
    }

    @Override
    public void clear() {
        // Always throws, because the "value" field cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes the key test, so it also guards "value".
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
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("value"));
        keySet.addAll(super.keySet());
        // Example: three inherited keys give a BString array of length 4, with "value" at index 0.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    // Constructors

    public $value$_anonType_15(TypedescValue $type) {
        super($type);

    }

    public $value$_anonType_15(BType $type) {
        super($type);

    }

    public static void $init(Strand $strand, MapValue map$param) {
        $anonType$15__init_($strand, map$param);
    }

}
