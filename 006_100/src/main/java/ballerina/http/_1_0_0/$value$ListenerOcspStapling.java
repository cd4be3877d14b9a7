/*
 * Holds a record whose three known fields, enable, cacheSize and cacheValidityPeriod, live in Java
 * fields, while any other key is passed to the MapValueImpl superclass. Each map operation first
 * matches the key's string against the three field names and only otherwise delegates, so the
 * fields always come first in iteration and always count toward size. ListenerOcspStapling__init_,
 * reached through $init, writes the defaults false, 0 and 0, and follows the strand's resume
 * protocol of popping and pushing saved frames.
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
 * Record value of http's ListenerOcspStapling: OCSP stapling settings of a listener.
 */
public class $value$ListenerOcspStapling<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    boolean enable;
    long cacheSize;
    long cacheValidityPeriod;

    /**
     * Sets the fields' default values.
     */
    public static Object ListenerOcspStapling__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws before any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString local_4 = null;
        boolean local_2 = false;
        long local_5 = 0L;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier; it is popped by pre-decrementing
        // the index, and its locals and state are restored so the switch continues from that
        // state.
        if (strand.resumeIndex > 0) {
            ListenerOcspStapling__init_Frame frame = (ListenerOcspStapling__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local_4 = frame._4;
            local_2 = frame._2;
            local_5 = frame._5;
            state = frame.state;
        }
        // State 0 writes the defaults and falls through into case 1, which exits with a null
        // result; any other state takes the default branch, which saves the locals in a new frame
        // and returns.
        switch (state) {
            case 0:
                // Defaults are false for enable and 0 for both numeric fields.
                $__self.populateInitialValue(new BmpStringValue("enable"), false);
                $__self.populateInitialValue(new BmpStringValue("cacheSize"), 0L);
                $__self.populateInitialValue(new BmpStringValue("cacheValidityPeriod"), 0L);
                result = null;
            case 1:
                break;
            default: {
                ListenerOcspStapling__init_Frame frame = new ListenerOcspStapling__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._4 = local_4;
                frame._2 = local_2;
                frame._5 = local_5;
                frame.state = state;
                // The post-increment here pairs with the pre-decrement on resume, so saved frames
                // form a stack indexed by resumeIndex.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException and a
        // null key throws NullPointerException at getValue.
        switch (((BString) key).getValue()) {
            case "enable":
                return (V) Boolean.valueOf(this.enable);
            case "cacheSize":
                return (V) Long.valueOf(this.cacheSize);
            case "cacheValidityPeriod":
                return (V) Long.valueOf(this.cacheValidityPeriod);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "enable": {
                // The old value is boxed before the assignment so the previous content can be
                // returned; a non-Boolean value fails the cast and a null fails on unboxing.
                V oldValue = (V) Boolean.valueOf(this.enable);
                this.enable = (Boolean) value;
                return oldValue;
            }
            case "cacheSize": {
                V oldValue = (V) Long.valueOf(this.cacheSize);
                // TypeChecker.anyToInt turns the incoming value into the long kept in the field.
                this.cacheSize = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "cacheValidityPeriod": {
                V oldValue = (V) Long.valueOf(this.cacheValidityPeriod);
                this.cacheValidityPeriod = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The LinkedHashSet keeps insertion order, so iteration yields enable, cacheSize,
        // cacheValidityPeriod, then the superclass entries.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("enable"), (V) Boolean.valueOf(this.enable)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("cacheSize"), (V) Long.valueOf(this.cacheSize)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("cacheValidityPeriod"), (V) Long.valueOf(this.cacheValidityPeriod)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "enable":
            case "cacheSize":
            case "cacheValidityPeriod":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Values follow the same order as entrySet: the three fields, then the superclass values.
        values.add((V) Boolean.valueOf(this.enable));
        values.add((V) Long.valueOf(this.cacheSize));
        values.add((V) Long.valueOf(this.cacheValidityPeriod));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The three fields are counted on top of the backing map; with two extra keys in the
        // superclass, size is 5.
        return super.size() + 3;
    }

    @Override
    public void clear() {
        // Clearing is refused because the three fields cannot be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key is inspected, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "enable":
            case "cacheSize":
            case "cacheValidityPeriod":
                // The three fields cannot be removed.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("enable"));
        keys.add(StringUtils.fromString("cacheSize"));
        keys.add(StringUtils.fromString("cacheValidityPeriod"));
        keys.addAll(super.keySet());
        // The key array lists the three field names first, then the superclass keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ListenerOcspStapling(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ListenerOcspStapling(BType type) {
        super(type);
    }

    /**
     * Runs the default-value initializer and drops its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ListenerOcspStapling__init_(strand, $__self);
    }
}
