/*
 * Stores a record of three fields in Java fields while still behaving as a map: a list whose
 * elements are a Client type or nil, a list of booleans, and an integer interval. The static
 * initializer checks for cancellation and restores saved locals if the strand is resuming. On a
 * fresh start it fills each field with an empty array or zero through populateInitialValue. Every
 * map method tests the three field names first and otherwise defers to the inherited map, so
 * lookups, iteration and size see both; removing a field or clearing the map throws.
 */
package ballerina.http._1_0_0;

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
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value for FailoverInferredConfig with its fields held directly.
 */
public class $value$FailoverInferredConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    
    ArrayValue failoverClientsArray;

    
    ArrayValue failoverCodesIndex;

    
    /**
     * Held as a primitive long, so readers box it with Long.valueOf and putValue converts the
     * incoming object with TypeChecker.anyToInt.
     */
    long failoverInterval;

    /**
     * Runs default initialization for a record on the given strand and returns
     * $currentDirectReturnValue, which a fresh run sets to null.
     */
    public static Object FailoverInferredConfig__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue clientsArray = null;
        long interval = 0L;
        BString fieldName = null;
        ArrayValue codesIndex = null;
        Object $currentDirectReturnValue = null;
        int state = 0;
        // Resume from a previously saved frame, if any
        if (__strand.resumeIndex > 0) {
            // Pops the top saved frame. resumeIndex is decremented before indexing, matching the
            // post-increment push in the default branch, so the slot written last is read first.
            FailoverInferredConfig__init_Frame frame = (FailoverInferredConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            $currentDirectReturnValue = frame._1;
            $__self = frame.$__self;
            clientsArray = frame._2;
            interval = frame._3;
            fieldName = frame._5;
            codesIndex = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                BType[] memberTypes = new BType[2];
                memberTypes[0] = ___init.$type$Client;
                memberTypes[1] = BTypes.typeNull;
                // The array is empty on creation because the initial-entry array has length zero;
                // its element type is the union of the Client type and nil.
                ArrayValueImpl clientsArrayValue = new ArrayValueImpl(new BArrayType(new BUnionType(memberTypes, 1, false), -1, false), -1L,
                        new ListInitialValueEntry.ExpressionEntry[0]);
                // Defaults go in as failoverClientsArray, then failoverCodesIndex, then
                // failoverInterval set to 0.
                $__self.populateInitialValue(new BmpStringValue("failoverClientsArray"), clientsArrayValue);
                ArrayValueImpl codesIndexValue = new ArrayValueImpl(new BArrayType(BTypes.typeBoolean, -1, false), -1L,
                        new ListInitialValueEntry.ExpressionEntry[0]);
                $__self.populateInitialValue(new BmpStringValue("failoverCodesIndex"), codesIndexValue);
                $__self.populateInitialValue(new BmpStringValue("failoverInterval"), 0L);
                // Case 0 has no break, so a fresh run falls into case 1, whose break leads to the
                // final return.
                $currentDirectReturnValue = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            // Any state outside 0 to 3 saves the locals and state in a new frame on the strand and
            // returns early, so a later call with resumeIndex above 0 resumes from them.
            default: {
                // Save the current locals so the strand can resume later
                FailoverInferredConfig__init_Frame frame = new FailoverInferredConfig__init_Frame();
                frame._1 = $currentDirectReturnValue;
                frame.$__self = $__self;
                frame._2 = clientsArray;
                frame._3 = interval;
                frame._5 = fieldName;
                frame._6 = codesIndex;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $currentDirectReturnValue;
            }
        }
        int step = 3;
        return $currentDirectReturnValue;
    }

    @Override
    public V get(Object key) {
        // Keys are cast to BString, so any other key type throws ClassCastException and a null key
        // throws NullPointerException.
        switch(((BString) key).getValue()) {
            case "failoverInterval": {
                return (V) Long.valueOf(this.failoverInterval);
            }
            case "failoverCodesIndex": {
                return (V) this.failoverCodesIndex;
            }
            case "failoverClientsArray": {
                return (V) this.failoverClientsArray;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the field's previous value, as Map.put does; for the interval that is the old
        // long boxed, e.g. replacing 0 with 30 returns 0.
        switch(((BString) key).getValue()) {
            case "failoverInterval": {
                Long oldVal = this.failoverInterval;
                this.failoverInterval = TypeChecker.anyToInt(value);
                return  (V)oldVal;
            }
            case "failoverCodesIndex": {
                ArrayValue oldVal = this.failoverCodesIndex;
                this.failoverCodesIndex = (ArrayValue) value;
                return  (V)oldVal;
            }
            case "failoverClientsArray": {
                ArrayValue oldVal = this.failoverClientsArray;
                this.failoverClientsArray = (ArrayValue) value;
                return  (V)oldVal;
            }
        }
        return super.putValue (key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the three field entries come first in a fixed
        // order, followed by inherited ones. Each is a new SimpleEntry, so setValue on it does not
        // change the field.
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failoverClientsArray"), this.failoverClientsArray));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failoverCodesIndex"), this.failoverCodesIndex));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failoverInterval"), Long.valueOf(this.failoverInterval)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The three field names count as present whatever their value, null included.
        switch(((BString) key).getValue()) {
            case "failoverInterval": {
                return true;
            }
            case "failoverCodesIndex": {
                return true;
            }
            case "failoverClientsArray": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.failoverClientsArray);
        values.add(this.failoverCodesIndex);
        values.add(Long.valueOf(this.failoverInterval));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds 3 for the fields to the inherited count; for example, two extra inherited keys give
        // 5.
        size+= 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String $fieldNameInStringForm = ((BString) key).getValue();
        // The freeze check runs before the name switch, so it applies to field and inherited keys
        // alike.
        super.validateFreezeStatus();
        
        // Field keys cannot be removed; only other keys reach super.remove.
        switch ($fieldNameInStringForm) {
            case "failoverInterval": {
                throw new UnsupportedOperationException();
            }
            case "failoverCodesIndex": {
                throw new UnsupportedOperationException();
            }
            case "failoverClientsArray": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * Returns the field names in the entrySet order, followed by inherited keys, as a BString
     * array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("failoverClientsArray"));
        keySet.add(StringUtils.fromString("failoverCodesIndex"));
        keySet.add(StringUtils.fromString("failoverInterval"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the type to the superclass; the fields keep Java defaults (null
     * arrays, 0) until $init runs.
     */
    public $value$FailoverInferredConfig(TypedescValue type) {
        super(type);
    }
    public $value$FailoverInferredConfig(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the strand and drops its return value.
     */
    public static void $init(Strand strand, MapValue $__self) {
        FailoverInferredConfig__init_(strand, $__self);
    }
}
