/*
 * Holds one record value whose known fields live in Java fields rather than in the inherited map
 * storage, while any other key falls through to the superclass. The static init routine fills in
 * defaults on a strand, and the matching typedesc calls it before copying in caller entries. Two
 * optional fields, scopes and parameters, carry presence flags that get, containsKey, entrySet,
 * values, size, getKeys and remove all consult, so an optional field counts as a key only after it
 * has been put. Every other known field is always reported as present and cannot be removed.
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
import org.belmezo.jvm.values.api.BString;

/**
 * K and V are the map key and value types; every lookup casts the key to BString, so a key of any
 * other type throws ClassCastException.
 */
public class $value$ClientCredentialsGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString tokenUrl;

    BString clientId;

    BString clientSecret;

    ArrayValue scopes;

    /**
     * Set by putValue and cleared by remove; scopes counts as present only while this is true,
     * whatever the field holds.
     */
    boolean scopes$isPresent;

    /**
     * Stored as a primitive, so get, entrySet and values box it to Long on each read.
     */
    long clockSkewInSeconds;

    boolean retryRequest;

    MapValue parameters;

    /**
     * Presence flag for parameters, with the same rules as scopes$isPresent.
     */
    boolean parameters$isPresent;

    /**
     * Typed as Object; init stores the result of a finite-type cast here, not a plain string.
     */
    Object credentialBearer;

    MapValue clientConfig;

    public $value$ClientCredentialsGrantConfig(TypedescValue type) {

        super(type);

    }

    public $value$ClientCredentialsGrantConfig(BType type) {

        super(type);

    }

    /**
     * Entry point that simply runs the named init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {

        ClientCredentialsGrantConfig__init_(strand, self);
    }

    /**
     * Sets defaults on a fresh value and returns the result, which is null on a normal run; a
     * saved frame, if any, is restored first so the switch resumes at the recorded state.
     */
    public static Object ClientCredentialsGrantConfig__init_(Strand strand, MapValue self) {

        // A cancelled strand stops here with a cancelled-future error before any field is written.
        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();

        }

        long clockSkew$ = 0L;

        BString valueOf$1 = null;

        boolean retryRequest$0 = false;

        Object tempBearer$ = null;

        Object credentialBearer$ = null;

        TypedescValue clientConfig$typedesc$2 = null;

        MapValue clientConfig$3 = null;

        Object retVal = null;

        int state = 0;

        // Restore the saved locals when a suspended strand resumes.
        if (strand.resumeIndex > 0) {

            // The pre-decrement pops the most recently pushed frame, mirroring the post-increment
            // used when a frame is saved below.
            ClientCredentialsGrantConfig__init_Frame currentFrame = (ClientCredentialsGrantConfig__init_Frame) strand.frames[--strand.resumeIndex];

            retVal = currentFrame._1;

            self = currentFrame.$__self;

            clockSkew$ = currentFrame._2;

            valueOf$1 = currentFrame._4;

            retryRequest$0 = currentFrame._5;

            tempBearer$ = currentFrame._8;

            credentialBearer$ = currentFrame._9;

            clientConfig$typedesc$2 = currentFrame._13;

            clientConfig$3 = currentFrame._14;

            state = currentFrame.state;

        }

        switch (state) {

            case 0:

                {

                    // Defaults go in through populateInitialValue, so entries the typedesc copies
                    // in afterwards replace them; here clockSkewInSeconds starts at 0 and
                    // retryRequest at true.
                    self.populateInitialValue(new BmpStringValue("clockSkewInSeconds"), 0L);

                    self.populateInitialValue(new BmpStringValue("retryRequest"), true);

                    BmpStringValue bearerValue = new BmpStringValue("AUTH_HEADER_BEARER");

                    Set bearerValues = new LinkedHashSet<>();

                    bearerValues.add(new BmpStringValue("AUTH_HEADER_BEARER"));

                    // The finite type's value set holds only this same string, so casting the
                    // string into it yields the value stored as credentialBearer.
                    Object checkedBearer = TypeChecker.checkCast(bearerValue, new BFiniteType("$anonType$4", bearerValues, 6));

                    self.populateInitialValue(new BmpStringValue("credentialBearer"), checkedBearer);

                    // The default clientConfig is built through the http module's
                    // ClientConfiguration typedesc with an empty closure array and an empty entry
                    // array.
                    Object defaultClientConfig = new $typedesc$ClientConfiguration(ballerina.http._1_0_0.___init.$type$ClientConfiguration, new MapValue[0])
                            .instantiate(strand, new MappingInitialValueEntry[0]);

                    self.populateInitialValue(new BmpStringValue("clientConfig"), defaultClientConfig);

                    retVal = null;

                }

            // Case 0 has no break and falls into this one, so a normal run leaves the switch
            // without saving a frame.
            case 1:

                break;

            case 2:

                break;

            case 3:

                break;

            // Any other state saves every local and the state into a new frame, pushes it onto
            // strand.frames and returns, so a later call can restore them above.
            default:

                {

                    ClientCredentialsGrantConfig__init_Frame frame = new ClientCredentialsGrantConfig__init_Frame();

                    frame._1 = retVal;

                    frame.$__self = self;

                    frame._2 = clockSkew$;

                    frame._4 = valueOf$1;

                    frame._5 = retryRequest$0;

                    frame._8 = tempBearer$;

                    frame._9 = credentialBearer$;

                    frame._13 = clientConfig$typedesc$2;

                    frame._14 = clientConfig$3;

                    frame.state = state;

                    strand.frames[strand.resumeIndex++] = frame;

                    return retVal;

                }

        }

        return retVal;
    }

    /**
     * Known field names are answered from the Java fields; an absent optional field reads as null,
     * and unknown names go to the inherited map.
     */
    @Override()
    public V get(Object $fieldName) {

        switch (((BString) $fieldName).getValue()) {

            case "tokenUrl":

                return ((V) (tokenUrl));

            case "clientId":

                return ((V) (clientId));

            case "clientSecret":

                return ((V) (clientSecret));

            case "scopes":

                if (!scopes$isPresent) {

                    return null;

                }

                return ((V) (scopes));

            case "clockSkewInSeconds":

                return ((V) (((Long) (clockSkewInSeconds))));

            case "retryRequest":

                return ((V) (((Boolean) (retryRequest))));

            case "parameters":

                if (!parameters$isPresent) {

                    return null;

                }

                return ((V) (parameters));

            case "credentialBearer":

                return ((V) (credentialBearer));

            case "clientConfig":

                return ((V) (clientConfig));

        }

        return super.get($fieldName);
    }

    /**
     * Each known field returns its previous value, as Map.put does; writing scopes or parameters
     * marks it present even when the new value is null.
     */
    @Override()
    protected V putValue(K $fieldName, V $value) {

        switch (((BString) $fieldName).getValue()) {

            case "tokenUrl": {

                V $oldMember = ((V) (tokenUrl));

                tokenUrl = ((BString) $value);

                return $oldMember;
            }

            case "clientId": {

                V $oldMember = ((V) (clientId));

                clientId = ((BString) $value);

                return $oldMember;
            }

            case "clientSecret": {

                V $oldMember = ((V) (clientSecret));

                clientSecret = ((BString) $value);

                return $oldMember;
            }

            case "scopes": {

                V $oldMember = ((V) (scopes));

                scopes = ((ArrayValue) $value);

                scopes$isPresent = true;

                return $oldMember;
            }

            case "clockSkewInSeconds": {

                V $oldMember = ((V) (((Long) (clockSkewInSeconds))));

                // anyToInt turns the incoming value into a long; the old value was boxed first, so
                // the returned Long holds the value from before this put.
                clockSkewInSeconds = TypeChecker.anyToInt($value);

                return $oldMember;
            }

            case "retryRequest": {

                V $oldMember = ((V) (((Boolean) (retryRequest))));

                // Unboxing means a null or non-Boolean value throws here and leaves the field
                // unchanged.
                retryRequest = ((Boolean) $value).booleanValue();

                return $oldMember;
            }

            case "parameters": {

                V $oldMember = ((V) (parameters));

                parameters = ((MapValue) $value);

                parameters$isPresent = true;

                return $oldMember;
            }

            case "credentialBearer": {

                V $oldMember = ((V) (credentialBearer));

                credentialBearer = ((Object) $value);

                return $oldMember;
            }

            case "clientConfig": {

                V $oldMember = ((V) (clientConfig));

                clientConfig = ((MapValue) $value);

                return $oldMember;
            }

        }

        return super.putValue($fieldName, $value);
    }

    /**
     * Builds a new snapshot on each call: known fields first in declaration order, optional ones
     * only when present, then the inherited entries.
     */
    @Override()
    public Set<Map.Entry<K, V>> entrySet() {

        Set<Map.Entry<K, V>> materializedFields = new LinkedHashSet<Map.Entry<K, V>>();

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("tokenUrl")), (V) (tokenUrl)));

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("clientId")), (V) (clientId)));

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("clientSecret")), (V) (clientSecret)));

        if (scopes$isPresent) {

            materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("scopes")), (V) (scopes)));

        }

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("clockSkewInSeconds")), (V) (((Long) (clockSkewInSeconds)))));

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("retryRequest")), (V) (((Boolean) (retryRequest)))));

        if (parameters$isPresent) {

            materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("parameters")), (V) (parameters)));

        }

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("credentialBearer")), (V) (credentialBearer)));

        materializedFields.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("clientConfig")), (V) (clientConfig)));

        materializedFields.addAll(super.entrySet());

        return materializedFields;
    }

    @Override()
    public boolean containsKey(Object $fieldName) {

        switch (((BString) $fieldName).getValue()) {

            case "tokenUrl":

                return true;

            case "clientId":

                return true;

            case "clientSecret":

                return true;

            case "scopes":

                return scopes$isPresent;

            case "clockSkewInSeconds":

                return true;

            case "retryRequest":

                return true;

            case "parameters":

                return parameters$isPresent;

            case "credentialBearer":

                return true;

            case "clientConfig":

                return true;

        }

        return super.containsKey($fieldName);
    }

    /**
     * Follows the same order and presence rules as entrySet, so both list matching values position
     * by position.
     */
    @Override()
    public Collection<V> values() {

        List<V> internalValues = new ArrayList<V>();

        internalValues.add(((V) (tokenUrl)));

        internalValues.add(((V) (clientId)));

        internalValues.add(((V) (clientSecret)));

        if (scopes$isPresent) {

            internalValues.add(((V) (scopes)));

        }

        internalValues.add(((V) (((Long) (clockSkewInSeconds)))));

        internalValues.add(((V) (((Boolean) (retryRequest)))));

        if (parameters$isPresent) {

            internalValues.add(((V) (parameters)));

        }

        internalValues.add(((V) (credentialBearer)));

        internalValues.add(((V) (clientConfig)));

        internalValues.addAll(super.values());

        return internalValues;
    }

    /**
     * Counts the seven always-present fields, plus one for each present optional field, plus the
     * inherited entries; with both optional fields set and no extra keys the result is 0 + 1 + 1 +
     * 7 = 9.
     */
    @Override()
    public int size() {

        int size = super.size();

        if (scopes$isPresent) {

            size += 1;

        }

        if (parameters$isPresent) {

            size += 1;

        }

        size += 7;

        return size;
    }

    /**
     * Always throws, since the always-present fields cannot be removed.
     */
    @Override()
    public void clear() {

        throw new UnsupportedOperationException();
    }

    /**
     * Only scopes and parameters can be removed; each clears its flag and field and returns the
     * old value, while any other known field throws UnsupportedOperationException.
     */
    @Override()
    public V remove(Object $fieldName) {

        BString fieldName = ((BString) $fieldName);

        // The freeze check runs before the switch, so it applies to every name, including those
        // that would throw below.
        super.validateFreezeStatus();

        switch (fieldName.getValue()) {

            case "tokenUrl":

                throw new UnsupportedOperationException();

            case "clientId":

                throw new UnsupportedOperationException();

            case "clientSecret":

                throw new UnsupportedOperationException();

            case "scopes": {

                scopes$isPresent = false;

                V $value$ = ((V) (scopes));

                scopes = null;

                return $value$;
            }

            case "clockSkewInSeconds":

                throw new UnsupportedOperationException();

            case "retryRequest":

                throw new UnsupportedOperationException();

            case "parameters": {

                parameters$isPresent = false;

                V $value$ = ((V) (parameters));

                parameters = null;

                return $value$;
            }

            case "credentialBearer":

                throw new UnsupportedOperationException();

            case "clientConfig":

                throw new UnsupportedOperationException();

        }

        return super.remove(fieldName);
    }

    /**
     * Lists the keys in the same order as entrySet, skipping absent optional fields, and converts
     * them to a BString array before the cast to K[].
     */
    public K[] getKeys() {

        Set<K> internalKeys = new LinkedHashSet<K>();

        internalKeys.add(((K) (StringUtils.fromString("tokenUrl"))));

        internalKeys.add(((K) (StringUtils.fromString("clientId"))));

        internalKeys.add(((K) (StringUtils.fromString("clientSecret"))));

        if (scopes$isPresent) {

            internalKeys.add(((K) (StringUtils.fromString("scopes"))));

        }

        internalKeys.add(((K) (StringUtils.fromString("clockSkewInSeconds"))));

        internalKeys.add(((K) (StringUtils.fromString("retryRequest"))));

        if (parameters$isPresent) {

            internalKeys.add(((K) (StringUtils.fromString("parameters"))));

        }

        internalKeys.add(((K) (StringUtils.fromString("credentialBearer"))));

        internalKeys.add(((K) (StringUtils.fromString("clientConfig"))));

        internalKeys.addAll(super.keySet());

        return ((K[]) (((BString[]) internalKeys.toArray(new BString[internalKeys.size()]))));
    }

    /**
     * Overriding this protected method in this package lets the typedesc classes here, which share
     * the package, call it; it only delegates to the superclass.
     */
    @Override()
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {

        super.populateInitialValues(initialValues);
    }
}
