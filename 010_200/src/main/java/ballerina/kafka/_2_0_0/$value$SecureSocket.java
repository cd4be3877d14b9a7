/*
 * Holds a record with three required map-valued fields, keyStore, trustStore and protocol, and
 * five optional BString fields, each optional one paired with an $isPresent flag; any other key is
 * kept in the inherited MapValueImpl storage. The flag alone decides whether an optional field
 * exists: putValue sets it, remove clears it and nulls the field, and every read, listing and
 * count consults it. An optional field that was never set is therefore missing from all views,
 * while the required ones always count as present and cannot be removed. Listings put required
 * fields first, then the set optional ones in a fixed order, then super's entries.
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

public class $value$SecureSocket<K , V> extends MapValueImpl<K , V> implements MapValue<K , V> {

    /**
     * Required: reported by every view even while still null; a put casts to MapValue, so another
     * type fails with ClassCastException.
     */
    MapValue keyStore;
    MapValue trustStore;
    MapValue protocol;
    BString sslProvider;
    /**
     * False until sslProvider is put; putting null still sets it, so the key then exists with a
     * null value. The other four flags follow the same rule.
     */
    boolean sslProvider$isPresent;
    BString sslKeyPassword;
    boolean sslKeyPassword$isPresent;
    BString sslCipherSuites;
    boolean sslCipherSuites$isPresent;
    BString sslEndpointIdentificationAlgorithm;
    boolean sslEndpointIdentificationAlgorithm$isPresent;
    BString sslSecureRandomImplementation;
    boolean sslSecureRandomImplementation$isPresent;

    public  static Object SecureSocket__init_(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        // A cancelled strand aborts here with the error from BallerinaErrors, before any saved
        // frame is read.
        if ($ballerinaStrand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // When a frame was saved, it is popped (resumeIndex is decremented before indexing) and
        // ret, self and state are restored from it instead of starting at state 0.
        if ($ballerinaStrand$.resumeIndex > 0) {
            SecureSocket__init_Frame frame =
                    (SecureSocket__init_Frame) $ballerinaStrand$.frames[--$ballerinaStrand$.resumeIndex];
            ret = frame._1;
            $ballerinaSelf$ = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 clears ret and falls through; states 1 to 3 return the restored ret
            // unchanged.
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state outside 0 to 3 reaches this branch, which pushes the frame
            // back at resumeIndex and increments it, so the next call pops the same frame.
            default:
                SecureSocket__init_Frame f = new SecureSocket__init_Frame();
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
        // A non-BString key throws ClassCastException and a null key throws NullPointerException
        // before any field is matched.
        switch(((BString) key).getValue()) {
            case "trustStore":
                return (V) trustStore;
            case "sslEndpointIdentificationAlgorithm":
                // An absent optional field reads as null, the same result as a present one holding
                // null; only containsKey tells them apart.
                if (!sslEndpointIdentificationAlgorithm$isPresent) {
                    return null;
                }
                return (V) sslEndpointIdentificationAlgorithm;
            case "sslCipherSuites":
                if (!sslCipherSuites$isPresent) {
                    return null;
                }
                return (V) sslCipherSuites;
            case "protocol":
                return (V) protocol;
            case "sslProvider":
                if (!sslProvider$isPresent) {
                    return null;
                }
                return (V) sslProvider;
            case "keyStore":
                return (V) keyStore;
            case "sslSecureRandomImplementation":
                if (!sslSecureRandomImplementation$isPresent) {
                    return null;
                }
                return (V) sslSecureRandomImplementation;
            case "sslKeyPassword":
                if (!sslKeyPassword$isPresent) {
                    return null;
                }
                return (V) sslKeyPassword;
        }
        return (V) super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key , V value) {
        switch(((BString) key).getValue()) {
            case "trustStore":
                V oldVal = (V) trustStore;
                trustStore = (MapValue) value;
                return oldVal;
            case "sslEndpointIdentificationAlgorithm":
                // Each optional case returns the old field value and then sets the flag, which
                // makes the key visible in containsKey, entrySet, values, size and getKeys.
                oldVal = (V) sslEndpointIdentificationAlgorithm;
                sslEndpointIdentificationAlgorithm = (BString) value;
                sslEndpointIdentificationAlgorithm$isPresent = true;
                return oldVal;
            case "sslCipherSuites":
                oldVal = (V) sslCipherSuites;
                sslCipherSuites = (BString) value;
                sslCipherSuites$isPresent = true;
                return oldVal;
            case "protocol":
                oldVal = (V) protocol;
                protocol = (MapValue) value;
                return oldVal;
            case "sslProvider":
                oldVal = (V) sslProvider;
                sslProvider = (BString) value;
                sslProvider$isPresent = true;
                return oldVal;
            case "keyStore":
                oldVal = (V) keyStore;
                keyStore = (MapValue) value;
                return oldVal;
            case "sslSecureRandomImplementation":
                oldVal = (V) sslSecureRandomImplementation;
                sslSecureRandomImplementation = (BString) value;
                sslSecureRandomImplementation$isPresent = true;
                return oldVal;
            case "sslKeyPassword":
                oldVal = (V) sslKeyPassword;
                sslKeyPassword = (BString) value;
                sslKeyPassword$isPresent = true;
                return oldVal;
        }
        return (V) super.putValue(key , value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The three required entries always come first, even when null.
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("keyStore"), (V) keyStore));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("trustStore"), (V) trustStore));
        entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("protocol"), (V) protocol));
        // Optional entries appear in this fixed order whatever the order of the puts; unset ones
        // are skipped entirely.
        if (sslProvider$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslProvider"), (V) sslProvider));
        }
        if (sslKeyPassword$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslKeyPassword"),
                      (V) sslKeyPassword));
        }
        if (sslCipherSuites$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslCipherSuites"),
                      (V) sslCipherSuites));
        }
        if (sslEndpointIdentificationAlgorithm$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslEndpointIdentificationAlgorithm"),
                      (V) sslEndpointIdentificationAlgorithm));
        }
        if (sslSecureRandomImplementation$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sslSecureRandomImplementation"),
                      (V) sslSecureRandomImplementation));
        }
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // Required names always answer true, while optional names answer with their flag, not with
        // whether the value is non-null.
        switch(((BString) key).getValue()) {
            case "trustStore":
                return true;
            case "sslEndpointIdentificationAlgorithm":
                return sslEndpointIdentificationAlgorithm$isPresent;
            case "sslCipherSuites":
                return sslCipherSuites$isPresent;
            case "protocol":
                return true;
            case "sslProvider":
                return sslProvider$isPresent;
            case "keyStore":
                return true;
            case "sslSecureRandomImplementation":
                return sslSecureRandomImplementation$isPresent;
            case "sslKeyPassword":
                return sslKeyPassword$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Same order and same presence tests as entrySet, so the two listings line up entry for
        // entry.
        List<V> values = new ArrayList<>();
        values.add((V) keyStore);
        values.add((V) trustStore);
        values.add((V) protocol);
        if (sslProvider$isPresent) {
            values.add((V) sslProvider);
        }
        if (sslKeyPassword$isPresent) {
            values.add((V) sslKeyPassword);
        }
        if (sslCipherSuites$isPresent) {
            values.add((V) sslCipherSuites);
        }
        if (sslEndpointIdentificationAlgorithm$isPresent) {
            values.add((V) sslEndpointIdentificationAlgorithm);
        }
        if (sslSecureRandomImplementation$isPresent) {
            values.add((V) sslSecureRandomImplementation);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts the set optional fields, then adds the three required ones; for example, with
        // sslProvider and sslKeyPassword set and no extra keys, 0 + 1 + 1 + 3 = 5.
        int size = super.size();
        if (sslProvider$isPresent) {
            size++;
        }
        if (sslKeyPassword$isPresent) {
            size++;
        }
        if (sslCipherSuites$isPresent) {
            size++;
        }
        if (sslEndpointIdentificationAlgorithm$isPresent) {
            size++;
        }
        if (sslSecureRandomImplementation$isPresent) {
            size++;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused, because the required fields cannot become absent.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name switch, so it covers required, optional and extra
        // keys alike.
        super.validateFreezeStatus();
        V value;
        switch(fieldName) {
            case "trustStore":
                // keyStore, trustStore and protocol are required and throw here, as do the other
                // two required cases below.
                throw new UnsupportedOperationException();
            case "sslEndpointIdentificationAlgorithm":
                // Clears the flag, then returns the old value and nulls the field; the field is
                // null whenever the flag is false, so removing an absent optional field returns
                // null and changes nothing.
                sslEndpointIdentificationAlgorithm$isPresent = false;
                value = (V) sslEndpointIdentificationAlgorithm;
                sslEndpointIdentificationAlgorithm = null;
                return value;
            case "sslCipherSuites":
                sslCipherSuites$isPresent = false;
                value = (V) sslCipherSuites;
                sslCipherSuites = null;
                return value;
            case "protocol":
                throw new UnsupportedOperationException();
            case "sslProvider":
                sslProvider$isPresent = false;
                value = (V) sslProvider;
                sslProvider = null;
                return value;
            case "keyStore":
                throw new UnsupportedOperationException();
            case "sslSecureRandomImplementation":
                sslSecureRandomImplementation$isPresent = false;
                value = (V) sslSecureRandomImplementation;
                sslSecureRandomImplementation = null;
                return value;
            case "sslKeyPassword":
                sslKeyPassword$isPresent = false;
                value = (V) sslKeyPassword;
                sslKeyPassword = null;
                return value;
        }
        return (V) super.remove(key);
    }

    public K[] getKeys() {
        // Keys follow the same order and presence tests as entrySet and values.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("keyStore"));
        keys.add((K) StringUtils.fromString("trustStore"));
        keys.add((K) StringUtils.fromString("protocol"));
        if (sslProvider$isPresent) {
            keys.add((K) StringUtils.fromString("sslProvider"));
        }
        if (sslKeyPassword$isPresent) {
            keys.add((K) StringUtils.fromString("sslKeyPassword"));
        }
        if (sslCipherSuites$isPresent) {
            keys.add((K) StringUtils.fromString("sslCipherSuites"));
        }
        if (sslEndpointIdentificationAlgorithm$isPresent) {
            keys.add((K) StringUtils.fromString("sslEndpointIdentificationAlgorithm"));
        }
        if (sslSecureRandomImplementation$isPresent) {
            keys.add((K) StringUtils.fromString("sslSecureRandomImplementation"));
        }
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], so the cast to K[] holds only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SecureSocket(TypedescValue type) {
        super(type);
    }

    public $value$SecureSocket(BType type) {
        super(type);
    }

    public static void $init(Strand $ballerinaStrand$, MapValue $ballerinaSelf$) {
        // Runs the init body on the strand and drops its result.
        SecureSocket__init_($ballerinaStrand$, $ballerinaSelf$);
    }
}
