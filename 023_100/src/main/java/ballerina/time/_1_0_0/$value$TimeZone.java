/*
 * Represents a record as a map whose two fixed keys, "id" and "offset", live in Java fields, while
 * MapValueImpl handles every other key. Each map operation switches on the key's text to catch the
 * fixed keys and delegates the rest, so both always count as present and can't be removed.
 * TimeZone__init_ gives offset its default of 0 and is run by $typedesc$TimeZone before the
 * caller's entries are copied in. It saves and restores its stage, plus its offset and id locals,
 * through frames on the strand.
 */
package ballerina.time._1_0_0;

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

public class $value$TimeZone<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing store for "id"; null until a value is put, since init sets no default for it.
     */
    BString id;
    /**
     * Backing store for "offset"; it reads 0 before init or any write.
     */
    long offset;


    public static Object TimeZone__init_(Strand strand, MapValue $self) {
        // A cancelled strand fails at once, before any frame is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals travel in the frame as _2 and _4, so a suspended run gets them back on
        // resume.
        long offset = 0L /* 0 */;BString id = null;
        Object $result = null;
        int $stage = 0;
        // On resume, the top frame is popped: with resumeIndex 1 it reads frames[0] and leaves the
        // index at 0, restoring the result, record, offset, id and stage.
        if (strand.resumeIndex > 0) {
            TimeZone__init_Frame $frame = (TimeZone__init_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._1;
            $self = $frame.$__self;
            offset = $frame._2;
            id = $frame._4;
            $stage = $frame.state;
        }
        // Stage 0 writes the default and falls into stage 1; stages 1 to 3 return the current
        // result, and any other stage pushes a new frame at frames[resumeIndex] and bumps the
        // index.
        switch ($stage) {
            // This runs before instantiate copies in the caller's entries, so a supplied offset
            // replaces the 0.
            case 0:
                // the offset field defaults to 0
                $self.populateInitialValue(new BmpStringValue("offset"), 0L);
                $result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Unknown stage: store the frame on the strand and return
                TimeZone__init_Frame $frame = new TimeZone__init_Frame();
                $frame._1 = $result;
                $frame.$__self = $self;
                $frame._2 = offset;
                $frame._4 = id;
                $frame.state = $stage;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }
        return $result;
    }

    @Override
    public V get(Object key) {
        // Keys must be BString: another type throws ClassCastException, and null throws
        // NullPointerException on getValue.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "offset":
                // The primitive is boxed, so "offset" never yields null, while "id" can.
                return (V) ((Long) this.offset);
            case "id":
                return (V) ((BString) this.id);
        }
        V value = (V) super.get(key);
        return value;
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "offset":
                // The old value is boxed before the overwrite so it can be returned as the
                // previous mapping.
                Long offset = this.offset;
                // Whatever is put for "offset" is turned into the long field by
                // TypeChecker.anyToInt.
                this.offset = (TypeChecker.anyToInt(value));
                return (V) offset;
            case "id":
                BString id = this.id;
                // A value that is not a BString throws ClassCastException here.
                this.id = ((BString) value);
                return (V) id;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh set is built on each call, in the order id, offset, then the parent's entries;
        // changing it leaves the record as it was.
        Set<Map.Entry<K, V>> entriesList = new LinkedHashSet<>();
        Map.Entry field0 = new AbstractMap.SimpleEntry<>(StringUtils.fromString("id"), this.id);
        entriesList.add(field0);
        Map.Entry field1 = new AbstractMap.SimpleEntry<>(StringUtils.fromString("offset"), this.offset);
        entriesList.add(field1);
        entriesList.addAll(super.entrySet());
        return entriesList;
    }


    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "offset":
                // Both fixed keys report present even while "id" is still null.
                return true;
            case "id":
                return true;
        }
        return super.containsKey(key);
    }
    

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // The order matches entrySet: id, offset, then the parent's values.
        values.add((V) ((BString) this.id));
        values.add((V) ((Long) this.offset));
        values.addAll(super.values());
        return values;
    }
    
    @Override
    public int size() {
        // Both fixed fields always count: an empty parent gives 0 + 2 = 2.
        int size = super.size();
        size += 2;
        return size;
    }


    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, so it always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs first, so a frozen record fails there even for a fixed key.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "offset":
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
        }
        V removedValue = super.remove(key);
        return removedValue;
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps id, offset, then the parent's keys in order and drops a parent
        // key equal to a fixed one; the array it fills is a BString[].
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("id"));
        keys.add((K) StringUtils.fromString("offset"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Keeps the parent's behavior, but overriding it here makes it callable from
        // $typedesc$TimeZone, since protected also grants package access.
        super.populateInitialValues(initialValues);
    }

    public $value$TimeZone(TypedescValue type) {
        super(type);
        
    }

    public $value$TimeZone(BType type) {
        super(type);
    }

    /**
     * Runs TimeZone__init_ and drops its result.
     */
    public static void $init(Strand strand, MapValue $self) {
        TimeZone__init_(strand, $self);
    }
}
