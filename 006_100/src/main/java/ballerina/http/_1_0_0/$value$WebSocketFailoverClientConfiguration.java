/*
 * Represents a failover WebSocket client configuration as a map whose twelve known keys live in
 * typed Java fields, while any other key falls through to the inherited map storage. The get,
 * putValue, containsKey and remove overrides switch on the key's string value, so a known key is
 * never read from or written to the superclass store by them. Every known key counts as present
 * except cookies, whose presence is tracked by a separate flag that putValue sets and remove
 * clears. $init runs the common WebSocket client initializer on the same map first, then this
 * type's routine fills in defaults for targetUrls and failoverIntervalInMillis.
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
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Keys passed to get, putValue, containsKey and remove are cast to BString before dispatch, so a
 * key of any other type fails with ClassCastException before any lookup happens.
 */
public class $value$WebSocketFailoverClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Iteration in entrySet, values and getKeys follows this declaration order, with cookies last
     * and only when present.
     */
    ArrayValue targetUrls;
    /**
     * Held as a primitive, so get and values box it to Long; the init routine sets it to 1000.
     */
    long failoverIntervalInMillis;
    /**
     * Object-typed fields such as callbackService and secureSocket take any value in putValue with
     * no cast, including null.
     */
    Object callbackService;
    ArrayValue subProtocols;
    MapValue customHeaders;
    long idleTimeoutInSeconds;
    /**
     * For primitive boolean fields, putValue unboxes the incoming value, so a null raises
     * NullPointerException and a non-Boolean raises ClassCastException.
     */
    boolean readyOnConnect;
    Object secureSocket;
    long maxFrameSize;
    boolean webSocketCompressionEnabled;
    long handShakeTimeoutInSeconds;
    /**
     * cookies is the one optional key: cookies$isPresent alone decides whether get, containsKey,
     * entrySet, values, size and getKeys see it, regardless of whether the array field is null.
     */
    ArrayValue cookies;
    boolean cookies$isPresent;

    /**
     * Writes this type's defaults onto self as a resumable routine: it throws a cancelled-future
     * error if the strand is already cancelled, restores its locals and state from the strand's
     * frame stack when resumeIndex is positive, and otherwise starts at state 0.
     */
    public static Object WebSocketFailoverClientConfiguration__init_(Strand __strand, MapValue self) {
        
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        BString __temp_index = null;
        ArrayValue target_urls = null;
        long failover_interval_in_millis = 0;
        Object result = null;
        int __state = 0;
        
        // resume from a suspended frame, if any
        if (__strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so the frame pushed last at position n-1
            // is the one restored, and that slot is free for the next push.
            WebSocketFailoverClientConfiguration__init_Frame __frame =
                        (WebSocketFailoverClientConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            self = __frame.$__self;
            target_urls = __frame._2;
            failover_interval_in_millis = __frame._3;
            __temp_index = __frame._5;
            __state = __frame.state;
        }
        
        // Case 0 has no break, so after writing the defaults it falls into case 1 and leaves the
        // switch; states 1 to 3 do nothing, and only a state outside 0 to 3 reaches the default
        // branch.
        switch (__state) {
            case 0: {
                // An array of string type built from zero initial entries, so targetUrls starts
                // out empty.
                ArrayValueImpl emptyTargetUrls = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1, false), (long) -1, new ListInitialValueEntry.ExpressionEntry[0]);
                self.populateInitialValue(new BmpStringValue("targetUrls"), emptyTargetUrls);
                self.populateInitialValue(new BmpStringValue("failoverIntervalInMillis"), 1000L);
                result = null;
            }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Stores result, self and the locals in a new frame at index resumeIndex and then
            // increments it, so a later call that sees resumeIndex greater than zero pops exactly
            // this frame and resumes from the saved state.
            default: {
                // suspend: save the current frame on the strand
                WebSocketFailoverClientConfiguration__init_Frame __frame = new WebSocketFailoverClientConfiguration__init_Frame();
                __frame._1 = result;
                __frame.$__self = self;
                __frame._2 = target_urls;
                __frame._3 = failover_interval_in_millis;
                __frame._5 = __temp_index;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return result;
            }
        }
        // On the normal path result is still null, so the routine returns null.
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "webSocketCompressionEnabled":
                return (V) ((Boolean) this.webSocketCompressionEnabled);

            case "handShakeTimeoutInSeconds":
                return (V) ((Long) this.handShakeTimeoutInSeconds);

            case "maxFrameSize":
                return (V) ((Long) this.maxFrameSize);

            case "idleTimeoutInSeconds":
                return (V) ((Long) this.idleTimeoutInSeconds);

            case "targetUrls":
                return (V) this.targetUrls;

            case "secureSocket":
                return (V) this.secureSocket;

            case "failoverIntervalInMillis":
                return (V) ((Long) this.failoverIntervalInMillis);

            case "readyOnConnect":
                return (V) ((Boolean) this.readyOnConnect);

            case "cookies":
                // An absent cookies key reads as null, just like a present key whose array is
                // null; only containsKey tells the two cases apart.
                if (!this.cookies$isPresent) {
                    return null;
                }
                return (V) this.cookies;

            case "subProtocols":
                return (V) this.subProtocols;

            case "callbackService":
                return (V) this.callbackService;

            case "customHeaders":
                return (V) this.customHeaders;

        }

        return (V) super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        Object oldValue;
        switch (fieldName.getValue()) {
            case "webSocketCompressionEnabled":
                oldValue = (Boolean) this.webSocketCompressionEnabled;
                this.webSocketCompressionEnabled = ((Boolean) value).booleanValue();
                return (V) oldValue;

            case "handShakeTimeoutInSeconds":
                oldValue = (Long) this.handShakeTimeoutInSeconds;
                this.handShakeTimeoutInSeconds = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "maxFrameSize":
                oldValue = (Long) this.maxFrameSize;
                this.maxFrameSize = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "idleTimeoutInSeconds":
                oldValue = (Long) this.idleTimeoutInSeconds;
                this.idleTimeoutInSeconds = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "targetUrls":
                oldValue = this.targetUrls;
                this.targetUrls = (org.belmezo.jvm.values.ArrayValue) value;
                return (V) oldValue;

            case "secureSocket":
                oldValue = this.secureSocket;
                this.secureSocket = value;
                return (V) oldValue;

            case "failoverIntervalInMillis":
                oldValue = (Long) this.failoverIntervalInMillis;
                this.failoverIntervalInMillis = TypeChecker.anyToInt(value);
                return (V) oldValue;

            case "readyOnConnect":
                oldValue = (Boolean) this.readyOnConnect;
                this.readyOnConnect = ((Boolean) value).booleanValue();
                return (V) oldValue;

            case "cookies":
                oldValue = this.cookies;
                this.cookies = (org.belmezo.jvm.values.ArrayValue) value;
                // Any put to cookies marks it present, even a null value; the returned old value
                // is null when the key was absent, because the field only gets a value here and
                // remove nulls it.
                this.cookies$isPresent = true;
                return (V) oldValue;

            case "subProtocols":
                oldValue = this.subProtocols;
                this.subProtocols = (org.belmezo.jvm.values.ArrayValue) value;
                return (V) oldValue;

            case "callbackService":
                oldValue = this.callbackService;
                this.callbackService = value;
                return (V) oldValue;

            case "customHeaders":
                oldValue = this.customHeaders;
                this.customHeaders = (org.belmezo.jvm.values.MapValue) value;
                return (V) oldValue;

        }
        // Keys outside the twelve are stored by the inherited map.
        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("targetUrls"), this.targetUrls));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("failoverIntervalInMillis"), this.failoverIntervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("callbackService"), this.callbackService));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("subProtocols"), this.subProtocols));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("customHeaders"), this.customHeaders));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("idleTimeoutInSeconds"), this.idleTimeoutInSeconds));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("readyOnConnect"), this.readyOnConnect));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("secureSocket"), this.secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("maxFrameSize"), this.maxFrameSize));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("webSocketCompressionEnabled"), this.webSocketCompressionEnabled));
        entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("handShakeTimeoutInSeconds"), this.handShakeTimeoutInSeconds));
        if (cookies$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("cookies"), this.cookies));
        }
        // Entries from the inherited store follow the typed ones.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "webSocketCompressionEnabled":
                return true;

            case "handShakeTimeoutInSeconds":
                return true;

            case "maxFrameSize":
                return true;

            case "idleTimeoutInSeconds":
                return true;

            case "targetUrls":
                return true;

            case "secureSocket":
                return true;

            case "failoverIntervalInMillis":
                return true;

            case "readyOnConnect":
                return true;

            case "cookies":
                // Presence comes from the flag, not from whether the cookies field is null.
                return cookies$isPresent;

            case "subProtocols":
                return true;

            case "callbackService":
                return true;

            case "customHeaders":
                return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.targetUrls);
        values.add((V) ((Long) this.failoverIntervalInMillis));
        values.add((V) this.callbackService);
        values.add((V) this.subProtocols);
        values.add((V) this.customHeaders);
        values.add((V) ((Long) this.idleTimeoutInSeconds));
        values.add((V) ((Boolean) this.readyOnConnect));
        values.add((V) this.secureSocket);
        values.add((V) ((Long) this.maxFrameSize));
        values.add((V) ((Boolean) this.webSocketCompressionEnabled));
        values.add((V) ((Long) this.handShakeTimeoutInSeconds));
        if (cookies$isPresent) {
            values.add((V) this.cookies);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Eleven keys are always counted, plus one for cookies when present. Example: two extra
        // keys in the inherited store with cookies present gives 2 + 1 + 11 = 14.
        int size = super.size();
        if (cookies$isPresent) {
            size++;
        }
        return (size + 11);
    }

    @Override
    public void clear() {
        // Clearing always throws, consistent with remove refusing every always-present key.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        this.validateFreezeStatus();
        switch (fieldName) {
            case "webSocketCompressionEnabled":
                throw new UnsupportedOperationException();

            case "handShakeTimeoutInSeconds":
                throw new UnsupportedOperationException();

            case "maxFrameSize":
                throw new UnsupportedOperationException();

            case "idleTimeoutInSeconds":
                throw new UnsupportedOperationException();

            case "targetUrls":
                throw new UnsupportedOperationException();

            case "secureSocket":
                throw new UnsupportedOperationException();

            case "failoverIntervalInMillis":
                throw new UnsupportedOperationException();

            case "readyOnConnect":
                throw new UnsupportedOperationException();

            case "cookies":
                // Removing cookies clears the flag and nulls the field, returning the previous
                // array; a second remove returns null.
                this.cookies$isPresent = false;
                Object oldValue = this.cookies;
                this.cookies = null;
                return (V) oldValue;

            case "subProtocols":
                throw new UnsupportedOperationException();

            case "callbackService":
                throw new UnsupportedOperationException();

            case "customHeaders":
                throw new UnsupportedOperationException();

        }
        // Only keys outside the twelve known ones are removed from the inherited store.
        return super.remove(key);
    }

    /**
     * Returns a new BString array in the same order as entrySet. Because a LinkedHashSet is used,
     * a key from super.keySet() that equals one already added is not repeated.
     */
    public K[] getKeys() {
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add(org.belmezo.jvm.StringUtils.fromString("targetUrls"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("failoverIntervalInMillis"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("callbackService"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("subProtocols"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("customHeaders"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("idleTimeoutInSeconds"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("readyOnConnect"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("secureSocket"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("maxFrameSize"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("webSocketCompressionEnabled"));
        keySet.add(org.belmezo.jvm.StringUtils.fromString("handShakeTimeoutInSeconds"));
        if (cookies$isPresent) {
            keySet.add(org.belmezo.jvm.StringUtils.fromString("cookies"));
        }
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Neither constructor sets the typed fields itself; $init supplies the defaults afterwards.
     */
    public $value$WebSocketFailoverClientConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$WebSocketFailoverClientConfiguration(BType type) {
        super(type);
    }

    /**
     * Order matters: the common configuration initializer runs first on the same map, then this
     * type's routine writes targetUrls and failoverIntervalInMillis, so those two values are the
     * last ones $init writes.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand $strand, MapValue $self) {
        $value$CommonWebSocketClientConfiguration.$init($strand, $self);
        WebSocketFailoverClientConfiguration__init_($strand, $self);
    }
}
