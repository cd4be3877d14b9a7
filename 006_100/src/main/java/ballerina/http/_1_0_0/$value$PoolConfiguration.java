/*
 * Stores the four pool settings as primitive long fields, with any other key kept in the map
 * storage inherited from MapValueImpl. Reads box each field with Long.valueOf, and writes pass the
 * incoming value through TypeChecker.anyToInt, so a field always holds a whole number and is never
 * null. The static init routine seeds -1 for maxActiveConnections, 100 for maxIdleConnections,
 * 30000 for waitTimeInMillis and 50 for maxActiveStreamsPerConnection. Views list the four fields
 * first, in that order, then the inherited entries. The fields can be overwritten but not removed,
 * and clear always throws.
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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value of http's PoolConfiguration: the client connection pool.
 */
public class $value$PoolConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Primitive longs, so before the init routine runs each one reads back as 0, not null.
     */
    long maxActiveConnections;
    long maxIdleConnections;
    long waitTimeInMillis;
    long maxActiveStreamsPerConnection;

    /**
     * Sets the fields' default values.
     */
    public static Object PoolConfiguration__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws before any saved frame is popped or any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local_2 = null;
        long local_3 = 0L;
        long local_4 = 0L;
        Object result = null;
        int state = 0;
        // On resume the top frame is popped, decrementing resumeIndex, and its saved self, locals
        // and state replace the current ones.
        if (strand.resumeIndex > 0) {
            PoolConfiguration__init_Frame frame = (PoolConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local_2 = frame._2;
            local_3 = frame._3;
            local_4 = frame._4;
            state = frame.state;
        }
        // State 0 writes the four defaults and falls through to the break of state 1; any other
        // state pushes a fresh frame, advances resumeIndex and returns the current result.
        switch (state) {
            case 0:
                // The defaults are written one by one, in the same order the views list the
                // fields.
                $__self.populateInitialValue(new BmpStringValue("maxActiveConnections"), -1L);
                $__self.populateInitialValue(new BmpStringValue("maxIdleConnections"), 100L);
                $__self.populateInitialValue(new BmpStringValue("waitTimeInMillis"), 30000L);
                $__self.populateInitialValue(new BmpStringValue("maxActiveStreamsPerConnection"), 50L);
                result = null;
            case 1:
                break;
            default: {
                PoolConfiguration__init_Frame frame = new PoolConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._2 = local_2;
                frame._3 = local_3;
                frame._4 = local_4;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Each field is boxed on every read; after init, getting waitTimeInMillis yields Long
        // 30000. A key that is not a BString throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "maxActiveConnections":
                return (V) Long.valueOf(this.maxActiveConnections);
            case "maxIdleConnections":
                return (V) Long.valueOf(this.maxIdleConnections);
            case "waitTimeInMillis":
                return (V) Long.valueOf(this.waitTimeInMillis);
            case "maxActiveStreamsPerConnection":
                return (V) Long.valueOf(this.maxActiveStreamsPerConnection);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "maxActiveConnections": {
                // The old value is boxed before the field is overwritten, so the caller gets the
                // previous number: the first write to maxIdleConnections after init returns 100.
                V oldValue = (V) Long.valueOf(this.maxActiveConnections);
                // anyToInt turns the incoming value into a long; what it accepts or rejects is
                // decided by TypeChecker.
                this.maxActiveConnections = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "maxIdleConnections": {
                V oldValue = (V) Long.valueOf(this.maxIdleConnections);
                this.maxIdleConnections = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "waitTimeInMillis": {
                V oldValue = (V) Long.valueOf(this.waitTimeInMillis);
                this.waitTimeInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "maxActiveStreamsPerConnection": {
                V oldValue = (V) Long.valueOf(this.maxActiveStreamsPerConnection);
                this.maxActiveStreamsPerConnection = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        // Keys other than the four names are stored in the inherited map unchanged.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries hold boxed copies built on each call, so changing an entry does not change the
        // field.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxActiveConnections"), (V) Long.valueOf(this.maxActiveConnections)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxIdleConnections"), (V) Long.valueOf(this.maxIdleConnections)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("waitTimeInMillis"), (V) Long.valueOf(this.waitTimeInMillis)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxActiveStreamsPerConnection"), (V) Long.valueOf(this.maxActiveStreamsPerConnection)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The four names count as present whatever their value, since a primitive field can't be
        // absent.
        switch (((BString) key).getValue()) {
            case "maxActiveConnections":
            case "maxIdleConnections":
            case "waitTimeInMillis":
            case "maxActiveStreamsPerConnection":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(this.maxActiveConnections));
        values.add((V) Long.valueOf(this.maxIdleConnections));
        values.add((V) Long.valueOf(this.waitTimeInMillis));
        values.add((V) Long.valueOf(this.maxActiveStreamsPerConnection));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The four fields are always counted: with no other keys the size is 4.
        return super.size() + 4;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // None of the four settings can be removed; the freeze check runs first, then
        // UnsupportedOperationException is thrown.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "maxActiveConnections":
            case "maxIdleConnections":
            case "waitTimeInMillis":
            case "maxActiveStreamsPerConnection":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("maxActiveConnections"));
        keys.add(StringUtils.fromString("maxIdleConnections"));
        keys.add(StringUtils.fromString("waitTimeInMillis"));
        keys.add(StringUtils.fromString("maxActiveStreamsPerConnection"));
        // Keys follow the fields' order, then the inherited keys; with one extra key x there are
        // five.
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$PoolConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$PoolConfiguration(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // Only the defaults are applied; the routine's return value is dropped.
        PoolConfiguration__init_(strand, $__self);
    }
}
