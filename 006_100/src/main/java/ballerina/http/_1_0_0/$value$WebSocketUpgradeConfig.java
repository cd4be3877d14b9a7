/*
 * Stores a map value whose two known keys are held in Java fields instead of the inherited map
 * storage. upgradePath is always present, and upgradeService counts as present only while its flag
 * is set. Each map operation switches on the key's text, serves a known key from the fields, and
 * passes any other key to the superclass. The static init routine writes the default path and can
 * save or restore its progress on the strand's frames array.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$WebSocketUpgradeConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString upgradePath;
    ObjectValue upgradeService;
    /**
     * Tells whether upgradeService counts as a key: putValue sets it, remove clears it, and get,
     * containsKey, entrySet, values, size and getKeys all check it.
     */
    boolean upgradeService$isPresent;

    public static Object WebSocketUpgradeConfig__init_(Strand $strand, MapValue $new) {
        // A cancelled strand fails at once with a cancelled-future error, before anything is
        // restored or written.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        BString text = null;
        BString text1 = null;
        // A positive resumeIndex means there is a saved frame, so it pops the top one and restores
        // the result, target map, locals and state before the switch.
        if ($strand.resumeIndex > 0) {
        	WebSocketUpgradeConfig__init_Frame frame = ((WebSocketUpgradeConfig__init_Frame) $strand.frames[--$strand.resumeIndex]);
            $result = frame._1;
            $new = frame.$__self;
            text = frame._2;
            text1 = frame._4;
            $state = frame.state;
        }
        // State 0 is a fresh run: it writes the default path and falls through into the break
        // shared with states 1 to 3. Any other state saves the locals in a new frame, pushes it at
        // resumeIndex and returns early.
        switch ($state) {
            case 0:
                // The default upgradePath is an empty string value.
                BmpStringValue text2 = new BmpStringValue("");
                $new.populateInitialValue(new BmpStringValue("upgradePath"), text2);
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
            	WebSocketUpgradeConfig__init_Frame frame = new WebSocketUpgradeConfig__init_Frame();
                frame._1 = $result;
                frame.$__self = $new;
                frame._2 = text;
                frame._4 = text1;
                frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $result;
        }
        
        return $result;
    }

    @Override
    public V get(Object key) {
        // Every key override casts the key to BString, so a key of any other type throws
        // ClassCastException. An absent upgradeService reads as null without the field being
        // looked at.
        switch (((BString) key).getValue()) {
            case "upgradePath":
                return (V) upgradePath;
            case "upgradeService":
                if (!upgradeService$isPresent) {
                    return null;
                }
                return (V) upgradeService;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value, which for upgradeService is null when it was absent.
        // Storing any value, null included, marks upgradeService present, and a value of the wrong
        // type fails on the cast.
        switch (((BString) key).getValue()) {
            case "upgradePath":
                BString bString = upgradePath;
                upgradePath = (BString) value;
                return (V) bString;
            case "upgradeService":
                ObjectValue objectValue = upgradeService;
                upgradeService = (ObjectValue) value;
                upgradeService$isPresent = true;
                return (V) objectValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new ordered set on every call, with field entries first and superclass entries
        // after them, so edits to the result do not reach the map.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("upgradePath"), upgradePath));
        if (upgradeService$isPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("upgradeService"), upgradeService));
        }
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // upgradePath always counts as present, which matches remove's refusal to drop it.
        switch (((BString) key).getValue()) {
            case "upgradePath":
                return true;
            case "upgradeService":
                return upgradeService$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet and getKeys: path, then the optional service,
        // then superclass values.
        List<V> objects = new ArrayList<>();
        objects.add((V)upgradePath);
        if (upgradeService$isPresent) {
            objects.add((V)upgradeService);
        }
        objects.addAll(super.values());
        return objects;
    }

    @Override
    public int size() {
        // Adds one for the path and one more while the service is set, so two inherited keys plus
        // a set service give 2 + 1 + 1 = 4.
        int size = super.size();
        if (upgradeService$isPresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before any field is touched.
        validateFreezeStatus();
        switch (fieldName) {
            case "upgradePath":
                throw new UnsupportedOperationException();
            case "upgradeService":
                // Clears both the flag and the field, then returns the old value, so removing a
                // service that is already absent returns null.
                upgradeService$isPresent = false;
                ObjectValue objectValue = upgradeService;
                upgradeService = null;
                return (V) objectValue;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        // Keys follow entrySet's order, and the array is typed BString[].
        keySet.add((K)StringUtils.fromString("upgradePath"));
        if (upgradeService$isPresent) {
            keySet.add((K)StringUtils.fromString("upgradeService"));
        }
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$WebSocketUpgradeConfig(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$WebSocketUpgradeConfig(BType type) {
        super(type);
    }
    
    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand $strand, MapValue $new) {
    	WebSocketUpgradeConfig__init_ ($strand, $new);
    }
}
