/*
 * Map value for the Detail record, which declares no fixed fields. Every override switches on the
 * key's string only to fall through to the inherited map storage, so reads, writes, lookups and
 * removals follow the superclass apart from a few extra rules. Keys must be BString, clear is
 * refused, and views are returned as fresh copies. Detail__init_ can suspend and resume through
 * frames on the strand. It is also called by $value$DetailType.$init and by both typedesc classes.
 */
package ballerina.lang_error._1_0_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Map value implementation for the Detail record.
 */
public class $value$Detail<K, V>  extends MapValueImpl<K, V> implements MapValue<K, V> {


    
    /**
     * Initializer for the Detail record; resumable through the strand's frames.
     */
    public static Object Detail__init_(Strand strand, MapValue mapValue) {
        // A cancelled strand throws here, before any frame is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // On resume, the top strand frame is popped and must be a Detail__init_Frame. It restores
        // the return value, the map and the state.
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            mapValue = frame.$__self;
            state = frame.state;
        }
        // State 0 clears the return value and falls into the normal exit shared by states 1 to 3.
        // Any other state pushes a new frame and increments resumeIndex so the call can be resumed
        // later.
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = returnValue;
                frame.$__self = mapValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        return returnValue;
    }

    @Override
    public V get(Object key) {
        // The switch has no named cases, but the BString cast still makes a non-BString key throw
        // ClassCastException.
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Copying into a new LinkedHashSet keeps the superclass order while detaching the result
        // from the map.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> vals = new ArrayList<>();
        vals.addAll(super.values());
        return vals;
    }

    @Override
    public int size() {
        int size = super.size();
        // There are no fixed fields, so nothing is added to the inherited count.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, and nothing is removed if it throws.
        super.validateFreezeStatus();
        switch (fieldName) {
            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        // Keys are returned as a BString array in the superclass key order.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Detail(TypedescValue type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue mapValue) {
        // Runs the initializer and discards its result.
        Detail__init_(strand, mapValue);
    }

    public $value$Detail(BType type) {
        super(type);
    }
}
