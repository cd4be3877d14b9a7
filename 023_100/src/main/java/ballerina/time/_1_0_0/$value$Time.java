/*
 * Represents a record as a map whose two fixed keys, "time" and "zone", live in Java fields, while
 * MapValueImpl handles every other key. Each map operation switches on the key's text to catch the
 * fixed keys and delegates the rest, so both fixed keys always count as present and can't be
 * removed. Time__init_ is the init step that $typedesc$Time runs before copying in initial values.
 * It can save and restore its stage through frames on the strand.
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
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$Time<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing store for "time"; being primitive, it reads as 0 before any write.
     */
    long time;
    /**
     * Backing store for "zone"; null until a value is put.
     */
    MapValue zone;


    public static Object Time__init_(Strand strand, MapValue $self) {
        // A cancelled strand fails at once, before any frame is popped or pushed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $stage = 0;
        // On resume, the frame on top of the strand's stack is popped: with resumeIndex 1 it reads
        // frames[0] and leaves resumeIndex at 0, restoring the result, the record and the stage.
        if (strand.resumeIndex > 0) {
            Time__init_Frame $frame = (Time__init_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._1;
            $self = $frame.$__self;
            $stage = $frame.state;
        }
        // Stage 0 falls into stage 1, and stages 1 to 3 return the current result, which is null
        // on a fresh call; any other stage pushes a new frame at frames[resumeIndex] and bumps the
        // index, so a later call pops it back.
        switch ($stage) {
            case 0:
                $result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Unknown stage: store the frame on the strand and return
                Time__init_Frame $frame = new Time__init_Frame();
                $frame._1 = $result;
                $frame.$__self = $self;
                $frame.state = $stage;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }
        return $result;
    }

    @Override
    public V get(Object key) {
        // Every key must be a BString: another type throws ClassCastException, and a null key
        // throws NullPointerException on getValue.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "time":
                // The primitive is boxed, so "time" never yields null, while "zone" can.
                return (V) ((Long) this.time);
            case "zone":
                return (V) ((MapValue) this.zone);
        }
        V value = (V) super.get(key);
        return value;
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "time":
                // The old value is boxed before the overwrite so it can be returned as the
                // previous mapping.
                Long time = this.time;
                // Whatever is put for "time" is turned into the long field by
                // TypeChecker.anyToInt.
                this.time = (TypeChecker.anyToInt(value));
                return (V) time;
            case "zone":
                MapValue zone = this.zone;
                // A value that is not a MapValue throws ClassCastException here.
                this.zone = ((MapValue) value);
                return (V) zone;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh set is built on each call, in the order time, zone, then the parent's entries;
        // changing it leaves the record as it was.
        Set<Map.Entry<K, V>> entriesList = new LinkedHashSet<>();
        Map.Entry field0 = new AbstractMap.SimpleEntry<>(StringUtils.fromString("time"), this.time);
        entriesList.add(field0);
        Map.Entry field1 = new AbstractMap.SimpleEntry<>(StringUtils.fromString("zone"), this.zone);
        entriesList.add(field1);
        entriesList.addAll(super.entrySet());
        return entriesList;
    }


    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "time":
                // Both fixed keys report present even while "zone" is still null.
                return true;
            case "zone":
                return true;
        }
        return super.containsKey(key);
    }
    

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // The order matches entrySet: time, zone, then the parent's values.
        values.add((V) ((Long) this.time));
        values.add((V) ((MapValue) this.zone));
        values.addAll(super.values());
        return values;
    }
    
    @Override
    public int size() {
        // Both fixed fields always count: a parent holding one extra key gives 1 + 2 = 3.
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
        // The freeze check runs before the key check, so a frozen record fails there even for a
        // fixed key.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "time":
                throw new UnsupportedOperationException();
            case "zone":
                throw new UnsupportedOperationException();
        }
        V removedValue = super.remove(key);
        return removedValue;
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps time, zone, then the parent's keys in order and drops a parent
        // key equal to a fixed one; the array it fills is a BString[].
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("time"));
        keys.add((K) StringUtils.fromString("zone"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Keeps the parent's behavior, but overriding it in this package makes it callable from
        // $typedesc$Time, since protected also grants package access.
        super.populateInitialValues(initialValues);
    }

    public $value$Time(TypedescValue type) {
        super(type);
        
    }

    public $value$Time(BType type) {
        super(type);
    }

    /**
     * Runs Time__init_ and drops its result.
     */
    public static void $init(Strand strand, MapValue $self) {
        Time__init_(strand, $self);
    }
}
