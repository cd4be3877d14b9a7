/*
 * Stores a record of two boolean fields and one integer count in Java fields while still acting as
 * a map. The static initializer stops on a cancelled strand and restores saved locals when
 * resuming. On a fresh start it sets enabled and allowAuthHeaders to false and maxCount to 5
 * through populateInitialValue. Each map method checks the three field names before deferring to
 * the inherited map, so iteration and size cover both, while clear and removing a field throw.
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

/**
 * Record value for FollowRedirects with its fields held directly.
 */
public class $value$FollowRedirects<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    
    boolean enabled;

    
    boolean allowAuthHeaders;

    
    /**
     * Held as a primitive long; readers box it with Long.valueOf and putValue converts input with
     * TypeChecker.anyToInt.
     */
    long maxCount;

    public static Object FollowRedirects__init_(Strand __strand, MapValue $__self) {
        // Checked before any work, so a cancelled strand sets no defaults.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean enabled = false;
        BString fieldName = null;
        long maxCount = 0L;
        Object $currentDirectReturnValue = null;
        int state = 0;
        // Resume from a previously saved frame, if any
        if (__strand.resumeIndex > 0) {
            // Pops the last frame pushed by the default branch; the pre-decrement here and the
            // post-increment there keep the stack index balanced.
            FollowRedirects__init_Frame frame = (FollowRedirects__init_Frame) __strand.frames[--__strand.resumeIndex];
            $currentDirectReturnValue = frame._1;
            $__self = frame.$__self;
            enabled = frame._2;
            fieldName = frame._4;
            maxCount = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                $__self.populateInitialValue(new BmpStringValue("enabled"), false);
                // maxCount is the only default that is not false, set to 5.
                $__self.populateInitialValue(new BmpStringValue("maxCount"), 5L);
                $__self.populateInitialValue(new BmpStringValue("allowAuthHeaders"), false);
                // Case 0 has no break, so control falls into case 1 and leaves the switch there.
                $currentDirectReturnValue = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            // States other than 0 to 3 push a frame holding the locals and state and return at
            // once.
            default: {
                // Save the current locals so the strand can resume later
                FollowRedirects__init_Frame frame = new FollowRedirects__init_Frame();
                frame._1 = $currentDirectReturnValue;
                frame.$__self = $__self;
                frame._2 = enabled;
                frame._4 = fieldName;
                frame._5 = maxCount;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $currentDirectReturnValue;
            }
        }
        int step = 3;
        return $currentDirectReturnValue;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so other key types throw ClassCastException.
        switch(((BString) key).getValue()) {
            case "enabled": {
                return (V) Boolean.valueOf(this.enabled);
            }
            case "allowAuthHeaders": {
                return (V) Boolean.valueOf(this.allowAuthHeaders);
            }
            case "maxCount": {
                return (V) Long.valueOf(this.maxCount);
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch(((BString) key).getValue()) {
            case "enabled": {
                Boolean oldVal = this.enabled;
                // The value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                this.enabled = (Boolean) value;
                return  (V)oldVal;
            }
            case "allowAuthHeaders": {
                Boolean oldVal = this.allowAuthHeaders;
                this.allowAuthHeaders = (Boolean) value;
                return  (V)oldVal;
            }
            case "maxCount": {
                // The old long is autoboxed so the caller gets the prior count; e.g. replacing 5
                // with 10 returns 5.
                Long oldVal = this.maxCount;
                this.maxCount = TypeChecker.anyToInt(value);
                return  (V)oldVal;
            }
        }
        return super.putValue (key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The order is enabled, maxCount, allowAuthHeaders, then inherited entries; get checks the
        // names in a different order, which does not change its results.
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enabled"), Boolean.valueOf(this.enabled)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxCount"), Long.valueOf(this.maxCount)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("allowAuthHeaders"), Boolean.valueOf(this.allowAuthHeaders)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "enabled": {
                return true;
            }
            case "allowAuthHeaders": {
                return true;
            }
            case "maxCount": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(Boolean.valueOf(this.enabled));
        values.add(Long.valueOf(this.maxCount));
        values.add(Boolean.valueOf(this.allowAuthHeaders));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the fixed field count of 3 to the inherited size.
        size+= 3;
        return size;
    }

    @Override
    public void clear() {
        // Fields cannot be dropped, so clearing is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String $fieldNameInStringForm = ((BString) key).getValue();
        // The freeze check comes before the name test and so covers every key.
        super.validateFreezeStatus();
        
        switch ($fieldNameInStringForm) {
            case "enabled": {
                throw new UnsupportedOperationException();
            }
            case "allowAuthHeaders": {
                throw new UnsupportedOperationException();
            }
            case "maxCount": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * Keys follow the entrySet order and are returned as a BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("enabled"));
        keySet.add(StringUtils.fromString("maxCount"));
        keySet.add(StringUtils.fromString("allowAuthHeaders"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields hold Java defaults (false, 0) until $init runs, not the record defaults.
     */
    public $value$FollowRedirects(TypedescValue type) {
        super(type);
    }
    public $value$FollowRedirects(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        FollowRedirects__init_(strand, $__self);
    }
}
