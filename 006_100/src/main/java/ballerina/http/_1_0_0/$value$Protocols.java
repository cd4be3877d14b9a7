/*
 * Holds a map value with two fixed fields, name and versions, in Java fields instead of the
 * inherited MapValueImpl storage; any other key goes to the superclass. Protocols__init_, reached
 * through $init, sets the defaults: an empty string for name and an empty string-typed array for
 * versions. Before that it checks the strand for cancellation and, if the strand is resuming,
 * restores a saved frame. Each map operation tests the two fixed keys first and otherwise
 * delegates, so entrySet, values and getKeys list name and versions before any extra entries.
 * Neither fixed key can be removed, and clear is refused.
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

public class $value$Protocols<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString name;

    ArrayValue versions;

    /**
     * A cancelled strand throws before anything is populated, so a cancelled init leaves the map
     * without its defaults.
     */
    public static Object Protocols__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString tempString = null;
        BString tempString2 = null;
        ArrayValue tempArray = null;
        long tempLong = 0L;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resuming
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the most recently pushed frame, matching the
            // post-increment push in the default branch, so nested resumes unwind last-in,
            // first-out.
            Protocols__init_Frame frame = (Protocols__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            tempString = frame._2;
            tempString2 = frame._4;
            tempArray = frame._5;
            tempLong = frame._6;
            state = frame.state;
        }
        // Only state 0 does work. Without a resume, state stays 0, so a fresh call sets both
        // defaults and falls through to case 1's break.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("name"), new BmpStringValue(""));
                // versions starts as an empty list whose element type is string, built with zero
                // initial entries.
                $__self.populateInitialValue(new BmpStringValue("versions"),
                                             new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L, false),
                                                                -1L,
                                                                new ListInitialValueEntry.ExpressionEntry[(int) 0L]));
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Save the current frame so the strand can resume here later
                Protocols__init_Frame frame = new Protocols__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._2 = tempString;
                frame._4 = tempString2;
                frame._5 = tempArray;
                frame._6 = tempLong;
                frame.state = state;
                // Pushes the frame and advances resumeIndex so the next resume finds it on top.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; any other type fails the cast, and null fails on getValue,
        // before the superclass is consulted.
        switch (((BString) key).getValue()) {
            case "name":
                return (V) this.name;
            case "versions":
                return (V) this.versions;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // The fixed keys are stored only in the Java fields and never reach the superclass, which
        // is why size adds them separately. name needs a BString and versions an ArrayValue, or
        // the cast throws; the previous field value is returned, which can be null before init.
        switch (((BString) key).getValue()) {
            case "name":
                BString oldNameValue = this.name;
                this.name = (BString) value;
                return (V) oldNameValue;
            case "versions":
                ArrayValue oldVersionsValue = this.versions;
                this.versions = (ArrayValue) value;
                return (V) oldVersionsValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Fixed fields come first in insertion order, so iteration yields name, then versions,
        // then superclass entries. The entries are fresh SimpleEntry copies, so setValue on them
        // does not change the map.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("name"),
                                                                               (V) name));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("versions"),
                                                                               (V) versions));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // True for both fixed keys even while the field holds null.
        switch (((BString) key).getValue()) {
            case "name":
                return true;
            case "versions":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.name);
        values.add((V) this.versions);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The superclass holds only the extra keys, so two is added for name and versions; one
        // extra key gives 3.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key test, so a frozen map reports its freeze error
        // first; on an unfrozen map, removing a fixed key still throws.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "versions":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("versions"));
        keys.addAll(super.keySet());
        // The LinkedHashSet keeps the fixed keys first and drops duplicates; the array is created
        // as BString[] whatever K is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Protocols(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$Protocols(BType type) {
        super(type);
    }
    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        Protocols__init_(strand, $__self);
    }

}
