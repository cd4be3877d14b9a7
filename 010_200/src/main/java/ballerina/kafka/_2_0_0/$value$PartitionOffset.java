/*
 * Holds a record with two fixed fields, partition (a map value) and offset (a long), in Java
 * fields, while any other key goes to the MapValueImpl storage inherited from the superclass.
 * Every map operation first matches the two field names and only then delegates to super, so all
 * views agree: the fixed fields come first, partition then offset, followed by super's entries.
 * The two fixed fields count as always present and can be neither removed nor cleared.
 * PartitionOffset__init_ runs on a Strand and can save or restore its locals through the strand's
 * frame stack.
 */
package ballerina.kafka._2_0_0;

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
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$PartitionOffset<K , V> extends MapValueImpl<K , V> implements MapValue<K , V> {

    /**
     * Kept outside super's storage; a put of "partition" casts the value to MapValue, so a value
     * of another type fails with ClassCastException.
     */
    MapValue partition;
    /**
     * Primitive, so it reads as 0 until set, can never be null, and is boxed to a new Long on each
     * read.
     */
    long offset;

    public  static Object PartitionOffset__init_(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        // A cancelled strand ends the call with the error from BallerinaErrors before any frame is
        // popped.
        if ($ballerinaStrand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means a saved frame exists; the index is decremented before
        // indexing, so the top frame is popped and ret, self and state come from it instead of the
        // defaults.
        if ($ballerinaStrand$.resumeIndex > 0) {
            PartitionOffset__init_Frame frame =
                    (PartitionOffset__init_Frame) $ballerinaStrand$.frames[--$ballerinaStrand$.resumeIndex];
            ret = frame._1;
            $ballerinaSelf$ = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 clears ret and falls through to the shared break, while states 1 to 3 return
            // whatever ret the frame restored.
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            // Reached only by a restored state outside 0 to 3; it pushes a new frame at
            // resumeIndex and increments it, so a later call pops this same frame again.
            default:
                PartitionOffset__init_Frame f = new PartitionOffset__init_Frame();
                f._1 = ret;
                f.$__self = $ballerinaSelf$;
                f.state = state;
                $ballerinaStrand$.frames[$ballerinaStrand$.resumeIndex++] = f;
                return ret;
        }
        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException, and a null key throws
        // NullPointerException at getValue.
        switch(((BString) key).getValue()) {
            case "partition":
                return (V) partition;
            case "offset":
                return (V) ((Long) offset);
        }
        return (V) super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key , V value) {
        // Fixed fields are assigned here and never reach super's storage, which is why size adds
        // them back by hand.
        switch(((BString) key).getValue()) {
            case "partition":
                V oldVal = (V) partition;
                partition = (MapValue) value;
                return oldVal;
            case "offset":
                oldVal = (V) ((Long) offset);
                // The new value is converted with TypeChecker.anyToInt rather than cast, and the
                // previous long is returned boxed.
                offset = TypeChecker.anyToInt(value);
                return oldVal;
        }
        return (V) super.putValue(key , value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: partition, offset, then super's entries; the key
        // BStrings are new objects on each call.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("partition"), (V) partition));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("offset"), (V) ((Long) offset)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "partition":
                return true;
            case "offset":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) partition);
        values.add((V) ((Long) offset));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // super.size() counts only keys stored in the superclass; for example, one extra key gives
        // 1 + 2 = 3.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Refused outright, because the fixed fields cannot become absent.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field switch, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch(fieldName) {
            case "partition":
                throw new UnsupportedOperationException();
            case "offset":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("partition"));
        keys.add((K) StringUtils.fromString("offset"));
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], so the cast to K[] holds only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$PartitionOffset(TypedescValue type) {
        super(type);
    }

    public $value$PartitionOffset(BType type) {
        super(type);
    }

    /**
     * Runs the init body on the strand and drops its return value.
     */
    public static void $init(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        PartitionOffset__init_($ballerinaStrand$, $ballerinaSelf$);
    }
}
