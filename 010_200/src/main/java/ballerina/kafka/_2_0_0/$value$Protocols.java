/*
 * Holds a record of three string fields, securityProtocol, sslProtocol and sslProtocolVersions, in
 * BString fields, with any other key stored in the inherited MapValueImpl storage. Every map
 * operation first matches the three names and falls back to super only for other keys, so lookups,
 * entry and value listings, size and key listings stay in step. The three fields always count as
 * present, whether or not a value was ever put, and neither removal nor clear can take them away.
 * Listings show them in the fixed order securityProtocol, sslProtocol, sslProtocolVersions,
 * followed by super's entries. Protocols__init_ runs on a Strand and can resume from a frame saved
 * there.
 */
package ballerina.kafka._2_0_0;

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

public class $value$Protocols<K , V> extends MapValueImpl<K , V> implements MapValue<K , V> {

    /**
     * The three fields start as null and are never stored in super; a put casts to BString, so a
     * non-string value fails with ClassCastException.
     */
    BString securityProtocol;
    BString sslProtocol;
    BString sslProtocolVersions;

    public  static Object Protocols__init_(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // frame stack untouched.
        if ($ballerinaStrand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // Pops the top saved frame (resumeIndex is decremented first) and restores ret, self and
        // state from it; with no saved frame the call starts at state 0.
        if ($ballerinaStrand$.resumeIndex > 0) {
            Protocols__init_Frame frame =
                    (Protocols__init_Frame) $ballerinaStrand$.frames[--$ballerinaStrand$.resumeIndex];
            ret = frame._1;
            $ballerinaSelf$ = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 resets ret and falls through; states 1 to 3 keep the restored ret, and all
            // four return it.
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state outside 0 to 3 gets here; the frame is pushed back at
            // resumeIndex and the index raised, so the next call finds it on top again.
            default:
                Protocols__init_Frame f = new Protocols__init_Frame();
                f._1 = ret;
                f.$__self = $ballerinaSelf$;
                f.state = state;
                $ballerinaStrand$.frames[$ballerinaStrand$.resumeIndex++] = f;
                return ret;
        }
        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Casting the key means a non-BString key throws ClassCastException and a null key throws
        // NullPointerException; the case order here has no effect on listing order.
        switch(((BString) key).getValue()) {
            case "sslProtocol":
                return (V) sslProtocol;
            case "sslProtocolVersions":
                return (V) sslProtocolVersions;
            case "securityProtocol":
                return (V) securityProtocol;
        }
        return (V) super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key , V value) {
        // Each named field returns its previous value, which is null if it was never set; only
        // unmatched keys reach super.putValue.
        switch(((BString) key).getValue()) {
            case "sslProtocol":
                V oldVal = (V) sslProtocol;
                sslProtocol = (BString) value;
                return oldVal;
            case "sslProtocolVersions":
                oldVal = (V) sslProtocolVersions;
                sslProtocolVersions = (BString) value;
                return oldVal;
            case "securityProtocol":
                oldVal = (V) securityProtocol;
                securityProtocol = (BString) value;
                return oldVal;
        }
        return (V) super.putValue(key , value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // Entries are built fresh on each call, so changing one does not write back to the field.
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("securityProtocol"), (V) securityProtocol));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslProtocol"), (V) sslProtocol));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslProtocolVersions"), (V) sslProtocolVersions));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // True for all three names even while the field is still null, since presence is not
        // tracked for them.
        switch(((BString) key).getValue()) {
            case "sslProtocol":
                return true;
            case "sslProtocolVersions":
                return true;
            case "securityProtocol":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet and getKeys, so index i of each listing refers
        // to the same key.
        List<V> values = new ArrayList<>();
        values.add((V) securityProtocol);
        values.add((V) sslProtocol);
        values.add((V) sslProtocolVersions);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The three fields are never in super, so they are added by hand; with no extra keys this
        // gives 0 + 3 = 3.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused, because the three fields must always stay present.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the name switch, so it runs for every key.
        super.validateFreezeStatus();
        switch(fieldName) {
            case "sslProtocol":
                // None of the three fields can be removed; only extra keys reach super.remove.
                throw new UnsupportedOperationException();
            case "sslProtocolVersions":
                throw new UnsupportedOperationException();
            case "securityProtocol":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("securityProtocol"));
        keys.add((K) StringUtils.fromString("sslProtocol"));
        keys.add((K) StringUtils.fromString("sslProtocolVersions"));
        keys.addAll(super.keySet());
        // Returned as a BString[] at runtime, so the cast to K[] holds only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Protocols(TypedescValue type) {
        super(type);
    }

    public $value$Protocols(BType type) {
        super(type);
    }

    public static void $init(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        // Runs the init body on the strand and discards its result.
        Protocols__init_($ballerinaStrand$, $ballerinaSelf$);
    }
}
