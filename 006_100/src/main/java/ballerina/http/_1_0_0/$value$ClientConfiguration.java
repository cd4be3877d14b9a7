/*
 * Represents the ClientConfiguration record as a map: its fourteen declared fields live in Java
 * fields, and any other keys fall through to the superclass map storage. Each map operation first
 * switches on the key's text for the fourteen names and otherwise delegates to the superclass, so
 * the declared fields always count as present and cannot be removed. Iteration, values and keys
 * list the declared fields first, in declaration order, followed by the superclass entries. The
 * static init routine writes the field default and can resume from a strand frame.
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
 * Record value of http's ClientConfiguration: the settings of an HTTP client: the common client settings and the TLS settings.
 */
public class $value$ClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Storage for the declared fields. timeoutInMillis is a primitive, so it starts at 0 rather
     * than null and is boxed on every read.
     */
    BString httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;
    long timeoutInMillis;
    BString forwarded;
    /**
     * Fields typed Object take values of several kinds, and putValue stores them without a cast.
     * Fields typed BString or MapValue are cast, so a value of another type throws
     * ClassCastException.
     */
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;
    Object secureSocket;

    /**
     * Sets the fields' default values; the common client fields are set first by CommonClientConfiguration.
     */
    public static Object ClientConfiguration__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the routine is resuming, so the popped frame restores self,
        // the result and the step.
        if (strand.resumeIndex > 0) {
            ClientConfiguration__init_Frame frame = (ClientConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only secureSocket is written by this routine; no other field gets a value here.
                $__self.populateInitialValue(new BmpStringValue("secureSocket"), null);
                result = null;
            // Step 1 is the finished state; a first run falls through from step 0 to here and
            // returns null.
            case 1:
                break;
            // Any other step pushes a frame with self, the result and the step back on the strand
            // and returns.
            default: {
                ClientConfiguration__init_Frame frame = new ClientConfiguration__init_Frame();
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
        // The key must be a BString, or the cast throws ClassCastException. A declared name
        // returns its field even when that field is null, and any other name goes to the
        // superclass map.
        switch (((BString) key).getValue()) {
            case "httpVersion":
                return (V) this.httpVersion;
            case "http1Settings":
                return (V) this.http1Settings;
            case "http2Settings":
                return (V) this.http2Settings;
            case "timeoutInMillis":
                // Boxing the primitive means a read of timeoutInMillis never returns null.
                return (V) Long.valueOf(this.timeoutInMillis);
            case "forwarded":
                return (V) this.forwarded;
            case "followRedirects":
                return (V) this.followRedirects;
            case "poolConfig":
                return (V) this.poolConfig;
            case "cache":
                return (V) this.cache;
            case "compression":
                return (V) this.compression;
            case "auth":
                return (V) this.auth;
            case "circuitBreaker":
                return (V) this.circuitBreaker;
            case "retryConfig":
                return (V) this.retryConfig;
            case "cookieConfig":
                return (V) this.cookieConfig;
            case "secureSocket":
                return (V) this.secureSocket;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each declared-field case returns the previous value, as a put on a map does; any other
        // key goes to the superclass storage.
        switch (((BString) key).getValue()) {
            case "httpVersion": {
                V oldValue = (V) this.httpVersion;
                this.httpVersion = (BString) value;
                return oldValue;
            }
            case "http1Settings": {
                V oldValue = (V) this.http1Settings;
                this.http1Settings = (MapValue) value;
                return oldValue;
            }
            case "http2Settings": {
                V oldValue = (V) this.http2Settings;
                this.http2Settings = (MapValue) value;
                return oldValue;
            }
            case "timeoutInMillis": {
                V oldValue = (V) Long.valueOf(this.timeoutInMillis);
                // The value goes through anyToInt rather than a cast, because the field is a
                // primitive long; 3000 is stored as 3000L and read back as a boxed Long.
                this.timeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "forwarded": {
                V oldValue = (V) this.forwarded;
                this.forwarded = (BString) value;
                return oldValue;
            }
            case "followRedirects": {
                V oldValue = (V) this.followRedirects;
                this.followRedirects = value;
                return oldValue;
            }
            case "poolConfig": {
                V oldValue = (V) this.poolConfig;
                this.poolConfig = value;
                return oldValue;
            }
            case "cache": {
                V oldValue = (V) this.cache;
                this.cache = (MapValue) value;
                return oldValue;
            }
            case "compression": {
                V oldValue = (V) this.compression;
                this.compression = value;
                return oldValue;
            }
            case "auth": {
                V oldValue = (V) this.auth;
                this.auth = value;
                return oldValue;
            }
            case "circuitBreaker": {
                V oldValue = (V) this.circuitBreaker;
                this.circuitBreaker = value;
                return oldValue;
            }
            case "retryConfig": {
                V oldValue = (V) this.retryConfig;
                this.retryConfig = value;
                return oldValue;
            }
            case "cookieConfig": {
                V oldValue = (V) this.cookieConfig;
                this.cookieConfig = value;
                return oldValue;
            }
            case "secureSocket": {
                V oldValue = (V) this.secureSocket;
                this.secureSocket = value;
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the fourteen declared fields come first, even
        // when null, followed by the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("httpVersion"), (V) this.httpVersion));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("http1Settings"), (V) this.http1Settings));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("http2Settings"), (V) this.http2Settings));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("timeoutInMillis"), (V) Long.valueOf(this.timeoutInMillis)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("forwarded"), (V) this.forwarded));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("followRedirects"), (V) this.followRedirects));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("poolConfig"), (V) this.poolConfig));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("cache"), (V) this.cache));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("compression"), (V) this.compression));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("auth"), (V) this.auth));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("circuitBreaker"), (V) this.circuitBreaker));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("retryConfig"), (V) this.retryConfig));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("cookieConfig"), (V) this.cookieConfig));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("secureSocket"), (V) this.secureSocket));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Declared names are reported as present even when their field holds null.
        switch (((BString) key).getValue()) {
            case "httpVersion":
            case "http1Settings":
            case "http2Settings":
            case "timeoutInMillis":
            case "forwarded":
            case "followRedirects":
            case "poolConfig":
            case "cache":
            case "compression":
            case "auth":
            case "circuitBreaker":
            case "retryConfig":
            case "cookieConfig":
            case "secureSocket":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The values come in the same order as entrySet: the declared fields first, then the
        // superclass values.
        List<V> values = new ArrayList<>();
        values.add((V) this.httpVersion);
        values.add((V) this.http1Settings);
        values.add((V) this.http2Settings);
        values.add((V) Long.valueOf(this.timeoutInMillis));
        values.add((V) this.forwarded);
        values.add((V) this.followRedirects);
        values.add((V) this.poolConfig);
        values.add((V) this.cache);
        values.add((V) this.compression);
        values.add((V) this.auth);
        values.add((V) this.circuitBreaker);
        values.add((V) this.retryConfig);
        values.add((V) this.cookieConfig);
        values.add((V) this.secureSocket);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The fourteen declared fields always count toward the size, so a record with two extra
        // keys in the superclass map reports 16.
        return super.size() + 14;
    }

    @Override
    public void clear() {
        // Clearing is refused because the declared fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs first, so a frozen record fails there before the declared-field
        // check is reached.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "httpVersion":
            case "http1Settings":
            case "http2Settings":
            case "timeoutInMillis":
            case "forwarded":
            case "followRedirects":
            case "poolConfig":
            case "cache":
            case "compression":
            case "auth":
            case "circuitBreaker":
            case "retryConfig":
            case "cookieConfig":
            case "secureSocket":
                // A declared field cannot be removed, even when it holds null.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The keys come in the same order as entrySet. They are copied into a BString array, so
        // every extra key in the superclass map must be a BString, or toArray throws
        // ArrayStoreException.
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("httpVersion"));
        keys.add(StringUtils.fromString("http1Settings"));
        keys.add(StringUtils.fromString("http2Settings"));
        keys.add(StringUtils.fromString("timeoutInMillis"));
        keys.add(StringUtils.fromString("forwarded"));
        keys.add(StringUtils.fromString("followRedirects"));
        keys.add(StringUtils.fromString("poolConfig"));
        keys.add(StringUtils.fromString("cache"));
        keys.add(StringUtils.fromString("compression"));
        keys.add(StringUtils.fromString("auth"));
        keys.add(StringUtils.fromString("circuitBreaker"));
        keys.add(StringUtils.fromString("retryConfig"));
        keys.add(StringUtils.fromString("cookieConfig"));
        keys.add(StringUtils.fromString("secureSocket"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the type to the superclass. The declared fields keep their Java
     * defaults, null or 0, until the init routine or a put writes them.
     */
    public $value$ClientConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ClientConfiguration(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // Runs the init routine on a new record and discards its result.
        ClientConfiguration__init_(strand, $__self);
    }
}
