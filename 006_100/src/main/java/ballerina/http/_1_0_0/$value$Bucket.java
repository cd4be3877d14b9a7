/*
 * Stores a record of three long counters and an optional lastUpdatedTime map in Java fields, and
 * overrides the MapValueImpl map view so those keys read, write, list and count through the
 * fields, while other keys use the superclass storage. Bucket__init_, reached through $init, seeds
 * the counters at state 0, and for any state other than 0 to 3 it pushes its locals as a frame
 * onto the strand to be restored on a later call. The lastUpdatedTimePresent flag is the shared
 * state: putValue sets it, remove clears it, and the read methods consult it.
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

public class $value$Bucket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    long totalCount;
    long failureCount;
    long rejectedCount;
    MapValue lastUpdatedTime;
    /**
     * Starts false, so a fresh bucket lists only the three counters; only putValue sets it and
     * only remove clears it.
     */
    boolean lastUpdatedTimePresent = false;

    /**
     * A cancelled strand stops it before any field is touched; otherwise it returns
     * $lastUpdatedTime.
     */
    public static Object Bucket__init_(Strand $ballerina_strand, MapValue $$__self) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long $totalCount = 0L;
        org.belmezo.jvm.values.api.BString $lastUpdatedTime_str = null;
        Object $lastUpdatedTime = null;
        int $ballerina_state = 0;

        // Restore the saved frame when the strand resumes
        if ($ballerina_strand.resumeIndex > 0){
            // Pre-decrementing resumeIndex pops the frame the default branch pushed, so the saved
            // locals and state replace the fresh ones above.
            Bucket__init_Frame $__breframe_ = (Bucket__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            $lastUpdatedTime = $__breframe_._1;
            $$__self = $__breframe_.$__self;
            $totalCount = $__breframe_._2;
            $lastUpdatedTime_str = $__breframe_._4;
            $ballerina_state = $__breframe_.state;
        }
        switch ($ballerina_state) {
            case 0:
                $$__self.populateInitialValue(new BmpStringValue("totalCount"), 0L);
                $$__self.populateInitialValue(new BmpStringValue("failureCount"), 0L);
                $$__self.populateInitialValue(new BmpStringValue("rejectedCount"), 0L);
                $lastUpdatedTime = null;
            // Case 0 has no break, so it falls into the shared break of cases 1 to 3 and reaches
            // the final return.
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the frame so the strand can resume later
                Bucket__init_Frame $__frame_ = new Bucket__init_Frame();
                $__frame_._1 = $lastUpdatedTime;
                $__frame_.$__self = $$__self;
                $__frame_._2 = $totalCount;
                $__frame_._4 = $lastUpdatedTime_str;
                $__frame_.state = $ballerina_state;
                // Storing at resumeIndex and then incrementing mirrors the pre-decrement on
                // restore, so pushes and pops pair up in last-in, first-out order.
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $__frame_;
                return $lastUpdatedTime;
        }
        return $lastUpdatedTime;
    }

    /**
     * Keys must be BString or the cast throws ClassCastException; counters come back boxed, so a
     * totalCount of 5 gives Long 5, and both an absent and a stored-null lastUpdatedTime yield
     * null.
     */
    @Override
    public V get(Object fieldName) {
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "totalCount":
                return (V) Long.valueOf(totalCount);
            case "failureCount":
                return (V) Long.valueOf(failureCount);
            case "rejectedCount":
                return (V) Long.valueOf(rejectedCount);
            case "lastUpdatedTime":
                // lastUpdatedTimePresent will be true if some has set the value to lastUpdatedTime field
                // Otherwise it will be false and rather null value should be returned
                if (!lastUpdatedTimePresent) {
                    return null;
                } else {
                    return (V) lastUpdatedTime;
                }
        }
        // Keys naming none of the four fields are looked up in the superclass storage.
        return super.get(fieldName);
    }

    /**
     * Returns the field's previous value; for lastUpdatedTime that is null when it was absent,
     * because remove nulls the field.
     */
    @Override
    protected V putValue(K fieldName, V value) {
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "totalCount":
                // The old value is boxed before the write, and anyToInt converts the incoming
                // value to a long rather than casting it.
                Long oldtotalCount = totalCount;
                totalCount = TypeChecker.anyToInt(value);
                return (V) oldtotalCount;
            case "failureCount":
                Long oldfailureCount = failureCount;
                failureCount = TypeChecker.anyToInt(value);
                return (V) oldfailureCount;
            case "rejectedCount":
                Long oldrejectedCount = rejectedCount;
                rejectedCount = TypeChecker.anyToInt(value);
                return (V) oldrejectedCount;
            case "lastUpdatedTime":
                MapValue oldlastUpdatedTime = lastUpdatedTime;
                // Takes only a MapValue or null, and the flag is set even for null, so containsKey
                // then reports the key.
                lastUpdatedTime = (MapValue) value;
                lastUpdatedTimePresent = true;
                return (V) oldlastUpdatedTime;
        }
        return super.putValue(fieldName, value);
    }

    /**
     * LinkedHashSet keeps insertion order: the field entries come first in declaration order,
     * followed by the superclass entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();

        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("totalCount"), totalCount));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failureCount"), failureCount));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("rejectedCount"), rejectedCount));
        if (lastUpdatedTimePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("lastUpdatedTime"), lastUpdatedTime));
        }
        //entrySet of the super class will include entries for injected fields
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The counters always report present because remove refuses them; lastUpdatedTime follows the
     * flag alone.
     */
    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "totalCount":
                return true;
            case "failureCount":
                return true;
            case "rejectedCount":
                return true;
            case "lastUpdatedTime":
                // lastUpdatedTimePresent will be true if some has set the value to lastUpdatedTime field
                return lastUpdatedTimePresent;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // A fresh list is built on each call, ordered like entrySet, so editing it does not touch
        // the fields.
        List<V> values = new ArrayList<>();

        values.add((V) Long.valueOf(totalCount));
        values.add((V) Long.valueOf(failureCount));
        values.add((V) Long.valueOf(rejectedCount));
        if (lastUpdatedTimePresent) {
            values.add((V) lastUpdatedTime);
        }
        // values of the super class will include entries for injected fields
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // With no superclass keys and lastUpdatedTime set, this gives 0 + 1 + 3 = 4; with it
        // unset, it gives 3.
        int finiteFieldCount = super.size();
        if (lastUpdatedTimePresent) {
            finiteFieldCount++;
        }
        return finiteFieldCount + 3;
    }

    /**
     * Always throws, so the fixed counters can never be dropped by clearing.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;

        // The freeze check runs first, before any key is matched, including the counter keys that
        // throw below.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "totalCount":
                throw new UnsupportedOperationException();
            case "failureCount":
                throw new UnsupportedOperationException();
            case "rejectedCount":
                throw new UnsupportedOperationException();
            case "lastUpdatedTime":
                // lastUpdatedTimePresent will be false if someone has removed the value from lastUpdatedTime field
                lastUpdatedTimePresent = false;
                // After this, get, containsKey, size and getKeys all treat the key as absent.
                MapValue oldlastUpdatedTime = lastUpdatedTime;
                lastUpdatedTime = null;
                return (V) oldlastUpdatedTime;
        }
        return super.remove(fieldName);
    }

    /**
     * Uses the same order as entrySet, includes lastUpdatedTime only when present, and returns the
     * keys as a BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();

        keySet.add(StringUtils.fromString("totalCount"));
        keySet.add(StringUtils.fromString("failureCount"));
        keySet.add(StringUtils.fromString("rejectedCount"));
        if (lastUpdatedTimePresent)
            keySet.add(StringUtils.fromString("lastUpdatedTime"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    @SuppressWarnings("unchecked")
    public $value$Bucket(TypedescValue type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public $value$Bucket(BType type) {
        super(type);
    }

    /**
     * Discards the init result, so only its effects on bself remain.
     */
    public static void $init(Strand strand, MapValue bself) {
        Bucket__init_(strand, bself);
    }
}
