/*
 * Holds a map value with four fixed fields, host, port, userName and password, in Java fields; any
 * other key is kept by the inherited MapValueImpl. ProxyConfig__init_, called through $init, first
 * checks the strand for cancellation and restores a saved frame when resuming. It then defaults
 * the three string fields to empty strings and port to 0. port is kept as a primitive long, so
 * every read boxes it and every write converts through TypeChecker.anyToInt. Views list the four
 * fixed fields in declaration order before superclass entries, and removing a fixed key or
 * clearing is refused.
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
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ProxyConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString host;

    /**
     * Primitive, so it is never null and reads 0 until set; get, entrySet and values box it into a
     * new Long on each call.
     */
    long port;

    BString userName;

    BString password;

    /**
     * Cancellation is checked before any default is written, so a cancelled init leaves the fields
     * unset.
     */
    public static Object ProxyConfig__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString tempString = null;
        BString tempString2 = null;
        long tempLong = 0L;
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resuming
        if (__strand.resumeIndex > 0) {
            // Pops the top saved frame; the default branch pushes with a post-increment, so the
            // two stay balanced.
            ProxyConfig__init_Frame frame = (ProxyConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            tempString = frame._2;
            tempString2 = frame._4;
            tempLong = frame._5;
            state = frame.state;
        }
        // A fresh call keeps state 0, writes all four defaults and falls through to case 1's
        // break.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("host"), new BmpStringValue(""));
                // port defaults to the long 0; the other three fields default to empty strings.
                $__self.populateInitialValue(new BmpStringValue("port"), 0L);
                $__self.populateInitialValue(new BmpStringValue("userName"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("password"), new BmpStringValue(""));
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Save the current frame so the strand can resume here later
                ProxyConfig__init_Frame frame = new ProxyConfig__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._2 = tempString;
                frame._4 = tempString2;
                frame._5 = tempLong;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; another type fails the cast and null fails on getValue.
        switch (((BString) key).getValue()) {
            case "host":
                return (V) this.host;
            case "port":
                return (V) Long.valueOf(this.port);
            case "userName":
                return (V) this.userName;
            case "password":
                return (V) this.password;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Fixed keys are written only to the Java fields and never reach the superclass, so size
        // counts them separately; the string fields need a BString value or the cast throws.
        switch (((BString) key).getValue()) {
            case "host":
                BString oldHostValue = this.host;
                this.host = (BString) value;
                return (V) oldHostValue;
            case "port":
                // The old port is boxed before being overwritten, so the caller gets the previous
                // number as a Long. Example: on a fresh map, putting 8080 stores 8080 and returns
                // 0.
                Long oldPortValue = this.port;
                this.port = TypeChecker.anyToInt(value);
                return (V) oldPortValue;
            case "userName":
                BString oldUserNameValue = this.userName;
                this.userName = (BString) value;
                return (V) oldUserNameValue;
            case "password":
                BString oldPasswordValue = this.password;
                this.password = (BString) value;
                return (V) oldPasswordValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Insertion order fixes iteration as host, port, userName, password, then extra entries;
        // port's entry holds a boxed copy, and setValue on it does not write back.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("host"),
                                                                               (V) host));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("port"),
                                                                               (V) Long.valueOf(port)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("userName"),
                                                                               (V) userName));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("password"),
                                                                               (V) password));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // True for all four fixed keys even when a string field is null.
        switch (((BString) key).getValue()) {
            case "host":
                return true;
            case "port":
                return true;
            case "userName":
                return true;
            case "password":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.host);
        values.add((V) Long.valueOf(this.port));
        values.add((V) this.userName);
        values.add((V) this.password);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Four fixed fields live outside the superclass, so they are added to its count of extra
        // keys; no extras gives 4.
        int size = super.size();
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first, so a frozen map raises its freeze error before the
        // fixed-key rejection.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "userName":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("port"));
        keys.add(StringUtils.fromString("userName"));
        keys.add(StringUtils.fromString("password"));
        keys.addAll(super.keySet());
        // Fixed keys stay first and duplicates are dropped by the LinkedHashSet; the result is a
        // BString[] whatever K is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ProxyConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ProxyConfig(BType type) {
        super(type);
    }
    /**
     * Delegates to the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ProxyConfig__init_(strand, $__self);
    }

}
