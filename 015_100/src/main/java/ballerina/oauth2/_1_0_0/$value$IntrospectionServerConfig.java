/*
 * Holds an introspection server configuration record in five Java fields: url,
 * defaultTokenExpTimeInSeconds and clientConfig always count as present, while tokenTypeHint and
 * oauth2Cache have presence flags. As in the response record, the map methods switch on the key
 * string, use the fields for those five names and pass every other key to the inherited storage.
 * On a fresh call, the init routine fills in the defaults of 3600 seconds and a newly instantiated
 * ClientConfiguration, then reaches its final state; a resumed call restores its frame instead.
 */
package ballerina.oauth2._1_0_0;

import ballerina.http._1_0_0.$typedesc$ClientConfiguration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Represents an authorization server introspection endpoint configurations.
 */
public class $value$IntrospectionServerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * url has no presence flag and cannot be removed; until it is put, get returns null for it.
     */
    BString url;
    BString tokenTypeHint;
    boolean tokenTypeHint$isPresent;
    ObjectValue oauth2Cache;
    boolean oauth2Cache$isPresent;
    /**
     * The 3600 default is set by the init routine, not by the constructors, so a value that has
     * been built but not initialised holds 0.
     */
    long defaultTokenExpTimeInSeconds;
    MapValue clientConfig;

    /**
     * Checks for cancellation, restores state from the top frame when the strand is resuming, and
     * applies the defaults only in step 0. A resume that restores step 1, 2 or 3 therefore skips
     * the defaults and does not overwrite values set in the meantime.
     */
    public static Object IntrospectionServerConfig__init_(Strand strand, MapValue IntrospectionServerConfig) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        // These locals are restored from the frame and saved back into it together with result, so
        // a resumed call sees the same values.
        long defaultExpTime = 0;
        BString name = null;
        TypedescValue typedesc = null;
        MapValue mapValue = null;
        int step = 0;
        if (strand.resumeIndex > 0) {
            IntrospectionServerConfig__init_Frame frame = (IntrospectionServerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            IntrospectionServerConfig = frame.$__self;
            defaultExpTime = frame._2;
            name = frame._4;
            typedesc = frame._5;
            mapValue = frame._6;
            step = frame.state;
        }
        switch (step) {
            case 0:
                step = 0;
                // Populate the default field values
                IntrospectionServerConfig.populateInitialValue(new BmpStringValue("defaultTokenExpTimeInSeconds"), 3600L);
                // A new ClientConfiguration typedesc is instantiated with no initial entries, so
                // each configuration gets its own clientConfig map instead of a shared one.
                Object ClientConfiguration = ((TypedescValue) new $typedesc$ClientConfiguration(
                        ballerina.http._1_0_0.___init.$type$ClientConfiguration, new MapValue[0]))
                        .instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                IntrospectionServerConfig.populateInitialValue(new BmpStringValue("clientConfig"), ClientConfiguration);
                // Falls through into case 1 with no break, then leaves the switch to set the final
                // state.
                result = null;
            case 1:
                step = 1;
                break;
            case 2:
                step = 2;
                break;
            case 3:
                break;
            // Only a restored step outside 0 to 3 gets here. All five locals are saved into a new
            // frame, which is pushed before the early return.
            default:
                IntrospectionServerConfig__init_Frame frame = new IntrospectionServerConfig__init_Frame();
                frame._2 = defaultExpTime;
                frame._4 = name;
                frame._5 = typedesc;
                frame._6 = mapValue;
                frame.$__self = IntrospectionServerConfig;
                frame.state = step;
                frame._1 = result;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        step = 3;
        return result;
    }

    @Override
    public V get(Object key) {
        // url, defaultTokenExpTimeInSeconds and clientConfig are returned without any presence
        // check. The two optional fields return null while their flags are clear.
        switch (((BString) key).getValue()) {
            case "clientConfig": {
                return (V) ((MapValue) clientConfig);
            }
            case "tokenTypeHint": {
                if (!tokenTypeHint$isPresent) {
                    return null;
                }
                return (V) ((BString) tokenTypeHint);
            }
            case "oauth2Cache": {
                if (!oauth2Cache$isPresent) {
                    return null;
                }
                return (V) ((ObjectValue) oauth2Cache);
            }
            case "url": {
                return (V) ((BString) url);
            }
            case "defaultTokenExpTimeInSeconds": {
                return (V) ((Long) defaultTokenExpTimeInSeconds);
            }
        }
        return (V) super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field content. For an optional field this is null if it was never
        // set or was removed, since remove nulls those references.
        switch (((BString) key).getValue()) {
            case "clientConfig": {
                V oldValue = (V) ((MapValue) clientConfig);
                this.clientConfig = (MapValue) value;
                return oldValue;
            }
            case "tokenTypeHint": {
                V oldValue = (V) ((BString) tokenTypeHint);
                this.tokenTypeHint = (BString) value;
                this.tokenTypeHint$isPresent = true;
                return oldValue;
            }
            case "oauth2Cache": {
                V oldValue = (V) ((ObjectValue) oauth2Cache);
                this.oauth2Cache = (ObjectValue) value;
                this.oauth2Cache$isPresent = true;
                return oldValue;
            }
            case "url": {
                V oldValue = (V) ((BString) url);
                this.url = (BString) value;
                return oldValue;
            }
            case "defaultTokenExpTimeInSeconds": {
                V oldValue = (V) ((Long) defaultTokenExpTimeInSeconds);
                // The stored number is the long result of TypeChecker.anyToInt, not the boxed
                // value.
                this.defaultTokenExpTimeInSeconds = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries are listed in the order url, tokenTypeHint, oauth2Cache,
        // defaultTokenExpTimeInSeconds, clientConfig, and then the inherited entries.
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("url"), (V) ((BString) url)));
        if (tokenTypeHint$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tokenTypeHint"), (V) ((BString) tokenTypeHint)));
        }
        if (oauth2Cache$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("oauth2Cache"), (V) ((ObjectValue) oauth2Cache)));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("defaultTokenExpTimeInSeconds"), (V) ((Long) defaultTokenExpTimeInSeconds)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientConfig"), (V) ((MapValue) clientConfig)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The three fields without flags always report as present; the two optional ones follow
        // their flags.
        switch (((BString) key).getValue()) {
            case "clientConfig": {
                return true;
            }
            case "tokenTypeHint": {
                return tokenTypeHint$isPresent;
            }
            case "oauth2Cache": {
                return oauth2Cache$isPresent;
            }
            case "url": {
                return true;
            }
            case "defaultTokenExpTimeInSeconds": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        values.add((V) ((BString) url));
        if (tokenTypeHint$isPresent) {
            values.add((V) ((BString) tokenTypeHint));
        }
        if (oauth2Cache$isPresent) {
            values.add((V) ((ObjectValue) oauth2Cache));
        }
        values.add((V) ((Long) defaultTokenExpTimeInSeconds));
        values.add((V) ((MapValue) clientConfig));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The count is the inherited entries, plus one per set flag, plus 3 for the required
        // fields. With only tokenTypeHint set and no extra keys, it is 0 + 1 + 3 = 4.
        int size = super.size();
        if (tokenTypeHint$isPresent) {
            size = size + 1;
        }
        if (oauth2Cache$isPresent) {
            size = size + 1;
        }
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws; use remove for the two optional fields instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check runs before any key is examined, including the required ones that then
        // throw.
        validateFreezeStatus();
        switch (fieldName) {
            // clientConfig, url and defaultTokenExpTimeInSeconds are required, so removing any of
            // them throws.
            case "clientConfig": {
                throw new UnsupportedOperationException();
            }
            case "tokenTypeHint": {
                this.tokenTypeHint$isPresent = false;
                V oldValue = (V) ((BString) tokenTypeHint);
                this.tokenTypeHint = null;
                return oldValue;
            }
            case "oauth2Cache": {
                this.oauth2Cache$isPresent = false;
                V oldValue = (V) ((ObjectValue) oauth2Cache);
                this.oauth2Cache = null;
                return oldValue;
            }
            case "url": {
                throw new UnsupportedOperationException();
            }
            case "defaultTokenExpTimeInSeconds": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Keys come in the same order as entrySet, followed by the inherited keys, in an array
        // created as BString[].
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("url"));
        if (tokenTypeHint$isPresent) {
            keySet.add((K) StringUtils.fromString("tokenTypeHint"));
        }
        if (oauth2Cache$isPresent) {
            keySet.add((K) StringUtils.fromString("oauth2Cache"));
        }
        keySet.add((K) StringUtils.fromString("defaultTokenExpTimeInSeconds"));
        keySet.add((K) StringUtils.fromString("clientConfig"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at their Java defaults, with null references, 0 and clear flags, until init or
     * a put changes them.
     */
    public $value$IntrospectionServerConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$IntrospectionServerConfig(BType type) {
        super(type);
    }

    /**
     * The entry point that runs the init routine, which applies the defaults; its result is
     * discarded.
     */
    public static void $init(Strand strand, MapValue IntrospectionServerConfig) {
        IntrospectionServerConfig__init_(strand, IntrospectionServerConfig);
    }
}
