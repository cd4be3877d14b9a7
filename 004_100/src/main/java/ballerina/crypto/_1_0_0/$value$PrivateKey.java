/*
 * Keeps a PrivateKey record's single declared field, algorithm, in a Java field and every other
 * key in the inherited map. Lookups, writes, containment and removal switch on the key's string
 * content, with algorithm served by the field and other names passed to the superclass. Entries,
 * keys and values put algorithm first, before any inherited entries, and the field cannot be
 * removed or cleared.
 */
package ballerina.crypto._1_0_0;

/**
 * Map value for the 'PrivateKey' record type.
 *
 * @param <K> The key type
 * @param <V> The value type
 */
public class $value$PrivateKey<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * Typed Object, so any value is stored as given without conversion; it is null until set.
     */
    java.lang.Object algorithm;


    /**
     * Returns $result, null on a fresh run, and throws a cancelled-future error on a cancelled
     * strand. A positive resumeIndex pops the frame below it and restores the result, self and
     * state. States 0 to 3 end here; any other state pushes a fresh frame and increments
     * resumeIndex.
     */
    public static java.lang.Object PrivateKey__init_(org.belmezo.jvm.scheduling.Strand strand,
                                        org.belmezo.jvm.values.MapValue bvalue$self) {
        java.lang.Object $result = null;
        PrivateKey__init_Frame frame = null;
        int state = 0;
        
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Resume from a frame saved on the strand when previously suspended
        if (strand.resumeIndex > 0) {
            frame = (PrivateKey__init_Frame) strand.frames[--strand.resumeIndex];
            $result = frame._1;
            bvalue$self = frame.$__self;
            state = frame.state;
        }
        switch (state){
            case 0:
                // Only state 0 clears the result, then falls through to the break.
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                frame = new PrivateKey__init_Frame();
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
            case "algorithm":
                return (V) algorithm;
        }
        return super.get(bString);
    }


    @Override
    protected V putValue(K bString, V v) {
        switch (((org.belmezo.jvm.values.api.BString) bString).getValue()) {
            case "algorithm":
                java.lang.Object algorithmTmp = (java.lang.Object) this.algorithm;
                this.algorithm = (java.lang.Object) v;
                return (V) (java.lang.Object) algorithmTmp;
        }
        return super.putValue((K) bString, v);
    }


    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set entrySet =
                new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("algorithm"), (V) (java.lang.Object) algorithm));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "algorithm":
                return true;
        }
        return super.containsKey(key);
    }

    public java.util.Collection<V> values() {
        java.util.List<V> list = new java.util.ArrayList<>();
        list.add((V) (java.lang.Object) algorithm);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    public K[] getKeys() {
        java.util.Set<K> keys = new java.util.LinkedHashSet<K>();
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("algorithm"));
        keys.addAll(super.keySet());
        K[] r = (K[]) (new org.belmezo.jvm.values.api.BString[keys.size()]);
        return keys.toArray(r);
    }


    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "algorithm":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);

    }
    public $value$PrivateKey(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$PrivateKey(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand strand,
                             org.belmezo.jvm.values.MapValue bvalue$self) {
        PrivateKey__init_(strand, bvalue$self);
    }

}
