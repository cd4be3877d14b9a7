/*
 * Map value for a record with a required algorithm field and an optional certificate field, both
 * held in dedicated Java fields rather than the inherited map storage. Each map operation first
 * compares the BString key text with these two names and hands any other key to the parent
 * MapValueImpl. certificateIsPresent decides whether certificate counts as a key at all, so an
 * absent certificate and a stored null certificate behave differently. The static init routine and
 * $init run on a Strand and can pop or push a PublicKey__init_Frame on that strand's frame stack.
 */
package ballerina.crypto._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public  class $value$PublicKey<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    Object algorithm;
    MapValue certificate;
    /**
     * Set by the first putValue of certificate and cleared only by remove. It governs whether
     * certificate appears in containsKey, size, entrySet, values and getKeys.
     */
    boolean certificateIsPresent;
    
    /**
     * Returns null for every state it handles. State 0, a fresh call, resets the return slot and
     * falls into case 1. States 1 to 3 return without touching the frame stack.
     */
    public static Object PublicKey__init_(Strand strand, MapValue rec$) {
        // A cancelled strand fails before any frame is popped or pushed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object j$ret$ = null;
        int i$ = 0;
        if (strand.resumeIndex > 0) {
            // A positive resumeIndex means a saved frame is on top. It is popped with a
            // pre-decrement and must be a PublicKey__init_Frame, or the cast throws
            // ClassCastException.
            PublicKey__init_Frame resumeFrame = (PublicKey__init_Frame) strand.frames[--strand.resumeIndex];
            j$ret$ = resumeFrame._1;
            rec$ = resumeFrame.$__self;
            i$ = resumeFrame.state;
        }
        switch(i$) {
            case 0:
                j$ret$ = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // any other state: store the frame so the strand can resume here
                PublicKey__init_Frame resumeFrame = new PublicKey__init_Frame();
                resumeFrame._1 = j$ret$;
                resumeFrame.$__self = rec$;
                resumeFrame.state = i$;
                // Stores at the current index and then increments it, mirroring the pre-decrement
                // pop above, so the next call on this strand pops this same frame.
                strand.frames[strand.resumeIndex++] = resumeFrame;
                return j$ret$;
        }
        return j$ret$;
    }
    
    /**
     * Keys must be BString, or the cast throws ClassCastException. An absent certificate returns
     * null, just as a present certificate holding null does.
     */
    public V get(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "algorithm":
                return (V) this.algorithm;
            case "certificate":
                if (!certificateIsPresent) {
                    return null;
                }
                return (V) this.certificate;
        }
        return super.get(key);
    }
    
    /**
     * Putting certificate marks it present even when v is null, and a v that is not a MapValue
     * throws ClassCastException. The previous field value is returned, and it is null after a
     * remove.
     */
    protected V putValue(K k, V v) {
        switch (((BString) k).getValue()) {
            case "algorithm":
                V oldAlgorithm = (V) this.algorithm;
                this.algorithm = v;
                return oldAlgorithm;
            case "certificate":
                V oldCertificate = (V) this.certificate;
                this.certificate = (MapValue) v;
                certificateIsPresent = true;
                return oldCertificate;
        }
        return super.putValue(k, v);
    }
    
    /**
     * A fresh LinkedHashSet is built on each call. Entries come in the order algorithm, then
     * certificate if present, then the inherited entries. Editing the returned set does not change
     * the fields.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("algorithm"), this.algorithm));
        if (certificateIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("certificate"), this.certificate));
        }
        set.addAll(super.entrySet());
        return set;
    }
    
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "algorithm":
                // algorithm always counts as present, even when its field is null.
                return true;
            case "certificate":
                return certificateIsPresent;
        }
        return super.containsKey(key);
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.algorithm);
        if (certificateIsPresent) {
            values.add((V) this.certificate);
        }
        values.addAll(super.values());
        return values;
    }
    
    /**
     * Example: two inherited entries plus a present certificate give 2 + 1 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (certificateIsPresent) {
            size++;
        }
        size++;
        return size;
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the switch, so the freeze check covers every key, including algorithm.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "algorithm":
                throw new UnsupportedOperationException();
            case "certificate":
                // The flag and the field are cleared together, so size, containsKey and getKeys
                // agree with get returning null.
                certificateIsPresent = false;
                V oldCertificate = (V) this.certificate;
                this.certificate = null;
                return oldCertificate;
        }
        return super.remove(key);
    }
    
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set set = new LinkedHashSet<>();
        set.add(StringUtils.fromString("algorithm"));
        if (certificateIsPresent) {
            set.add(StringUtils.fromString("certificate"));
        }
        set.addAll(super.keySet());
        // The keys follow the same order as entrySet and values.
        return (K[]) set.toArray(new BString[set.size()]);
    }
    
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$PublicKey(TypedescValue type) {
        super(type);
    }

    public $value$PublicKey(BType type) {
        super(type);
    }

    /**
     * Runs the init routine on the given strand and discards its result.
     */
    public static void $init(Strand $strand, MapValue $obj) {
        PublicKey__init_($strand, $obj);
    }
}
