/*
 * Keeps a KeyStore record's two declared string fields, path and password, in Java fields and
 * every other key in the inherited map. get, putValue, containsKey and remove switch on the key's
 * string content, serving declared names from their fields and passing the rest to the superclass.
 * Entries, keys and values list path then password before inherited entries, and declared fields
 * cannot be removed or cleared.
 */
package ballerina.crypto._1_0_0;

/**
 * Map value for the 'KeyStore' record type.
 *
 * @param <K> The key type
 * @param <V> The value type
 */
public class $value$KeyStore<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * Both fields stay null until a value is put under their name.
     */
    org.belmezo.jvm.values.api.BString path;
    org.belmezo.jvm.values.api.BString password;


    /**
     * Returns $result, which is null on a fresh run, and throws a cancelled-future error on a
     * cancelled strand. A positive resumeIndex pops the frame below it and restores the result,
     * self and state. States 0 to 3 end here; any other state pushes a new frame and increments
     * resumeIndex for a later resume.
     */
    public static java.lang.Object KeyStore__init_(org.belmezo.jvm.scheduling.Strand strand,
                                        org.belmezo.jvm.values.MapValue bvalue$self) {
        java.lang.Object $result = null;
        KeyStore__init_Frame frame = null;
        int state = 0;
        
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Resume from a frame saved on the strand when previously suspended
        if (strand.resumeIndex > 0) {
            frame = (KeyStore__init_Frame) strand.frames[--strand.resumeIndex];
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
                frame = new KeyStore__init_Frame();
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
            case "path":
                return (V) path;
            case "password":
                return (V) password;
        }
        return super.get(bString);
    }


    @Override
    protected V putValue(K bString, V v) {
        switch (((org.belmezo.jvm.values.api.BString) bString).getValue()) {
            case "path":
                V value1 = (V) this.path;
                this.path = (org.belmezo.jvm.values.api.BString) v;
                return value1;
            case "password":
                V value2 = (V) this.password;
                this.password = (org.belmezo.jvm.values.api.BString) v;
                return value2;
        }
        return super.putValue((K) bString, v);
    }


    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set entrySet =
                new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("path"), (V) path));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                org.belmezo.jvm.StringUtils.fromString("password"), (V) password));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "path":
                return true;
            case "password":
                return true;
        }
        return super.containsKey(key);
    }

    public java.util.Collection<V> values() {
        java.util.List<V> list = new java.util.ArrayList<>();
        list.add((V) path);
        list.add((V) password);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    public K[] getKeys() {
        java.util.Set<K> keys = new java.util.LinkedHashSet<K>();
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("path"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("password"));
        keys.addAll(super.keySet());
        K[] r = (K[]) (new org.belmezo.jvm.values.api.BString[keys.size()]);
        return keys.toArray(r);
    }


    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "path":
                throw new java.lang.UnsupportedOperationException();
            case "password":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);

    }
    public $value$KeyStore(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$KeyStore(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand strand,
                             org.belmezo.jvm.values.MapValue bvalue$self) {
        KeyStore__init_(strand, bvalue$self);
    }

}
