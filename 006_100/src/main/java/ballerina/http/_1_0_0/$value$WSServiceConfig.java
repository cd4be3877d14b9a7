/*
 * Represents a record value with four fixed fields (path, subProtocols, idleTimeoutInSeconds,
 * maxFrameSize) that are held as Java fields, while any other key is kept in the inherited
 * MapValueImpl storage. Each map operation (get, putValue, containsKey, entrySet, values, size,
 * getKeys, remove) checks the four fixed names first and only then defers to the superclass, so
 * the fixed fields come first in iteration and always count as present. $init runs the init
 * routine, which writes default values for all four fields through populateInitialValue. That
 * routine can save its locals and a state number on the strand's frame stack and restore them when
 * called again.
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
import org.belmezo.jvm.TypeChecker;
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

/*
* This class is generated for rec type
*/
public class $value$WSServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only putValue in this class writes these fields, and get, entrySet, values and getKeys read
     * them directly instead of the inherited map.
     */
    BString path;
    ArrayValue subProtocols;
    /**
     * The two long fields are boxed to Long whenever they leave the class and are written through
     * TypeChecker.anyToInt, so callers always see integers for them.
     */
    long idleTimeoutInSeconds;
    long maxFrameSize;

    public static Object WSServiceConfig__init_(Strand strand, MapValue $__self) {
        // A cancelled strand stops here with an error before any field is touched.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object rhsBody = null;

        org.belmezo.jvm.values.api.BString path = null;
        org.belmezo.jvm.values.api.BString idleTimeoutInSeconds = null;
        ArrayValue subProtocols = null;
        long maxFrameSize = 0L;

        int state = 0;
        // A positive resumeIndex means an earlier call pushed a frame, so the top frame is popped
        // and its saved locals and state replace the fresh ones; otherwise the routine starts at
        // state 0.
        if (strand.resumeIndex > 0) {
            WSServiceConfig__init_Frame ___init_frame = (WSServiceConfig__init_Frame) strand.frames[--strand.resumeIndex];
            rhsBody = ___init_frame._1;
            $__self = ___init_frame.$__self;
            path = ___init_frame._2;
            idleTimeoutInSeconds = ___init_frame._4;
            subProtocols = ___init_frame._5;
            maxFrameSize = ___init_frame._6;
            state = ___init_frame.state;
        }

        switch (state) {
            // State 0 writes the defaults: an empty string for path, an empty string array for
            // subProtocols and 0 for both integer fields. It then sets state 1 and falls through
            // into that case's break, so a fresh call returns null.
            case 0:
                // populate in-line initial value for field: path
                org.belmezo.jvm.values.api.BString initialValue_path = new BmpStringValue("");
                $__self.populateInitialValue(new BmpStringValue("path"), initialValue_path);
                // populate initial value for field: subProtocols
                ArrayValue initialValue_subProtocols = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1,
                        false), -1L,
                        new ListInitialValueEntry.ExpressionEntry[0]);
                $__self.populateInitialValue(new BmpStringValue("subProtocols"), initialValue_subProtocols);
                // populate initial value for field: idleTimeoutInSeconds
                $__self.populateInitialValue(new BmpStringValue("idleTimeoutInSeconds"), 0L);
                // populate initial value for field: maxFrameSize
                $__self.populateInitialValue(new BmpStringValue("maxFrameSize"), 0L);
                rhsBody = null;
                state = 1;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                WSServiceConfig__init_Frame ___init_frame = new WSServiceConfig__init_Frame();
                ___init_frame._1 = rhsBody;
                ___init_frame.$__self = $__self;
                ___init_frame._2 = path;
                ___init_frame._4 = idleTimeoutInSeconds;
                ___init_frame._5 = subProtocols;
                ___init_frame._6 = maxFrameSize;
                ___init_frame.state = state;
                // Pushing the frame increments resumeIndex, which is what the top of the next call
                // checks to restore this state instead of starting over.
                strand.frames[strand.resumeIndex++] = ___init_frame;
                return rhsBody;
        }
        return rhsBody;
    }

    public $value$WSServiceConfig(BType type) {
        super(type);
    }

    public $value$WSServiceConfig(TypedescValue type) {
        super(type);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException; the
        // four field names return the Java fields (longs boxed as Long) and any other name is
        // looked up in the superclass.
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "path":
                return (V) path;            case "subProtocols":
                return (V) subProtocols;            case "idleTimeoutInSeconds":
                return (V) ((Long) idleTimeoutInSeconds);            case "maxFrameSize":
                return (V) ((Long) maxFrameSize);        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // The previous value is returned, boxed as Long for the integer fields; path and
        // subProtocols are cast, so a value of the wrong type throws ClassCastException, while the
        // integer fields go through anyToInt.
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "path": {
                V oldVal = (V) this.path;
                this.path = (org.belmezo.jvm.values.api.BString) value;
                return oldVal;
            }
            case "subProtocols": {
                V oldVal = (V) this.subProtocols;
                this.subProtocols = (ArrayValue) value;
                return oldVal;
            }
            case "idleTimeoutInSeconds": {
                V oldVal = (V) ((Long) this.idleTimeoutInSeconds);
                this.idleTimeoutInSeconds = TypeChecker.anyToInt(value);
                return oldVal;
            }
            case "maxFrameSize": {
                V oldVal = (V) ((Long) this.maxFrameSize);
                this.maxFrameSize = TypeChecker.anyToInt(value);
                return oldVal;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet is built on each call, so the result is a snapshot: the four fixed
        // entries in declaration order, then the superclass entries, and editing it does not
        // change the record.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("path"), path));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("subProtocols"), subProtocols));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("idleTimeoutInSeconds"), (Long) idleTimeoutInSeconds));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxFrameSize"), (Long) maxFrameSize));            
        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "path":
                return true;
            case "subProtocols":
                return true;
            case "idleTimeoutInSeconds":
                return true;
            case "maxFrameSize":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Built the same way as entrySet: the fixed field values first, then the superclass
        // values, in a new list.
        List<V> valueList = new ArrayList<V>();
        
        valueList.add((V) path);        valueList.add((V) subProtocols);        valueList.add((V) ((Long) idleTimeoutInSeconds));        valueList.add((V) ((Long) maxFrameSize));            valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // The fixed fields are not stored in the superclass, so 4 is always added; for example,
        // one extra key gives 1 + 4 = 5.
        int size = super.size();
        
        size += 4;        
        
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which are always present, so clear always
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        org.belmezo.jvm.values.api.BString fieldNameBStr = (org.belmezo.jvm.values.api.BString) key;
        String fieldName = fieldNameBStr.getValue();
        // The inherited freeze-status check runs before the key is examined; removing any of the
        // four fixed names then throws, and other keys are removed from the superclass.
        super.validateFreezeStatus();
        
        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();                               case "subProtocols":
                throw new UnsupportedOperationException();                               case "idleTimeoutInSeconds":
                throw new UnsupportedOperationException();                               case "maxFrameSize":
                throw new UnsupportedOperationException();                            }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Fixed names come first, then the superclass keys, returned as a BString array in that
        // order.
        Set<Object> keys = new LinkedHashSet<>();
        
        keys.add(StringUtils.fromString("path"));        keys.add(StringUtils.fromString("subProtocols"));        keys.add(StringUtils.fromString("idleTimeoutInSeconds"));        keys.add(StringUtils.fromString("maxFrameSize"));            keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Entry point that runs the init routine on the given value; the routine's return value is
     * discarded.
     */
    public static void $init(Strand strand, MapValue $__self) {
        WSServiceConfig__init_(strand, $__self);
    }

}
