/*
 * Stores a cache settings record in Java fields: two booleans, a long, a double and an untyped
 * policy value. It overrides the MapValueImpl map view so those five keys are always present and
 * served from the fields, while other keys use the superclass storage. CacheConfig__init_, reached
 * through $init, fills the defaults at state 0, and for any state other than 0 to 3 it pushes its
 * locals as a frame onto the strand. There is no presence flag, so size, the listings and
 * containsKey always include all five fields.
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
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$CacheConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    boolean enabled;
    boolean isShared;
    long capacity;
    double evictionFactor;
    Object policy;

    /**
     * A cancelled strand stops it before any default is written; otherwise it returns $policy,
     * which case 0 sets to null.
     */
    public static Object CacheConfig__init_(Strand $ballerina_strand, MapValue $$__self) {
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $enabled = false;
        org.belmezo.jvm.values.api.BString $policy_str = null;
        long $capacity = 0L;
        double $evictionFactor = 0.0;
        Object $currentBalxVar = null;
        Object $currentBalxVar_1 = null;
        Object $policy = null;
        int $ballerina_state = 0;

        // Restore the saved frame when the strand resumes
        if ($ballerina_strand.resumeIndex > 0){
            // Pre-decrementing resumeIndex pops the frame the default branch pushed, restoring the
            // saved locals, $$__self and the state.
            CacheConfig__init_Frame $__breframe_ = (CacheConfig__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            $policy = $__breframe_._1;
            $$__self = $__breframe_.$__self;
            $enabled = $__breframe_._2;
            $policy_str = $__breframe_._4;
            $capacity = $__breframe_._8;
            $evictionFactor = $__breframe_._11;
            $currentBalxVar = $__breframe_._14;
            $currentBalxVar_1 = $__breframe_._15;
            $ballerina_state = $__breframe_.state;
        }
        switch ($ballerina_state) {
            case 0:
                $$__self.populateInitialValue(new BmpStringValue("enabled"), true);
                $$__self.populateInitialValue(new BmpStringValue("isShared"), false);
                $$__self.populateInitialValue(new BmpStringValue("capacity"), 8388608L);
                $$__self.populateInitialValue(new BmpStringValue("evictionFactor"), 0.2);

                // The policy default is built as a string and then passed through
                // TypeChecker.checkCast against a finite type whose one-member set holds the same
                // text, so what is stored for policy is the result of that cast, not the raw
                // string.
                org.belmezo.jvm.values.api.BString $castVar_1 = new BmpStringValue("CACHE_CONTROL_AND_VALIDATORS");
                Set<Object> $tempSet_1 = new LinkedHashSet<>();
                $tempSet_1.add(new BmpStringValue("CACHE_CONTROL_AND_VALIDATORS"));
                org.belmezo.jvm.types.BFiniteType $finiteType_1 = new org.belmezo.jvm.types.BFiniteType("$anonType$23", $tempSet_1, 6);
                Object $policy_16 = $castVar_1;
                $policy_16 = TypeChecker.checkCast($policy_16, $finiteType_1);
                $$__self.populateInitialValue(new BmpStringValue("policy"), $policy_16);

                // Case 0 has no break, so it falls into the shared break of cases 1 to 3 and
                // reaches the final return.
                $policy = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the frame so the strand can resume later
                CacheConfig__init_Frame $__frame_ = new CacheConfig__init_Frame();
                $__frame_._1 = $policy;
                $__frame_.$__self = $$__self;
                $__frame_._2 = $enabled;
                $__frame_._4 = $policy_str;
                $__frame_._8 = $capacity;
                $__frame_._11 = $evictionFactor;
                $__frame_._14 = $currentBalxVar;
                $__frame_._15 = $currentBalxVar_1;
                $__frame_.state = $ballerina_state;
                // Storing at resumeIndex and then incrementing mirrors the pre-decrement on
                // restore, so pushes and pops pair up in last-in, first-out order.
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $__frame_;
                return $policy;
        }
        return $policy;
    }

    @Override
    public V get(Object fieldName) {
        // Keys must be BString or the cast throws ClassCastException; primitive fields come back
        // boxed, so a capacity of 100 gives Long 100 and an evictionFactor of 0.2 gives Double
        // 0.2.
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "enabled":
                return (V) Boolean.valueOf(enabled);
            case "isShared":
                return (V) Boolean.valueOf(isShared);
            case "capacity":
                return (V) Long.valueOf(capacity);
            case "evictionFactor":
                return (V) Double.valueOf(evictionFactor);
            case "policy":
                return (V) policy;
        }
        // Keys naming none of the five fields are looked up in the superclass storage.
        return super.get(fieldName);
    }

    /**
     * Returns the field's previous value, boxed before the write, for example Boolean true when
     * enabled held true.
     */
    @Override
    protected V putValue(K fieldName, V value) {
        BString key = (BString) fieldName;
        switch (key.getValue()) {
            case "enabled":
                Boolean oldenabled = enabled;
                // The boolean fields need a non-null Boolean: null fails on unboxing and any other
                // type fails the cast.
                enabled = (Boolean) value;
                return (V) oldenabled;
            case "isShared":
                Boolean oldisShared = isShared;
                isShared = (Boolean) value;
                return (V) oldisShared;
            case "capacity":
                Long oldcapacity = capacity;
                // capacity and evictionFactor go through anyToInt and anyToFloat, so the stored
                // value is converted rather than cast.
                capacity = TypeChecker.anyToInt(value);
                return (V) oldcapacity;
            case "evictionFactor":
                Double oldevictionFactor = evictionFactor;
                evictionFactor = TypeChecker.anyToFloat(value);
                return (V) oldevictionFactor;
            case "policy":
                Object oldpolicy = policy;
                // policy takes any value as is, with no conversion or type check here.
                policy = value;
                return (V) oldpolicy;
        }
        return super.putValue(fieldName, value);
    }

    /**
     * LinkedHashSet keeps insertion order: the five field entries come first in declaration order,
     * followed by the superclass entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();

        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enabled"), enabled));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("isShared"), isShared));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("capacity"), capacity));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("evictionFactor"), evictionFactor));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("policy"), policy));
        //entrySet of the super class will include entries for injected fields
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * All five names report present, since remove refuses them and no field is optional.
     */
    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "enabled":
                return true;
            case "isShared":
                return true;
            case "capacity":
                return true;
            case "evictionFactor":
                return true;
            case "policy":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // A fresh list is built on each call, ordered like entrySet, so editing it does not touch
        // the fields.
        List<V> values = new ArrayList<>();

        values.add((V) Boolean.valueOf(enabled));
        values.add((V) Boolean.valueOf(isShared));
        values.add((V) Long.valueOf(capacity));
        values.add((V) Double.valueOf(evictionFactor));
        values.add((V) policy);
        // values of the super class will include entries for injected fields
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Always five more than the superclass count; with no other keys the result is 5.
        int finiteFieldCount = super.size();
        return finiteFieldCount + 5;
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
            case "enabled":
                throw new UnsupportedOperationException();
            case "isShared":
                throw new UnsupportedOperationException();
            case "capacity":
                throw new UnsupportedOperationException();
            case "evictionFactor":
                throw new UnsupportedOperationException();
            case "policy":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * Uses the same order as entrySet, with all five field names first, and returns the keys as a
     * BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();

        keySet.add(StringUtils.fromString("enabled"));
        keySet.add(StringUtils.fromString("isShared"));
        keySet.add(StringUtils.fromString("capacity"));
        keySet.add(StringUtils.fromString("evictionFactor"));
        keySet.add(StringUtils.fromString("policy"));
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
    public $value$CacheConfig(TypedescValue type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    public $value$CacheConfig(BType type) {
        super(type);
    }

    /**
     * Discards the init result, so only its effects on bself remain.
     */
    public static void $init(Strand strand, MapValue bself) {
        CacheConfig__init_(strand, bself);
    }
}
