/*
 * Represents a record value with eleven fixed fields held as Java fields. Two of them, retryConfig
 * and cookies, are optional and each carries a $isPresent flag, while the other nine always count
 * as present. Every map operation checks the fixed names before deferring to the inherited
 * MapValueImpl storage, and it reads the flags, so an absent optional field is left out of get,
 * containsKey, entrySet, values, size and getKeys. putValue sets a flag and remove clears it;
 * clear, and removing a required field, both throw. $init first runs the
 * $value$CommonWebSocketClientConfiguration initializer on the same value, then this record's own
 * init routine.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/*
* This class is generated for rec type
*/
public class $value$WebSocketClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Separates an absent retryConfig from one stored as null: get returns null in both cases, and
     * only containsKey, size and the iteration methods tell them apart. It starts false, so a new
     * value has no retryConfig until putValue writes one.
     */
    boolean retryConfig$isPresent;
    MapValue retryConfig;
    /**
     * callbackService and secureSocket are typed Object and stored without a cast, so putValue
     * accepts any value for them.
     */
    Object callbackService;
    ArrayValue subProtocols;
    MapValue customHeaders;
    /**
     * The long fields are boxed as Long on read and written through anyToInt. The boolean fields
     * are written by casting to Boolean and unboxing, so a null or non-Boolean value throws.
     */
    long idleTimeoutInSeconds;
    boolean readyOnConnect;
    Object secureSocket;
    long maxFrameSize;
    boolean webSocketCompressionEnabled;
    long handShakeTimeoutInSeconds;
    /**
     * Does for cookies what retryConfig$isPresent does for retryConfig.
     */
    boolean cookies$isPresent;
    ArrayValue cookies;

    public static Object WebSocketClientConfiguration__init_(Strand strand, MapValue $__self) {
        // A cancelled strand stops here with an error.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object rhsBody = null;

        int state = 0;
        // Restoring pops the top entry of strand.frames; only the result, the self value and the
        // state are saved, since this routine holds no other locals.
        if (strand.resumeIndex > 0) {
            WebSocketClientConfiguration__init_Frame ___init_frame = (WebSocketClientConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            rhsBody = ___init_frame._1;
            $__self = ___init_frame.$__self;
            state = ___init_frame.state;
        }

        switch (state) {
            case 0:
                // State 0 writes no field; it only sets the result to null, moves to state 1 and
                // falls through into that case's break.
                rhsBody = null;
                state = 1;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                WebSocketClientConfiguration__init_Frame ___init_frame = new WebSocketClientConfiguration__init_Frame();
                ___init_frame._1 = rhsBody;
                ___init_frame.$__self = $__self;
                ___init_frame.state = state;
                // Pushing the frame increments resumeIndex, which the next call checks to restore
                // this state.
                strand.frames[strand.resumeIndex++] = ___init_frame;
                return rhsBody;
        }
        return rhsBody;
    }

    public $value$WebSocketClientConfiguration(BType type) {
        super(type);
    }

    public $value$WebSocketClientConfiguration(TypedescValue type) {
        super(type);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    @Override
    public V get(Object key) {
        // A non-BString key throws ClassCastException. For an absent optional field get returns
        // null without reading the field; the required fields are returned directly, with longs
        // and booleans boxed.
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "retryConfig":
                if(!retryConfig$isPresent) return null;
                 return (V) retryConfig;            case "callbackService":
                return (V) callbackService;            case "subProtocols":
                return (V) subProtocols;            case "customHeaders":
                return (V) customHeaders;            case "idleTimeoutInSeconds":
                return (V) ((Long) idleTimeoutInSeconds);            case "readyOnConnect":
                return (V) ((Boolean) readyOnConnect);            case "secureSocket":
                return (V) secureSocket;            case "maxFrameSize":
                return (V) ((Long) maxFrameSize);            case "webSocketCompressionEnabled":
                return (V) ((Boolean) webSocketCompressionEnabled);            case "handShakeTimeoutInSeconds":
                return (V) ((Long) handShakeTimeoutInSeconds);            case "cookies":
                if(!cookies$isPresent) return null;
                 return (V) cookies;        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Writing retryConfig or cookies marks it present even when the new value is null, so
        // after a put the key always counts as present. The returned old value of an optional
        // field is the raw field, which is null when it was never written or has been removed.
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "retryConfig": {
                V oldVal = (V) this.retryConfig;
                this.retryConfig = (MapValue) value;
                this.retryConfig$isPresent = true;
                return oldVal;
            }
            case "callbackService": {
                V oldVal = (V) this.callbackService;
                this.callbackService = value;
                return oldVal;
            }
            case "subProtocols": {
                V oldVal = (V) this.subProtocols;
                this.subProtocols = (ArrayValue) value;
                return oldVal;
            }
            case "customHeaders": {
                V oldVal = (V) this.customHeaders;
                this.customHeaders = (MapValue) value;
                return oldVal;
            }
            case "idleTimeoutInSeconds": {
                V oldVal = (V) ((Long) this.idleTimeoutInSeconds);
                this.idleTimeoutInSeconds = TypeChecker.anyToInt(value);
                return oldVal;
            }
            case "readyOnConnect": {
                V oldVal = (V) ((Boolean) this.readyOnConnect);
                this.readyOnConnect = (Boolean) value;
                return oldVal;
            }
            case "secureSocket": {
                V oldVal = (V) this.secureSocket;
                this.secureSocket = value;
                return oldVal;
            }
            case "maxFrameSize": {
                V oldVal = (V) ((Long) this.maxFrameSize);
                this.maxFrameSize = TypeChecker.anyToInt(value);
                return oldVal;
            }
            case "webSocketCompressionEnabled": {
                V oldVal = (V) ((Boolean) this.webSocketCompressionEnabled);
                this.webSocketCompressionEnabled = (Boolean) value;
                return oldVal;
            }
            case "handShakeTimeoutInSeconds": {
                V oldVal = (V) ((Long) this.handShakeTimeoutInSeconds);
                this.handShakeTimeoutInSeconds = TypeChecker.anyToInt(value);
                return oldVal;
            }
            case "cookies": {
                V oldVal = (V) this.cookies;
                this.cookies = (ArrayValue) value;
                this.cookies$isPresent = true;
                return oldVal;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh snapshot: the fixed entries in declaration order, each optional one only while
        // its flag is set, then the superclass entries. For example, with cookies present and
        // retryConfig absent, the set starts with callbackService and the fixed part ends with
        // cookies.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        if(retryConfig$isPresent) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("retryConfig"), retryConfig));
        }        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("callbackService"), callbackService));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("subProtocols"), subProtocols));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("customHeaders"), customHeaders));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("idleTimeoutInSeconds"), (Long) idleTimeoutInSeconds));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("readyOnConnect"), (Boolean) readyOnConnect));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("secureSocket"), secureSocket));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxFrameSize"), (Long) maxFrameSize));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("webSocketCompressionEnabled"), (Boolean) webSocketCompressionEnabled));        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("handShakeTimeoutInSeconds"), (Long) handShakeTimeoutInSeconds));        if(cookies$isPresent) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<>(StringUtils.fromString("cookies"), cookies));
        }            
        entrySet.addAll(super.entrySet());

        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Required fields always report true; the optional ones report their flag, not whether the
        // stored value is non-null.
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "retryConfig":
                return retryConfig$isPresent;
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
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Follows the same order and the same flag rules as entrySet, then appends the superclass
        // values.
        List<V> valueList = new ArrayList<V>();
        
        if(retryConfig$isPresent) {
          valueList.add((V) retryConfig);
        }valueList.add((V) callbackService);  valueList.add((V) subProtocols);  valueList.add((V) customHeaders);  valueList.add((V) ((Long) idleTimeoutInSeconds));  valueList.add((V) ((Boolean) readyOnConnect));  valueList.add((V) secureSocket);  valueList.add((V) ((Long) maxFrameSize));  valueList.add((V) ((Boolean) webSocketCompressionEnabled));  valueList.add((V) ((Long) handShakeTimeoutInSeconds));  if(cookies$isPresent) {
          valueList.add((V) cookies);
        }            valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Nine required fields are always counted, plus one for each optional field that is
        // present, plus the superclass entries; for example, both optional fields present and two
        // extra keys give 2 + 1 + 9 + 1 = 13.
        int size = super.size();
        
        if(retryConfig$isPresent) {
          size++;
        }size += 9;  if(cookies$isPresent) {
          size++;
        }            
        return size;
    }

    @Override
    public void clear() {
        // The nine required fields cannot be removed, so clear always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        org.belmezo.jvm.values.api.BString fieldNameBStr = (org.belmezo.jvm.values.api.BString) key;
        String fieldName = fieldNameBStr.getValue();
        // The inherited freeze-status check runs before the key is examined.
        super.validateFreezeStatus();
        
        switch (fieldName) {
            case "retryConfig":
                 // Removing a present optional field clears its flag, sets the field to null and
                 // returns the old value. Removing an absent one returns null without error, and
                 // removing any required field throws.
                 if(retryConfig$isPresent) {
                      this.retryConfig$isPresent = false;
                      V oldVal = (V) retryConfig;
                         this.retryConfig = null;
                     return oldVal;
                  } else {
                      return null;
                  }
                          case "callbackService":
                throw new UnsupportedOperationException();                               case "subProtocols":
                throw new UnsupportedOperationException();                               case "customHeaders":
                throw new UnsupportedOperationException();                               case "idleTimeoutInSeconds":
                throw new UnsupportedOperationException();                               case "readyOnConnect":
                throw new UnsupportedOperationException();                               case "secureSocket":
                throw new UnsupportedOperationException();                               case "maxFrameSize":
                throw new UnsupportedOperationException();                               case "webSocketCompressionEnabled":
                throw new UnsupportedOperationException();                               case "handShakeTimeoutInSeconds":
                throw new UnsupportedOperationException();                               case "cookies":
                 if(cookies$isPresent) {
                      this.cookies$isPresent = false;
                      V oldVal = (V) cookies;
                         this.cookies = null;
                     return oldVal;
                  } else {
                      return null;
                  }
                          }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Fixed names in declaration order, optional ones only while present, then the superclass
        // keys, returned as a BString array.
        Set<Object> keys = new LinkedHashSet<>();
        
        if(retryConfig$isPresent) {
          keys.add(StringUtils.fromString("retryConfig"));
        }keys.add(StringUtils.fromString("callbackService"));  keys.add(StringUtils.fromString("subProtocols"));  keys.add(StringUtils.fromString("customHeaders"));  keys.add(StringUtils.fromString("idleTimeoutInSeconds"));  keys.add(StringUtils.fromString("readyOnConnect"));  keys.add(StringUtils.fromString("secureSocket"));  keys.add(StringUtils.fromString("maxFrameSize"));  keys.add(StringUtils.fromString("webSocketCompressionEnabled"));  keys.add(StringUtils.fromString("handShakeTimeoutInSeconds"));  if(cookies$isPresent) {
          keys.add(StringUtils.fromString("cookies"));
        }            keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // The common configuration initializer runs first, then this record's routine, both on the
        // same $__self; the results of both calls are discarded.
        $value$CommonWebSocketClientConfiguration.$init(strand, $__self);
        WebSocketClientConfiguration__init_(strand, $__self);

    }
}
