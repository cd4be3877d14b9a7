/*
 * Stores six keys of a record (payload, clientId, clientSecret, scopes, parameters,
 * credentialBearer) in Java fields and passes any other key to MapValueImpl. Every map operation
 * switches on the key's string value and either serves a field or calls super. The read views list
 * the fields first, in a fixed order, and then the inherited entries. clientId and clientSecret
 * are optional: presence flags, set by putValue and cleared by remove, decide whether they are
 * reported, while the other four are always reported and cannot be removed. The init step writes
 * no field values and only returns null.
 */
package ballerina.oauth2._1_0_0;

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

public class $value$RequestConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Required key with no flag: containsKey and the views report it even while it is still null.
     */
    BString payload;

    BString clientId;

    /**
     * Set to true once putValue stores clientId and to false after remove; a stored null still
     * counts as present.
     */
    boolean clientIdPresent;

    BString clientSecret;

    /**
     * Same rule as clientIdPresent, applied to clientSecret.
     */
    boolean clientSecretPresent;

    /**
     * scopes, parameters and credentialBearer are plain Object fields, so putValue stores them
     * without a cast.
     */
    Object scopes;

    Object parameters;

    Object credentialBearer;

    /**
     * Resumable initializer that writes no fields: it throws if the strand is cancelled, restores
     * result, self and state from a popped frame when resumeIndex is positive, and in state 0 only
     * sets a null result.
     */
    public static Object RequestConfig__init_(Strand $ballerina$strand,MapValue $ballerina$self) {
        if ($ballerina$strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $ballerina$result = null;
        int state = 0;
        // Restore the locals of a resumed strand.
        if ($ballerina$strand.resumeIndex > 0) {
            RequestConfig__init_Frame f = (RequestConfig__init_Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = f._1;
            $ballerina$self = f.$__self;
            state = f.state;
        }
        switch (state) {
            case 0:
            {
                $ballerina$result = null;
            }
            // Case 0 falls through to this break, so a fresh call returns null without saving a
            // frame.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only for a restored state outside 0 to 3. It pushes a frame holding only
            // result, self and state, which are the same fields the restore step reads.
            default:
            {
                // Save the locals so the strand can resume here.
                RequestConfig__init_Frame f = new RequestConfig__init_Frame();
                f._1 = $ballerina$result;
                f.$__self = $ballerina$self;
                f.state = state;
                $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = f;
                return $ballerina$result;
            }
        }
        return $ballerina$result;
    }

    @Override
    public V get(Object key) {
        // Optional keys yield null while their flag is false, and unknown keys go to super.get. A
        // key that is not a BString throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "payload":
                return (V) payload;

            case "clientId":
                if (!clientIdPresent) {
                    return null;
                }
                return (V) clientId;

            case "clientSecret":
                if (!clientSecretPresent) {
                    return null;
                }
                return (V) clientSecret;

            case "scopes":
                return (V) scopes;

            case "parameters":
                return (V) parameters;

            case "credentialBearer":
                return (V) credentialBearer;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the old field value. payload, clientId and clientSecret are cast to BString, so
        // a value of another type throws. Storing either optional key sets its flag, even for a
        // null value.
        switch (((BString) key).getValue()) {
            case "payload":
            {
                BString old = payload;
                payload = (BString) value;
                return (V) old;
            }

            case "clientId":
            {
                BString old = clientId;
                clientId = (BString) value;
                clientIdPresent = true;
                return (V) old;
            }

            case "clientSecret":
            {
                BString old = clientSecret;
                clientSecret = (BString) value;
                clientSecretPresent = true;
                return (V) old;
            }

            case "scopes":
            {
                Object old = scopes;
                scopes = value;
                return (V) old;
            }

            case "parameters":
            {
                Object old = parameters;
                parameters = value;
                return (V) old;
            }

            case "credentialBearer":
            {
                Object old = credentialBearer;
                credentialBearer = value;
                return (V) old;
            }

        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call: payload, then clientId and clientSecret when present,
        // then scopes, parameters, credentialBearer and super's entries. Changes to the set do not
        // reach the fields.
        Set entries = new LinkedHashSet<>();

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("payload"), payload));
        if (clientIdPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientId"), clientId));
        }
        if (clientSecretPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientSecret"), clientSecret));
        }

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), scopes));

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("parameters"), parameters));

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("credentialBearer"), credentialBearer));

        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // The four required keys answer true whatever their value; the two optional keys follow
        // their flags.
        switch (((BString) key).getValue()) {
            case "payload":
                return true;
            case "clientId":
                return clientIdPresent;
            case "clientSecret":
                return clientSecretPresent;
            case "scopes":
                return true;
            case "parameters":
                return true;
            case "credentialBearer":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses the same order as entrySet and getKeys and returns a new list.
        List list = new ArrayList<>();

        list.add(payload);
        if (clientIdPresent) {
            list.add(clientId);
        }
        if (clientSecretPresent) {
            list.add(clientSecret);
        }

        list.add(scopes);

        list.add(parameters);

        list.add(credentialBearer);

        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // Adds 4 for the required keys and one for each set flag to super's count. For example,
        // clientId stored, clientSecret absent and no other keys gives 0 + 1 + 4 = 5.
        int size = super.size();
        if (clientIdPresent) {
            size++;
        }
        if (clientSecretPresent) {
            size++;
        }
        size+=4;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, in line with remove, which refuses the four required keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so a throw there leaves flags and fields
        // unchanged.
        super.validateFreezeStatus();

        switch (fieldName) {

            case "payload":
            {
                throw new UnsupportedOperationException();
            }

            case "clientId":
            {
                // Clearing the flag and nulling the field together make get, containsKey, size and
                // the views drop clientId at once.
                clientIdPresent = false;
                BString old = clientId;
                clientId = null;
                return (V) old;
            }

            case "clientSecret":
            {
                clientSecretPresent = false;
                BString old = clientSecret;
                clientSecret = null;
                return (V) old;
            }

            case "scopes":
            {
                throw new UnsupportedOperationException();
            }

            case "parameters":
            {
                throw new UnsupportedOperationException();
            }

            case "credentialBearer":
            {
                throw new UnsupportedOperationException();
            }

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Builds the key array in the same order as entrySet, through a LinkedHashSet that keeps
        // insertion order.
        Set<K> keys = new LinkedHashSet<>();

        keys.add((K) StringUtils.fromString("payload"));

        if (clientIdPresent) {
            keys.add((K) StringUtils.fromString("clientId"));
        }
        if (clientSecretPresent) {
            keys.add((K) StringUtils.fromString("clientSecret"));
        }

        keys.add((K) StringUtils.fromString("scopes"));

        keys.add((K) StringUtils.fromString("parameters"));

        keys.add((K) StringUtils.fromString("credentialBearer"));

        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl; RequestConfig__init_ runs separately
     * through $init.
     */
    public $value$RequestConfig(TypedescValue type) {
        super(type);
    }

    public $value$RequestConfig(BType type) {
        super(type);
    }

    /**
     * Discards the init result, and a cancelled strand makes this call throw.
     */
    public static void $init(Strand $ballerina$strand,MapValue self) {
        // Execute the init function.
        RequestConfig__init_($ballerina$strand,self);
    }
}
