/*
 * Represents a BasicAuthConfig record as a map whose one declared key, tableName, lives in a Java
 * field, while any other key falls through to the MapValueImpl storage. Every map operation tests
 * for tableName first and otherwise delegates to the superclass, so entrySet, values and getKeys
 * list tableName ahead of the other keys. BasicAuthConfig__init_ is the init routine, called by
 * $init and by the type descriptor.
 */
package ballerina.auth._1_0_0;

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

public class $value$BasicAuthConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required field: it counts as present even while null and cannot be removed.
     */
    BString tableName;

    /**
     * State 0 clears result and falls into the same break as states 1 to 3, which return whatever
     * result holds; any other state is pushed back onto strand.frames so a later call pops it
     * again.
     */
    public static Object BasicAuthConfig__init_(Strand strand, MapValue self) {
        // A cancelled strand fails at once, before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a suspended frame if one was saved
        if (strand.resumeIndex > 0) {
            // Pops the top frame: with resumeIndex 2 it reads frames[1] and leaves the index at 1;
            // that frame must be of this type or the cast throws ClassCastException.
            BasicAuthConfig__init_Frame frame = (BasicAuthConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Mirror of the pop above: stores result, self and state in slot resumeIndex, then
                // increments it.
                BasicAuthConfig__init_Frame frame = new BasicAuthConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString or the cast throws ClassCastException; names other than
        // tableName go to the superclass.
        switch (((BString) key).getValue()) {
            case "tableName":
                return (V) tableName;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value as Map.put does; a value that is not a BString makes
        // the cast throw.
        switch (((BString) key).getValue()) {
            case "tableName":
                BString oldVal = tableName;
                tableName = (BString) value;
                return (V) oldVal;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the tableName entry always comes before the
        // superclass entries.
        Set map = new LinkedHashSet<>();
        map.add(new AbstractMap.SimpleEntry<>(
                StringUtils.fromString("tableName"), tableName));

        map.addAll(super.entrySet());
        return map;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "tableName":
                // True even while tableName is null, because the field is always part of the
                // record.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values.add(tableName);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds the one declared field to the stored count: with 2 extra keys in the superclass,
        // size is 3.
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Declared fields cannot be dropped, so clearing is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the name is tested, so its check applies to every key, tableName included.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "tableName":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("tableName"));

        keys.addAll(super.keySet());
        // Array order matches the set: tableName first, then the superclass keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialKeyValues) {
        // Adds nothing of its own; entries are handled by the superclass.
        super.populateInitialValues(initialKeyValues);
    }

    /**
     * Used by $typedesc$BasicAuthConfig.instantiate to bind the record to its descriptor.
     */
    public $value$BasicAuthConfig(TypedescValue type) {
        super(type);
    }

    public $value$BasicAuthConfig(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        BasicAuthConfig__init_(strand, self);
    }
}
