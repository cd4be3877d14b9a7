/*
 * Holds a map value with three fixed keys, accessToken, refreshToken and expTime, in Java fields
 * instead of the inherited map storage, while keeping the full map interface. Each lookup, write,
 * presence check, iteration, size and removal tests the key's string value against these three
 * names first and hands any other key to the superclass. The static init routine runs on a strand
 * and can save its state to the strand's frame stack or restore it from there. On a fresh call it
 * sets no field and returns null.
 */
package ballerina.oauth2._1_0_0;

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
 * Every key must be a BString: get, putValue, containsKey and remove cast the key before switching
 * on it, so a key of any other type throws ClassCastException rather than reaching the superclass.
 */
public class $value$OutboundOAuth2CacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    BString accessToken;
    BString refreshToken;
    /**
     * Held as a primitive long, so it reads as 0 until written, and every read boxes it to Long.
     */
    long expTime;

    public static Object OutboundOAuth2CacheEntry__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_result = null;
        // State 0 is the fresh-call path; a resumed call replaces it with the state stored in the
        // popped frame.
        int $_state = 0;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the most recently pushed frame, so frames come back in the
            // reverse order they were saved.
            OutboundOAuth2CacheEntry__init_Frame __frame =
                    (OutboundOAuth2CacheEntry__init_Frame) __strand.frames[--__strand.resumeIndex];
            $_result = __frame._1;
            $__self = __frame.$__self;
            $_state = __frame.state;
        }
        switch ($_state) {
            case 0:
                $_result = null;
            // Case 0 falls through into case 1, so a fresh call ends at this break and returns the
            // null result.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Unknown state: save the frame so the strand can resume later
                OutboundOAuth2CacheEntry__init_Frame __frame = new OutboundOAuth2CacheEntry__init_Frame();
                __frame._1 = $_result;
                __frame.$__self = $__self;
                __frame.state = $_state;
                // The post-increment pushes the frame at the current top, matching the
                // pre-decrement pop on resume.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return $_result;
        }
        return $_result;
    }

    public static void $init(Strand __strand, MapValue $__self) {
        OutboundOAuth2CacheEntry__init_(__strand, $__self);
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "expTime":
                // The primitive is boxed on every read, so an unset expTime comes back as 0L,
                // never null.
                return (V) (Long) this.expTime;
            case "accessToken":
                return (V) this.accessToken;
            case "refreshToken":
                return (V) this.refreshToken;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "expTime":
                // The old value is captured before the overwrite, so setting 200 over 100 returns
                // 100; the new value goes through TypeChecker.anyToInt because the field is a
                // primitive long.
                Long oldExpTime = this.expTime;
                this.expTime = TypeChecker.anyToInt(value);
                return (V) (Long) oldExpTime;
            case "accessToken":
                BString old_accessToken = this.accessToken;
                this.accessToken = (BString) value;
                return (V) old_accessToken;
            case "refreshToken":
                BString old_refreshToken = this.refreshToken;
                this.refreshToken = (BString) value;
                return (V) old_refreshToken;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order: the three fixed fields come first in this order,
        // followed by whatever the superclass holds.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("accessToken"), this.accessToken));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("refreshToken"), this.refreshToken));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("expTime"), this.expTime));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "expTime":
                // The fixed fields always count as present, even while their value is still null
                // or 0.
                return true;
            case "accessToken":
                return true;
            case "refreshToken":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.accessToken);
        values.add((V) this.refreshToken);
        values.add((V) (Long) this.expTime);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fixed fields always add to the count, so an entry with no extra keys reports a
        // size of 3.
        size += 3;
        return size;
    }

    public void clear() {
        // The map cannot be emptied, because the fixed fields are never removable.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // This check runs before the key is examined, so it applies to fixed and extra keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "expTime":
                // The fixed fields cannot be removed; only keys stored by the superclass can be.
                throw new UnsupportedOperationException();
            case "accessToken":
                throw new UnsupportedOperationException();
            case "refreshToken":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("accessToken"));
        keys.add((K) StringUtils.fromString("refreshToken"));
        keys.add((K) StringUtils.fromString("expTime"));
        keys.addAll(super.keySet());
        // The array is typed BString[] whatever K is, matching the BString keys assumed
        // throughout.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }

    public $value$OutboundOAuth2CacheEntry(TypedescValue type) {
        super(type);
    }

    public $value$OutboundOAuth2CacheEntry(BType type) {
        super(type);
    }
}
