/*
 * Map value for a call stack element whose four fixed fields, callableName, moduleName, fileName
 * and lineNumber, live in Java fields, while any other key falls through to the inherited map
 * storage. Each map operation first switches on the key's string to serve the fixed fields and
 * then defers to the superclass. The entrySet, values and getKeys views list the fixed fields
 * first, in a set order, and then the inherited entries. The fixed fields can be read and
 * overwritten but not removed, and clear is refused. CallStackElement__init_ can suspend and
 * resume through frames kept on the strand.
 */
package ballerina.lang_error._1_0_0;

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

/**
 * Map implementation for call stack element map.
 */
public class $value$CallStackElement<K, V>  extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing storage for the fixed fields. They start as null and 0 and keep those values until
     * written through putValue.
     */
    BString callableName, moduleName, fileName;
    long lineNumber;


    
    /**
     * Initializer for the call stack element record; resumable through the strand's frames.
     */
    public static Object CallStackElement__init_(Strand strand, MapValue mapValue) {
        // Cancellation is checked on entry, so a cancelled strand throws before any frame is
        // popped or pushed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means a suspended call is being resumed. The top frame is popped
        // and its return value, map and state are restored. That frame must be a
        // CallStackElement__init_Frame, or the cast fails.
        if (strand.resumeIndex > 0) {
            CallStackElement__init_Frame frame = (CallStackElement__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            mapValue = frame.$__self;
            state = frame.state;
        }
        // States 0 to 3 finish normally, with state 0 also clearing the return value before
        // falling through. Any other state saves a fresh frame at resumeIndex and increments the
        // index, so a later call pops and resumes it.
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                CallStackElement__init_Frame frame = new CallStackElement__init_Frame();
                frame._1 = returnValue;
                frame.$__self = mapValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type throws ClassCastException here. lineNumber is
        // boxed into a Long on each read.
        switch (((BString) key).getValue()) {
            case "moduleName":
                return (V) this.moduleName;
            case "fileName":
                return (V) this.fileName;
            case "lineNumber":
                return (V) Long.valueOf(this.lineNumber);
            case "callableName":
                return (V) this.callableName;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value. For lineNumber, the incoming value is converted with
        // TypeChecker.anyToInt and the old primitive is boxed as a Long. The string fields cast
        // the value to BString, so a value of another type throws.
        switch (((BString) key).getValue()) {
            case "moduleName": {
                BString oldValue = this.moduleName;
                this.moduleName = (BString) value;
                return (V) oldValue;
            }
            case "fileName": {
                BString oldValue = this.fileName;
                this.fileName = (BString) value;
                return (V) oldValue;
            }
            case "lineNumber": {
                Long oldValue = this.lineNumber;
                this.lineNumber = TypeChecker.anyToInt(value);
                return (V) oldValue;
            }
            case "callableName": {
                BString oldValue = this.callableName;
                this.callableName = (BString) value;
                return (V) oldValue;
            }
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call, so changing the set does not change the map. The four
        // fixed entries come first, in the order callableName, moduleName, fileName, lineNumber.
        // An unset string field appears with a null value.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("callableName"), (V)callableName));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("moduleName"), (V)moduleName));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("fileName"), (V)fileName));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("lineNumber"), (V) Long.valueOf(lineNumber)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed names report true even before they have been assigned.
        switch (((BString) key).getValue()) {
            case "moduleName":
                return true;
            case "fileName":
                return true;
            case "lineNumber":
                return true;
            case "callableName":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vals = new ArrayList<>();
        vals.add((V) callableName);
        vals.add((V) moduleName);
        vals.add((V) fileName);
        vals.add((V) Long.valueOf(lineNumber));
        vals.addAll(super.values());
        return vals;
    }

    @Override
    public int size() {
        // The four fixed fields are always counted. For example, a map with two extra keys stored
        // in the superclass reports 6.
        int size = super.size();
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to extra keys and fixed fields
        // alike.
        super.validateFreezeStatus();
        // Fixed fields always throw here; only keys held by the superclass reach super.remove.
        switch (fieldName) {
            case "moduleName":
                throw new UnsupportedOperationException();
            case "fileName":
                throw new UnsupportedOperationException();
            case "lineNumber":
                throw new UnsupportedOperationException();
            case "callableName":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // Uses the same fixed order as entrySet. The result array is a BString[], so every key
        // must be a BString.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("callableName"));
        keys.add((K) StringUtils.fromString("moduleName"));
        keys.add((K) StringUtils.fromString("fileName"));
        keys.add((K) StringUtils.fromString("lineNumber"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CallStackElement(TypedescValue type) {
        super(type);
    }

    public $value$CallStackElement(BType type) {
        super(type);
    }
    /**
     * Runs the initializer and drops its return value.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        CallStackElement__init_(strand, mapValue);
    }
    
}
