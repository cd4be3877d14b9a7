/*
 * Holds a retry configuration as a map whose five known keys (count, intervalInMillis,
 * backOffFactor, maxWaitIntervalInMillis, statusCodes) are kept in typed Java fields instead of
 * the inherited map storage. Reads, writes, membership checks and listings for those keys go to
 * the fields, and any other key falls through to MapValueImpl, so listings show the five fields
 * first and inherited entries after. The static initializer, entered through $init with a strand,
 * writes the default for each key. Removing one of the five keys or clearing the map throws, so
 * those keys stay present for the life of the value.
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

/* *
 *  Configurations for retrying.
 *
 * @param count                 Number of retry attempts
 * @param intervalInMillis      Retry interval in milliseconds
 * @param backOffFactor         Multiplier of the retry interval
 * @param maxWaitIntervalInMillis Maximum time of the retry interval in milliseconds
 * @param statusCodes           HTTP response status codes
 */
public class $value$RetryConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Kept as a primitive long: get boxes it to Long, and putValue converts incoming values with
     * TypeChecker.anyToInt; the initializer sets it to 0.
     */
    long count;


    /**
     * Same handling as count: a boxed Long on read, anyToInt on write, and 0 by default.
     */
    long intervalInMillis;


    /**
     * The only floating-point field: get boxes it to Double, and putValue converts with
     * TypeChecker.anyToFloat; the default is 0.0.
     */
    double backOffFactor;


    long maxWaitIntervalInMillis;


    /**
     * Holds an int-element array that starts empty; putValue casts incoming values straight to
     * ArrayValue, so a value of another class throws ClassCastException there.
     */
    ArrayValue statusCodes;


    /**
     * Sets field defaults on a strand that may be resumed. It throws if the strand was cancelled,
     * restores locals and state from the top saved frame when one exists, and then dispatches on
     * state. For a fresh call, state is 0, so all five defaults are written and null is returned.
     */
    public static Object RetryConfig__init_(Strand __strand, MapValue $__self) {
        // The cancellation check comes before any map write, so a cancelled strand leaves the
        // value untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        double floatValue = 0;
        BString stringValue = null;
        long intValue = 0;
        ArrayValue arrayValue = null;


        Object result = null;
        int state = 0;

        // A positive resumeIndex means a frame was pushed earlier; the pre-decrement pops the top
        // slot, for example resumeIndex 1 reads frames[0] and leaves the index at 0.
        if (__strand.resumeIndex > 0) {
            RetryConfig__init_Frame frame = ((RetryConfig__init_Frame)(__strand.frames[--__strand.resumeIndex]));
            result = frame._1;
            $__self = frame.$__self;
            intValue          = frame._2  ;

            stringValue          = frame._4  ;

            floatValue          = frame._8  ;

            arrayValue          = frame._14  ;

            state = frame.state;
        }

        // State 0 writes the defaults and then falls into case 1, because it has no break; states
        // 1 to 3 do nothing; any other state saves a frame and returns.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("count"),
                                             0L);

                $__self.populateInitialValue(new BmpStringValue("intervalInMillis"),
                                             0L);

                $__self.populateInitialValue(new BmpStringValue("backOffFactor"),
                                             0.000000);

                $__self.populateInitialValue(new BmpStringValue("maxWaitIntervalInMillis"),
                                             0L);


                // Builds the default for statusCodes: an array with int elements and no initial
                // entries.
                ArrayValueImpl $init4 = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1, false), -1L, new ListInitialValueEntry.ExpressionEntry[0]);
                $__self.populateInitialValue(new BmpStringValue("statusCodes"),
                                             $init4);
                // The initializer produces no value, so both return paths give null.
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Unknown state: keep the frame on the strand so it can be resumed
                    RetryConfig__init_Frame frame = new RetryConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = $__self;
                    frame._2 = intValue;
                    frame._4 = stringValue;
                    frame._8 = floatValue;
                    frame._14 = arrayValue;
                    frame.state = state;
                    // The post-increment pushes at the current index, which is the mirror of the
                    // pre-decrement pop used on resume.
                    __strand.frames[__strand.resumeIndex++] = frame;
                }
                return result;
        }
        return result;
    }

    @Override
    public V get(Object __key) {
        BString k = (BString)(__key);
        switch (((BString)k).getValue()) {
            case "count":
                return (V)(Long)(this.count);
            case "intervalInMillis":
                return (V)(Long)(this.intervalInMillis);
            case "backOffFactor":
                return (V)(Double)(this.backOffFactor);
            case "maxWaitIntervalInMillis":
                return (V)(Long)(this.maxWaitIntervalInMillis);
            case "statusCodes":
                return (V)(this.statusCodes);
        }
        return (V) super.get(__key);
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString)(key);
        switch (fieldName.getValue()) {
            case "count":
                return true;
            case "intervalInMillis":
                return true;
            case "backOffFactor":
                return true;
            case "maxWaitIntervalInMillis":
                return true;
            case "statusCodes":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("count"),this.count));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("intervalInMillis"),this.intervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("backOffFactor"),this.backOffFactor));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxWaitIntervalInMillis"),this.maxWaitIntervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("statusCodes"),this.statusCodes));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(Object)this.count);
        values.add((V)(Object)this.intervalInMillis);
        values.add((V)(Object)this.backOffFactor);
        values.add((V)(Object)this.maxWaitIntervalInMillis);
        values.add((V)(this.statusCodes));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected V putValue(K __key, V __value) {
        BString fieldName = (BString)(__key);
        switch (fieldName.getValue()) {
            case "count":
                {
                    Object oldValue = (V)(Object)this.count;
                    this.count = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
            case "intervalInMillis":
                {
                    Object oldValue = (V)(Object)this.intervalInMillis;
                    this.intervalInMillis = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
            case "backOffFactor":
                {
                    Object oldValue = (V)(Object)this.backOffFactor;
                    this.backOffFactor = TypeChecker.anyToFloat(__value);
                    return (V)(oldValue);
                }
            case "maxWaitIntervalInMillis":
                {
                    Object oldValue = (V)(Object)this.maxWaitIntervalInMillis;
                    this.maxWaitIntervalInMillis = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
            case "statusCodes":
                {
                    Object oldValue = (V)(this.statusCodes);
                    this.statusCodes = (ArrayValue) __value;
                    return (V)(oldValue);
                }
        }
        return super.putValue(__key, __value);
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString)(key);
        // The freeze check runs before the key dispatch, so a frozen map fails there even for a
        // key that isn't a field.
        super.validateFreezeStatus();

        switch (fieldName.getValue()) {
            // Each of the five field keys is required, so removing one throws instead of clearing
            // the field.
            case "count":
                throw new UnsupportedOperationException();
            case "intervalInMillis":
                throw new UnsupportedOperationException();
            case "backOffFactor":
                throw new UnsupportedOperationException();
            case "maxWaitIntervalInMillis":
                throw new UnsupportedOperationException();
            case "statusCodes":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }


    /**
     * The LinkedHashSet keeps field names first and drops duplicates, so an inherited key equal to
     * a field name is listed only once.
     */
    public K[] getKeys() {
        Set<BString> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("count"));
        keys.add(StringUtils.fromString("intervalInMillis"));
        keys.add(StringUtils.fromString("backOffFactor"));
        keys.add(StringUtils.fromString("maxWaitIntervalInMillis"));
        keys.add(StringUtils.fromString("statusCodes"));
        keys.addAll((Set) super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
            super.populateInitialValues(initialValues);
    }


    /**
     * The fields hold Java defaults (0, 0.0, null) until $init runs the initializer.
     */
    public $value$RetryConfig(TypedescValue type) {
        super(type);
    }

    public $value$RetryConfig(BType type) {
        super(type);
    }


    /**
     * Runs the initializer on the given strand and discards its null result.
     */
    public static void $init(Strand strand, MapValue $self) {
        RetryConfig__init_(strand, $self);
    }
}
