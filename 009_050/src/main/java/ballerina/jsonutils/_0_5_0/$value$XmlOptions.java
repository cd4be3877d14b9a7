/*
 * A map that keeps the keys attributePrefix and preserveNamespaces in two Java fields rather than
 * in the inherited MapValueImpl storage. Key-based operations test for those two names first and
 * pass any other key to the superclass. Whole-map views list the two field entries ahead of the
 * inherited ones and count them in size. XmlOptions__init_ writes the defaults "@" and true, and
 * $typedesc$XmlOptions runs it before applying the caller's values.
 */
package ballerina.jsonutils._0_5_0;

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

public class $value$XmlOptions<K,V extends Object> extends MapValueImpl<K,V> implements MapValue<K,V> {


    /**
     * Holds the attributePrefix key; it stays null until a value is written.
     */
    BString attributePrefix;
    /**
     * Holds preserveNamespaces as a primitive, so it reads false before any write and can never
     * hold null.
     */
    boolean preserveNamespaces;

    // Resumable initializer: a suspended strand restores its locals and state from the saved frame.
    public static Object XmlOptions__init_(Strand strand, MapValue $obj) {
        // A cancelled strand fails here, before any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString prefix = null;
        BString spare = null;
        boolean preserve = false;
        Object $result = null;
        int $state = 0;
        // A positive resumeIndex means saved frames are waiting. The top frame is popped by
        // pre-decrementing the index, and it must be an XmlOptions__init_Frame or the cast fails.
        if (strand.resumeIndex > 0) {
            XmlOptions__init_Frame $frame = (XmlOptions__init_Frame)strand.frames[--strand.resumeIndex];
            $result = $frame._1;
            $obj = $frame.$__self;
            prefix = $frame._2;
            spare = $frame._4;
            preserve = $frame._5;
            $state = $frame.state;
        }
        while (true) {
            // On a fresh call the state starts at 0: case 0 writes the defaults and falls into
            // case 1, and its break sets the state to 3. The next pass then returns null.
            switch ($state) {
                case 0:
                    BString defaultPrefix = new BmpStringValue("@");
                    $obj.populateInitialValue(new BmpStringValue("attributePrefix"), defaultPrefix);
                    // The literal true is boxed to a Boolean for the map value.
                    $obj.populateInitialValue(new BmpStringValue("preserveNamespaces"), true);
                    $result = null;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    return $result;
                default:
                    // A fresh call never reaches this branch. A restored state outside 0..3 saves
                    // a new frame at resumeIndex and increments the index, so a later call picks
                    // this frame up again.
                    XmlOptions__init_Frame $frame = new XmlOptions__init_Frame();
                    $frame._1 = $result;
                    $frame.$__self = $obj;
                    $frame._2 = prefix;
                    $frame._4 = spare;
                    $frame._5 = preserve;
                    $frame.state = $state;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return $result;
            }
            // Every case that does not return ends here, so the next pass through the loop returns
            // $result.
            $state = 3;
            continue;
        }
    }

    @Override
    public V get(final Object key) {
        // The key must be a BString; any other key type throws ClassCastException.
        final String fieldName = ((BString) key).getValue();

        // The two field keys are answered from the fields without consulting the inherited map.
        // preserveNamespaces is boxed to Boolean.
        switch (fieldName) {
            case "attributePrefix" :
                return (V) attributePrefix;
            case "preserveNamespaces" :
                return (V) (Boolean) preserveNamespaces;
            default:
                return (V) super.get(key);
        }
    }

    @Override
    protected V putValue(final K key, final V value) {
        final String fieldName = ((BString) key).getValue();

        // Returns the previous value, as Map.put does, by reading the field before overwriting it.
        // preserveNamespaces needs a non-null Boolean because the value is unboxed into the
        // primitive field.
        switch (fieldName){
            case "attributePrefix":
                V oldValue = (V) this.attributePrefix;
                this.attributePrefix = ((BString) value);
                return oldValue;
            case "preserveNamespaces":
                oldValue = (V) (Boolean) this.preserveNamespaces;
                this.preserveNamespaces = ((Boolean) value);
                return oldValue;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the two field entries come first, followed by
        // the inherited ones. The set is new, so adding to or removing from it does not change
        // this map.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("attributePrefix"), this.attributePrefix));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("preserveNamespaces"),
                (Boolean) this.preserveNamespaces));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(final Object key) {
        final String fieldName = ((BString) key).getValue();

        // Both field keys report as present even while attributePrefix is still null.
        switch (fieldName) {
            case "attributePrefix" :
                return true;
            case "preserveNamespaces" :
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.attributePrefix);
        values.add((V) (Boolean) this.preserveNamespaces);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
            // Adds the two field keys to the inherited count; for example, one extra key gives 1 +
            // 2 = 3.
            size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // This always throws, so the map can never be emptied through clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(final Object key) {
        final String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key test, so on a frozen map it runs first even for the
        // field keys.
        super.validateFreezeStatus();

        // The two field keys cannot be removed and throw; every other key goes to the inherited
        // remove.
        switch (fieldName) {
            case "attributePrefix":
                throw new UnsupportedOperationException();
            case "preserveNamespaces":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Uses the same order as entrySet, with the two field keys first.
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("attributePrefix"));
        keys.add((K) StringUtils.fromString("preserveNamespaces"));
        keys.addAll(super.keySet());
        // The array is really a BString[] cast to K[].
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    /**
     * Declaring this override in this package lets $typedesc$XmlOptions, which is in the same
     * package, call the protected method.
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Used by $typedesc$XmlOptions.instantiate; the fields hold null and false until the
     * initializer runs.
     */
    public $value$XmlOptions(TypedescValue type) {
        super(type);
    }

    public $value$XmlOptions(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on an existing map and discards its return value.
     */
    public static void $init(Strand strand, MapValue $obj) {
        $value$XmlOptions.XmlOptions__init_(strand, $obj);
    }
}
