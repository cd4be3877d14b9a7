/*
 * Holds a record of twelve listener TLS settings, such as key and trust stores, certificate and
 * key files, protocol, ciphers and OCSP stapling, in Java fields, while any other key is passed to
 * the MapValueImpl superclass. Each map operation matches the key string against the twelve names
 * before delegating, so these fields always come first in iteration and always count toward size.
 * ListenerSecureSocket__init_, reached through $init, writes the defaults under the strand's
 * frame-based resume protocol. Fields typed BString, ArrayValue or boolean are cast on write,
 * while the Object-typed ones store whatever value is given.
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
 * Record value of http's ListenerSecureSocket: TLS settings of a listener.
 */
public class $value$ListenerSecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object trustStore;
    Object keyStore;
    BString certFile;
    BString keyFile;
    BString keyPassword;
    BString trustedCertFile;
    Object protocol;
    Object certValidation;
    ArrayValue ciphers;
    BString sslVerifyClient;
    boolean shareSession;
    Object ocspStapling;

    /**
     * Sets the fields' default values.
     */
    public static Object ListenerSecureSocket__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws before any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object local_2 = null;
        Object local_3 = null;
        Object local_6 = null;
        Object local_22 = null;
        Object local_26 = null;
        Object local_49 = null;
        Object local_53 = null;
        Object local_57 = null;
        BString local_5 = null;
        BString local_12 = null;
        BString local_34 = null;
        BString local_35 = null;
        BString local_36 = null;
        BString local_37 = null;
        BString local_38 = null;
        BString local_39 = null;
        BString local_40 = null;
        boolean local_46 = false;
        ArrayValue local_30 = null;
        long local_31 = 0L;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier; it is popped by pre-decrementing
        // the index, and every local plus the state is restored so the switch continues from that
        // state.
        if (strand.resumeIndex > 0) {
            ListenerSecureSocket__init_Frame frame = (ListenerSecureSocket__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            local_2 = frame._2;
            local_3 = frame._3;
            local_6 = frame._6;
            local_22 = frame._22;
            local_26 = frame._26;
            local_49 = frame._49;
            local_53 = frame._53;
            local_57 = frame._57;
            local_5 = frame._5;
            local_12 = frame._12;
            local_34 = frame._34;
            local_35 = frame._35;
            local_36 = frame._36;
            local_37 = frame._37;
            local_38 = frame._38;
            local_39 = frame._39;
            local_40 = frame._40;
            local_46 = frame._46;
            local_30 = frame._30;
            local_31 = frame._31;
            state = frame.state;
        }
        // State 0 writes all defaults and falls through into case 1, which exits with a null
        // result; any other state saves the locals in a new frame and returns.
        switch (state) {
            case 0:
                // trustStore, keyStore, protocol, certValidation and ocspStapling default to null.
                $__self.populateInitialValue(new BmpStringValue("trustStore"), null);
                $__self.populateInitialValue(new BmpStringValue("keyStore"), null);
                // The four file, password and certificate settings default to an empty string
                // rather than null.
                $__self.populateInitialValue(new BmpStringValue("certFile"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("keyFile"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("keyPassword"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("trustedCertFile"), new BmpStringValue(""));
                $__self.populateInitialValue(new BmpStringValue("protocol"), null);
                $__self.populateInitialValue(new BmpStringValue("certValidation"), null);
                // ciphers defaults to a new empty array of strings built with zero initial
                // entries, so each record gets its own list.
                $__self.populateInitialValue(new BmpStringValue("ciphers"), new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]));
                // sslVerifyClient also defaults to an empty string.
                $__self.populateInitialValue(new BmpStringValue("sslVerifyClient"), new BmpStringValue(""));
                // shareSession is the only default that is true.
                $__self.populateInitialValue(new BmpStringValue("shareSession"), true);
                $__self.populateInitialValue(new BmpStringValue("ocspStapling"), null);
                result = null;
            case 1:
                break;
            default: {
                ListenerSecureSocket__init_Frame frame = new ListenerSecureSocket__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame._2 = local_2;
                frame._3 = local_3;
                frame._6 = local_6;
                frame._22 = local_22;
                frame._26 = local_26;
                frame._49 = local_49;
                frame._53 = local_53;
                frame._57 = local_57;
                frame._5 = local_5;
                frame._12 = local_12;
                frame._34 = local_34;
                frame._35 = local_35;
                frame._36 = local_36;
                frame._37 = local_37;
                frame._38 = local_38;
                frame._39 = local_39;
                frame._40 = local_40;
                frame._46 = local_46;
                frame._30 = local_30;
                frame._31 = local_31;
                frame.state = state;
                // The post-increment here pairs with the pre-decrement on resume, so saved frames
                // form a stack indexed by resumeIndex.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException and a
        // null key throws NullPointerException at getValue.
        switch (((BString) key).getValue()) {
            case "trustStore":
                return (V) this.trustStore;
            case "keyStore":
                return (V) this.keyStore;
            case "certFile":
                return (V) this.certFile;
            case "keyFile":
                return (V) this.keyFile;
            case "keyPassword":
                return (V) this.keyPassword;
            case "trustedCertFile":
                return (V) this.trustedCertFile;
            case "protocol":
                return (V) this.protocol;
            case "certValidation":
                return (V) this.certValidation;
            case "ciphers":
                return (V) this.ciphers;
            case "sslVerifyClient":
                return (V) this.sslVerifyClient;
            case "shareSession":
                // The primitive shareSession is boxed on each read; every other field is returned
                // as stored.
                return (V) Boolean.valueOf(this.shareSession);
            case "ocspStapling":
                return (V) this.ocspStapling;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "trustStore": {
                // The Object-typed fields take any value without a cast, so putValue does no type
                // check for them.
                V oldValue = (V) this.trustStore;
                this.trustStore = value;
                return oldValue;
            }
            case "keyStore": {
                V oldValue = (V) this.keyStore;
                this.keyStore = value;
                return oldValue;
            }
            case "certFile": {
                V oldValue = (V) this.certFile;
                // BString fields cast the value, so a value of another type throws
                // ClassCastException while null is stored as is.
                this.certFile = (BString) value;
                return oldValue;
            }
            case "keyFile": {
                V oldValue = (V) this.keyFile;
                this.keyFile = (BString) value;
                return oldValue;
            }
            case "keyPassword": {
                V oldValue = (V) this.keyPassword;
                this.keyPassword = (BString) value;
                return oldValue;
            }
            case "trustedCertFile": {
                V oldValue = (V) this.trustedCertFile;
                this.trustedCertFile = (BString) value;
                return oldValue;
            }
            case "protocol": {
                V oldValue = (V) this.protocol;
                this.protocol = value;
                return oldValue;
            }
            case "certValidation": {
                V oldValue = (V) this.certValidation;
                this.certValidation = value;
                return oldValue;
            }
            case "ciphers": {
                V oldValue = (V) this.ciphers;
                // ciphers keeps the given ArrayValue itself, so later changes to that array show
                // through this record.
                this.ciphers = (ArrayValue) value;
                return oldValue;
            }
            case "sslVerifyClient": {
                V oldValue = (V) this.sslVerifyClient;
                this.sslVerifyClient = (BString) value;
                return oldValue;
            }
            case "shareSession": {
                // The old value is boxed before assignment; a non-Boolean value fails the cast and
                // a null fails on unboxing.
                V oldValue = (V) Boolean.valueOf(this.shareSession);
                this.shareSession = (Boolean) value;
                return oldValue;
            }
            case "ocspStapling": {
                V oldValue = (V) this.ocspStapling;
                this.ocspStapling = value;
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps insertion order, so iteration yields the twelve fields in
        // declaration order, then the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("trustStore"), (V) this.trustStore));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("keyStore"), (V) this.keyStore));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("certFile"), (V) this.certFile));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("keyFile"), (V) this.keyFile));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("keyPassword"), (V) this.keyPassword));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("trustedCertFile"), (V) this.trustedCertFile));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("protocol"), (V) this.protocol));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("certValidation"), (V) this.certValidation));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("ciphers"), (V) this.ciphers));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("sslVerifyClient"), (V) this.sslVerifyClient));
        // shareSession is boxed here; the other eleven entries hold the stored references.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("shareSession"), (V) Boolean.valueOf(this.shareSession)));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("ocspStapling"), (V) this.ocspStapling));
        // Superclass entries come after the fixed ones, so extra keys always follow the twelve
        // fields.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The twelve names always report present, even when the stored value is null, because they
        // never rely on the backing map.
        switch (((BString) key).getValue()) {
            case "trustStore":
            case "keyStore":
            case "certFile":
            case "keyFile":
            case "keyPassword":
            case "trustedCertFile":
            case "protocol":
            case "certValidation":
            case "ciphers":
            case "sslVerifyClient":
            case "shareSession":
            case "ocspStapling":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet: the twelve fields, then the superclass values.
        List<V> values = new ArrayList<>();
        values.add((V) this.trustStore);
        values.add((V) this.keyStore);
        values.add((V) this.certFile);
        values.add((V) this.keyFile);
        values.add((V) this.keyPassword);
        values.add((V) this.trustedCertFile);
        values.add((V) this.protocol);
        values.add((V) this.certValidation);
        values.add((V) this.ciphers);
        values.add((V) this.sslVerifyClient);
        values.add((V) Boolean.valueOf(this.shareSession));
        values.add((V) this.ocspStapling);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The twelve fields are counted on top of the backing map; with one extra key in the
        // superclass, size is 13.
        return super.size() + 12;
    }

    @Override
    public void clear() {
        // Clearing is refused because the twelve fields cannot be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key is inspected, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "trustStore":
            case "keyStore":
            case "certFile":
            case "keyFile":
            case "keyPassword":
            case "trustedCertFile":
            case "protocol":
            case "certValidation":
            case "ciphers":
            case "sslVerifyClient":
            case "shareSession":
            case "ocspStapling":
                // None of the twelve fields can be removed; only keys held by the superclass can.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps insertion order, so the twelve field names come first, in
        // declaration order.
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("trustStore"));
        keys.add(StringUtils.fromString("keyStore"));
        keys.add(StringUtils.fromString("certFile"));
        keys.add(StringUtils.fromString("keyFile"));
        keys.add(StringUtils.fromString("keyPassword"));
        keys.add(StringUtils.fromString("trustedCertFile"));
        keys.add(StringUtils.fromString("protocol"));
        keys.add(StringUtils.fromString("certValidation"));
        keys.add(StringUtils.fromString("ciphers"));
        keys.add(StringUtils.fromString("sslVerifyClient"));
        keys.add(StringUtils.fromString("shareSession"));
        keys.add(StringUtils.fromString("ocspStapling"));
        keys.addAll(super.keySet());
        // The set is copied into a typed BString array of its exact size and returned as K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Initial entries are handled wholly by the superclass.
        super.populateInitialValues(initialValues);
    }

    public $value$ListenerSecureSocket(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ListenerSecureSocket(BType type) {
        super(type);
    }

    /**
     * Runs the default-value initializer and drops its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ListenerSecureSocket__init_(strand, $__self);
    }
}
