/*
 * Stores a record with two fixed fields, status and base64EncodedCert, in plain Java fields, while
 * any other key lives in the map storage inherited from MapValueImpl. Every map operation tests
 * the key against the two names first and otherwise defers to the superclass, so the views list
 * the fixed fields first and then the inherited entries. The static init routine, reached through
 * $init on a Strand, seeds both fields with null. After that they can be overwritten but never
 * removed, and clear always throws.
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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value of http's MutualSslHandshake: the outcome of a mutual TLS handshake.
 */
public class $value$MutualSslHandshake<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped, so putValue stores whatever value it gets here with no conversion.
     */
    Object status;
    Object base64EncodedCert;

    /**
     * Sets the fields' default values.
     */
    public static Object MutualSslHandshake__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object local_3 = null;
        Object local_6 = null;
        BString local_5 = null;
        Object local_2 = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call resumes: the top frame is popped by decrementing
        // the index first, and its saved self, result and state replace the arguments.
        if (strand.resumeIndex > 0) {
            MutualSslHandshake__init_Frame frame = (MutualSslHandshake__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local_3 = frame._3;
            local_6 = frame._6;
            local_5 = frame._5;
            local_2 = frame._2;
            state = frame.state;
        }
        // State 0 seeds the fields and falls through to the break of state 1; any other state
        // pushes a new frame at resumeIndex, advances the index and returns.
        switch (state) {
            case 0:
                $__self.populateInitialValue(new BmpStringValue("status"), null);
                $__self.populateInitialValue(new BmpStringValue("base64EncodedCert"), null);
                result = null;
            case 1:
                break;
            default: {
                MutualSslHandshake__init_Frame frame = new MutualSslHandshake__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._3 = local_3;
                frame._6 = local_6;
                frame._5 = local_5;
                frame._2 = local_2;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString: another type throws ClassCastException, and a null key fails
        // with NullPointerException at getValue.
        switch (((BString) key).getValue()) {
            case "status":
                return (V) this.status;
            case "base64EncodedCert":
                return (V) this.base64EncodedCert;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Replaces the matching field and returns its previous value, null if it was never set;
        // any other key goes to the superclass store.
        switch (((BString) key).getValue()) {
            case "status": {
                V oldValue = (V) this.status;
                this.status = value;
                return oldValue;
            }
            case "base64EncodedCert": {
                V oldValue = (V) this.base64EncodedCert;
                this.base64EncodedCert = value;
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, and each entry is a fresh SimpleEntry, so calling
        // setValue on it leaves the record unchanged.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("status"), (V) this.status));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("base64EncodedCert"), (V) this.base64EncodedCert));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Both names count as present even while their value is null.
        switch (((BString) key).getValue()) {
            case "status":
            case "base64EncodedCert":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.status);
        values.add((V) this.base64EncodedCert);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Both fields are always counted: a record with one extra key x has size 3.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // Removing either fixed name throws UnsupportedOperationException, but only after the
        // inherited freeze check has run.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "status":
            case "base64EncodedCert":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("status"));
        keys.add(StringUtils.fromString("base64EncodedCert"));
        keys.addAll(super.keySet());
        // With one extra key x the result is [status, base64EncodedCert, x], as a BString array.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$MutualSslHandshake(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$MutualSslHandshake(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // The routine's return value is dropped; only the defaults are applied.
        MutualSslHandshake__init_(strand, $__self);
    }
}
