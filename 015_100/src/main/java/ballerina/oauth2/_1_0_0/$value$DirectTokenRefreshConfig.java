/*
 * Holds a record-shaped map for a token-refresh setup, with its known keys stored in typed Java
 * fields and any other key left to the inherited MapValueImpl storage. Each map method switches on
 * the key's string and hands unknown keys to the superclass. Only scopes and parameters are
 * optional, tracked by $isPresent flags that putValue sets and remove clears. The other six keys
 * are always reported, even when they are unset and still null. $init runs the static initializer,
 * which sets credentialBearer to its finite-type default and clientConfig to a newly instantiated
 * configuration map.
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

public class $value$DirectTokenRefreshConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * refreshUrl, refreshToken, clientId and clientSecret get no default from the initializer.
     * They stay null until putValue stores them, yet containsKey and size count them from the
     * start.
     */
    BString refreshUrl;
    BString refreshToken;
    BString clientId;
    BString clientSecret;
    ArrayValue scopes;
    /**
     * Presence flag for scopes. It lets the key be reported as absent without a null check, and
     * remove is the only thing that resets it to false.
     */
    boolean scopes$isPresent;
    MapValue parameters;
    /**
     * Presence flag for parameters, kept the same way as scopes$isPresent.
     */
    boolean parameters$isPresent;
    Object credentialBearer;
    /**
     * Filled by the initializer with a fresh configuration map, so it is non-null after $init
     * unless putValue later replaces it.
     */
    MapValue clientConfig;

    // Populates the default field values; a suspended strand resumes from its saved frame.
    public static Object DirectTokenRefreshConfig__init_(Strand strand, MapValue self) {
        // A cancelled strand raises a cancelled-future error before any state is restored or any
        // default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        MapValue target = self;
        Object objectTemp1 = null;
        Object objectTemp2 = null;
        BString stringTemp = null;
        TypedescValue typedescTemp = null;
        MapValue mapTemp = null;
        int state = 0;
        // A positive resumeIndex means a saved frame is waiting. The pre-decrement pops it, and
        // the locals and state continue from where the earlier call stopped.
        if (strand.resumeIndex > 0) {
            DirectTokenRefreshConfig__init_Frame frame = (DirectTokenRefreshConfig__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            target = frame.$__self;
            objectTemp1 = frame._2;
            objectTemp2 = frame._3;
            stringTemp = frame._4;
            typedescTemp = frame._7;
            mapTemp = frame._8;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // State 0 writes both defaults and then falls through, with no break, to the
                // return cases. A fresh call therefore ends by returning null.
                case 0:
                    BmpStringValue bearerValue = new BmpStringValue("AUTH_HEADER_BEARER");
                    Set bearerValues = new LinkedHashSet();
                    bearerValues.add(new BmpStringValue("AUTH_HEADER_BEARER"));
                    // The default string is checked against a finite type whose only member is an
                    // equal string. Only that value is stored as credentialBearer.
                    Object credentialBearerValue = TypeChecker.checkCast(bearerValue, new BFiniteType("$anonType$4", bearerValues, 6));
                    target.populateInitialValue(new BmpStringValue("credentialBearer"), credentialBearerValue);
                    // Each init call builds a new typedesc for the configuration record from its
                    // type and an empty array of maps. It then instantiates that typedesc on this
                    // strand with no initial entries, so the record's own defaults decide the
                    // contents.
                    Object clientConfigValue = ((TypedescValue) new $typedesc$ClientConfiguration(ballerina.http._1_0_0.___init.$type$ClientConfiguration, new MapValue[0]))
                            .instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                    target.populateInitialValue(new BmpStringValue("clientConfig"), clientConfigValue);
                    returnValue = null;
                case 1:
                case 2:
                case 3:
                    return returnValue;
                // Any other state saves the locals into a new frame and pushes it with a
                // post-increment, so that the next call's pre-decrement reads the same slot back.
                default:
                    DirectTokenRefreshConfig__init_Frame frame = new DirectTokenRefreshConfig__init_Frame();
                    frame._1 = returnValue;
                    frame.$__self = target;
                    frame._2 = objectTemp1;
                    frame._3 = objectTemp2;
                    frame._4 = stringTemp;
                    frame._7 = (TypedescValue) typedescTemp;
                    frame._8 = mapTemp;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
            }
        }
    }

    /**
     * The six non-optional keys return their fields directly, which may be null if they were never
     * set. The optional keys return null when absent, whatever their field holds.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clientConfig":
                return (V) this.clientConfig;
            case "clientSecret":
                return (V) this.clientSecret;
            case "scopes":
                if (!this.scopes$isPresent) {
                    return null;
                }
                return (V) this.scopes;
            case "refreshUrl":
                return (V) this.refreshUrl;
            case "refreshToken":
                return (V) this.refreshToken;
            case "parameters":
                if (!this.parameters$isPresent) {
                    return null;
                }
                return (V) this.parameters;
            case "credentialBearer":
                return (V) this.credentialBearer;
            case "clientId":
                return (V) this.clientId;
        }
        return super.get(key);
    }

    /**
     * Returns the old value in the style of Map.put. Each cast requires the matching runtime type
     * (BString, ArrayValue or MapValue), or a ClassCastException is thrown.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clientConfig":
                V oldClientConfig = (V) this.clientConfig;
                this.clientConfig = (MapValue) value;
                return oldClientConfig;
            case "clientSecret":
                V oldClientSecret = (V) this.clientSecret;
                this.clientSecret = (BString) value;
                return oldClientSecret;
            case "scopes":
                V oldScopes = (V) this.scopes;
                this.scopes = (ArrayValue) value;
                // The flag becomes true even for a null value. containsKey then reports true while
                // get returns null.
                this.scopes$isPresent = true;
                return oldScopes;
            case "refreshUrl":
                V oldRefreshUrl = (V) this.refreshUrl;
                this.refreshUrl = (BString) value;
                return oldRefreshUrl;
            case "refreshToken":
                V oldRefreshToken = (V) this.refreshToken;
                this.refreshToken = (BString) value;
                return oldRefreshToken;
            case "parameters":
                V oldParameters = (V) this.parameters;
                this.parameters = (MapValue) value;
                this.parameters$isPresent = true;
                return oldParameters;
            case "credentialBearer":
                Object oldCredentialBearer = this.credentialBearer;
                this.credentialBearer = value;
                return (V) oldCredentialBearer;
            case "clientId":
                V oldClientId = (V) this.clientId;
                this.clientId = (BString) value;
                return oldClientId;
        }
        return super.putValue(key, value);
    }

    /**
     * Builds a new snapshot in declaration order: refreshUrl, refreshToken, clientId,
     * clientSecret, then scopes and parameters if present, then credentialBearer and clientConfig.
     * The inherited entries come last. Edits to the set do not reach the fields.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet1 = new LinkedHashSet();
        {
            String key2 = "refreshUrl";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key2), (V) this.refreshUrl));
        }
        {
            String key3 = "refreshToken";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key3), (V) this.refreshToken));
        }
        {
            String key4 = "clientId";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key4), (V) this.clientId));
        }
        {
            String key5 = "clientSecret";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key5), (V) this.clientSecret));
        }
        {
            String key6 = "scopes";
            if (scopes$isPresent) {
                entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key6), (V) this.scopes));
            }
        }
        {
            String key7 = "parameters";
            if (parameters$isPresent) {
                entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key7), (V) this.parameters));
            }
        }
        {
            String key8 = "credentialBearer";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key8), (V) this.credentialBearer));
        }
        {
            String key9 = "clientConfig";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key9), (V) this.clientConfig));
        }
        entrySet1.addAll(super.entrySet());
        return entrySet1;
    }

    /**
     * True for the six non-optional keys even when no value was ever put. A true result does not
     * mean the value is non-null.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clientConfig":
                return true;
            case "clientSecret":
                return true;
            case "scopes":
                return scopes$isPresent;
            case "refreshUrl":
                return true;
            case "refreshToken":
                return true;
            case "parameters":
                return parameters$isPresent;
            case "credentialBearer":
                return true;
            case "clientId":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Collects values in the same order as entrySet. Null field values are added as they are,
     * since ArrayList accepts null.
     */
    public Collection<V> values() {
        List collector1 = new ArrayList();
        {
            String key2 = "refreshUrl";
            collector1.add((V) this.refreshUrl);
        }
        {
            String key3 = "refreshToken";
            collector1.add((V) this.refreshToken);
        }
        {
            String key4 = "clientId";
            collector1.add((V) this.clientId);
        }
        {
            String key5 = "clientSecret";
            collector1.add((V) this.clientSecret);
        }
        {
            String key6 = "scopes";
            if (scopes$isPresent) {
                collector1.add((V) this.scopes);
            }
        }
        {
            String key7 = "parameters";
            if (parameters$isPresent) {
                collector1.add((V) this.parameters);
            }
        }
        {
            String key8 = "credentialBearer";
            collector1.add((V) this.credentialBearer);
        }
        {
            String key9 = "clientConfig";
            collector1.add((V) this.clientConfig);
        }
        collector1.addAll(super.values());
        return collector1;
    }

    /**
     * Worked example: scopes present, parameters absent and an empty superclass give 0 + 1 + 6 =
     * 7. With both optional fields absent and two extra keys, the result is 2 + 6 = 8.
     */
    public int size() {
        int size1 = super.size();
        if (scopes$isPresent) {
            size1++;
        }
        if (parameters$isPresent) {
            size1++;
        }
        size1 += 6;
        return size1;
    }

    /**
     * Refused because the six non-optional field-backed keys can never be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is checked before the switch, so the check covers every key, including
        // unknown keys passed on to super.remove.
        super.validateFreezeStatus();
        switch (fieldName) {
            // Non-optional keys throw UnsupportedOperationException. Only scopes and parameters
            // can be removed.
            case "clientConfig":
                throw new UnsupportedOperationException();
            case "clientSecret":
                throw new UnsupportedOperationException();
            case "scopes": {
                // Clearing the flag first and then setting the field to null after reading it
                // hides the key from every reading method. The old value is returned.
                this.scopes$isPresent = false;
                V value = (V) this.scopes;
                this.scopes = null;
                return value;
            }
            case "refreshUrl":
                throw new UnsupportedOperationException();
            case "refreshToken":
                throw new UnsupportedOperationException();
            case "parameters": {
                this.parameters$isPresent = false;
                V value = (V) this.parameters;
                this.parameters = null;
                return value;
            }
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "clientId":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Lists keys in entrySet's order. The LinkedHashSet keeps insertion order and drops a
     * duplicate key that also appears in the superclass's key set.
     */
    public K[] getKeys() {
        Set keys2 = new LinkedHashSet();
        {
            keys2.add(StringUtils.fromString("refreshUrl"));
        }
        {
            keys2.add(StringUtils.fromString("refreshToken"));
        }
        {
            keys2.add(StringUtils.fromString("clientId"));
        }
        {
            keys2.add(StringUtils.fromString("clientSecret"));
        }
        {
            if (scopes$isPresent) {
                keys2.add(StringUtils.fromString("scopes"));
            }
        }
        {
            if (parameters$isPresent) {
                keys2.add(StringUtils.fromString("parameters"));
            }
        }
        {
            keys2.add(StringUtils.fromString("credentialBearer"));
        }
        {
            keys2.add(StringUtils.fromString("clientConfig"));
        }
        keys2.addAll(super.keySet());
        // The keys are put into a BString array and cast to K[]. Callers get BString instances
        // whatever K is.
        return (K[]) keys2.toArray(new BString[keys2.size()]);
    }

    protected void populateInitialValues(
            MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DirectTokenRefreshConfig(TypedescValue type) {
        super(type);
    }

    public $value$DirectTokenRefreshConfig(BType type) {
        super(type);
    }

    /**
     * Entry point for initialising a new instance. It only runs the static initializer on the
     * given strand.
     */
    public static void $init(Strand strand, MapValue self) {
        DirectTokenRefreshConfig__init_(strand, self);
    }
}
