/*
 * Keeps a Certificate record's eight declared fields in Java fields and every other key in the
 * inherited map. Each map operation switches on the key's string content: a declared name is
 * served from its field, and any other name goes to the superclass. Entries, keys and values list
 * the eight fields first in a fixed order, then the inherited ones. Declared fields cannot be
 * removed or cleared, and Certificate__init_ follows the strand's suspend-and-resume frame
 * protocol.
 */
package ballerina.crypto._1_0_0;

/**
 * Map value for the 'Certificate' record type.
 *
 * @param <K> The key type
 * @param <V> The value type
 */
public class $value$Certificate<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * These two are primitives, so they read as 0 until set, and putValue converts incoming values
     * for them with TypeChecker.anyToInt.
     */
    long version0;
    long serial;
    /**
     * The reference fields stay null until a value is put under their name.
     */
    org.belmezo.jvm.values.api.BString issuer;
    org.belmezo.jvm.values.api.BString subject;
    org.belmezo.jvm.values.MapValue notBefore;
    org.belmezo.jvm.values.MapValue notAfter;
    org.belmezo.jvm.values.ArrayValue signature;
    org.belmezo.jvm.values.api.BString signingAlgorithm;


    /**
     * Assigns no fields and returns $result, which is null on a fresh run. It throws a
     * cancelled-future error if the strand is cancelled. When resumeIndex is above zero, it pops
     * the frame at resumeIndex - 1 and restores the result, self and state; for example, an index
     * of 1 reads frames[0] and leaves the index at 0. States 0 to 3 finish here. Any other state
     * saves a new frame at resumeIndex and increments the index, so a later call can resume from
     * it.
     */
    public static java.lang.Object Certificate__init_(org.belmezo.jvm.scheduling.Strand strand,
                                        org.belmezo.jvm.values.MapValue bvalue$self) {
        java.lang.Object $result = null;
        Certificate__init_Frame frame = null;
        int state = 0;
        
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Resume from a frame saved on the strand when previously suspended
        if (strand.resumeIndex > 0) {
            frame = (Certificate__init_Frame) strand.frames[--strand.resumeIndex];
            $result = frame._1;
            bvalue$self = frame.$__self;
            state = frame.state;
        }
        switch (state){
            case 0:
                // Only state 0 clears the result and then falls through to the break; states 1 to
                // 3 keep the result restored from the frame.
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                frame = new Certificate__init_Frame();
                frame._1 = $result;
                frame.$__self = bvalue$self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return $result;
        }
        
        return $result;
    }

    @Override
    public V get(Object bString) {
        switch (((org.belmezo.jvm.values.api.BString) bString).getValue()) {
            case "version0":
                return (V) (java.lang.Long) version0;
            case "subject":
                return (V) subject;
            case "issuer":
                return (V) issuer;
            case "serial":
                return (V) (java.lang.Long) serial;
            case "notBefore":
                return (V) (notBefore);
            case "signature":
                return (V) signature;
            case "notAfter":
                return (V) (notAfter);
            case "signingAlgorithm":
                return (V) signingAlgorithm;
        }
        return super.get(bString);
    }


    @Override
    protected V putValue(K bString, V v) {
        switch (((org.belmezo.jvm.values.api.BString) bString).getValue()) {
            case "version0":
                java.lang.Long version0Tmp = (java.lang.Long) this.version0;
                this.version0 = org.belmezo.jvm.TypeChecker.anyToInt(v);
                return (V) (java.lang.Long) version0Tmp;
            case "subject":
                V value2 = (V) this.subject;
                this.subject = (org.belmezo.jvm.values.api.BString) v;
                return value2;
            case "issuer":
                V value3 = (V) this.issuer;
                this.issuer = (org.belmezo.jvm.values.api.BString) v;
                return value3;
            case "serial":
                java.lang.Long serialTmp = (java.lang.Long) this.serial;
                this.serial = org.belmezo.jvm.TypeChecker.anyToInt(v);
                return (V) (java.lang.Long) serialTmp;
            case "notBefore":
                V value5 = (V) this.notBefore;
                this.notBefore = (org.belmezo.jvm.values.MapValue) v;
                return value5;
            case "signature":
                V value6 = (V) this.signature;
                this.signature = (org.belmezo.jvm.values.ArrayValue) v;
                return value6;
            case "notAfter":
                V value7 = (V) this.notAfter;
                this.notAfter = (org.belmezo.jvm.values.MapValue) v;
                return value7;
            case "signingAlgorithm":
                V value8 = (V) this.signingAlgorithm;
                this.signingAlgorithm = (org.belmezo.jvm.values.api.BString) v;
                return value8;
        }
        return super.putValue((K) bString, v);
    }


    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set entrySet =
                new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("version0"), (V) (java.lang.Long) version0));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("serial"), (V) (java.lang.Long) serial));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("issuer"), (V) issuer));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("subject"), (V) subject));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("notBefore"), (V) notBefore));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("notAfter"), (V) notAfter));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("signature"), (V) signature));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("signingAlgorithm"), (V) signingAlgorithm));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "version0":
                return true;
            case "subject":
                return true;
            case "issuer":
                return true;
            case "serial":
                return true;
            case "notBefore":
                return true;
            case "signature":
                return true;
            case "notAfter":
                return true;
            case "signingAlgorithm":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet and returns a fresh list each time.
     */
    public java.util.Collection<V> values() {
        java.util.List<V> list = new java.util.ArrayList<>();
        list.add((V) (java.lang.Long) version0);
        list.add((V) (java.lang.Long) serial);
        list.add((V) issuer);
        list.add((V) subject);
        list.add((V) notBefore);
        list.add((V) notAfter);
        list.add((V) signature);
        list.add((V) signingAlgorithm);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 8;
        return size;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * The key order matches entrySet, and the array is created as BString[] sized to the collected
     * keys.
     */
    public K[] getKeys() {
        java.util.Set<K> keys = new java.util.LinkedHashSet<K>();
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("version0"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("serial"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("issuer"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("subject"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("notBefore"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("notAfter"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("signature"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("signingAlgorithm"));
        keys.addAll(super.keySet());
        K[] r = (K[]) (new org.belmezo.jvm.values.api.BString[keys.size()]);
        return keys.toArray(r);
    }


    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "version0":
                throw new java.lang.UnsupportedOperationException();
            case "subject":
                throw new java.lang.UnsupportedOperationException();
            case "issuer":
                throw new java.lang.UnsupportedOperationException();
            case "serial":
                throw new java.lang.UnsupportedOperationException();
            case "notBefore":
                throw new java.lang.UnsupportedOperationException();
            case "signature":
                throw new java.lang.UnsupportedOperationException();
            case "notAfter":
                throw new java.lang.UnsupportedOperationException();
            case "signingAlgorithm":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);

    }
    /**
     * This is the constructor the typedesc's instantiate uses; the BType form below needs no
     * descriptor.
     */
    public $value$Certificate(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$Certificate(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand strand,
                             org.belmezo.jvm.values.MapValue bvalue$self) {
        Certificate__init_(strand, bvalue$self);
    }

}
