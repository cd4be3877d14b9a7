/*
 * Map-shaped record value that holds the keys id and attributes in Java fields and keeps any other
 * key in the inherited map. Lookups, writes, presence checks and removals switch on the key's
 * string value, answering the two names from the fields and delegating the rest. entrySet, values
 * and getKeys list id, then attributes, then the superclass's contents. InvocationContext__init_
 * uses the strand frame stack to resume after a suspension.
 */
package ballerina.runtime._0_5_0;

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

public class $value$InvocationContext  <K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {
    /**
     * id and attributes are reported present by containsKey and counted by size even while their
     * fields are null.
     */
    BString id;
    /**
     * attributes holds a nested map value; putValue casts incoming values to MapValue, so a value
     * of any other type throws ClassCastException.
     */
    MapValue attributes;
    
    
    /**
     * Throws the cancelled-future error at once if the strand was cancelled, before any frame is
     * popped or pushed.
     */
    public static Object InvocationContext__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
                    
            int state = 0;
            // On resume, the last frame pushed onto strand.frames is taken back, restoring result,
            // self and the state to continue from.
            if (strand.resumeIndex > 0) {
                
                InvocationContext__init_Frame frame = (InvocationContext__init_Frame) 
                strand.frames[--strand.resumeIndex];
                result = frame.result;
                self = frame.self;
                
                
                        state = frame.state;
            }
            switch(state) {
                // A fresh call starts at state 0, clears result and falls into case 1, so it
                // returns null without writing any field of self.
                case 0: 
                    result = null;
                case 1: 
                    break;
                case 2: 
                    break;
                case 3: 
                    break;
                default: {
                    // unknown state: keep the frame for a later resume
                    InvocationContext__init_Frame frame = new InvocationContext__init_Frame();
                    frame.result = result;
                    frame.self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
            }
            
            return result;
    }
    
    
    @Override
    public V get(Object key) {
        // Keys must be BString, because the cast fails for anything else. Only id and attributes
        // are read from fields; other names use the superclass lookup.
        switch(((BString) key).getValue()){
            case "id":
                return (V) this.id;
            case "attributes":
                return (V) this.attributes;
            default: 
                return super.get(key);
        }
    }
    
    
    @Override
    protected V putValue(K key, V value) {
        // Each branch returns the value the field held before the write, matching ordinary map put
        // semantics.
        switch(((BString) key).getValue()){
            case "id":
                BString idOldVal = this.id;
                this.id = (BString) value;
                return (V) idOldVal;
            case "attributes":
                MapValue attributesOldVal = this.attributes;
                this.attributes = (MapValue) value;
                return (V) attributesOldVal;
            default: 
                return super.putValue(key, value);
        }
    }
    
    
    
    
    /**
     * Creates a new ordered set on each call, with id first and attributes second. The entries are
     * copies, so changing them does not write back to the fields.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        Entry<K, V> e = null;
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("id"), (V) this.id));
        entrySet.add(e);
            
        
            
        
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("attributes"), (V) this.attributes));
        entrySet.add(e);
            
        
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()){
            case "id":
                return true;
            case "attributes":
                return true;
            default: 
                return super.containsKey(key);
        }
    }
    
    /**
     * Index 0 is id and index 1 is attributes, followed by the superclass's values.
     */
    public Collection<V> values() {
        List<V> valueList = new ArrayList<>();
        
        valueList.add(0, (V) this.id);
        
        
        valueList.add(1, (V) this.attributes);
        
        
        
        valueList.addAll(super.values());
        return valueList;
    }
    
    
    
    /**
     * For example, with three extra keys in the superclass map, size returns 3 + 2 = 5.
     */
    public int size() {
        int size = super.size();
        
        size = size + 2;
        
        return size;
    }
    
    /**
     * Always throws, because id and attributes cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the key switch, so it runs for every key. After it, id and
        // attributes always throw UnsupportedOperationException.
        validateFreezeStatus();
        switch(fieldName){
            case "id":
                throw new UnsupportedOperationException();
            
            case "attributes":
                throw new UnsupportedOperationException();
            
            default: 
                return super.remove(key);
        }
    }
    
    
    /**
     * Returns the keys as a BString array ordered id, attributes, then the superclass keys.
     */
    public K [] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        
        K newPrefix = null;
        
        newPrefix = (K) (StringUtils.fromString("id"));
        keys.add(newPrefix);
        
        
        newPrefix = (K) (StringUtils.fromString("attributes"));
        keys.add(newPrefix);
        
        
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }
    
    /**
     * Delegates unchanged to the superclass; instantiate calls it after the initializer.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    /**
     * Receives the descriptor that built this value, as passed from
     * $typedesc$InvocationContext.instantiate.
     */
    public $value$InvocationContext(TypedescValue type) {
        super(type);
    }
    
    
    public $value$InvocationContext(BType type) {
        super(type);
    }    
    
    
    
    
    
    
    /**
     * Runs InvocationContext__init_ and drops its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        
        InvocationContext__init_(strand, self);
    }
}
