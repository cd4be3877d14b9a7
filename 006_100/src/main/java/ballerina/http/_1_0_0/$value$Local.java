/*
 * Keeps a record's two fixed fields, host and port, in Java fields, while any other keys live in
 * the MapValueImpl storage it extends. Each map operation checks those two names first and
 * otherwise defers to the superclass. size, entrySet, values and getKeys therefore place the two
 * fields ahead of the stored entries. Local__init_ fills the defaults, an empty-string host and
 * port 0, through populateInitialValue.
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
 * Record value of http's Local: the local address of a connection.
 */
public class $value$Local<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These two keys never enter the superclass storage, because putValue intercepts them; size
     * relies on that to add exactly 2.
     */
    BString host;
    long port;

    /**
     * Sets the fields' default values.
     */
    public static Object Local__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local_2 = null;
        BString local_4 = null;
        long local_5 = 0L;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Local__init_Frame frame = (Local__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local_2 = frame._2;
            local_4 = frame._4;
            local_5 = frame._5;
            state = frame.state;
        }
        // Case 0 sets both defaults and falls into case 1, which returns. Any other state value
        // saves a frame with the locals and returns.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("host"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("port"), 0L);
                result = null;
            case 1:
                break;
            default: {
                Local__init_Frame frame = new Local__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._2 = local_2;
                frame._4 = local_4;
                frame._5 = local_5;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Keys are cast to BString, so a key of another type fails with ClassCastException. port is
     * boxed to a Long on every read.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "host":
                return (V) this.host;
            case "port":
                return (V) Long.valueOf(this.port);
        }
        return super.get(key);
    }

    /**
     * Returns the previous value, as a map put does. port is converted with TypeChecker.anyToInt
     * before being stored as a long, while host must already be a BString.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "host": {
                V oldValue = (V) this.host;
                this.host = (BString) value;
                return oldValue;
            }
            case "port": {
                V oldValue = (V) Long.valueOf(this.port);
                this.port = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    /**
     * Builds a new ordered set on every call: host, then port, then the stored entries. The
     * entries are SimpleEntry copies, so setValue on one changes only that copy, not the record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("host"), (V) this.host));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("port"), (V) Long.valueOf(this.port)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The two fixed keys always count as present, even while they still hold their defaults.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "host":
            case "port":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * A fresh list in the same order as entrySet, so changes to it do not reach the record.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.host);
        values.add((V) Long.valueOf(this.port));
        values.addAll(super.values());
        return values;
    }

    /**
     * host and port always count, since remove refuses them and they are never in the superclass
     * storage.
     */
    @Override
    public int size() {
        return super.size() + 2;
    }

    /**
     * clear would have to drop the fixed fields, which this record cannot do, so it always throws.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key is looked at, so its check applies to every key,
     * host and port included.
     */
    @Override
    public V remove(Object key) {
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "host":
            case "port":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Keys in the same order as entrySet, collected into a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("port"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Local(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$Local(BType type) {
        super(type);
    }

    /**
     * Runs the default-filling initializer and drops its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        Local__init_(strand, $__self);
    }
}
