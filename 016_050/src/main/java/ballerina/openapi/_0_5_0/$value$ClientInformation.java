/*
 * Map-backed record with one built-in field, generate, kept in a Java boolean while any other keys
 * live in the inherited MapValueImpl storage. Each map operation checks the built-in key first and
 * falls back to the superclass, so lookups, iteration, size and key listing treat generate as
 * always present. ClientInformation__init_ writes the default true into it, restoring locals from
 * a frame on the strand when one is pending; $typedesc$ClientInformation.instantiate calls it
 * before applying supplied values.
 */
package ballerina.openapi._0_5_0;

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

public class $value$ClientInformation<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    boolean generate;

    /**
     * Runs the record's default initializer; a cancelled strand throws before anything is written.
     */
    public static Object ClientInformation__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        boolean flag = false;
        BString key = null;
        
        // A positive resumeIndex means a frame was pushed earlier; it is popped and its saved
        // locals, including self and state, replace the fresh ones.
        if (strand.resumeIndex > 0) {
            ClientInformation__init_Frame frame = (ClientInformation__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            flag = frame._2;
            key = frame._4;
            state = frame.state;
        }
        
        switch (state) {
        case 0:
            // State 0 sets generate to true and falls through to the break; states 1 to 3 write
            // nothing.
            self.populateInitialValue(new BmpStringValue("generate"), (boolean) true);
            result = null;
        case 1:
            
        case 2:
        case 3:
            break;
        // Any other state saves the locals into a new frame stored at resumeIndex, which is then
        // advanced, so a later call can restore them.
        default:
            {
                ClientInformation__init_Frame frame = new ClientInformation__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = flag;
                frame._4 = key;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }


    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast.
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "generate":
            return (V) Boolean.valueOf(this.generate);
        
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "generate":
            Boolean oldValue = this.generate;
            // A null value fails when unboxed into the boolean field.
            this.generate = (Boolean) value;
            return (V) oldValue;
        
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The built-in entry comes first, then inherited ones; the result is a new set, so edits
        // to it do not reach this map.
        Set copy = new LinkedHashSet<>();
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("generate"), Boolean.valueOf(this.generate)));
        copy.addAll(super.entrySet());
        return copy;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "generate":
            return true;
        
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<>();
        list.add(Boolean.valueOf(this.generate));
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the built-in field to the inherited count, e.g. two extra keys give 3.
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, as the built-in field cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldNameAsStr = ((BString) key).getValue();
        // The freeze check runs before the key is inspected, so it applies to built-in and
        // inherited keys alike.
        super.validateFreezeStatus();

        switch (fieldNameAsStr) {
        case "generate":
            throw new UnsupportedOperationException();
        
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> set = new LinkedHashSet<>();
        set.add((K) StringUtils.fromString("generate"));
        set.addAll(super.keySet());
        // The LinkedHashSet keeps generate first and drops a duplicate if inherited keys also hold
        // it; the array is typed BString[].
        return set.toArray((K[]) new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ClientInformation(TypedescValue type) {
        super(type);
    }

    public $value$ClientInformation(BType type) {
        super(type);
    }

    /**
     * Static entry point that runs the initializer and discards its result.
     */
    public static void $init(Strand strand, MapValue $map$0) {
        ClientInformation__init_(strand, $map$0);
        return;
    }

}
