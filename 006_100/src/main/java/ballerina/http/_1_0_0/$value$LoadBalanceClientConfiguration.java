/*
 * Represents a load-balancing client configuration as a map: sixteen known keys are held in typed
 * Java fields, and any other key falls through to the MapValueImpl storage. Each accessor (get,
 * putValue, containsKey, remove, entrySet, values, getKeys, size) tests the sixteen names first
 * and only then defers to the superclass. $init first applies the common client defaults through
 * $value$CommonClientConfiguration.$init, then this type's init routine sets targets to an empty
 * list, lbRule to nil and failover to true. Adding or removing a field means editing every switch
 * and every list, and the count in size.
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
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$LoadBalanceClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * One backing field per known key; failover and timeoutInMillis are primitives, so they are
     * boxed when read through the map interface and unboxed or converted when written.
     */
    ArrayValue targets;
    Object lbRule;
    boolean failover;
    BString httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;
    /**
     * As a long this field cannot be null, so it reads as 0 until a value is stored, while
     * containsKey still reports the key present.
     */
    long timeoutInMillis;
    BString forwarded;
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;

    /**
     * Resumable init: a cancelled strand throws at once, and a strand with resumeIndex above zero
     * pops its saved frame and restores the locals and state. State 0 writes the three defaults
     * and falls into the break, so that path returns fork$0, which is null.
     */
    @SuppressWarnings(value = { "unused", "rawtypes", "unchecked" })
    public static Object LoadBalanceClientConfiguration__init_(Strand $strand,
            org.belmezo.jvm.values.MapValue $config) {
        org.belmezo.jvm.values.ArrayValue func$var$0 = null;
        long $temp$$len$0 = 0L;
        BString $temp$$key$1 = null;
        Object $temp$offset$2 = null;
        Object $taskId$$4 = null;
        Object fork$0 = null;
        boolean $temp$$bool$4 = false;

        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        LoadBalanceClientConfiguration__init_Frame $frame = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // The pre-decrement matches the post-increment in the default branch, so the most
            // recently pushed frame is the one restored.
            $frame = (LoadBalanceClientConfiguration__init_Frame) $strand.frames[--$strand.resumeIndex];
            fork$0 = $frame._1;
            $config = $frame.$__self;
            func$var$0 = $frame._2;
            $temp$$len$0 = $frame._3;
            $temp$$key$1 = $frame._5;
            $temp$offset$2 = $frame._6;
            $taskId$$4 = $frame._7;
            $temp$$bool$4 = $frame._10;
            $state = $frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    fork$0 = null;
                    // Empty list whose element type is TargetService; it becomes the default for
                    // targets.
                    func$var$0 = new ArrayValueImpl(new BArrayType(___init.$type$TargetService, -1, false), -1L,
                            new ListInitialValueEntry.ExpressionEntry[0]);
                    $config.populateInitialValue(new BmpStringValue("targets"), func$var$0);
                    fork$0 = null;
                    // lbRule starts as nil, which is Java null here.
                    $config.populateInitialValue(new BmpStringValue("lbRule"),
                            null);
                    // Each nested conditional reduces to true, so failover defaults to true.
                    $config.populateInitialValue(new BmpStringValue("failover"),
                            (boolean) ((boolean) ((boolean) true ? true : false) ? true : false));
                    fork$0 = null;
                // States 1 to 3 do no work, and state 0 falls through to this break, so the loop
                // always exits through the return below on these states.
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    // unknown state: keep the frame so the strand can resume later
                    $frame = new LoadBalanceClientConfiguration__init_Frame();
                    $frame._1 = fork$0;
                    $frame.$__self = $config;
                    $frame._2 = func$var$0;
                    $frame._3 = $temp$$len$0;
                    $frame._5 = $temp$$key$1;
                    $frame._6 = $temp$offset$2;
                    $frame._7 = $taskId$$4;
                    $frame._10 = $temp$$bool$4;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return fork$0;
            }
            return fork$0;
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    public V get(Object key) {

        // The key is cast to BString, so a key of any other type throws ClassCastException instead
        // of reaching super.get.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "followRedirects":
                return (V) this.followRedirects;
            case "retryConfig":
                return (V) this.retryConfig;
            case "targets":
                return (V) this.targets;
            case "lbRule":
                return (V) this.lbRule;
            case "poolConfig":
                return (V) this.poolConfig;
            case "auth":
                return (V) this.auth;
            case "cache":
                return (V) this.cache;
            case "http2Settings":
                return (V) this.http2Settings;
            case "circuitBreaker":
                return (V) this.circuitBreaker;
            case "failover":
                // The primitive is boxed so the caller receives a Boolean; timeoutInMillis below
                // is boxed to a Long in the same way.
                return (V) (Boolean) this.failover;
            case "timeoutInMillis":
                return (V) (Long) this.timeoutInMillis;
            case "httpVersion":
                return (V) this.httpVersion;
            case "compression":
                return (V) this.compression;
            case "cookieConfig":
                return (V) this.cookieConfig;
            case "http1Settings":
                return (V) this.http1Settings;
            case "forwarded":
                return (V) this.forwarded;
            default:
                return super.get(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    protected V putValue(K key, V value) {

        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "followRedirects": {
                // Each case returns the previous value, null on the first store for object fields,
                // as Map.put does.
                V oldValue = (V) this.followRedirects;
                this.followRedirects = (java.lang.Object) value;
                return oldValue;
            }
            case "retryConfig": {
                V oldValue = (V) this.retryConfig;
                this.retryConfig = (java.lang.Object) value;
                return oldValue;
            }
            case "targets": {
                V oldValue = (V) this.targets;
                this.targets = (org.belmezo.jvm.values.ArrayValue) value;
                return oldValue;
            }
            case "lbRule": {
                V oldValue = (V) this.lbRule;
                this.lbRule = (java.lang.Object) value;
                return oldValue;
            }
            case "poolConfig": {
                V oldValue = (V) this.poolConfig;
                this.poolConfig = (java.lang.Object) value;
                return oldValue;
            }
            case "auth": {
                V oldValue = (V) this.auth;
                this.auth = (java.lang.Object) value;
                return oldValue;
            }
            case "cache": {
                V oldValue = (V) this.cache;
                this.cache = (org.belmezo.jvm.values.MapValue) value;
                return oldValue;
            }
            case "http2Settings": {
                V oldValue = (V) this.http2Settings;
                this.http2Settings = (org.belmezo.jvm.values.MapValue) value;
                return oldValue;
            }
            case "circuitBreaker": {
                V oldValue = (V) this.circuitBreaker;
                this.circuitBreaker = (java.lang.Object) value;
                return oldValue;
            }
            case "failover": {
                V oldValue = (V) (Boolean) this.failover;
                // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
                // ClassCastException, leaving the field unchanged.
                this.failover = (boolean) value;
                return oldValue;
            }
            case "timeoutInMillis": {
                // The old value is a boxed Long, so a field never set returns 0 rather than null.
                V oldValue = (V) (Long) this.timeoutInMillis;
                // The value goes through TypeChecker.anyToInt instead of a plain cast, so it is
                // converted to a long rather than required to already be a Long.
                this.timeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "httpVersion": {
                V oldValue = (V) this.httpVersion;
                this.httpVersion = (org.belmezo.jvm.values.api.BString) value;
                return oldValue;
            }
            case "compression": {
                V oldValue = (V) this.compression;
                this.compression = (java.lang.Object) value;
                return oldValue;
            }
            case "cookieConfig": {
                V oldValue = (V) this.cookieConfig;
                this.cookieConfig = (java.lang.Object) value;
                return oldValue;
            }
            case "http1Settings": {
                V oldValue = (V) this.http1Settings;
                this.http1Settings = (org.belmezo.jvm.values.MapValue) value;
                return oldValue;
            }
            case "forwarded": {
                V oldValue = (V) this.forwarded;
                this.forwarded = (org.belmezo.jvm.values.api.BString) value;
                return oldValue;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Entries follow the field declaration order and come before the superclass entries; the
        // primitive fields are autoboxed into their entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("targets"), this.targets));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lbRule"), this.lbRule));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failover"), this.failover));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), this.httpVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http1Settings"), this.http1Settings));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http2Settings"), this.http2Settings));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeoutInMillis"), this.timeoutInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("forwarded"), this.forwarded));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("followRedirects"), this.followRedirects));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("poolConfig"), this.poolConfig));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cache"), this.cache));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("compression"), this.compression));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), this.auth));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("circuitBreaker"), this.circuitBreaker));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), this.retryConfig));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cookieConfig"), this.cookieConfig));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {

        // True for each of the sixteen names even while the field holds null or a primitive
        // default, because presence of fixed keys is not tracked.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "followRedirects":
                return true;
            case "retryConfig":
                return true;
            case "targets":
                return true;
            case "lbRule":
                return true;
            case "poolConfig":
                return true;
            case "auth":
                return true;
            case "cache":
                return true;
            case "http2Settings":
                return true;
            case "circuitBreaker":
                return true;
            case "failover":
                return true;
            case "timeoutInMillis":
                return true;
            case "httpVersion":
                return true;
            case "compression":
                return true;
            case "cookieConfig":
                return true;
            case "http1Settings":
                return true;
            case "forwarded":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public Collection<V> values() {

        List<V> values = new ArrayList<>();
        // The order matches entrySet and getKeys, so position i in values lines up with key i in
        // getKeys.
        values.add((V) this.targets);
        values.add((V) this.lbRule);
        values.add((V) (Boolean) this.failover);
        values.add((V) this.httpVersion);
        values.add((V) this.http1Settings);
        values.add((V) this.http2Settings);
        values.add((V) (Long) this.timeoutInMillis);
        values.add((V) this.forwarded);
        values.add((V) this.followRedirects);
        values.add((V) this.poolConfig);
        values.add((V) this.cache);
        values.add((V) this.compression);
        values.add((V) this.auth);
        values.add((V) this.circuitBreaker);
        values.add((V) this.retryConfig);
        values.add((V) this.cookieConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {

        int size = super.size();
        // 16 is the number of fixed fields, each counted whether set or not; for example, with
        // super.size() at 2 this returns 18.
        size += 16;
        return size;
    }

    public void clear() {

        // Throws unconditionally, which matches remove refusing every fixed key.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        // validateFreezeStatus runs before the switch, so whatever it enforces applies to every
        // key, fixed or not.
        this.validateFreezeStatus();

        // None of the sixteen fixed keys can be removed; only the keys held by the superclass can.
        switch (fieldName) {
            case "followRedirects":
                throw new UnsupportedOperationException();
            case "retryConfig":
                throw new UnsupportedOperationException();
            case "targets":
                throw new UnsupportedOperationException();
            case "lbRule":
                throw new UnsupportedOperationException();
            case "poolConfig":
                throw new UnsupportedOperationException();
            case "auth":
                throw new UnsupportedOperationException();
            case "cache":
                throw new UnsupportedOperationException();
            case "http2Settings":
                throw new UnsupportedOperationException();
            case "circuitBreaker":
                throw new UnsupportedOperationException();
            case "failover":
                throw new UnsupportedOperationException();
            case "timeoutInMillis":
                throw new UnsupportedOperationException();
            case "httpVersion":
                throw new UnsupportedOperationException();
            case "compression":
                throw new UnsupportedOperationException();
            case "cookieConfig":
                throw new UnsupportedOperationException();
            case "http1Settings":
                throw new UnsupportedOperationException();
            case "forwarded":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    public K[] getKeys() {

        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("targets"));
        keys.add((K) StringUtils.fromString("lbRule"));
        keys.add((K) StringUtils.fromString("failover"));
        keys.add((K) StringUtils.fromString("httpVersion"));
        keys.add((K) StringUtils.fromString("http1Settings"));
        keys.add((K) StringUtils.fromString("http2Settings"));
        keys.add((K) StringUtils.fromString("timeoutInMillis"));
        keys.add((K) StringUtils.fromString("forwarded"));
        keys.add((K) StringUtils.fromString("followRedirects"));
        keys.add((K) StringUtils.fromString("poolConfig"));
        keys.add((K) StringUtils.fromString("cache"));
        keys.add((K) StringUtils.fromString("compression"));
        keys.add((K) StringUtils.fromString("auth"));
        keys.add((K) StringUtils.fromString("circuitBreaker"));
        keys.add((K) StringUtils.fromString("retryConfig"));
        keys.add((K) StringUtils.fromString("cookieConfig"));
        keys.addAll(super.keySet());
        // A BString array is used for the keys; a superclass key equal to a fixed name is dropped
        // by the set, so no name is listed twice.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // No field-specific handling here; initial entries are passed through to MapValueImpl
        // unchanged.
        super.populateInitialValues(initialValues);
    }

    public $value$LoadBalanceClientConfiguration(TypedescValue type) {
        // Hands the type to MapValueImpl only; the fields keep Java defaults until $init or a put
        // fills them.
        super(type);
    }

    public $value$LoadBalanceClientConfiguration(BType type) {
        super(type);
    }

    /**
     * The common defaults are applied first and this type's own defaults second, both on the same
     * $config.
     */
    public static void $init(Strand $strand, org.belmezo.jvm.values.MapValue $config) {
        $value$CommonClientConfiguration.$init($strand, $config);
        LoadBalanceClientConfiguration__init_($strand, $config);
    }

}
