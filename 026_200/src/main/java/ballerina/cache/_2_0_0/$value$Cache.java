/*
 * Exposes a Ballerina Cache object whose entries live in the native CacheStore, keyed by this
 * object, while capacity, eviction factor and default max age are kept as fields. Each method has
 * the same resumable shape. It throws if the strand is cancelled and restores its locals from a
 * popped frame when the strand is resuming. It then runs a fall-through switch on a state number,
 * and if the store call yields, it pushes a frame holding its locals and state before returning.
 * Calls by name go through call, and field reads and writes through get and set, which init uses
 * to record the config.
 */
package ballerina.cache._2_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.cache.CacheStore;

/**
 * Ballerina object value of cache's Cache: a key/value store with a capacity, an eviction factor
 * and a default max age, whose entries are held by the native CacheStore.
 */
public class $value$Cache extends AbstractObjectValue implements ObjectValue {

    public long capacity;
    public double evictionFactor;
    public long defaultMaxAgeInSeconds;

    /**
     * The config defaults to nil; then init is dispatched.
     */
    public Object $init$(Strand strand, Object config, boolean configFlag) {
        // This is checked before any state is restored, so a cancelled strand stops both on first
        // entry and on resume.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A positive resumeIndex means the strand is resuming. The index is decremented before
            // reading, so frames come off in reverse order of pushing. A callee that yielded
            // pushed its frame first, so it is popped only when the repeated call below re-enters
            // it.
            Cache_$init$Frame frame = (Cache_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configFlag = frame._syn0;
            state = frame.state;
        }
        // The cases fall through on purpose: state 0 fills in defaults and state 1 makes the call,
        // so a resume at state 1 skips the defaults and repeats only the call.
        switch (state) {
            case 0:
                // A false flag means the caller left config out, so it defaults to nil.
                if (!configFlag) {
                    config = null;
                }
            case 1:
                state = 1;
                // Init runs through call, so the object's init method is dispatched by name with
                // config and a true flag.
                result = this.call(strand, "init", config, true);
                // On a yield the switch is left with state 1, which is saved below so that the
                // resume re-enters the init call.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached when the switch breaks; the frame keeps result, config, flag and state for the
        // next resume.
        Cache_$init$Frame frame = new Cache_$init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // While the strand is yielded this result is not final; the resumed run returns the real
        // one.
        return result;
    }

    /**
     * Takes capacity, eviction factor and default max age from the config (a nil config gives a
     * CacheConfig with its defaults) and opens the native store.
     */
    public Object init(Strand strand, Object config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue cacheConfig = null;
        long newCapacity = 0L;
        double newEvictionFactor = 0.0d;
        long newDefaultMaxAge = 0L;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_initFrame frame = (Cache_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configFlag = frame._syn0;
            cacheConfig = frame._3;
            newCapacity = frame._4;
            newEvictionFactor = frame._5;
            newDefaultMaxAge = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Any value that is not a CacheConfig, nil included, is replaced by a new
                // CacheConfig record carrying that record's defaults.
                if (TypeChecker.checkIsType(config, ___init.$type$CacheConfig)) {
                    cacheConfig = (MapValue) config;
                } else {
                    cacheConfig = new ___init().createRecordValue("CacheConfig");
                }
                // anyToInt turns the capacity and max age fields into longs, but the eviction
                // factor is cast, so it must be held as a Double.
                newCapacity = TypeChecker.anyToInt(cacheConfig.get(new BmpStringValue("capacity")));
                newEvictionFactor = (Double) cacheConfig.get(new BmpStringValue("evictionFactor"));
                newDefaultMaxAge = TypeChecker.anyToInt(cacheConfig.get(new BmpStringValue("defaultMaxAgeInSeconds")));
                // Writing through set applies checkFieldUpdate before the fields are stored, so
                // get then returns the config values.
                this.set(new BmpStringValue("capacity"), newCapacity);
                this.set(new BmpStringValue("evictionFactor"), newEvictionFactor);
                this.set(new BmpStringValue("defaultMaxAgeInSeconds"), newDefaultMaxAge);
            // A resume lands here with the three values restored from the frame, so only the
            // opening of the store repeats, not the reading of the config.
            case 1:
                state = 1;
                CacheStore.init(this, newCapacity, newEvictionFactor, newDefaultMaxAge);
                if (strand.isYielded()) {
                    break;
                }
                // A completed init gives nil.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // The frame also carries the record and the three derived values, because on resume the
        // config is not read again.
        Cache_initFrame frame = new Cache_initFrame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configFlag;
        frame._3 = cacheConfig;
        frame._4 = newCapacity;
        frame._5 = newEvictionFactor;
        frame._6 = newDefaultMaxAge;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores the value under the key for maxAgeInSeconds (-1 when left out: the cache's default).
     */
    public Object put(Strand strand, BString key, boolean keyFlag, Object value, boolean valueFlag,
                      long maxAgeInSeconds, boolean maxAgeInSecondsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_putFrame frame = (Cache_putFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            value = frame._3;
            valueFlag = frame._syn1;
            maxAgeInSeconds = frame._4;
            maxAgeInSecondsFlag = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An omitted max age becomes -1, which is handed to the store as is; keyFlag and
                // valueFlag only travel through the frame.
                if (!maxAgeInSecondsFlag) {
                    maxAgeInSeconds = -1L;
                }
            case 1:
                state = 1;
                result = CacheStore.put(this, key, value, maxAgeInSeconds);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_putFrame frame = new Cache_putFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame._3 = value;
        frame._syn1 = valueFlag;
        frame._4 = maxAgeInSeconds;
        frame._syn2 = maxAgeInSecondsFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value held under the key, or an Error when there is none or it has expired.
     */
    public Object get(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_getFrame frame = (Cache_getFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // There is nothing to default, so states 0 and 1 share the store call.
            case 1:
                state = 1;
                // This overload takes a strand and reads the cache; get with only a field name
                // reads the object's own fields.
                result = CacheStore.get(this, key);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_getFrame frame = new Cache_getFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the key holds an entry that has not expired.
     */
    public boolean hasKey(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_hasKeyFrame frame = (Cache_hasKeyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The store's answer is returned, and a saved frame also keeps this boolean
                // result.
                result = CacheStore.hasKey(this, key);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_hasKeyFrame frame = new Cache_hasKeyFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Drops the key's entry; an Error when the key has none.
     */
    public Object invalidate(Strand strand, BString key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_invalidateFrame frame = (Cache_invalidateFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The store's result, nil or an Error, is passed back as is.
                result = CacheStore.invalidate(this, key);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_invalidateFrame frame = new Cache_invalidateFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The number of entries that have not expired.
     */
    public long size(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_sizeFrame frame = (Cache_sizeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Size has no arguments, so its frame keeps only result and state.
                result = CacheStore.size(this);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_sizeFrame frame = new Cache_sizeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$Cache(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments arrive positionally, each followed by its Boolean given-flag, and put's max
        // age argument passes through anyToInt to become a long.
        switch (methodName) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "put":
                return put(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        TypeChecker.anyToInt(args[4]), (Boolean) args[5]);
            case "get":
                return get(strand, (BString) args[0], (Boolean) args[1]);
            case "hasKey":
                return hasKey(strand, (BString) args[0], (Boolean) args[1]);
            case "invalidate":
                return invalidate(strand, (BString) args[0], (Boolean) args[1]);
            case "size":
                return size(strand);
            default:
                break;
        }
        // An unknown name leaves the switch and throws.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "capacity":
                return this.capacity;
            case "evictionFactor":
                return this.evictionFactor;
            case "defaultMaxAgeInSeconds":
                return this.defaultMaxAgeInSeconds;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched, so it sees unknown names too before
        // the switch throws.
        checkFieldUpdate(name, value);
        switch (name) {
            case "capacity":
                this.capacity = TypeChecker.anyToInt(value);
                return;
            case "evictionFactor":
                // The value must already be a Double here, unlike the two long fields, which go
                // through anyToInt.
                this.evictionFactor = (Double) value;
                return;
            case "defaultMaxAgeInSeconds":
                this.defaultMaxAgeInSeconds = TypeChecker.anyToInt(value);
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
