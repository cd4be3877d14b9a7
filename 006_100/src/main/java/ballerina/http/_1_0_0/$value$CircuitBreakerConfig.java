/*
 * Stores a circuit breaker settings record in Java fields: a rollingWindow map, a double
 * threshold, a long reset time and a statusCodes array. It overrides the MapValueImpl map view so
 * those four keys are always present and served from the fields, while other keys use the
 * superclass storage. CircuitBreakerConfig__init_, reached through $init, builds the defaults at
 * state 0, including a new rolling window and an empty int array. For any state other than 0 to 3,
 * it pushes its locals as a frame onto the strand.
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

public class $value$CircuitBreakerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    MapValue rollingWindow;
    double failureThreshold;
    long resetTimeInMillis;
    ArrayValue statusCodes;

    /**
     * A cancelled strand stops it before any default is built; otherwise it returns
     * $rollingWindow_1, which case 0 sets to null.
     */
    public static Object CircuitBreakerConfig__init_(Strand $ballerina_strand, MapValue $$__self) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $currentBalxVar_0 = null;
        MapValue $currentBalxVar_1 = null;
        org.belmezo.jvm.values.api.BString $rollingWindow_str = null;
        double $failureThreshold = 0.0;
        long $resetTimeInMillis = 0L;
        ArrayValue $statusCodes = null;
        Object $rollingWindow_1 = null;
        int $ballerina_state = 0;

        // Restore the saved frame when the strand resumes
        if ($ballerina_strand.resumeIndex > 0){
            // Pre-decrementing resumeIndex pops the frame the default branch pushed, restoring the
            // saved locals, $$__self and the state.
            CircuitBreakerConfig__init_Frame $__breframe_ = (CircuitBreakerConfig__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            $rollingWindow_1 = $__breframe_._1;
            $$__self = $__breframe_.$__self;
            $currentBalxVar_0 = $__breframe_._2;
            $currentBalxVar_1 = $__breframe_._3;
            $rollingWindow_str = $__breframe_._5;
            $failureThreshold = $__breframe_._6;
            $resetTimeInMillis = $__breframe_._9;
            $statusCodes = $__breframe_._12;
            $ballerina_state = $__breframe_.state;
        }
        switch ($ballerina_state) {
            case 0:
                // Each run instantiates a new rolling window through the $typedesc$RollingWindow
                // descriptor with no initial entries, passing the same strand, so every config
                // gets its own window object at init.
                Object $rollingWindow = ((TypedescValue) new $typedesc$RollingWindow(___init.$type$RollingWindow, new MapValue[0]))
                        .instantiate($ballerina_strand, new MappingInitialValueEntry[0]);
                $$__self.populateInitialValue(new BmpStringValue("rollingWindow"), $rollingWindow);
                $$__self.populateInitialValue(new BmpStringValue("failureThreshold"), 0.0);
                $$__self.populateInitialValue(new BmpStringValue("resetTimeInMillis"), 0L);

                // statusCodes starts as a new int array built from zero initial entries, so each
                // config gets its own array object rather than sharing one.
                ArrayValue $statusCodes_7 = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1, false), -1L,
                        new ListInitialValueEntry.ExpressionEntry[0]);
                $$__self.populateInitialValue(new BmpStringValue("statusCodes"), $statusCodes_7);

                // Case 0 has no break, so it falls into the shared break of cases 1 to 3 and
                // reaches the final return.
                $rollingWindow_1 = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the frame so the strand can resume later
                CircuitBreakerConfig__init_Frame $__frame_ = new CircuitBreakerConfig__init_Frame();
                $__frame_._1 = $rollingWindow_1;
                $__frame_.$__self = $$__self;
                $__frame_._2 = $currentBalxVar_0;
                $__frame_._3 = $currentBalxVar_1;
                $__frame_._5 = $rollingWindow_str;
                $__frame_._6 = $failureThreshold;
                $__frame_._9 = $resetTimeInMillis;
                $__frame_._12 = $statusCodes;
                $__frame_.state = $ballerina_state;
                // Storing at resumeIndex and then incrementing mirrors the pre-decrement on
                // restore, so pushes and pops pair up in last-in, first-out order.
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $__frame_;
                return $rollingWindow_1;
        }
        return $rollingWindow_1;
    }

    @Override
    public V get(Object fieldName) {
        // Keys must be BString or the cast throws ClassCastException; the map and array fields are
        // returned as stored, while the numeric ones come back boxed, so a resetTimeInMillis of
        // 1000 gives Long 1000.
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "rollingWindow":
                return (V) rollingWindow;
            case "failureThreshold":
                return (V) Double.valueOf(failureThreshold);
            case "resetTimeInMillis":
                return (V) Long.valueOf(resetTimeInMillis);
            case "statusCodes":
                return (V) statusCodes;
        }
        // Keys naming none of the four fields are looked up in the superclass storage.
        return super.get(fieldName);
    }

    /**
     * Returns the field's previous value; for the numeric fields it is boxed before the write.
     */
    @Override
    protected V putValue(K fieldName, V value) {
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "rollingWindow":
                MapValue oldrollingWindow = rollingWindow;
                // rollingWindow and statusCodes take a MapValue or ArrayValue respectively, or
                // null; any other type throws ClassCastException.
                rollingWindow = (MapValue) value;
                return (V) oldrollingWindow;
            case "failureThreshold":
                Double oldfailureThreshold = failureThreshold;
                // The numeric fields go through anyToFloat and anyToInt, so the stored value is
                // converted rather than cast.
                failureThreshold = TypeChecker.anyToFloat(value);
                return (V) oldfailureThreshold;
            case "resetTimeInMillis":
                Long oldresetTimeInMillis = resetTimeInMillis;
                resetTimeInMillis = TypeChecker.anyToInt(value);
                return (V) oldresetTimeInMillis;
            case "statusCodes":
                ArrayValue oldstatusCodes = statusCodes;
                statusCodes = (ArrayValue) value;
                return (V) oldstatusCodes;
        }
        return super.putValue(fieldName, value);
    }

    /**
     * LinkedHashSet keeps insertion order: the four field entries come first in declaration order,
     * followed by the superclass entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();

        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("rollingWindow"), rollingWindow));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failureThreshold"), failureThreshold));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("resetTimeInMillis"), resetTimeInMillis));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("statusCodes"), statusCodes));
        //entrySet of the super class will include entries for injected fields
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * All four names report present, since remove refuses them and no field is optional.
     */
    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "rollingWindow":
                return true;
            case "failureThreshold":
                return true;
            case "resetTimeInMillis":
                return true;
            case "statusCodes":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // A fresh list is built on each call, ordered like entrySet, so editing it does not touch
        // the fields.
        List<V> values = new ArrayList<>();

        values.add((V) rollingWindow);
        values.add((V) Double.valueOf(failureThreshold));
        values.add((V) Long.valueOf(resetTimeInMillis));
        values.add((V) statusCodes);
        // values of the super class will include entries for injected fields
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Always four more than the superclass count; with no other keys the result is 4.
        int finiteFieldCount = super.size();
        return finiteFieldCount + 4;
    }

    /**
     * Always throws, so the fixed fields can never be dropped by clearing.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;

        // The freeze check runs first, before any key is matched; every field key then throws, and
        // only other keys reach the superclass.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "rollingWindow":
                throw new UnsupportedOperationException();
            case "failureThreshold":
                throw new UnsupportedOperationException();
            case "resetTimeInMillis":
                throw new UnsupportedOperationException();
            case "statusCodes":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * Uses the same order as entrySet, with all four field names first, and returns the keys as a
     * BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();

        keySet.add(StringUtils.fromString("rollingWindow"));
        keySet.add(StringUtils.fromString("failureThreshold"));
        keySet.add(StringUtils.fromString("resetTimeInMillis"));
        keySet.add(StringUtils.fromString("statusCodes"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * Adds no handling of its own and passes the entries straight to the superclass.
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * These constructors pass the type to MapValueImpl and set no field defaults themselves.
     */
    @SuppressWarnings("unchecked")
    public $value$CircuitBreakerConfig(TypedescValue type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public $value$CircuitBreakerConfig(BType type) {
        super(type);
    }

    /**
     * Discards the init result, so only its effects on bself remain.
     */
    public static void $init(Strand strand, MapValue bself) {
        CircuitBreakerConfig__init_(strand, bself);
    }
}
