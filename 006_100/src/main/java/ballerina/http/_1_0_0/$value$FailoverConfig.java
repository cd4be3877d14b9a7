/*
 * Holds a failover configuration record of two fields, failoverCodes and intervalInMillis, in Java
 * fields and routes every other key to the inherited map storage. $init runs only
 * FailoverConfig__init_, which sets failoverCodes to an empty int list and intervalInMillis to 0,
 * using the same strand frame save-and-restore and fall-through state switch as the client
 * configuration initializer. The map operations check the two names first and delegate everything
 * else to the superclass.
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
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$FailoverConfig<K, V> extends MapValueImpl<K, V> implements
        MapValue<K, V> {

    /**
     * Backing fields for the two record keys; intervalInMillis is boxed to Long on read and
     * converted with TypeChecker.anyToInt on write.
     */
    ArrayValue failoverCodes;
    long intervalInMillis;

    public static Object FailoverConfig__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue arrayTemp = null;
        long longTemp = 0L;
        BString stringTemp = null;
        Object result = null;
        int state = 0;
        // Restores only result, self, the three temporaries and state; the top frame must be a
        // FailoverConfig__init_Frame, otherwise the cast throws.
        if (__strand.resumeIndex > 0) {
            FailoverConfig__init_Frame frame = (FailoverConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            arrayTemp = frame._2;
            longTemp = frame._3;
            stringTemp = frame._5;
            state = frame.state;
        }
        
        // State 0 writes the defaults and falls through states 1 to 3 to the break; a restored
        // state of 1 to 3 skips the defaults.
        switch (state) {
            case 0:
                int blockState = 0;
                // Unlike the client configuration, the default failoverCodes here is empty, built
                // from a zero-length entry array.
                ArrayValueImpl failoverCodesArray = new ArrayValueImpl(new BArrayType(BTypes.typeInt, (int) -1L, false), (long) -1L, (ListInitialValueEntry[]) 
                    new ListInitialValueEntry.ExpressionEntry[(int) 0L]);
                self.populateInitialValue(new BmpStringValue("failoverCodes"), failoverCodesArray);
                self.populateInitialValue(new BmpStringValue("intervalInMillis"), 0L);
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                break;
            default: {
                // Unknown state: save the frame so execution can be resumed later
                FailoverConfig__init_Frame frame = new FailoverConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = arrayTemp;
                frame._3 = longTemp;
                frame._5 = stringTemp;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
        case "intervalInMillis":
             return (V) (Long) this.intervalInMillis;
        case "failoverCodes":
             return (V) this.failoverCodes;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
        case "intervalInMillis":
             V oldIntervalInMillis = (V) (Long) this.intervalInMillis;
             this.intervalInMillis = TypeChecker.anyToInt(value);
             return oldIntervalInMillis;
        case "failoverCodes":
             V oldFailoverCodes = (V) this.failoverCodes;
             this.failoverCodes = (ArrayValue) value;
             return oldFailoverCodes;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failoverCodes"), failoverCodes));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("intervalInMillis"), intervalInMillis));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
        case "intervalInMillis":
             return true;
        case "failoverCodes":
             return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) failoverCodes);
        values.add((V) Long.valueOf(intervalInMillis));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        switch (fieldName) {
        case "intervalInMillis":
             throw new UnsupportedOperationException();
        case "failoverCodes":
             throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Field names come first, then superclass keys, in a BString[] array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("failoverCodes"));
        keys.add((K) StringUtils.fromString("intervalInMillis"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$FailoverConfig(TypedescValue type) {
       super(type);
    }

    public $value$FailoverConfig(BType type) {
        super(type);
    }

    /**
     * Only this record's initializer runs; no parent configuration initializer is called first.
     */
    public static void $init(Strand strand, MapValue value) {
        FailoverConfig__init_(strand, value);
    }
}
