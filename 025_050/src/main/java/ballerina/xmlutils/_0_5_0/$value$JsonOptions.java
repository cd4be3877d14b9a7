/*
 * A map whose attributePrefix and arrayEntryTag entries live in two Java fields, while any other
 * key is stored by the MapValueImpl parent. Each map operation first switches on the key's string
 * value, serves those two names from the fields, and otherwise defers to the parent. For that
 * reason entrySet, values and getKeys list the two fixed entries ahead of the parent's entries.
 * JsonOptions__init_ writes the defaults "@" and "root", and $typedesc$JsonOptions runs it before
 * it applies the caller's entries.
 */
package ballerina.xmlutils._0_5_0;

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
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$JsonOptions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Field that stores the attributePrefix entry. It is null until something is put under that
     * key, but containsKey and size count it even while it is null.
     */
    BString attributePrefix;
    BString arrayEntryTag;

    // Resumable initializer: states 0-3 run to completion, any other state is parked on the strand.
    public static Object JsonOptions__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is popped or any value is written, so a
        // cancelled strand throws without touching self.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString attributePrefix = null;
        BString arrayEntryTag = null;
        Object result = null;
        int state = 0;

        // A positive resumeIndex means a frame was parked. The pre-decrement pops the top frame:
        // with an index of 1 it reads frames[0] and leaves the index at 0. The saved locals, self
        // included, then replace the fresh ones.
        if (strand.resumeIndex > 0) {
            JsonOptions__init_Frame frame = (JsonOptions__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            attributePrefix = frame._2;
            arrayEntryTag = frame._4;
            state = frame.state;
        }
        switch (state) {
            // Case 0 has no break, so it falls into case 1. On a first call the defaults are
            // written once and the null result is returned.
            case 0:
                self.populateInitialValue(new BmpStringValue("attributePrefix"), new BmpStringValue("@"));
                self.populateInitialValue(new BmpStringValue("arrayEntryTag"), new BmpStringValue("root"));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // The post-increment stores the frame at the current index and then raises it, the
            // reverse of the pop above.
            default: {
                JsonOptions__init_Frame frame = new JsonOptions__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = attributePrefix;
                frame._4 = arrayEntryTag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }

        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException. Only the two field
        // names are answered from fields.
        switch (((BString) key).getValue()) {
            case "attributePrefix":
                return (V) this.attributePrefix;
            case "arrayEntryTag":
                return (V) this.arrayEntryTag;
        }
        return (V) super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "attributePrefix":
                BString attributePrefix = this.attributePrefix;
                this.attributePrefix = (BString) value;
                return (V) attributePrefix;
            case "arrayEntryTag":
                BString arrayEntryTag = this.arrayEntryTag;
                this.arrayEntryTag = (BString) value;
                return (V) arrayEntryTag;
        }

        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Each call builds a new set, so changes made to it never reach the map. The two field
        // entries come first, then the parent's entries.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("attributePrefix"), this.attributePrefix));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("arrayEntryTag"), this.arrayEntryTag));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // Both field names return true even when the field is still null.
        switch (((BString) key).getValue()) {
            case "attributePrefix":
                return true;
            case "arrayEntryTag":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<>();
        list.add(this.attributePrefix);
        list.add(this.arrayEntryTag);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // Adds the two fields to the parent's count. For example, one extra key held by the parent
        // gives a size of 3.
        int numFields = super.size();
        numFields = numFields + 2;
        return numFields;
    }

    /**
     * Clearing always throws, in line with remove, which refuses to drop either field entry.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before the key is examined, so it applies to every key. After
        // it, the two field names always throw and only other keys reach the parent.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "attributePrefix":
                throw new UnsupportedOperationException();
            case "arrayEntryTag":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(key);
    }

    public K[] getKeys() {
        // The insertion order of LinkedHashSet puts the two field names at the front of the
        // returned array.
        Set set = new LinkedHashSet<>();
        set.add(StringUtils.fromString("attributePrefix"));
        set.add(StringUtils.fromString("arrayEntryTag"));
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$JsonOptions(TypedescValue type) {
        super(type);
    }

    public $value$JsonOptions(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the strand and discards its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        $value$JsonOptions.JsonOptions__init_(strand, self);
    }
}
