/*
 * Holds a listener configuration record as a map whose known keys live in typed Java fields, with
 * any other key stored by the superclass map. ListenerConfiguration__init_ fills a new record with
 * defaults, and it can save or restore its locals in a frame on the strand. get, putValue,
 * containsKey, remove, entrySet, values, size and getKeys each check the nine known keys first and
 * then defer to the superclass. The single optional key, auth, is tracked by a presence flag, so
 * it can be absent while the other eight keys always count as present.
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
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString host;

    /**
     * Holds the nested settings record; by default it is a fresh ListenerHttp1Settings value
     * created during init.
     */
    MapValue http1Settings;

    Object secureSocket;

    BString httpVersion;

    ArrayValue filters;

    /**
     * Stored as a primitive, so a record that has never been written reads as 0 rather than null.
     */
    long timeoutInMillis;

    MapValue auth;

    /**
     * Set to true by putValue("auth") and cleared by remove("auth"); get, containsKey, entrySet,
     * values, size and getKeys all read it to decide whether auth exists.
     */
    boolean auth$isPresent;

    Object server;

    boolean webSocketCompressionEnabled;

    /**
     * Writes each default with populateInitialValue in one pass and returns null. The fields are
     * filled only through that call, so a record built from a constructor alone still has null or
     * zero fields.
     */
    public static Object ListenerConfiguration__init_(Strand $ballerina$strand, MapValue $ballerina$config) {
        
        // A cancelled strand raises the cancelled-future error before any default is written, so
        // the record is left untouched.
        if ($ballerina$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // These locals match the frame slots one for one; the restore block and the save block
        // must use the same slot names, or a resumed call reads the wrong value.
        BString $anon$const$3 = null;

        BString $anon$const$2 = null;

        TypedescValue $anon$const$4 = null;

        MapValue $anon$const$5 = null;

        Object $anon$const$7 = null;

        Object $anon$const$9 = null;

        ArrayValue $anon$const$11 = null;

        long $anon$const$13 = 0;

        Object $anon$const$12 = null;

        boolean $anon$const$14 = false;

        Object $__temp__$0 = null;

        int state = 0;

        // Restore the saved frame when the strand resumes
        if ($ballerina$strand.resumeIndex > 0) {
            // The frames array acts as a stack: this pre-decrement pops the frame that the
            // post-increment in the save block pushed.
            ListenerConfiguration__init_Frame $frame$$ = (ListenerConfiguration__init_Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];

            $__temp__$0 = $frame$$._1;

            $ballerina$config = $frame$$.$__self;

            $anon$const$3 = $frame$$._2;

            $anon$const$2 = $frame$$._4;

            $anon$const$4 = $frame$$._5;

            $anon$const$5 = $frame$$._6;

            $anon$const$7 = $frame$$._9;

            $anon$const$9 = $frame$$._10;

            $anon$const$11 = $frame$$._16;

            $anon$const$13 = $frame$$._17;

            $anon$const$12 = $frame$$._23;

            $anon$const$14 = $frame$$._27;

            state = $frame$$.state;

        }

        // A fresh call runs with state 0; a resumed call uses the state saved in its frame.
        switch (state) {

            case 0: {

                $anon$const$3 = new BmpStringValue("0.0.0.0");

                $ballerina$config.populateInitialValue(new BmpStringValue("host"), $anon$const$3);

                // Builds a new settings record from its type descriptor with no initial entries,
                // so each configuration gets its own nested map and the settings defaults come
                // from that type.
                Object defaultHttp1Settings = ((TypedescValue) new $typedesc$ListenerHttp1Settings(___init.$type$ListenerHttp1Settings, new MapValue[0])).instantiate($ballerina$strand, new MappingInitialValueEntry[0]);

                $ballerina$config.populateInitialValue(new BmpStringValue("http1Settings"), defaultHttp1Settings);

                // secureSocket is present with a null value; it is not left absent.
                $ballerina$config.populateInitialValue(new BmpStringValue("secureSocket"), null);

                BmpStringValue defaultHttpVersion = new BmpStringValue("1.1");

                $ballerina$config.populateInitialValue(new BmpStringValue("httpVersion"), defaultHttpVersion);

                // A new empty array is created on every call, so no two configurations share a
                // filters list; its element type is the union of the request and response filter
                // types.
                ArrayValueImpl defaultFilters = new ArrayValueImpl(new BArrayType(new BUnionType(new BType[]{ ___init.$type$RequestFilter, ___init.$type$ResponseFilter }, 0, false), -1, false), -1L, new ListInitialValueEntry[0]);

                $ballerina$config.populateInitialValue(new BmpStringValue("filters"), defaultFilters);

                // The default is held in an Object variable, so it is passed on as a boxed Long
                // with value 120000.
                $anon$const$7 = 120000L;

                $ballerina$config.populateInitialValue(new BmpStringValue("timeoutInMillis"), $anon$const$7);

                $anon$const$9 = null;

                $ballerina$config.populateInitialValue(new BmpStringValue("server"), $anon$const$9);

                $ballerina$config.populateInitialValue(new BmpStringValue("webSocketCompressionEnabled"), true);

                // The init result is always null; callers such as $init ignore it.
                $__temp__$0 = null;

            }

            // Case 0 has no break, so after writing the defaults it falls into this shared break
            // and reaches the final return.
            case 1:

            case 2:

            case 3:

                break;

            default: {

                // Save the frame so the strand can resume in this state
                ListenerConfiguration__init_Frame $frame$$ = new ListenerConfiguration__init_Frame();
                // Each slot written here must match the slot read in the restore block; the state
                // is saved too, so the switch resumes at the same case.
                $frame$$._1 = $__temp__$0;
                $frame$$.$__self = $ballerina$config;
                $frame$$._2 = $anon$const$3;
                $frame$$._4 = $anon$const$2;
                $frame$$._5 = $anon$const$4;
                $frame$$._6 = $anon$const$5;
                $frame$$._9 = $anon$const$7;
                $frame$$._10 = $anon$const$9;
                $frame$$._16 = $anon$const$11;
                $frame$$._17 = $anon$const$13;
                $frame$$._23 = $anon$const$12;
                $frame$$._27 = $anon$const$14;
                $frame$$.state = state;
                // Pushes the frame and advances resumeIndex, so the next resume pops this frame
                // first.
                $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $frame$$;
                return $__temp__$0;

            }

        }

        return $__temp__$0;

    }

    /**
     * Expects the key to be a BString, since the cast fails on any other type. Primitive fields
     * come back boxed, and unknown keys are looked up in the superclass map.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {

            case "webSocketCompressionEnabled":
                return (V) Boolean.valueOf(webSocketCompressionEnabled);

            case "server":
                return (V) server;

            case "filters":
                return (V) filters;

            case "auth":
                // An absent auth returns null, just as a present auth holding null does, so only
                // containsKey can tell the two cases apart.
                if (!auth$isPresent) {
                    return null;
                }
                return (V) auth;

            case "host":
                return (V) host;

            case "secureSocket":
                return (V) secureSocket;

            case "timeoutInMillis":
                return (V) Long.valueOf(timeoutInMillis);

            case "httpVersion":
                return (V) httpVersion;

            case "http1Settings":
                return (V) http1Settings;

            default:

                break;

        }
        return super.get(key);
    }


    /**
     * Stores a known key in its field and returns the old field value boxed; on a record that has
     * never been written, that is false, 0 or null.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {

            case "webSocketCompressionEnabled":
                Boolean fillerValue$webSocketCompressionEnabled = this.webSocketCompressionEnabled;
                // The value is unboxed, so it must be a non-null Boolean.
                this.webSocketCompressionEnabled = (Boolean) value;
                return (V) fillerValue$webSocketCompressionEnabled;

            case "server":
                Object fillerValue$server = this.server;
                this.server = (Object) value;
                return (V) fillerValue$server;

            case "filters":
                ArrayValue fillerValue$filters = this.filters;
                this.filters = (ArrayValue) value;
                return (V) fillerValue$filters;

            case "auth":
                MapValue fillerValue$auth = this.auth;
                this.auth = (MapValue) value;
                // Any write to auth, including a write of null, marks auth as present.
                this.auth$isPresent = true;
                return (V) fillerValue$auth;

            case "host":
                BString fillerValue$host = this.host;
                this.host = (BString) value;
                return (V) fillerValue$host;

            case "secureSocket":
                Object fillerValue$secureSocket = this.secureSocket;
                this.secureSocket = (Object) value;
                return (V) fillerValue$secureSocket;

            case "timeoutInMillis":
                Long fillerValue$timeoutInMillis = this.timeoutInMillis;
                // The value goes through TypeChecker.anyToInt and is stored as a primitive long.
                this.timeoutInMillis = (long) TypeChecker.anyToInt(value);
                return (V) fillerValue$timeoutInMillis;

            case "httpVersion":
                BString fillerValue$httpVersion = this.httpVersion;
                this.httpVersion = (BString) value;
                return (V) fillerValue$httpVersion;

            case "http1Settings":
                MapValue fillerValue$http1Settings = this.http1Settings;
                this.http1Settings = (MapValue) value;
                return (V) fillerValue$http1Settings;

            default:

                break;

        }
        return super.putValue(key, value);
    }

    /**
     * Entries come in a fixed field order, with auth only when present, followed by the superclass
     * entries; the LinkedHashSet keeps that order.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), host));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("http1Settings"), http1Settings));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpVersion"), httpVersion));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("filters"), filters));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeoutInMillis"), Long.valueOf(timeoutInMillis)));
        if (auth$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), auth));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("server"), server));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("webSocketCompressionEnabled"), Boolean.valueOf(webSocketCompressionEnabled)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The eight required keys always report true, even when their field holds null; only auth
     * depends on the flag.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {

            case "webSocketCompressionEnabled":
                return true;

            case "server":
                return true;

            case "filters":
                return true;

            case "auth":
                return auth$isPresent;

            case "host":
                return true;

            case "secureSocket":
                return true;

            case "timeoutInMillis":
                return true;

            case "httpVersion":
                return true;

            case "http1Settings":
                return true;

            default:

                break;

        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet and getKeys, so the three views line up index for index.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) host);
        values.add((V) http1Settings);
        values.add((V) secureSocket);
        values.add((V) httpVersion);
        values.add((V) filters);
        values.add((V) Long.valueOf(timeoutInMillis));
        if (auth$isPresent) {
            values.add((V) auth);
        }
        values.add((V) server);
        values.add((V) Boolean.valueOf(webSocketCompressionEnabled));
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds the fixed fields to the superclass count: with no extra keys, the size is 8 when auth
     * is absent and 9 when it is present.
     */
    @Override
    public int size() {
        int size = super.size();
        if (auth$isPresent) {
            size += 1;
        }
        size += 8;
        return size;
    }

    /**
     * Clearing would drop required keys, so it is refused outright.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyName = ((BString) key).getValue();

        // A frozen record fails here before the key is looked at, so even an unknown key cannot be
        // removed.
        this.validateFreezeStatus();

        switch (keyName) {

            case "webSocketCompressionEnabled":
                throw new UnsupportedOperationException();

            case "server":
                throw new UnsupportedOperationException();

            case "filters":
                throw new UnsupportedOperationException();

            case "auth":
                // Only auth can be removed: the flag is cleared and the field is set to null, and
                // the old value is returned. The other known keys throw.
                this.auth$isPresent = false;
                MapValue fillerValue$auth = this.auth;
                this.auth = null;
                return (V) fillerValue$auth;

            case "host":
                throw new UnsupportedOperationException();

            case "secureSocket":
                throw new UnsupportedOperationException();

            case "timeoutInMillis":
                throw new UnsupportedOperationException();

            case "httpVersion":
                throw new UnsupportedOperationException();

            case "http1Settings":
                throw new UnsupportedOperationException();

            default:

                break;

        }
        return super.remove(key);
    }

    /**
     * Lists the keys in the same order as entrySet; the set drops any duplicate that the
     * superclass might also list.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("host"));
        keys.add((K) StringUtils.fromString("http1Settings"));
        keys.add((K) StringUtils.fromString("secureSocket"));
        keys.add((K) StringUtils.fromString("httpVersion"));
        keys.add((K) StringUtils.fromString("filters"));
        keys.add((K) StringUtils.fromString("timeoutInMillis"));
        if (auth$isPresent) {
            keys.add((K) StringUtils.fromString("auth"));
        }
        keys.add((K) StringUtils.fromString("server"));
        keys.add((K) StringUtils.fromString("webSocketCompressionEnabled"));
        keys.addAll(super.keySet());
        // The array is created as BString[], so K must be BString for the result to be usable.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ListenerConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$ListenerConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default initializer and discards its null result.
     */
    public static void $init(Strand $ballerina$strand, MapValue $ballerina$config) {

        ListenerConfiguration__init_($ballerina$strand, $ballerina$config);

    }

}
