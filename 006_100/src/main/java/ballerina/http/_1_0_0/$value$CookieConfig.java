/*
 * Holds a CookieConfig record, keeping its four known fields in typed Java fields and any other
 * keys in the inherited map. Every map operation checks the four names first and otherwise falls
 * back to the superclass. As a result, reads, writes, listings and size see both kinds of entry as
 * one map. CookieConfig__init_ writes the defaults through populateInitialValue, and $init only
 * delegates to it.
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
 * Record value of http's CookieConfig: cookie settings of a client.
 */
public class $value$CookieConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The four fixed fields always exist, which is why size adds four and why remove refuses them.
     */
    boolean enabled;
    /**
     * The Ballerina int values are held as Java long.
     */
    long maxCookiesPerDomain;
    long maxTotalCookieCount;
    boolean blockThirdPartyCookies;

    /**
     * Sets the fields' default values.
     */
    public static Object CookieConfig__init_(Strand strand, MapValue $__self) {
        // Checked on every entry, resumption included, so a cancelled strand writes no default.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call resumes, so its saved frame is popped and its
        // state restored.
        if (strand.resumeIndex > 0) {
            CookieConfig__init_Frame frame = (CookieConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        // A fresh call runs case 0 and falls into case 1, which breaks to the normal return. The
        // default case saves a frame and runs only when a restored frame carries a state other
        // than 0 or 1.
        switch (state) {
            case 0:
                // Each call sets one default: enabled is false, per-domain cookies 50, total
                // cookies 3000, and third-party cookies blocked.
                $__self.populateInitialValue(new BmpStringValue("enabled"), false);
                $__self.populateInitialValue(new BmpStringValue("maxCookiesPerDomain"), 50L);
                $__self.populateInitialValue(new BmpStringValue("maxTotalCookieCount"), 3000L);
                $__self.populateInitialValue(new BmpStringValue("blockThirdPartyCookies"), true);
                result = null;
            case 1:
                break;
            default: {
                CookieConfig__init_Frame frame = new CookieConfig__init_Frame();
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
        // The key is cast to BString before any lookup, so a key of another type fails with a
        // ClassCastException instead of reaching the inherited map.
        switch (((BString) key).getValue()) {
            case "enabled":
                // The primitive fields are boxed anew on each read.
                return (V) Boolean.valueOf(this.enabled);
            case "maxCookiesPerDomain":
                return (V) Long.valueOf(this.maxCookiesPerDomain);
            case "maxTotalCookieCount":
                return (V) Long.valueOf(this.maxTotalCookieCount);
            case "blockThirdPartyCookies":
                return (V) Boolean.valueOf(this.blockThirdPartyCookies);
        }
        // Keys other than the four fixed names are looked up in the inherited map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "enabled": {
                // The old value is captured before the field is overwritten, so the previous value
                // is returned, as Map.put does.
                V oldValue = (V) Boolean.valueOf(this.enabled);
                // The cast and unboxing make a null or non-boolean value fail here.
                this.enabled = (Boolean) value;
                return oldValue;
            }
            case "maxCookiesPerDomain": {
                V oldValue = (V) Long.valueOf(this.maxCookiesPerDomain);
                // anyToInt converts the given value to the long stored in the field.
                this.maxCookiesPerDomain = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "maxTotalCookieCount": {
                V oldValue = (V) Long.valueOf(this.maxTotalCookieCount);
                this.maxTotalCookieCount = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "blockThirdPartyCookies": {
                V oldValue = (V) Boolean.valueOf(this.blockThirdPartyCookies);
                this.blockThirdPartyCookies = (Boolean) value;
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the four fixed fields come first in declaration
        // order, followed by the inherited entries. The entries are SimpleEntry snapshots, so
        // setting a value on one does not change the record.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("enabled"), (V) Boolean.valueOf(this.enabled)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxCookiesPerDomain"), (V) Long.valueOf(this.maxCookiesPerDomain)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("maxTotalCookieCount"), (V) Long.valueOf(this.maxTotalCookieCount)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("blockThirdPartyCookies"), (V) Boolean.valueOf(this.blockThirdPartyCookies)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "enabled":
            case "maxCookiesPerDomain":
            case "maxTotalCookieCount":
            case "blockThirdPartyCookies":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses the same order as entrySet and getKeys: the four fixed fields first, then the
        // inherited values.
        List<V> values = new ArrayList<>();
        values.add((V) Boolean.valueOf(this.enabled));
        values.add((V) Long.valueOf(this.maxCookiesPerDomain));
        values.add((V) Long.valueOf(this.maxTotalCookieCount));
        values.add((V) Boolean.valueOf(this.blockThirdPartyCookies));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts the four fixed fields on top of the entries in the inherited map.
        return super.size() + 4;
    }

    @Override
    public void clear() {
        // Always throws, since clearing would have to drop the four fixed fields.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs first, so a frozen record reports that before any key is examined.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "enabled":
            case "maxCookiesPerDomain":
            case "maxTotalCookieCount":
            case "blockThirdPartyCookies":
                // Fixed fields cannot be removed; only extra keys reach the inherited remove.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("enabled"));
        keys.add(StringUtils.fromString("maxCookiesPerDomain"));
        keys.add(StringUtils.fromString("maxTotalCookieCount"));
        keys.add(StringUtils.fromString("blockThirdPartyCookies"));
        keys.addAll(super.keySet());
        // The array is typed BString, so an extra key of any other type fails here with an
        // ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CookieConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$CookieConfig(BType type) {
        super(type);
    }

    /**
     * Initialises a record by running the default-setting method and discarding its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        CookieConfig__init_(strand, $__self);
    }
}
