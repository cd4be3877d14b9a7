/*
 * Holds a password-grant configuration map with twelve named keys in Java fields. Five of them,
 * clientId, clientSecret, scopes, refreshConfig and parameters, are optional and each carries its
 * own presence flag; the other seven always count as present. Every map operation switches on the
 * key's string value, answers for these names from the fields and flags, and passes any other key
 * to the superclass. The static init routine runs on a strand and, on a fresh call, fills in
 * defaults through populateInitialValue: clockSkewInSeconds 0, retryRequest true, a
 * credentialBearer checked against a finite type, and a clientConfig built from the HTTP
 * ClientConfiguration type descriptor.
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

/**
 * Keys are cast to BString in get, putValue, containsKey and remove before any switch, so a key of
 * another type throws ClassCastException there.
 */
public class $value$PasswordGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    BString tokenUrl;
    BString username;
    BString password;
    BString clientId;
    /**
     * A presence flag is what separates an absent optional field from one set to null. putValue
     * sets it to true even for a null value, and remove sets it to false. The same pairing holds
     * for clientSecret, scopes, refreshConfig and parameters.
     */
    boolean clientIdPresent;
    BString clientSecret;
    boolean clientSecretPresent;
    ArrayValue scopes;
    boolean scopesPresent;
    MapValue refreshConfig;
    boolean refreshConfigPresent;
    /**
     * A primitive long, written through TypeChecker.anyToInt and boxed to Long on read; init
     * supplies the default of 0.
     */
    long clockSkewInSeconds;
    /**
     * A primitive boolean: putValue casts the value to Boolean and unboxes it, so putting null
     * here throws NullPointerException.
     */
    boolean retryRequest;
    MapValue parameters;
    boolean parametersPresent;
    /**
     * Typed as Object, because its default is the result of a finite-type check rather than a
     * plain BString.
     */
    Object credentialBearer;
    MapValue clientConfig;

    public static Object PasswordGrantConfig__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_result = null;
        int $_state = 0;
        // These locals are carried in the frame's numbered slots, so a resumed call starts with
        // the same values it held when it was suspended.
        long $_clockSkewInSeconds_5 = 0L;
        TypedescValue $_td$type$ClientConfiguration1 = null;
        MapValue $_clientConfig_6 = null;
        BString $_parameters_3 = null;
        Object $_credentialBearer_4 = null;
        boolean $parameters$isset$3 = false;
        Object $_refreshConfig_2 = null;
        // Resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame most recently pushed for this strand.
            PasswordGrantConfig__init_Frame __frame =
                    (PasswordGrantConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            $_result = __frame._1;
            $__self = __frame.$__self;
            $_clockSkewInSeconds_5 = __frame._2;
            $_parameters_3 = __frame._4;
            $parameters$isset$3 = __frame._5;
            $_credentialBearer_4 = __frame._8;
            $_refreshConfig_2 = __frame._9;
            $_td$type$ClientConfiguration1 = __frame._13;
            $_clientConfig_6 = __frame._14;
            $_state = __frame.state;
        }
        switch ($_state) {
            case 0:
                // Defaults are applied in a fixed order, clockSkewInSeconds, retryRequest,
                // credentialBearer, then clientConfig, and only on the state-0 path, so a resumed
                // call does not apply them again.
                $__self.populateInitialValue(new BmpStringValue("clockSkewInSeconds"), 0L);
                $__self.populateInitialValue(new BmpStringValue("retryRequest"), true);
                BString stringLiteral5 = new BmpStringValue("AUTH_HEADER_BEARER");
                Set<Object> bearerValues = new LinkedHashSet<Object>();
                bearerValues.add(new BmpStringValue("AUTH_HEADER_BEARER"));
                // The literal is checked against an anonymous finite type whose value set holds
                // just that one string, and only the result of the check is stored as the default.
                Object credentialBearerValue = TypeChecker.checkCast(stringLiteral5,
                        new BFiniteType("$anonType$4", bearerValues, 6));
                $__self.populateInitialValue(new BmpStringValue("credentialBearer"), credentialBearerValue);
                // Each init call instantiates a ClientConfiguration value on the current strand
                // from an empty array of initial entries, and stores the result as the
                // clientConfig default.
                Object clientConfigValue = ((TypedescValue) new $typedesc$ClientConfiguration(
                        ballerina.http._1_0_0.___init.$type$ClientConfiguration, new MapValue[0]))
                        .instantiate(__strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                $__self.populateInitialValue(new BmpStringValue("clientConfig"), clientConfigValue);
                $_result = null;
            // Case 0 falls through to this break, so a fresh call returns the null result without
            // saving a frame.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Unknown state: save the frame so the strand can resume later
                PasswordGrantConfig__init_Frame __frame = new PasswordGrantConfig__init_Frame();
                __frame._1 = $_result;
                __frame.$__self = $__self;
                __frame._2 = $_clockSkewInSeconds_5;
                __frame._4 = $_parameters_3;
                __frame._5 = $parameters$isset$3;
                __frame._8 = $_credentialBearer_4;
                __frame._9 = $_refreshConfig_2;
                __frame._13 = $_td$type$ClientConfiguration1;
                __frame._14 = $_clientConfig_6;
                __frame.state = $_state;
                // The post-increment pushes the frame at the current top, which the pre-decrement
                // pop on resume reverses.
                __strand.frames[__strand.resumeIndex++] = __frame;
                return $_result;
        }
        return $_result;
    }

    /**
     * The init result is discarded; callers rely only on the side effects on $__self.
     */
    public static void $init(Strand __strand, MapValue $__self) {
        PasswordGrantConfig__init_(__strand, $__self);
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "clientConfig":
                return (V) this.clientConfig;
            case "clockSkewInSeconds":
                // The primitive is boxed on every read, so clockSkewInSeconds is never null even
                // before it is written.
                return (V) (Long) this.clockSkewInSeconds;
            case "retryRequest":
                return (V) (Boolean) this.retryRequest;
            case "clientSecret":
                // An absent optional field reads as null, the same as a present field that holds
                // null; containsKey is what tells the two apart.
                if (!this.clientSecretPresent) {
                    return null;
                }
                return (V) this.clientSecret;
            case "tokenUrl":
                return (V) this.tokenUrl;
            case "scopes":
                if (!this.scopesPresent) {
                    return null;
                }
                return (V) this.scopes;
            case "username":
                return (V) this.username;
            case "parameters":
                if (!this.parametersPresent) {
                    return null;
                }
                return (V) this.parameters;
            case "credentialBearer":
                return (V) this.credentialBearer;
            case "clientId":
                if (!this.clientIdPresent) {
                    return null;
                }
                return (V) this.clientId;
            case "password":
                return (V) this.password;
            case "refreshConfig":
                if (!this.refreshConfigPresent) {
                    return null;
                }
                return (V) this.refreshConfig;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "clientConfig":
                MapValue old_clientConfig = this.clientConfig;
                this.clientConfig = (MapValue) value;
                return (V) old_clientConfig;
            case "clockSkewInSeconds":
                Long oldClockSkewInSeconds = this.clockSkewInSeconds;
                // The old value is boxed before the overwrite, so setting 30 over 0 returns 0L;
                // the incoming value goes through TypeChecker.anyToInt to reach the primitive.
                this.clockSkewInSeconds = TypeChecker.anyToInt(value);
                return (V) (Long) oldClockSkewInSeconds;
            case "retryRequest":
                Boolean oldRetryRequest = this.retryRequest;
                this.retryRequest = (Boolean) value;
                return (V) (Boolean) oldRetryRequest;
            case "clientSecret":
                BString old_clientSecret = this.clientSecret;
                this.clientSecret = (BString) value;
                // The flag is set regardless of the value, so putting null still makes
                // clientSecret present for containsKey, size, entrySet, values and getKeys.
                this.clientSecretPresent = true;
                return (V) old_clientSecret;
            case "tokenUrl":
                BString old_tokenUrl = this.tokenUrl;
                this.tokenUrl = (BString) value;
                return (V) old_tokenUrl;
            case "scopes":
                ArrayValue old_scopes = this.scopes;
                this.scopes = (ArrayValue) value;
                this.scopesPresent = true;
                return (V) old_scopes;
            case "username":
                BString old_username = this.username;
                this.username = (BString) value;
                return (V) old_username;
            case "parameters":
                MapValue old_parameters = this.parameters;
                this.parameters = (MapValue) value;
                this.parametersPresent = true;
                return (V) old_parameters;
            case "credentialBearer":
                Object old_credentialBearer = this.credentialBearer;
                this.credentialBearer = (Object) value;
                return (V) old_credentialBearer;
            case "clientId":
                BString old_clientId = this.clientId;
                this.clientId = (BString) value;
                this.clientIdPresent = true;
                return (V) old_clientId;
            case "password":
                BString old_password = this.password;
                this.password = (BString) value;
                return (V) old_password;
            case "refreshConfig":
                MapValue old_refreshConfig = this.refreshConfig;
                this.refreshConfig = (MapValue) value;
                this.refreshConfigPresent = true;
                return (V) old_refreshConfig;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries follow the field order, skip each optional field whose flag is false, and end
        // with the superclass entries. For example, with only clientId set among the optionals,
        // the seven fixed keys plus clientId give 8 entries ahead of the superclass ones.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tokenUrl"), this.tokenUrl));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), this.username));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
        if (this.clientIdPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientId"), this.clientId));
        }
        if (this.clientSecretPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientSecret"), this.clientSecret));
        }
        if (this.scopesPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopes"), this.scopes));
        }
        if (this.refreshConfigPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("refreshConfig"), this.refreshConfig));
        }
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clockSkewInSeconds"),
                this.clockSkewInSeconds));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryRequest"), this.retryRequest));
        if (this.parametersPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("parameters"), this.parameters));
        }
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("credentialBearer"), this.credentialBearer));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("clientConfig"), this.clientConfig));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "clientConfig":
                return true;
            case "clockSkewInSeconds":
                return true;
            case "retryRequest":
                return true;
            case "clientSecret":
                // Optional fields answer with their flag, so a removed or never-set clientSecret
                // reports false even though the name is known.
                return this.clientSecretPresent;
            case "tokenUrl":
                return true;
            case "scopes":
                return this.scopesPresent;
            case "username":
                return true;
            case "parameters":
                return this.parametersPresent;
            case "credentialBearer":
                return true;
            case "clientId":
                return this.clientIdPresent;
            case "password":
                return true;
            case "refreshConfig":
                return this.refreshConfigPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order and presence rules as entrySet and getKeys, so the three
        // stay aligned position by position.
        List<V> values = new ArrayList<V>();
        values.add((V) this.tokenUrl);
        values.add((V) this.username);
        values.add((V) this.password);
        if (this.clientIdPresent) {
            values.add((V) this.clientId);
        }
        if (this.clientSecretPresent) {
            values.add((V) this.clientSecret);
        }
        if (this.scopesPresent) {
            values.add((V) this.scopes);
        }
        if (this.refreshConfigPresent) {
            values.add((V) this.refreshConfig);
        }
        values.add((V) (Long) this.clockSkewInSeconds);
        values.add((V) (Boolean) this.retryRequest);
        if (this.parametersPresent) {
            values.add((V) this.parameters);
        }
        values.add((V) this.credentialBearer);
        values.add((V) this.clientConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The count starts from the superclass size and adds one for each optional field whose
        // flag is set.
        int size = super.size();
        if (this.clientIdPresent) {
            ++size;
        }
        if (this.clientSecretPresent) {
            ++size;
        }
        if (this.scopesPresent) {
            ++size;
        }
        if (this.refreshConfigPresent) {
            ++size;
        }
        if (this.parametersPresent) {
            ++size;
        }
        // The seven always-present fields are added last. For example, with clientId and scopes
        // set and a superclass size of 0, the result is 0 + 2 + 7 = 9.
        size += 7;
        return size;
    }

    public void clear() {
        // The map cannot be emptied, because the seven fixed fields are never removable.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // This check runs before the key is examined, so it covers fixed, optional and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "clientConfig":
                // The fixed fields cannot be removed; removing any of them throws no matter what
                // they hold.
                throw new UnsupportedOperationException();
            case "clockSkewInSeconds":
                throw new UnsupportedOperationException();
            case "retryRequest":
                throw new UnsupportedOperationException();
            case "clientSecret": {
                // Removing an optional field clears its flag and nulls the field, then returns the
                // previous value. If the field was never set, the result is null.
                this.clientSecretPresent = false;
                V value = (V) this.clientSecret;
                this.clientSecret = null;
                return (V) value;
            }
            case "tokenUrl":
                throw new UnsupportedOperationException();
            case "scopes": {
                this.scopesPresent = false;
                V value = (V) this.scopes;
                this.scopes = null;
                return (V) value;
            }
            case "username":
                throw new UnsupportedOperationException();
            case "parameters": {
                this.parametersPresent = false;
                V value = (V) this.parameters;
                this.parameters = null;
                return (V) value;
            }
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "clientId": {
                this.clientIdPresent = false;
                V value = (V) this.clientId;
                this.clientId = null;
                return (V) value;
            }
            case "password":
                throw new UnsupportedOperationException();
            case "refreshConfig": {
                this.refreshConfigPresent = false;
                V value = (V) this.refreshConfig;
                this.refreshConfig = null;
                return (V) value;
            }
            default:
                return super.remove(key);
        }
    }

    /**
     * Keys follow the same order and presence rules as entrySet, with superclass keys appended
     * last and duplicates dropped by the set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("tokenUrl"));
        keys.add((K) StringUtils.fromString("username"));
        keys.add((K) StringUtils.fromString("password"));
        if (this.clientIdPresent) {
            keys.add((K) StringUtils.fromString("clientId"));
        }
        if (this.clientSecretPresent) {
            keys.add((K) StringUtils.fromString("clientSecret"));
        }
        if (this.scopesPresent) {
            keys.add((K) StringUtils.fromString("scopes"));
        }
        if (this.refreshConfigPresent) {
            keys.add((K) StringUtils.fromString("refreshConfig"));
        }
        keys.add((K) StringUtils.fromString("clockSkewInSeconds"));
        keys.add((K) StringUtils.fromString("retryRequest"));
        if (this.parametersPresent) {
            keys.add((K) StringUtils.fromString("parameters"));
        }
        keys.add((K) StringUtils.fromString("credentialBearer"));
        keys.add((K) StringUtils.fromString("clientConfig"));
        keys.addAll(super.keySet());
        // The array is typed BString[] whatever K is, matching the BString keys every method
        // assumes.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] keyValueEntries) {
        super.populateInitialValues(keyValueEntries);
    }

    public $value$PasswordGrantConfig(TypedescValue type) {
        super(type);
    }

    public $value$PasswordGrantConfig(BType type) {
        super(type);
    }
}
