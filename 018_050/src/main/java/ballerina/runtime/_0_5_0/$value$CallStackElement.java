/*
 * Map-shaped record value that keeps four known keys, callableName, moduleName, fileName and
 * lineNumber, in Java fields, while any other key lives in the inherited map. Each map operation
 * switches on the key's string value: the four names are served from the fields and everything
 * else is delegated to the superclass. Listing methods put the four fields first, in that fixed
 * order, ahead of the superclass's entries. The static initializer follows the strand's
 * suspend-and-resume protocol: it pops a saved frame when strand.resumeIndex is positive and
 * pushes one when it leaves with a state it does not handle.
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
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$CallStackElement  <K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {
    /**
     * containsKey always reports the four field keys as present, and size always counts them. This
     * holds even while a field is still null or, for lineNumber, still the default 0.
     */
    BString callableName;
    BString moduleName;
    BString fileName;
    /**
     * lineNumber is stored as a primitive long, so get boxes it into a Long and putValue converts
     * incoming values with TypeChecker.anyToInt.
     */
    long lineNumber;
    
    
    /**
     * Cancellation is checked first, so a cancelled strand fails with the cancelled-future error
     * before any frame is popped.
     */
    public static Object CallStackElement__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
                    
            int state = 0;
            // A positive resumeIndex means an earlier run saved a frame. Decrementing before the
            // read takes the most recently pushed frame, which matches the post-increment push in
            // the default branch.
            if (strand.resumeIndex > 0) {
                
                CallStackElement__init_Frame frame = (CallStackElement__init_Frame) 
                strand.frames[--strand.resumeIndex];
                result = frame.result;
                self = frame.self;
                
                
                        state = frame.state;
            }
            switch(state) {
                // State 0 clears result and falls through into case 1, which leaves the switch. A
                // fresh call therefore returns null and changes no field of self.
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
                    CallStackElement__init_Frame frame = new CallStackElement__init_Frame();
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
        // The key is cast to BString, so a key of any other type throws ClassCastException. Names
        // other than the four fields fall through to the superclass lookup.
        switch(((BString) key).getValue()){
            case "moduleName":
                return (V) this.moduleName;
            case "fileName":
                return (V) this.fileName;
            case "lineNumber":
                
                // If lineNumber was never set, this returns 0L rather than null, because the field
                // is primitive.
                return (V) ((Long) this. lineNumber);
            case "callableName":
                return (V) this.callableName;
            default: 
                return super.get(key);
        }
    }
    
    
    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value, as a map put does. The incoming value is cast to the
        // field's type, so a wrongly typed value for callableName, moduleName or fileName throws
        // ClassCastException.
        switch(((BString) key).getValue()){
            case "moduleName":
                BString moduleNameOldVal = this.moduleName;
                this.moduleName = (BString) value;
                return (V) moduleNameOldVal;
            case "fileName":
                BString fileNameOldVal = this.fileName;
                this.fileName = (BString) value;
                return (V) fileNameOldVal;
            case "lineNumber":
                // The old value is boxed before the field is overwritten, so the returned Long
                // holds the value from before this call.
                Long lineNumberOldVal = ((Long) this. lineNumber);
                
                this. lineNumber = TypeChecker.anyToInt(value);
                return (V) lineNumberOldVal;
            case "callableName":
                BString callableNameOldVal = this.callableName;
                this.callableName = (BString) value;
                return (V) callableNameOldVal;
            default: 
                return super.putValue(key, value);
        }
    }
    
    
    
    
    /**
     * Builds a fresh LinkedHashSet on each call, iterating callableName, moduleName, fileName,
     * lineNumber and then the superclass's entries. The entries are detached SimpleEntry objects,
     * so calling setValue on one does not change this record.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        Entry<K, V> e = null;
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("callableName"), (V) this.callableName));
        entrySet.add(e);
            
        
            
        
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("moduleName"), (V) this.moduleName));
        entrySet.add(e);
            
        
            
        
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("fileName"), (V) this.fileName));
        entrySet.add(e);
            
        
            
        
        e = 
            (new AbstractMap.SimpleEntry<>((K) 
            StringUtils.fromString("lineNumber"), (V) Long.valueOf
            (this.lineNumber)));
        entrySet.add(e);
            
        
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()){
            case "moduleName":
                return true;
            case "fileName":
                return true;
            case "lineNumber":
                return true;
            case "callableName":
                return true;
            default: 
                return super.containsKey(key);
        }
    }
    
    /**
     * Positions 0 to 3 hold callableName, moduleName, fileName and the boxed lineNumber, matching
     * the entrySet order. The superclass's values follow.
     */
    public Collection<V> values() {
        List<V> valueList = new ArrayList<>();
        
        valueList.add(0, (V) this.callableName);
        
        
        valueList.add(1, (V) this.moduleName);
        
        
        valueList.add(2, (V) this.fileName);
        
        
        valueList.add(3, (V) Long.valueOf(this.lineNumber));
        
        
        
        valueList.addAll(super.values());
        return valueList;
    }
    
    
    
    /**
     * For example, with two extra keys in the superclass map, size returns 2 + 4 = 6.
     */
    public int size() {
        int size = super.size();
        
        size = size + 4;
        
        return size;
    }
    
    /**
     * Always throws, because the four field keys can never be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before the key switch, so it applies to field and non-field
        // keys alike. After it, the four field keys always throw, and only other keys reach
        // super.remove.
        validateFreezeStatus();
        switch(fieldName){
            case "moduleName":
                throw new UnsupportedOperationException();
            
            case "fileName":
                throw new UnsupportedOperationException();
            
            case "lineNumber":
                throw new UnsupportedOperationException();
            
            case "callableName":
                throw new UnsupportedOperationException();
            
            default: 
                return super.remove(key);
        }
    }
    
    
    /**
     * Returns the keys as a BString array in the same order as entrySet: the four field names
     * first, then the superclass key set.
     */
    public K [] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        
        K newPrefix = null;
        
        newPrefix = (K) (StringUtils.fromString("callableName"));
        keys.add(newPrefix);
        
        
        newPrefix = (K) (StringUtils.fromString("moduleName"));
        keys.add(newPrefix);
        
        
        newPrefix = (K) (StringUtils.fromString("fileName"));
        keys.add(newPrefix);
        
        
        newPrefix = (K) (StringUtils.fromString("lineNumber"));
        keys.add(newPrefix);
        
        
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }
    
    /**
     * Adds nothing beyond the superclass. The typedesc's instantiate calls it after the
     * initializer has run.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        
        super.populateInitialValues(initialValues);
    }
    
    /**
     * Takes the descriptor that created this value, as passed by
     * $typedesc$CallStackElement.instantiate.
     */
    public $value$CallStackElement(TypedescValue type) {
        super(type);
    }
    
    
    public $value$CallStackElement(BType type) {
        super(type);
    }    
    
    
    
    
    
    
    /**
     * Runs the record initializer and discards the Object it returns.
     */
    public static void $init(Strand strand, MapValue self) {
        
        CallStackElement__init_(strand, self);
    }
}
