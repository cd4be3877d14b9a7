/*
 * Represents a WebSocket retry configuration as a map whose four numeric keys, maxCount,
 * intervalInMillis, backOffFactor and maxWaitIntervalInMillis, are kept in primitive fields, while
 * any other key is delegated to the inherited map storage. All four keys are always present:
 * containsKey reports them, size adds four, and remove throws for them, as clear always does.
 * $init runs only this type's init routine, which writes the defaults 0, 1000, 1.0 and 30000 in
 * that key order.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Keys given to get, putValue, containsKey and remove are cast to BString, so a key of another
 * type throws ClassCastException.
 */
public class $value$WebSocketRetryConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long maxCount;
    long intervalInMillis;
    /**
     * backOffFactor is the only floating-point field: putValue converts it with
     * TypeChecker.anyToFloat, while the other three fields use anyToInt.
     */
    double backOffFactor;
    long maxWaitIntervalInMillis;

    /**
     * Resumable init with the same shape as the failover routine. It throws a cancelled-future
     * error on a cancelled strand, pops and restores a frame when resumeIndex is positive, and
     * otherwise starts at state 0.
     */
    public static Object WebSocketRetryConfig__init_(Strand __strand, MapValue self) {
        
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        BString __temp_index = null;
        long __temp_count = 0;
        double back_off_factor = 0.0;
        Object result = null;
        int __state = 0;
        
        // resume from a suspended frame, if any
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex restores the frame pushed last and frees its slot.
            WebSocketRetryConfig__init_Frame __frame = (WebSocketRetryConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            self = __frame.$__self;
            __temp_count = __frame._2;
            __temp_index = __frame._4;
            back_off_factor = __frame._8;
            __state = __frame.state;
        }
        
        // Case 0 has no break: after writing the four defaults it falls into case 1 and exits, so
        // a fresh call returns null.
        switch (__state) {
            case 0:
                self.populateInitialValue(new BmpStringValue("maxCount"), 0L);
                self.populateInitialValue(new BmpStringValue("intervalInMillis"), 1000L);
                self.populateInitialValue(new BmpStringValue("backOffFactor"), 1.0);
                self.populateInitialValue(new BmpStringValue("maxWaitIntervalInMillis"), 30000L);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 pushes a frame at resumeIndex and increments it, so the next
            // resume pops this exact frame.
            default: {
                // suspend: save the current frame on the strand
                WebSocketRetryConfig__init_Frame __frame = new WebSocketRetryConfig__init_Frame();
                __frame._1 = result;
                __frame.$__self = self;
                __frame._2 = __temp_count;
                __frame._4 = __temp_index;
                __frame._8 = back_off_factor;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "backOffFactor":
                return (V) ((Double) this.backOffFactor);

            case "intervalInMillis":
                return (V) ((Long) this.intervalInMillis);

            case "maxWaitIntervalInMillis":
                return (V) ((Long) this.maxWaitIntervalInMillis);

            case "maxCount":
                return (V) ((Long) this.maxCount);

        }

        return (V) super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        Object oldValue;
        switch (fieldName.getValue()) {
            case "backOffFactor":
                oldValue = (Double) this.backOffFactor;
                this.backOffFactor = TypeChecker.anyToFloat(value);
                return (V) oldValue;

            case "intervalInMillis":
                oldValue = (Long) this.intervalInMillis;
                this.intervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "maxWaitIntervalInMillis":
                oldValue = (Long) this.maxWaitIntervalInMillis;
                this.maxWaitIntervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "maxCount":
                oldValue = (Long) this.maxCount;
                this.maxCount = TypeChecker.anyToInt(value);
                return (V) oldValue;

        }
        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("maxCount"), this.maxCount));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("intervalInMillis"), this.intervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("backOffFactor"), this.backOffFactor));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("maxWaitIntervalInMillis"), this.maxWaitIntervalInMillis));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The four typed keys always report true, whatever value they hold.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "backOffFactor":
                return true;

            case "intervalInMillis":
                return true;

            case "maxWaitIntervalInMillis":
                return true;

            case "maxCount":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) ((Long) this.maxCount));
        values.add((V) ((Long) this.intervalInMillis));
        values.add((V) ((Double) this.backOffFactor));
        values.add((V) ((Long) this.maxWaitIntervalInMillis));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        return (size + 4);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        this.validateFreezeStatus();
        switch (fieldName) {
            case "backOffFactor":
                throw new UnsupportedOperationException();

            case "intervalInMillis":
                throw new UnsupportedOperationException();

            case "maxWaitIntervalInMillis":
                throw new UnsupportedOperationException();

            case "maxCount":
                throw new UnsupportedOperationException();

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Returns a new BString array with the four typed keys first; an inherited key that equals
        // one of them is not repeated.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add(org.belmezo.jvm.StringUtils.fromString("maxCount"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("intervalInMillis"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("backOffFactor"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("maxWaitIntervalInMillis"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The constructors leave the defaults to $init.
     */
    public $value$WebSocketRetryConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$WebSocketRetryConfig(BType type) {
        super(type);
    }

    /**
     * Unlike the failover configuration, no other initializer runs before this type's routine.
     */
    public static void $init(Strand $strand, MapValue $self) {
        WebSocketRetryConfig__init_($strand, $self);
    }
}
