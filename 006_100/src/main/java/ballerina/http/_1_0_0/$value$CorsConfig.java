/*
 * Holds a CORS configuration record as a map. The six declared keys (allowHeaders, allowMethods,
 * allowOrigins, exposeHeaders, allowCredentials, maxAge) live in Java fields, and any other key
 * goes to the parent MapValueImpl storage. Every map operation here checks those six names first
 * and only then delegates to the parent, so the fixed keys always exist and cannot be removed.
 * CorsConfig__init_ fills in the defaults, and $init calls it; it can save and restore its state
 * through strand frames.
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
 * Record value of http's CorsConfig: CORS settings of a service or resource.
 */
public class $value$CorsConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The three list fields and exposeHeaders hold string arrays. None of them is stored in the
     * parent map, so super.size(), super.entrySet() and super.keySet() never include them.
     */
    ArrayValue allowHeaders;
    ArrayValue allowMethods;
    ArrayValue allowOrigins;
    ArrayValue exposeHeaders;
    boolean allowCredentials;
    /**
     * After CorsConfig__init_ runs, maxAge defaults to -1 and allowCredentials defaults to false.
     */
    long maxAge;

    /**
     * Sets the fields' default values.
     */
    public static Object CorsConfig__init_(Strand strand, MapValue $__self) {
        // A cancelled strand aborts before any default is written, so the record is left
        // untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is being resumed. The topmost frame is popped and
        // supplies the saved result, self and state.
        if (strand.resumeIndex > 0) {
            CorsConfig__init_Frame frame = (CorsConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        // State 0 writes all defaults and then falls through to case 1's break. A resumed state of
        // 1 skips the writes. Any other state pushes a new frame and returns.
        switch (state) {
            case 0:
                // Each call builds a new empty string array with open length -1 and size 0. Two
                // records therefore never share one default list.
                $__self.populateInitialValue(new BmpStringValue("allowHeaders"), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]));
                $__self.populateInitialValue(new BmpStringValue("allowMethods"), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]));
                $__self.populateInitialValue(new BmpStringValue("allowOrigins"), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]));
                $__self.populateInitialValue(new BmpStringValue("exposeHeaders"), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]));
                $__self.populateInitialValue(new BmpStringValue("allowCredentials"), false);
                // The default is given as the long -1L, matching the long maxAge field.
                $__self.populateInitialValue(new BmpStringValue("maxAge"), -1L);
                result = null;
            case 1:
                break;
            default: {
                CorsConfig__init_Frame frame = new CorsConfig__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException instead
        // of falling through to super.get.
        switch (((BString) key).getValue()) {
            case "allowHeaders":
                return (V) this.allowHeaders;
            case "allowMethods":
                return (V) this.allowMethods;
            case "allowOrigins":
                return (V) this.allowOrigins;
            case "exposeHeaders":
                return (V) this.exposeHeaders;
            case "allowCredentials":
                // Primitive fields are boxed on every read. For example, maxAge 600 comes back as
                // Long 600.
                return (V) Boolean.valueOf(this.allowCredentials);
            case "maxAge":
                return (V) Long.valueOf(this.maxAge);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each case returns the previous value, as Map.put does, before overwriting the field.
        switch (((BString) key).getValue()) {
            case "allowHeaders": {
                V oldValue = (V) this.allowHeaders;
                this.allowHeaders = (ArrayValue) value;
                return oldValue;
            }
            case "allowMethods": {
                V oldValue = (V) this.allowMethods;
                this.allowMethods = (ArrayValue) value;
                return oldValue;
            }
            case "allowOrigins": {
                V oldValue = (V) this.allowOrigins;
                this.allowOrigins = (ArrayValue) value;
                return oldValue;
            }
            case "exposeHeaders": {
                V oldValue = (V) this.exposeHeaders;
                this.exposeHeaders = (ArrayValue) value;
                return oldValue;
            }
            case "allowCredentials": {
                V oldValue = (V) Boolean.valueOf(this.allowCredentials);
                // The value must be a Boolean. It is unboxed into the primitive field, so a null
                // value throws NullPointerException.
                this.allowCredentials = (Boolean) value;
                return oldValue;
            }
            case "maxAge": {
                V oldValue = (V) Long.valueOf(this.maxAge);
                // TypeChecker.anyToInt turns the incoming value into the long stored in maxAge.
                this.maxAge = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the order: the six fixed keys in declaration order, then the
        // parent's entries. Each entry is an AbstractMap.SimpleEntry snapshot, so calling setValue
        // on it does not change the record.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("allowHeaders"), (V) this.allowHeaders));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("allowMethods"), (V) this.allowMethods));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("allowOrigins"), (V) this.allowOrigins));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("exposeHeaders"), (V) this.exposeHeaders));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("allowCredentials"), (V) Boolean.valueOf(this.allowCredentials)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxAge"), (V) Long.valueOf(this.maxAge)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The six fixed names always count as present, even before CorsConfig__init_ has given
        // them values.
        switch (((BString) key).getValue()) {
            case "allowHeaders":
            case "allowMethods":
            case "allowOrigins":
            case "exposeHeaders":
            case "allowCredentials":
            case "maxAge":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet and getKeys: the six fields first, then the
        // parent's values.
        List<V> values = new ArrayList<>();
        values.add((V) this.allowHeaders);
        values.add((V) this.allowMethods);
        values.add((V) this.allowOrigins);
        values.add((V) this.exposeHeaders);
        values.add((V) Boolean.valueOf(this.allowCredentials));
        values.add((V) Long.valueOf(this.maxAge));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The six fixed keys are added to the parent's count. For example, a record with two extra
        // keys reports 8.
        return super.size() + 6;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed keys, which this class never allows, so clear
        // always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key switch, so a frozen record rejects removal of any
        // key the same way.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "allowHeaders":
            case "allowMethods":
            case "allowOrigins":
            case "exposeHeaders":
            case "allowCredentials":
            case "maxAge":
                // Removing a fixed key always throws; only keys kept by the parent can be removed.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * The keys are built in the same order as entrySet and returned as a BString array cast to
     * K[].
     */
    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("allowHeaders"));
        keys.add(StringUtils.fromString("allowMethods"));
        keys.add(StringUtils.fromString("allowOrigins"));
        keys.add(StringUtils.fromString("exposeHeaders"));
        keys.add(StringUtils.fromString("allowCredentials"));
        keys.add(StringUtils.fromString("maxAge"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CorsConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$CorsConfig(BType type) {
        super(type);
    }

    /**
     * This runs the default-filling code and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        CorsConfig__init_(strand, $__self);
    }
}
