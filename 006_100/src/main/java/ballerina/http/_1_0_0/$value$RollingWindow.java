/*
 * Holds a rolling-window configuration as a map whose three keys (requestVolumeThreshold,
 * timeWindowInMillis, bucketSizeInMillis) are kept in long fields instead of the inherited
 * storage. The static initializer, reached through $init, sets the defaults 10, 60000 and 10000 on
 * a strand it can save and resume. Get, containsKey, putValue and the listing methods use the
 * fields for those keys, and defer every other key to MapValueImpl. Clearing the map or removing a
 * field key throws, so the three keys are always present.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/* *
 *  Configuration for a rolling window
 *
 * @param requestVolumeThreshold Minimum number of requests in a RollingWindow
 * @param timeWindowInMillis     Time period in milliseconds
 * @param bucketSizeInMillis     The granularity at which the time window slides.
 *                               This is measured in milliseconds
 */
public class $value$RollingWindow<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Read as a boxed Long and written through TypeChecker.anyToInt; the initializer sets it to
     * 10.
     */
    long requestVolumeThreshold;


    /**
     * Read as a boxed Long and written through anyToInt; the default is 60000.
     */
    long timeWindowInMillis;


    /**
     * Read as a boxed Long and written through anyToInt; the default is 10000, which with the
     * default window of 60000 gives 6 buckets per window.
     */
    long bucketSizeInMillis;


    /**
     * Checks for cancellation, restores a saved frame if resumeIndex is positive, then runs state
     * 0, which writes the three defaults and returns null.
     */
    public static Object RollingWindow__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        BString stringValue = null;
        long intValue = 0;


        Object result = null;
        int state = 0;

        // The pre-decrement pops the top saved frame; for example, resumeIndex 1 reads frames[0]
        // and leaves 0.
        if (__strand.resumeIndex > 0) {
            RollingWindow__init_Frame frame = ((RollingWindow__init_Frame)(__strand.frames[--__strand.resumeIndex]));
            result = frame._1;
            $__self = frame.$__self;
            intValue          = frame._2  ;

            stringValue          = frame._4  ;

            state = frame.state;
        }

        // State 0 falls through into case 1 because it has no break; states 1 to 3 do nothing; any
        // other state pushes a frame and returns.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("requestVolumeThreshold"),
                                             10L);

                $__self.populateInitialValue(new BmpStringValue("timeWindowInMillis"),
                                             60000L);

                $__self.populateInitialValue(new BmpStringValue("bucketSizeInMillis"),
                                             10000L);
                // The initializer yields no value, so null is returned.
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
                    RollingWindow__init_Frame frame = new RollingWindow__init_Frame();
                    frame._1 = result;
                    frame.$__self = $__self;
                    frame._2 = intValue;
                    frame._4 = stringValue;
                    frame.state = state;
                    // The post-increment push is the mirror of the pre-decrement pop on resume.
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
            case "requestVolumeThreshold":
                return (V)(Long)(this.requestVolumeThreshold);
            case "timeWindowInMillis":
                return (V)(Long)(this.timeWindowInMillis);
            case "bucketSizeInMillis":
                return (V)(Long)(this.bucketSizeInMillis);
        }
        return (V) super.get(__key);
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString)(key);
        switch (fieldName.getValue()) {
            case "requestVolumeThreshold":
                return true;
            case "timeWindowInMillis":
                return true;
            case "bucketSizeInMillis":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestVolumeThreshold"),this.requestVolumeThreshold));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeWindowInMillis"),this.timeWindowInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bucketSizeInMillis"),this.bucketSizeInMillis));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)(Object)this.requestVolumeThreshold);
        values.add((V)(Object)this.timeWindowInMillis);
        values.add((V)(Object)this.bucketSizeInMillis);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size += super.size();
        size += 3;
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
            case "requestVolumeThreshold":
                {
                    Object oldValue = (V)(Object)this.requestVolumeThreshold;
                    this.requestVolumeThreshold = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
            case "timeWindowInMillis":
                {
                    Object oldValue = (V)(Object)this.timeWindowInMillis;
                    this.timeWindowInMillis = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
            case "bucketSizeInMillis":
                {
                    Object oldValue = (V)(Object)this.bucketSizeInMillis;
                    this.bucketSizeInMillis = TypeChecker.anyToInt(__value);
                    return (V)(oldValue);
                }
        }
        return super.putValue(__key, __value);
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString)(key);
        // The freeze check comes before the key dispatch, so a frozen map fails even for a key
        // that isn't a field.
        super.validateFreezeStatus();

        switch (fieldName.getValue()) {
            // The three field keys can't be removed; removing one throws.
            case "requestVolumeThreshold":
                throw new UnsupportedOperationException();
            case "timeWindowInMillis":
                throw new UnsupportedOperationException();
            case "bucketSizeInMillis":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }


    /**
     * Field names are listed first, and the LinkedHashSet drops any inherited duplicate.
     */
    public K[] getKeys() {
        Set<BString> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("requestVolumeThreshold"));
        keys.add(StringUtils.fromString("timeWindowInMillis"));
        keys.add(StringUtils.fromString("bucketSizeInMillis"));
        keys.addAll((Set) super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
            super.populateInitialValues(initialValues);
    }


    /**
     * The fields stay 0 until $init runs the initializer.
     */
    public $value$RollingWindow(TypedescValue type) {
        super(type);
    }

    public $value$RollingWindow(BType type) {
        super(type);
    }


    /**
     * Runs the initializer on the strand and ignores its null result.
     */
    public static void $init(Strand strand, MapValue $self) {
        RollingWindow__init_(strand, $self);
    }
}
