/*
 * Holds the HTTP client configuration record as a map value whose thirteen fixed fields live in
 * Java fields instead of the inherited map. The static init routine writes each field's default
 * through populateInitialValue and supports suspend and resume on a strand. get, putValue and
 * containsKey switch on the thirteen names before falling back to the superclass. entrySet,
 * values, getKeys and size combine the fixed fields with whatever the superclass holds, so both
 * form one key space. The fixed keys cannot be removed, and clear is refused.
 */
package ballerina.http._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Every read and write of a fixed field casts to the generic V or to the field's own type without
 * a check, so callers must pass values of the right runtime type for each name.
 */
public class $value$CommonClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The switches below send these thirteen names to the fields instead of the superclass map.
     * Until init runs, the fields keep Java defaults: null references and a zero timeout.
     */
    BString httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;
    /**
     * Stored as a primitive. get, entrySet and values box it to Long, and putValue converts
     * incoming values with TypeChecker.anyToInt.
     */
    long timeoutInMillis;
    BString forwarded;
    /**
     * Typed as Object because the init defaults set this field and the other Object fields to
     * null.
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
     * Fills the defaults for a fresh record. It returns null after filling them, or the saved
     * result when resumed in a later state.
     */
    public static Object CommonClientConfiguration__init_(Strand strand, MapValue self) {
        // Checked before any field is written, so a cancelled strand leaves the record untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Each local maps to one slot of the resume frame, so the save and restore blocks must
        // list the same pairs in matching order.
        BString savedString = null;
        BString savedString1 = null;
        TypedescValue typedesc = null;
        MapValue savedMap = null;
        MapValue savedMap1 = null;
        long savedLong = 0L;
        Object savedObject = null;
        Object savedObject1 = null;
        Object savedObject2 = null;
        MapValue savedMap2 = null;
        Object savedObject3 = null;
        Object savedObject4 = null;
        Object savedObject5 = null;
        Object savedObject6 = null;
        Object savedObject7 = null;
        Object savedObject8 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand is resumed
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment in the default branch, so frames are
            // popped in the reverse order of pushing.
            CommonClientConfiguration__init_Frame frame = (CommonClientConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            savedString = frame._2;
            savedString1 = frame._4;
            typedesc = frame._5;
            savedMap = frame._6;
            savedMap1 = frame._10;
            savedLong = frame._13;
            savedObject = frame._19;
            savedObject1 = frame._20;
            savedObject2 = frame._23;
            savedMap2 = frame._28;
            savedObject3 = frame._31;
            savedObject4 = frame._32;
            savedObject5 = frame._36;
            savedObject6 = frame._40;
            savedObject7 = frame._44;
            savedObject8 = frame._48;
            state = frame.state;
        }
        // Only state 0 does real work. States 1 and 2 fall out to the final return, state 3
        // returns the saved result, and any other state saves a frame.
        switch (state) {
            case 0:
                {
                    // Fields are populated in declaration order, and each uses a fresh
                    // BmpStringValue key that matches the names in the switches below.
                    BmpStringValue httpVersion = new BmpStringValue("1.1");
                    self.populateInitialValue(new BmpStringValue("httpVersion"), httpVersion);
                    // Builds a nested settings record from its typedesc with zero initial entries,
                    // so the nested record comes out holding only its own defaults.
                    Object http1Settings = ((TypedescValue)    new $typedesc$ClientHttp1Settings(___init.$type$ClientHttp1Settings, new MapValue[0] )).
                            instantiate(strand, (BInitialValueEntry[])(Object)
                                    new MappingInitialValueEntry[(int)0L]);
                    self.populateInitialValue(new BmpStringValue("http1Settings"), http1Settings);
                    Object http2Settings = ((TypedescValue)    new $typedesc$ClientHttp2Settings(___init.$type$ClientHttp2Settings, new MapValue[0] )).
                            instantiate(strand, (BInitialValueEntry[])(Object)
                                    new MappingInitialValueEntry[(int)0L]);
                    self.populateInitialValue(new BmpStringValue("http2Settings"), http2Settings);
                    // The default timeout is 60000 milliseconds, which is sixty seconds. It is
                    // passed as a long so putValue's anyToInt conversion yields the same number.
                    self.populateInitialValue(new BmpStringValue("timeoutInMillis"), 60000L);
                    BmpStringValue forwarded = new BmpStringValue("disable");
                    self.populateInitialValue(new BmpStringValue("forwarded"), forwarded);
                    // These five optional fields start as null. containsKey still reports them as
                    // present because it does not look at the value.
                    self.populateInitialValue(new BmpStringValue("followRedirects"), null);
                    self.populateInitialValue(new BmpStringValue("poolConfig"), null);
                    // Same zero-entry instantiation as the settings records, giving a cache record
                    // filled with its own defaults.
                    Object cache = ((TypedescValue)    new $typedesc$CacheConfig(___init.$type$CacheConfig, new MapValue[0] )).
                            instantiate(strand, (BInitialValueEntry[])(Object)
                                    new MappingInitialValueEntry[(int)0L]);
                    self.populateInitialValue(new BmpStringValue("cache"), cache);
                    {
                        BmpStringValue compression = new BmpStringValue("AUTO");
                        // Builds a finite type whose only member is "AUTO". checkCast then
                        // confirms the default belongs to it before storing.
                        Set allowedCompressions = new LinkedHashSet<>();
                        allowedCompressions.add(new BmpStringValue("AUTO"));
                        // The value and the single allowed member are the same literal, so this
                        // cast succeeds and returns the checked compression value.
                        Object checkedCompression = TypeChecker.
                                checkCast(compression, new BFiniteType("$anonType$62", allowedCompressions, 6));
                        self.populateInitialValue(new BmpStringValue("compression"), checkedCompression);
                    }
                    self.populateInitialValue(new BmpStringValue("auth"), null);
                    self.populateInitialValue(new BmpStringValue("circuitBreaker"), null);
                    self.populateInitialValue(new BmpStringValue("retryConfig"), null);
                    self.populateInitialValue(new BmpStringValue("cookieConfig"), null);
                    // Returning here means state 0 never reaches the frame-saving default branch.
                    return null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                {
                    return result;
                }
            default:
                {
                    // Packs every local into a new frame so a later call with resumeIndex above
                    // zero can restore them all and jump back into this state.
                    CommonClientConfiguration__init_Frame frame = new CommonClientConfiguration__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = savedString;
                    frame._4 = savedString1;
                    frame._5 = (TypedescValue) typedesc;
                    frame._6 = savedMap;
                    frame._10 = savedMap1;
                    frame._13 = savedLong;
                    frame._19 = savedObject;
                    frame._20 = savedObject1;
                    frame._23 = savedObject2;
                    frame._28 = savedMap2;
                    frame._31 = savedObject3;
                    frame._32 = savedObject4;
                    frame._36 = savedObject5;
                    frame._40 = savedObject6;
                    frame._44 = savedObject7;
                    frame._48 = savedObject8;
                    frame.state = state;
                    // Stores at the current index, then advances it, which leaves the index one
                    // past the frame the restore block will pop.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * The key is cast to BString before the switch, so a key of another type fails with
     * ClassCastException. For example, after init, a key of "timeoutInMillis" returns Long 60000.
     */
    public V get(Object k) {
        BString fieldName = (BString) k;
        switch (fieldName.getValue()) {
            case "httpVersion":
                return (V) httpVersion;
            case "http1Settings":
                return (V) http1Settings;
            case "http2Settings":
                return (V) http2Settings;
            case "timeoutInMillis":
                return (V) (Long) timeoutInMillis;
            case "forwarded":
                return (V) forwarded;
            case "followRedirects":
                return (V) followRedirects;
            case "poolConfig":
                return (V) poolConfig;
            case "cache":
                return (V) cache;
            case "compression":
                return (V) compression;
            case "auth":
                return (V) auth;
            case "circuitBreaker":
                return (V) circuitBreaker;
            case "retryConfig":
                return (V) retryConfig;
            case "cookieConfig":
                return (V) cookieConfig;
        }
        // Any name outside the fixed thirteen is looked up in the superclass map.
        return (V) super.get(k);
    }

    /**
     * Returns the previous value like Map.put. The fixed names overwrite their field, and all
     * other keys go to the superclass.
     */
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        switch (fieldName.getValue()) {
            case "httpVersion":
                {
                    BString oldVal = httpVersion;
                    httpVersion = (BString) v;
                    return (V) oldVal;
                }
            case "http1Settings":
                {
                    MapValue oldVal = http1Settings;
                    http1Settings = (MapValue) v;
                    return (V) oldVal;
                }
            case "http2Settings":
                {
                    MapValue oldVal = http2Settings;
                    http2Settings = (MapValue) v;
                    return (V) oldVal;
                }
            case "timeoutInMillis":
                {
                    // Boxes the old primitive before overwriting, so the caller receives the
                    // earlier timeout and not the new one.
                    Long oldVal = timeoutInMillis;
                    // anyToInt turns the incoming value into a long. A value that is not an int
                    // fails here, before the field changes.
                    timeoutInMillis = TypeChecker.anyToInt(v);
                    return (V) oldVal;
                }
            case "forwarded":
                {
                    BString oldVal = forwarded;
                    forwarded = (BString) v;
                    return (V) oldVal;
                }
            case "followRedirects":
                {
                    Object oldVal = followRedirects;
                    followRedirects = v;
                    return (V) oldVal;
                }
            case "poolConfig":
                {
                    Object oldVal = poolConfig;
                    poolConfig = v;
                    return (V) oldVal;
                }
            case "cache":
                {
                    // Direct field casts like this one throw ClassCastException for a value of the
                    // wrong kind, leaving the old value in place.
                    MapValue oldVal = (MapValue) cache;
                    cache = (MapValue) v;
                    return (V) oldVal;
                }
            case "compression":
                {
                    Object oldVal = compression;
                    compression = v;
                    return (V) oldVal;
                }
            case "auth":
                {
                    Object oldVal = auth;
                    auth = v;
                    return (V) oldVal;
                }
            case "circuitBreaker":
                {
                    Object oldVal = circuitBreaker;
                    circuitBreaker = v;
                    return (V) oldVal;
                }
            case "retryConfig":
                {
                    Object oldVal = retryConfig;
                    retryConfig = v;
                    return (V) oldVal;
                }
            case "cookieConfig":
                {
                    Object oldVal = cookieConfig;
                    cookieConfig = v;
                    return (V) oldVal;
                }
        }
        // Keys that are not fixed names are stored in the underlying map by the superclass.
        return (V) super.putValue(k, v);
    }

    /**
     * Returns a new ordered set: the thirteen fixed entries first, then the superclass entries.
     * Editing the set or a SimpleEntry in it does not change the record.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set set = new LinkedHashSet<>();
        // Keys are created with StringUtils.fromString rather than reused from init, so entry keys
        // match record keys only through BString equality.
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("httpVersion"), httpVersion));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("http1Settings"), http1Settings));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("http2Settings"), http2Settings));
        // The primitive timeout is boxed so the entry holds a Long, the same form get returns.
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timeoutInMillis"),
                (Long) timeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("forwarded"), forwarded));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("followRedirects"), followRedirects));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("poolConfig"), poolConfig));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cache"), cache));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("compression"), compression));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("auth"), auth));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("circuitBreaker"), circuitBreaker));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("retryConfig"), retryConfig));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cookieConfig"), cookieConfig));
        // Appended last, so the superclass entries always follow the fixed fields when iterating.
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Reports true for a fixed name even when its value is null, because a record field counts as
     * present whatever it holds.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "httpVersion":
                return true;
            case "http1Settings":
                return true;
            case "http2Settings":
                return true;
            case "timeoutInMillis":
                return true;
            case "forwarded":
                return true;
            case "followRedirects":
                return true;
            case "poolConfig":
                return true;
            case "cache":
                return true;
            case "compression":
                return true;
            case "auth":
                return true;
            case "circuitBreaker":
                return true;
            case "retryConfig":
                return true;
            case "cookieConfig":
                return true;
        }
        // Only names outside the fixed thirteen are looked up in the superclass map.
        return super.containsKey(key);
    }

    /**
     * Builds a new list in the same order as entrySet and keeps null field values, so
     * values().size() equals size().
     */
    public java.util.Collection<V> values() {
        List list = new ArrayList<>();
        list.add(httpVersion);
        list.add(http1Settings);
        list.add(http2Settings);
        list.add((Long) timeoutInMillis);
        list.add(forwarded);
        list.add(followRedirects);
        list.add(poolConfig);
        list.add(cache);
        list.add(compression);
        list.add(auth);
        list.add(circuitBreaker);
        list.add(retryConfig);
        list.add(cookieConfig);
        list.addAll(super.values());
        return list;
    }

    // The 13 record fields are held outside the underlying map
    public int size() {
        // For example, a record holding two extra keys in the underlying map reports 15.
        int size = super.size();
        size += 13;
        return size;
    }

    /**
     * Rejected outright, even when extra keys exist, because the thirteen fixed fields cannot be
     * removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The key is cast to BString up front, so a key of another type fails before the freeze check.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the switch, so the freeze-status check applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "httpVersion":
                throw new UnsupportedOperationException();
            case "http1Settings":
                throw new UnsupportedOperationException();
            case "http2Settings":
                throw new UnsupportedOperationException();
            case "timeoutInMillis":
                throw new UnsupportedOperationException();
            case "forwarded":
                throw new UnsupportedOperationException();
            case "followRedirects":
                throw new UnsupportedOperationException();
            case "poolConfig":
                throw new UnsupportedOperationException();
            case "cache":
                throw new UnsupportedOperationException();
            case "compression":
                throw new UnsupportedOperationException();
            case "auth":
                throw new UnsupportedOperationException();
            case "circuitBreaker":
                throw new UnsupportedOperationException();
            case "retryConfig":
                throw new UnsupportedOperationException();
            case "cookieConfig":
                throw new UnsupportedOperationException();
        }
        // Only keys outside the fixed thirteen can be removed, and the superclass returns the
        // removed value.
        return (V) super.remove(key);
    }

    /**
     * Lists keys in the same order as entrySet: the thirteen fixed names first, then the
     * superclass keys.
     */
    public K[] getKeys() {
        Set set = new LinkedHashSet<>();
        set.add(StringUtils.fromString("httpVersion"));
        set.add(StringUtils.fromString("http1Settings"));
        set.add(StringUtils.fromString("http2Settings"));
        set.add(StringUtils.fromString("timeoutInMillis"));
        set.add(StringUtils.fromString("forwarded"));
        set.add(StringUtils.fromString("followRedirects"));
        set.add(StringUtils.fromString("poolConfig"));
        set.add(StringUtils.fromString("cache"));
        set.add(StringUtils.fromString("compression"));
        set.add(StringUtils.fromString("auth"));
        set.add(StringUtils.fromString("circuitBreaker"));
        set.add(StringUtils.fromString("retryConfig"));
        set.add(StringUtils.fromString("cookieConfig"));
        set.addAll(super.keySet());
        // The set is copied into a BString array sized to the set, then returned as K[].
        return (K[]) set.toArray(new BString[set.size()]);
    }

    /**
     * Adds nothing to the superclass behaviour. Initial entries passed here are handled entirely
     * by MapValueImpl, including any for fixed names.
     */
    protected  void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Passes only the type to the superclass. Field defaults are set later by $init, not by this
     * constructor.
     */
    public $value$CommonClientConfiguration(TypedescValue type) {
        super(type);
    }

    /**
     * Same as the typedesc constructor, but takes a BType directly. The fields stay at Java
     * defaults until $init runs.
     */
    public $value$CommonClientConfiguration(BType type) {
        super(type);
    }

    /**
     * Calls the init routine on a fresh strand call and discards its result, which is null once
     * the defaults are written.
     */
    public static void $init(Strand strand, MapValue self) {
        CommonClientConfiguration__init_(strand, self);
    }
}
