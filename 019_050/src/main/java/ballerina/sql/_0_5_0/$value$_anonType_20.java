/*
 * Map value with one fixed field, "value", kept in its own MapValue field apart from the inherited
 * storage; every other key goes to MapValueImpl. get, putValue, containsKey and remove match
 * "value" by exact string before deferring to the parent. entrySet, values and getKeys list the
 * field first and then append the parent's contents, and size counts it as one extra entry. The
 * static init routine checks the strand for cancellation, restores a pending frame, and saves a
 * frame only for a state outside 0 to 3; $init forwards to it.
 */
package ballerina.sql._0_5_0;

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

public class $value$_anonType_20<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    
    /**
     * Holds the "value" entry outside the parent map; it may be null and is still reported as
     * present.
     */
    MapValue value;
    
    /**
     * A fresh call returns null, because state 0 clears _1 and breaks. A cancelled strand throws a
     * cancelled-future error before any state is read.
     */
    public static Object $anonType$20__init_(Strand _ballerina__strand, MapValue ___self) {
        if (_ballerina__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (_ballerina__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the most recently pushed frame.
            $anonType$20__init_Frame _frame = ($anonType$20__init_Frame) _ballerina__strand.frames[--_ballerina__strand.resumeIndex];
            _1 = _frame._1;
            ___self = _frame.$__self;
            state = _frame.state;
        }
        switch (state) {
            case 0: 
                _1 = null;
            case 1: 
            case 2: 
            case 3: 
                break;
            default: 
                // An unrecognised state is stored in a frame, and resumeIndex is advanced past it
                // for the next resume.
                $anonType$20__init_Frame _frame = new $anonType$20__init_Frame();
                _frame._1 = _1;
                _frame.$__self = ___self;
                _frame.state = state;
                _ballerina__strand.frames[_ballerina__strand.resumeIndex++] = _frame;
                return _1;
        }
        return _1;
    }
    
    
    @Override
    public V get(Object k) {
        String key = ((BString) k).getValue();
        // The switch is on the string itself, so "value" matches exactly and case-sensitively.
        switch (key) {
            case "value": 
                // Returns the field even when it is null, without consulting the parent map.
                return (V) value;
            
        }
        return super.get(k);
    }
    
    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "value": 
                MapValue oldValue = value;
                // If newValue is not a MapValue, the cast throws here and the field keeps its old
                // value.
                value = (MapValue) newValue;
                // Returns the previous field value, as Map.put does.
                return (V) oldValue;
            
        }
        return (V) super.putValue(key, newValue);
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set _entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        
        // The fixed entry goes in first, so it always leads iteration. Its key is rebuilt with
        // StringUtils.fromString on each call.
        _entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("value"), (V) value));
        _entrySet.addAll(super.entrySet());
        return _entrySet;
    }
    
    @Override
    public boolean containsKey(Object k) {
        String key = ((BString) k).getValue();
        switch (key) {
            case "value": 
                // Reports true whether or not the field is null.
                return true;
            
        }
        return super.containsKey(k);
    }
    
    @Override
    public Collection<V> values() {
        List<V> _values = new ArrayList<V>();
        
        // The field is listed first, matching the order used by entrySet.
        _values.add((V) value);
        _values.addAll(super.values());
        return _values;
    }
    
    @Override
    public int size() {
        int _size = super.size();
        
        // Counts the fixed field: for example, a parent holding 2 entries gives a size of 3.
        _size += 1;
        return _size;
    }
    
    @Override
    public void clear() {
        // Clearing is refused because the fixed field cannot be dropped.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        
        switch (fieldName) {
            case "value": 
                // The fixed field cannot be removed. Once the freeze check passes, this key always
                // throws.
                throw new UnsupportedOperationException();
            
        }
        return super.remove(key);
    }
    
    public K[] getKeys() {
        Set<K> _keySet = new LinkedHashSet<K>();
        // The fixed key leads the array, followed by the parent's keys in their own order.
        _keySet.add((K) StringUtils.fromString("value"));
        _keySet.addAll(super.keySet());
        return _keySet.toArray((K[]) new BString[_keySet.size()]);
    }
    
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$_anonType_20(TypedescValue t) {
        super(t);
    }
    
    public $value$_anonType_20(BType type) {
        super(type);
    }

    public static void $init(Strand _ballerina__strand, MapValue self) {
        $anonType$20__init_(_ballerina__strand, self);
    }
}
