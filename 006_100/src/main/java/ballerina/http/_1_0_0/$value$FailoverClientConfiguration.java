/*
 * Represents a failover client configuration record as a map whose sixteen named fields live in
 * Java fields, while any other key falls through to the inherited map storage. The static $init
 * first runs the common client configuration initializer on the same map and then
 * FailoverClientConfiguration__init_, which writes defaults for targets, failoverCodes and
 * intervalInMillis through populateInitialValue. Every map operation checks the sixteen field
 * names by string first and only then delegates to the superclass, so the visible map is the fixed
 * fields plus whatever the superclass holds. The initializer can save and restore its locals
 * through a frame stack kept on the Strand.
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

public class $value$FailoverClientConfiguration<K, V> extends MapValueImpl<K, V> implements
        MapValue<K, V> {

    /**
     * Backing fields for the record keys of the same names; get, putValue, containsKey, remove,
     * entrySet, values and getKeys each switch on these names, so adding or renaming one needs a
     * matching edit in all seven.
     */
    ArrayValue targets;
    ArrayValue failoverCodes;
    /**
     * Kept as a primitive long: get and values box it to Long, and putValue converts the incoming
     * value with TypeChecker.anyToInt, so a boxed Long written through put reads back as the same
     * Long.
     */
    long intervalInMillis;
    BString httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;

    long timeoutInMillis;
    BString forwarded;

    /**
     * Fields typed Object are stored by putValue without a cast, unlike the ArrayValue, MapValue
     * and BString fields, whose casts throw ClassCastException when a value of another type is put
     * under their key.
     */
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;

    /**
     * Writes this record's default field values into self and returns null. It first throws a
     * cancelled-future error if the strand has been cancelled, so no default is written on a
     * cancelled strand. When resumeIndex is above zero it takes state, self, result and the
     * temporaries from a saved frame instead of starting from state 0.
     */
    public static Object FailoverClientConfiguration__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue arrayTemp = null;
        long longTemp = 0L;
        BString stringTemp = null;
        ArrayValue arrayTemp2 = null;
        long longTemp2 = 0L;
        long longTemp3 = 0L;
        long longTemp4 = 0L;
        long longTemp5 = 0L;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed earlier; the pre-decrement pops the
        // topmost one, so pushes and pops on a strand must pair in last-in, first-out order, and
        // the cast throws if the top frame belongs to another method.
        if (__strand.resumeIndex > 0) {
            FailoverClientConfiguration__init_Frame frame = (FailoverClientConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            arrayTemp = frame._2;
            longTemp = frame._3;
            stringTemp = frame._5;
            arrayTemp2 = frame._6;
            longTemp2 = frame._8;
            longTemp3 = frame._9;
            longTemp4 = frame._10;
            longTemp5 = frame._11;
            state = frame.state;
        }
        
        // The cases have no break until state 3, so state 0 writes the defaults and then runs into
        // states 1, 2 and 3, which only record the state number. A restored state of 1 to 3
        // therefore skips the defaults: a restored 2 sets state to 2, then 3, breaks and returns
        // the restored result.
        switch (state) {
            case 0:
                int blockState = 0;
                // The targets default is built from a zero-length entry array, so it starts as an
                // empty list whose element type is the TargetService record type.
                ArrayValueImpl targetsArray = new ArrayValueImpl(new BArrayType(___init.$type$TargetService, (int) -1L, false), (long) -1L, (ListInitialValueEntry[]) 
                    new ListInitialValueEntry.ExpressionEntry[(int) 0L]);
                self.populateInitialValue(new BmpStringValue("targets"), targetsArray);
                long failoverCodesSize = -1L;
                // The default failoverCodes list holds the HTTP status codes 501, 502, 503 and 504
                // in that order as int elements.
                long notImplemented = 501L;
                long badGateway = 502L;
                long serviceUnavailable = 503L;
                long gatewayTimeout = 504L;
                BArrayType intArrayType = new BArrayType(BTypes.typeInt, (int) -1L, false);
                // The entry array length of 4 must match the four assignments below; writing an
                // index past 3 would throw ArrayIndexOutOfBoundsException.
                ListInitialValueEntry.ExpressionEntry[] failoverCodeEntries = new ListInitialValueEntry.ExpressionEntry[(int) 4L];
                failoverCodeEntries[(int) 0L] = new ListInitialValueEntry.ExpressionEntry(notImplemented);
                failoverCodeEntries[(int) 1L] = new ListInitialValueEntry.ExpressionEntry(badGateway);
                failoverCodeEntries[(int) 2L] = new ListInitialValueEntry.ExpressionEntry(serviceUnavailable);
                failoverCodeEntries[(int) 3L] = new ListInitialValueEntry.ExpressionEntry(gatewayTimeout);
                ArrayValueImpl failoverCodesArray = new ArrayValueImpl(intArrayType, failoverCodesSize, failoverCodeEntries);
                self.populateInitialValue(new BmpStringValue("failoverCodes"), failoverCodesArray);
                // intervalInMillis defaults to 0; no other field is written by this method.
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
                FailoverClientConfiguration__init_Frame frame = new FailoverClientConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = arrayTemp;
                frame._3 = longTemp;
                frame._5 = stringTemp;
                frame._6 = arrayTemp2;
                frame._8 = longTemp2;
                frame._9 = longTemp3;
                frame._10 = longTemp4;
                frame._11 = longTemp5;
                frame.state = state;
                // The post-increment push mirrors the pre-decrement pop at entry, so a later call
                // on the same strand picks this frame up and restores exactly these locals.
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
        case "followRedirects":
             return (V) this.followRedirects;
        case "retryConfig":
             return (V) this.retryConfig;
        case "intervalInMillis":
             return (V) (Long) this.intervalInMillis;
        case "targets":
             return (V) this.targets;
        case "failoverCodes":
             return (V) this.failoverCodes;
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
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
        case "followRedirects":
             V oldFollowRedirects = (V) this.followRedirects;
             this.followRedirects = value;
             return oldFollowRedirects;
        case "retryConfig":
             V oldRetryConfig = (V) this.retryConfig;
             this.retryConfig = value;
             return oldRetryConfig;
        case "intervalInMillis":
             V oldIntervalInMillis = (V) (Long) this.intervalInMillis;
             this.intervalInMillis = TypeChecker.anyToInt(value);
             return oldIntervalInMillis;
        case "targets":
             V oldTargets = (V) this.targets;
             this.targets = (ArrayValue) value;
             return oldTargets;
        case "failoverCodes":
             V oldFailoverCodes = (V) this.failoverCodes;
             this.failoverCodes = (ArrayValue) value;
             return oldFailoverCodes;
        case "poolConfig":
             V oldPoolConfig = (V) this.poolConfig;
             this.poolConfig = value;
             return oldPoolConfig;
        case "auth":
             V oldAuth = (V) this.auth;
             this.auth = value;
             return oldAuth;
        case "cache":
             V oldCache = (V) this.cache;
             this.cache = (MapValue) value;
             return oldCache;
        case "http2Settings":
             V oldHttp2Settings = (V) this.http2Settings;
             this.http2Settings = (MapValue) value;
             return oldHttp2Settings;
        case "circuitBreaker":
             V oldCircuitBreaker = (V) this.circuitBreaker;
             this.circuitBreaker = value;
             return oldCircuitBreaker;
        case "timeoutInMillis":
             V oldTimeoutInMillis = (V) (Long) this.timeoutInMillis;
             this.timeoutInMillis = TypeChecker.anyToInt(value);
             return oldTimeoutInMillis;
        case "httpVersion":
             V oldHttpVersion = (V) this.httpVersion;
             this.httpVersion = (BString) value;
             return oldHttpVersion;
        case "compression":
             V oldCompression = (V) this.compression;
             this.compression = value;
             return oldCompression;
        case "cookieConfig":
             V oldCookieConfig = (V) this.cookieConfig;
             this.cookieConfig = value;
             return oldCookieConfig;
        case "http1Settings":
             V oldHttp1Settings = (V) this.http1Settings;
             this.http1Settings = (MapValue) value;
             return oldHttp1Settings;
        case "forwarded":
             V oldForwarded = (V) this.forwarded;
             this.forwarded = (BString) value;
             return oldForwarded;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("targets"), targets));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failoverCodes"), failoverCodes));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("intervalInMillis"), intervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), httpVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http1Settings"), http1Settings));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http2Settings"), http2Settings));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeoutInMillis"), timeoutInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("forwarded"), forwarded));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("followRedirects"), followRedirects));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("poolConfig"), poolConfig));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cache"), cache));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("compression"), compression));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), auth));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("circuitBreaker"), circuitBreaker));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), retryConfig));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cookieConfig"), cookieConfig));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
        case "followRedirects":
             return true;
        case "retryConfig":
             return true;
        case "intervalInMillis":
             return true;
        case "targets":
             return true;
        case "failoverCodes":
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
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) targets);
        values.add((V) failoverCodes);
        values.add((V) Long.valueOf(intervalInMillis));
        values.add((V) httpVersion);
        values.add((V) http1Settings);
        values.add((V) http2Settings);
        values.add((V) Long.valueOf(timeoutInMillis));
        values.add((V) forwarded);
        values.add((V) followRedirects);
        values.add((V) poolConfig);
        values.add((V) cache);
        values.add((V) compression);
        values.add((V) auth);
        values.add((V) circuitBreaker);
        values.add((V) retryConfig);
        values.add((V) cookieConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        size += 16;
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
        case "followRedirects":
             throw new UnsupportedOperationException();
        case "retryConfig":
             throw new UnsupportedOperationException();
        case "intervalInMillis":
             throw new UnsupportedOperationException();
        case "targets":
             throw new UnsupportedOperationException();
        case "failoverCodes":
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
        }
        return super.remove(key);
    }

    /**
     * Returns field names first in declaration order, then the superclass keys; the array is
     * allocated as BString[], so the caller's K must accept BString.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("targets"));
        keys.add((K) StringUtils.fromString("failoverCodes"));
        keys.add((K) StringUtils.fromString("intervalInMillis"));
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
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; the field defaults come from $init.
     */
    public $value$FailoverClientConfiguration(TypedescValue type) {
       super(type);
    }

    public $value$FailoverClientConfiguration(BType type) {
        super(type);
    }

    /**
     * The common configuration initializer runs first on the same map, so the three defaults
     * written by FailoverClientConfiguration__init_ are applied after it.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$CommonClientConfiguration.$init(strand, value);
        FailoverClientConfiguration__init_(strand, value);
    }
}
