/*
 * Map value whose keys are all kept in the inherited MapValueImpl storage: the overridden
 * accessors unwrap each BString key, match it against no declared field, and defer to the parent.
 * entrySet, values and getKeys copy the parent's contents into new collections. The static init
 * routine cooperates with the Strand scheduler by checking for cancellation, popping a saved frame
 * to resume, and pushing a frame only for a state outside 0 to 3. $init delegates to it.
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

public class $value$_anonType_2<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    /**
     * The routine yields null when started fresh, since state 0 clears _1 and breaks out. A
     * cancelled strand is rejected first with a cancelled-future error.
     */
    public static Object $anonType$2__init_(Strand _ballerina__strand, MapValue ___self) {
        if (_ballerina__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (_ballerina__strand.resumeIndex > 0) {
            // The pre-decrement pops the latest frame, so frames are consumed in stack order.
            $anonType$2__init_Frame _frame = ($anonType$2__init_Frame) _ballerina__strand.frames[--_ballerina__strand.resumeIndex];
            _1 = _frame._1;
            ___self = _frame.$__self;
            state = _frame.state;
        }
        switch (state) {
            case 0: 
                // Only state 0 clears _1. States 1 to 3 keep the restored value and return it
                // unchanged.
                _1 = null;
            case 1: 
            case 2: 
            case 3: 
                break;
            default: 
                // Any other state is captured with _1 and self into a frame. resumeIndex is then
                // post-incremented, so a later resume restores this frame first.
                $anonType$2__init_Frame _frame = new $anonType$2__init_Frame();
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
        // A non-BString key throws ClassCastException at this cast.
        String key = ((BString) k).getValue();
        // No declared field cases exist, so control always reaches the parent lookup.
        switch (key.hashCode()) {
            
            default:
                break;
        }
        return super.get(k);
    }
    
    @Override
    protected V putValue(K key, V newValue) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName.hashCode()) {
            
            default:
                break;
        }
        return (V) super.putValue(key, newValue);
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Returns a detached LinkedHashSet copy that keeps the parent's entry order.
        Set _entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        
        _entrySet.addAll(super.entrySet());
        return _entrySet;
    }
    
    @Override
    public boolean containsKey(Object k) {
        String key = ((BString) k).getValue();
        switch (key.hashCode()) {
            
            default:
                break;
        }
        return super.containsKey(k);
    }
    
    @Override
    public Collection<V> values() {
        List<V> _values = new ArrayList<V>();
        
        _values.addAll(super.values());
        return _values;
    }
    
    @Override
    public int size() {
        int _size = super.size();
        
        // The count gains nothing here, since this map keeps no fields beside the parent's
        // entries.
        _size += 0;
        return _size;
    }
    
    @Override
    public void clear() {
        // This map never supports clear; the call always throws.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Checked before the switch, so a frozen map rejects removal of every key.
        super.validateFreezeStatus();
        
        switch (fieldName.hashCode()) {
            
            default:
                break;
        }
        return super.remove(key);
    }
    
    public K[] getKeys() {
        Set<K> _keySet = new LinkedHashSet<K>();
        _keySet.addAll(super.keySet());
        // The key array is created as BString[] and sized to the collected key count.
        return _keySet.toArray((K[]) new BString[_keySet.size()]);
    }
    
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$_anonType_2(TypedescValue t) {
        super(t);
    }
    
    public $value$_anonType_2(BType type) {
        super(type);
    }

    public static void $init(Strand _ballerina__strand, MapValue self) {
        $anonType$2__init_(_ballerina__strand, self);
    }
}
