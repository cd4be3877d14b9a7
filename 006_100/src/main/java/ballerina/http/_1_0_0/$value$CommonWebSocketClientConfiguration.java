/*
 * Holds a record of WebSocket client settings as a map. Nine keys are always present and live in
 * typed Java fields, an optional "cookies" key is tracked by a presence flag, and any other key
 * goes to the inherited map storage. The static init routine writes defaults into a given map
 * through populateInitialValue, and $init just runs it. Each map operation first switches on the
 * key's text before falling back to the superclass, so a new field must be added to every switch
 * alike. Fixed keys cannot be removed, and clear always throws.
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
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

public class $value$CommonWebSocketClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing fields for the fixed keys; integer settings are held as primitive long and boxed
     * again on every read.
     */
    Object callbackService;
    ArrayValue subProtocols;
    MapValue customHeaders;
    long idleTimeoutInSeconds;
    boolean readyOnConnect;
    Object secureSocket;
    long maxFrameSize;
    boolean webSocketCompressionEnabled;
    long handShakeTimeoutInSeconds;
    ArrayValue cookies;
    /**
     * True once any value, even null, is put under "cookies", and false again after remove; get,
     * containsKey, entrySet, values, size and getKeys all consult it instead of testing cookies
     * for null.
     */
    boolean cookies$isPresent;

    /**
     * Fills the nine fixed keys of config with defaults and returns null. It runs as a resumable
     * strand routine: it throws if the strand was cancelled, restores locals from a saved frame
     * when resumeIndex is above zero, then walks a state switch. From state 0 it falls through to
     * case 3, sets state 3 and returns.
     */
    public static Object CommonWebSocketClientConfiguration__init_(Strand __strand, MapValue config) {
        // Checked before any key is written, so a cancelled strand leaves config untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object savedO1 = null;
        BString savedString = null;
        ArrayValue savedArray = null;
        long savedLong = 0;
        TypedescValue savedTypedesc = null;
        MapValue savedMap = null;
        boolean savedBool = false;
        Object savedObj2 = null;
        Object savedObj3 = null;
        int state = 0;

        // Pops the top frame by pre-decrementing resumeIndex, matching the post-increment push in
        // the default branch, and restores config and the state to continue from.
        if (__strand.resumeIndex > 0) {
            CommonWebSocketClientConfiguration__init_Frame frame = (CommonWebSocketClientConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex];
            savedObj3 = frame._1;
            config = frame.$__self;
            result = frame._2;
            savedO1 = frame._3;
            savedString = frame._5;
            savedArray = frame._6;
            savedLong = frame._7;
            savedTypedesc = frame._10;
            savedMap = frame._11;
            savedBool = frame._17;
            savedObj2 = frame._20;
            state = frame.state;
        }

        while (true) {
            switch (state) {
                case 0:
                    // "cookies" gets no default here, so it stays absent until something puts it.
                    config.populateInitialValue(new BmpStringValue("callbackService"), null);
                    // A new empty string list is built on every call, so each initialised config
                    // gets its own list object.
                    ArrayValueImpl subProtocols = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L,
                                 new ListInitialValueEntry.ExpressionEntry[]{});
                    config.populateInitialValue(new BmpStringValue("subProtocols"), subProtocols);
                    // An empty string-to-string map is produced by instantiating a map typedesc
                    // with no entries.
                    TypedescValue t = new TypedescValueImpl(new BMapType(BTypes.typeString, false), new MapValue[0]);
                    Object customHeaders = t.instantiate(__strand,
                                 (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                    config.populateInitialValue(new BmpStringValue("customHeaders"), customHeaders);
                    // Integer defaults (-1, 0, 300) are passed as long literals and reach the long
                    // fields through putValue's anyToInt conversion.
                    config.populateInitialValue(new BmpStringValue("idleTimeoutInSeconds"), -1L);
                    config.populateInitialValue(new BmpStringValue("readyOnConnect"), true);
                    config.populateInitialValue(new BmpStringValue("secureSocket"), null);
                    config.populateInitialValue(new BmpStringValue("maxFrameSize"), 0L);
                    config.populateInitialValue(new BmpStringValue("webSocketCompressionEnabled"), true);
                    config.populateInitialValue(new BmpStringValue("handShakeTimeoutInSeconds"), 300L);
                    savedObj3 = null;
                // Cases 1 and 2 only record the state and fall through to case 3, whose break
                // leads to state 3 and a null return.
                case 1:
                    state = 1;
                case 2:
                    state = 2;
                case 3:
                    break;
                // Any other state saves every local into a new frame, pushes it at resumeIndex and
                // returns, so a later call resumes from here.
                default:
                    CommonWebSocketClientConfiguration__init_Frame frame = new CommonWebSocketClientConfiguration__init_Frame();
                    frame._1 = savedObj3;
                    frame.$__self = config;
                    frame._2 = result;
                    frame._3 = savedO1;
                    frame._5 = savedString;
                    frame._6 = savedArray;
                    frame._7 = savedLong;
                    frame._10 = savedTypedesc;
                    frame._11 = savedMap;
                    frame._17 = savedBool;
                    frame._20 = savedObj2;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return savedObj3;
            }
            state = 3;
            return savedObj3;
        }
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "callbackService":
                return (V) callbackService;
            case "subProtocols":
                return (V) subProtocols;
            case "customHeaders":
                return (V) customHeaders;
            case "idleTimeoutInSeconds":
                return (V) Long.valueOf(idleTimeoutInSeconds);
            case "readyOnConnect":
                return (V) Boolean.valueOf(readyOnConnect);
            case "secureSocket":
                return (V) secureSocket;
            case "maxFrameSize":
                return (V) Long.valueOf(maxFrameSize);
            case "webSocketCompressionEnabled":
                return (V) Boolean.valueOf(webSocketCompressionEnabled);
            case "handShakeTimeoutInSeconds":
                return (V) Long.valueOf(handShakeTimeoutInSeconds);
            case "cookies":
                // An absent "cookies" returns null, just as a present one holding null does; only
                // containsKey tells the two apart.
                if (!cookies$isPresent) {
                    return null;
                }
                return (V) cookies;
            default:
                return (V) super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "callbackService":
                V oldVal = (V) callbackService;
                callbackService = value;
                return oldVal;
            case "subProtocols":
                oldVal = (V) subProtocols;
                subProtocols = (ArrayValue) value;
                return oldVal;
            case "customHeaders":
                oldVal = (V) customHeaders;
                customHeaders = (MapValue) value;
                return oldVal;
            case "idleTimeoutInSeconds":
                oldVal = (V) Long.valueOf(idleTimeoutInSeconds);
                idleTimeoutInSeconds = TypeChecker.anyToInt(value);
                return oldVal;
            case "readyOnConnect":
                oldVal = (V) Boolean.valueOf(readyOnConnect);
                readyOnConnect = (Boolean) value;
                return oldVal;
            case "secureSocket":
                oldVal = (V) secureSocket;
                secureSocket = value;
                return oldVal;
            case "maxFrameSize":
                oldVal = (V) Long.valueOf(maxFrameSize);
                maxFrameSize = TypeChecker.anyToInt(value);
                return oldVal;
            case "webSocketCompressionEnabled":
                oldVal = (V) Boolean.valueOf(webSocketCompressionEnabled);
                webSocketCompressionEnabled = (Boolean) value;
                return oldVal;
            case "handShakeTimeoutInSeconds":
                oldVal = (V) Long.valueOf(handShakeTimeoutInSeconds);
                handShakeTimeoutInSeconds = TypeChecker.anyToInt(value);
                return oldVal;
            case "cookies":
                oldVal = (V) cookies;
                cookies = (ArrayValue) value;
                // Setting the flag here is the only way "cookies" becomes present; remove is the
                // only way it is cleared.
                cookies$isPresent = true;
                return oldVal;
            default:
                return (V) super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("callbackService"), 
                                 callbackService));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("subProtocols"), 
                                 subProtocols));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("customHeaders"), 
                                 customHeaders));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("idleTimeoutInSeconds"), 
                                 idleTimeoutInSeconds));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("readyOnConnect"), 
                                 readyOnConnect));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("secureSocket"), 
                                 secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxFrameSize"), 
                                 maxFrameSize));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("webSocketCompressionEnabled"), 
                                 webSocketCompressionEnabled));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("handShakeTimeoutInSeconds"), 
                                 handShakeTimeoutInSeconds));
        if (cookies$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cookies"), cookies));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "callbackService":
                return true;
            case "subProtocols":
                return true;
            case "customHeaders":
                return true;
            case "idleTimeoutInSeconds":
                return true;
            case "readyOnConnect":
                return true;
            case "secureSocket":
                return true;
            case "maxFrameSize":
                return true;
            case "webSocketCompressionEnabled":
                return true;
            case "handShakeTimeoutInSeconds":
                return true;
            case "cookies":
                return cookies$isPresent;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) callbackService);
        values.add((V) subProtocols);
        values.add((V) customHeaders);
        values.add((V) Long.valueOf(idleTimeoutInSeconds));
        values.add((V) Boolean.valueOf(readyOnConnect));
        values.add((V) secureSocket);
        values.add((V) Long.valueOf(maxFrameSize));
        values.add((V) Boolean.valueOf(webSocketCompressionEnabled));
        values.add((V) Long.valueOf(handShakeTimeoutInSeconds));
        if (cookies$isPresent) {
            values.add((V) cookies);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        if (cookies$isPresent) {
            size += 1;
        }
        size += 9;
        return size;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        BString k = ((BString) key);
        super.validateFreezeStatus();

        V v;
        switch (k.getValue()) {
            case "callbackService":
                throw new java.lang.UnsupportedOperationException();
            case "subProtocols":
                throw new java.lang.UnsupportedOperationException();
            case "customHeaders":
                throw new java.lang.UnsupportedOperationException();
            case "idleTimeoutInSeconds":
                throw new java.lang.UnsupportedOperationException();
            case "readyOnConnect":
                throw new java.lang.UnsupportedOperationException();
            case "secureSocket":
                throw new java.lang.UnsupportedOperationException();
            case "maxFrameSize":
                throw new java.lang.UnsupportedOperationException();
            case "webSocketCompressionEnabled":
                throw new java.lang.UnsupportedOperationException();
            case "handShakeTimeoutInSeconds":
                throw new java.lang.UnsupportedOperationException();
            case "cookies":
                v = (V) cookies;
                cookies$isPresent = false;
                cookies = null;
                return v;
            default:
                return (V) super.remove(key);
        }
    }

    /**
     * Returns the keys as a BString array in entrySet order, with "cookies" only when present.
     */
    public K[] getKeys() {

        Set keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("callbackService"));
        keys.add(StringUtils.fromString("subProtocols"));
        keys.add(StringUtils.fromString("customHeaders"));
        keys.add(StringUtils.fromString("idleTimeoutInSeconds"));
        keys.add(StringUtils.fromString("readyOnConnect"));
        keys.add(StringUtils.fromString("secureSocket"));
        keys.add(StringUtils.fromString("maxFrameSize"));
        keys.add(StringUtils.fromString("webSocketCompressionEnabled"));
        keys.add(StringUtils.fromString("handShakeTimeoutInSeconds"));
        if (cookies$isPresent) {
            keys.add(StringUtils.fromString("cookies"));
        }
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at Java defaults until the init routine populates them.
     */
    public $value$CommonWebSocketClientConfiguration(BType type) {
        super(type);
    }

    public $value$CommonWebSocketClientConfiguration(TypedescValue type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its null result.
     */
    public static void $init(Strand strand, MapValue config) {
        CommonWebSocketClientConfiguration__init_(strand, config);
    }
}
