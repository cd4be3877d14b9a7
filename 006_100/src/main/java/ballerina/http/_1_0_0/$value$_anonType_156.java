/*
 * Describes a map value with no fields of its own. Every lookup, store, membership test and
 * removal falls straight through to the inherited map storage, and the init routine only resets
 * its result. The key switches are empty, but they still cast the key to BString, so a key of any
 * other type throws ClassCastException before the call is passed on.
 */
package ballerina.http._1_0_0;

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

public class $value$_anonType_156<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public static Object $anonType$156__init_(Strand $strand, MapValue $new) {
        // A cancelled strand fails at once with a cancelled-future error.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        // A positive resumeIndex pops the saved frame and restores the result, target and state
        // from it.
        if ($strand.resumeIndex > 0) {
        	$anonType$156__init_Frame frame = ((($anonType$156__init_Frame) $strand.frames[--$strand.resumeIndex]));
            $result = frame._1;
            $new = frame.$__self;
            $state = frame.state;
        }
        // State 0 sets no defaults and breaks. A state outside 0 to 3 pushes a frame and returns.
        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
            	$anonType$156__init_Frame frame = new $anonType$156__init_Frame();
                frame._1 = $result;
                frame.$__self = $new;
                frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $result;
        }
        
        return $result;
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Copies the inherited entries into a new ordered set, so changes to the result do not
        // reach the map.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> objects = new ArrayList<>();
        objects.addAll(super.values());
        return objects;
    }

    @Override
    public int size() {
        int size = super.size();
        // There are no declared fields, so nothing is added to the inherited count.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused, even though this map has no required keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the removal is passed to the superclass.
        validateFreezeStatus();
        switch (fieldName) {
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.addAll(super.keySet());
        // The array is typed BString[], so a key of another type would throw ArrayStoreException
        // here.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_156(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$_anonType_156(BType type) {
        super(type);
    }
    
    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand $strand, MapValue $new) {
    	$anonType$156__init_($strand, $new);
    }
}
