/*
 * Stores five named keys of a record (refreshUrl, scopes, parameters, credentialBearer,
 * clientConfig) in Java fields and passes every other key to MapValueImpl. Each map operation
 * switches on the key's string value and either serves a field or defers to super. The read views
 * list the fields first, in a fixed order, and then the inherited entries. scopes and parameters
 * are optional: a presence flag, set by putValue and cleared by remove, decides whether get,
 * containsKey, size and the views report them, while the other three are always reported and
 * cannot be removed. $init runs RefreshConfig__init_, which writes the values for credentialBearer
 * and clientConfig.
 */
package ballerina.oauth2._1_0_0;

import ballerina.http._1_0_0.$typedesc$ClientConfiguration;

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
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

public class $value$RefreshConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Required key with no presence flag, so containsKey and the views report it even while it is
     * still null.
     */
    BString refreshUrl;

    ArrayValue scopes;

    /**
     * Set to true once putValue stores scopes and to false after remove; a stored null still
     * counts as present, so this flag, not a null check, tells an absent key from a null one.
     */
    boolean scopesPresent;

    MapValue parameters;

    /**
     * Same rule as scopesPresent, applied to parameters.
     */
    boolean parametersPresent;

    /**
     * Held as plain Object, so putValue stores any value here without a cast.
     */
    Object credentialBearer;

    /**
     * putValue casts to MapValue, so a non-map value for clientConfig throws ClassCastException.
     */
    MapValue clientConfig;

    /**
     * Resumable initializer: it throws if the strand is cancelled, restores saved locals when
     * resumeIndex is above 0, and then branches on state. State 0 writes the two values and
     * returns null, states 1 to 3 do nothing, and any other state pushes a frame and returns.
     */
    public static Object RefreshConfig__init_(Strand $ballerina$strand,MapValue $ballerina$self) {
        if ($ballerina$strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object scopesValue = null;
        Object parametersValue = null;
        BString refreshUrlValue = null;
        TypedescValue clientConfigType = null;
        MapValue clientConfigValue = null;
        Object $ballerina$result = null;
        int state = 0;
        // Restore the locals of a resumed strand.
        if ($ballerina$strand.resumeIndex > 0) {
            // The pre-decrement pops the topmost frame and pairs with the post-increment push in
            // the default branch, so strand.frames acts as a stack.
            RefreshConfig__init_Frame f = (RefreshConfig__init_Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];
            $ballerina$result = f._1;
            $ballerina$self = f.$__self;
            scopesValue = f._2;
            parametersValue = f._3;
            refreshUrlValue = f._4;
            clientConfigType = f._7;
            clientConfigValue = f._8;
            state = f.state;
        }
        switch (state) {
            case 0:
            {
                // The string is cast to a finite type whose only member is the same string, so the
                // check succeeds and yields that value for credentialBearer.
                BmpStringValue bearer = new BmpStringValue("AUTH_HEADER_BEARER");
                Set<Object> bearerValues = new LinkedHashSet<>();
                bearerValues.add(new BmpStringValue("AUTH_HEADER_BEARER"));
                Object defaultBearer = TypeChecker.checkCast(bearer, new BFiniteType("$anonType$4", bearerValues, 6));
                $ballerina$self.populateInitialValue(new BmpStringValue("credentialBearer"), defaultBearer);
                // clientConfig receives a new ClientConfiguration record, instantiated from its
                // typedesc with an empty initial-entry array.
                Object defaultClientConfig = ((TypedescValue) new $typedesc$ClientConfiguration(ballerina.http._1_0_0.___init.$type$ClientConfiguration,
                        new MapValue[0]))
                        .instantiate($ballerina$strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                $ballerina$self.populateInitialValue(new BmpStringValue("clientConfig"), defaultClientConfig);
                $ballerina$result = null;
            }
            // Case 0 has no break and falls through to this break, so a fresh call ends after
            // writing the values and returns the null result without saving a frame.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only when a restored frame holds a state outside 0 to 3, because nothing in
            // this method assigns state.
            default:
            {
                // Save the locals so the strand can resume here.
                RefreshConfig__init_Frame f = new RefreshConfig__init_Frame();
                f._1 = $ballerina$result;
                f.$__self = $ballerina$self;
                f._2 = scopesValue;
                f._3 = parametersValue;
                f._4 = refreshUrlValue;
                f._7 = clientConfigType;
                f._8 = clientConfigValue;
                f.state = state;
                // Incrementing after the store keeps resumeIndex one past the top frame, which is
                // the slot the --resumeIndex pop above reads.
                $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = f;
                return $ballerina$result;
            }
        }
        return $ballerina$result;
    }

    @Override
    public V get(Object key) {
        // Field keys are answered from the fields, and scopes and parameters give null while their
        // flags are false. Every other key goes to super.get. Because the key is cast to BString,
        // a key of any other type throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "refreshUrl":
                return (V) refreshUrl;

            case "scopes":
                if (!scopesPresent) {
                    return null;
                }
                return (V) scopes;

            case "parameters":
                if (!parametersPresent) {
                    return null;
                }
                return (V) parameters;

            case "credentialBearer":
                return (V) credentialBearer;

            case "clientConfig":
                return (V) clientConfig;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value, which is null for an optional field that was never set
        // or was removed. Storing scopes or parameters also marks that key present, even when the
        // new value is null.
        switch (((BString) key).getValue()) {
            case "refreshUrl":
            {
                BString old = refreshUrl;
                refreshUrl = (BString) value;
                return (V) old;
            }

            case "scopes":
            {
                ArrayValue old = scopes;
                scopes = (ArrayValue) value;
                scopesPresent = true;
                return (V) old;
            }

            case "parameters":
            {
                MapValue old = parameters;
                parameters = (MapValue) value;
                parametersPresent = true;
                return (V) old;
            }

            case "credentialBearer":
            {
                Object old = credentialBearer;
                credentialBearer = value;
                return (V) old;
            }

            case "clientConfig":
            {
                MapValue old = clientConfig;
                clientConfig = (MapValue) value;
                return (V) old;
            }

        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call: refreshUrl, then scopes and parameters if present, then
        // credentialBearer, clientConfig and super's entries. Changes to this set or to its
        // SimpleEntry objects do not reach the fields.
        Set entries = new LinkedHashSet<>();

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("refreshUrl"), refreshUrl));
        if (scopesPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), scopes));
        }
        if (parametersPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("parameters"), parameters));
        }

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("credentialBearer"), credentialBearer));

        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientConfig"), clientConfig));

        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        // The three required keys answer true whatever their value; only the two optional keys
        // follow their flags.
        switch (((BString) key).getValue()) {
            case "refreshUrl":
                return true;
            case "scopes":
                return scopesPresent;
            case "parameters":
                return parametersPresent;
            case "credentialBearer":
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses the same order as entrySet and getKeys and returns a new list.
        List list = new ArrayList<>();

        list.add(refreshUrl);
        if (scopesPresent) {
            list.add(scopes);
        }
        if (parametersPresent) {
            list.add(parameters);
        }

        list.add(credentialBearer);

        list.add(clientConfig);

        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // putValue keeps field keys out of super, so they are counted here: one for each present
        // optional field plus 3 for the required ones. For example, scopes stored, parameters
        // absent and no other keys gives 0 + 1 + 3 = 4.
        int size = super.size();
        if (scopesPresent) {
            size++;
        }
        if (parametersPresent) {
            size++;
        }
        size+=3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, in line with remove, which refuses the three required keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so if it throws, no flag or field has changed.
        super.validateFreezeStatus();

        switch (fieldName) {

            case "refreshUrl":
            {
                throw new UnsupportedOperationException();
            }

            case "scopes":
            {
                // Clearing the flag and nulling the field together make get, containsKey, size and
                // every view drop scopes at once.
                scopesPresent = false;
                ArrayValue old = scopes;
                scopes = null;
                return (V) old;
            }

            case "parameters":
            {
                parametersPresent = false;
                MapValue old = parameters;
                parameters = null;
                return (V) old;
            }

            case "credentialBearer":
            {
                throw new UnsupportedOperationException();
            }

            case "clientConfig":
            {
                throw new UnsupportedOperationException();
            }

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Produces keys in the same order as entrySet, using a LinkedHashSet that keeps insertion
        // order.
        Set<K> keys = new LinkedHashSet<>();

        keys.add((K) StringUtils.fromString("refreshUrl"));

        if (scopesPresent) {
            keys.add((K) StringUtils.fromString("scopes"));
        }
        if (parametersPresent) {
            keys.add((K) StringUtils.fromString("parameters"));
        }

        keys.add((K) StringUtils.fromString("credentialBearer"));

        keys.add((K) StringUtils.fromString("clientConfig"));

        keys.addAll(super.keySet());
        // toArray fills a BString array of exactly the set's size, so the result has no trailing
        // nulls.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Adds no handling of its own and passes the initial entries to MapValueImpl unchanged.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; the values of credentialBearer and
     * clientConfig are written later by $init.
     */
    public $value$RefreshConfig(TypedescValue type) {
        super(type);
    }

    public $value$RefreshConfig(BType type) {
        super(type);
    }

    /**
     * Discards the result of RefreshConfig__init_, and a cancelled strand makes this call throw
     * before any value is written.
     */
    public static void $init(Strand $ballerina$strand,MapValue self) {
        // Execute the init function.
        RefreshConfig__init_($ballerina$strand,self);
    }
}
