/*
 * Mapping value with no fixed fields. Every read, write, membership test and removal goes straight
 * to the inherited map storage once the key has been cast to a string value. Listings are built as
 * fresh copies of the parent's entries, values and keys, and size is the parent's count unchanged.
 * Clearing always throws, while removing single keys is allowed. The static init routine handles
 * resume and suspend frames on a strand and finishes at once for states 0 to 3.
 */
package ballerina.sql._0_5_0;

public class $value$_anonType_0<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements
        org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * On resume, the top frame is popped by pre-decrementing resumeIndex, and its return value,
     * self and state are restored. A fresh start runs state 0, which returns null.
     */
    public static java.lang.Object $anonType$0__init_(org.belmezo.jvm.scheduling.Strand ____strand,
            org.belmezo.jvm.values.MapValue ____self) {
        // Cancellation is checked first, so a cancelled strand's frames are left untouched.
        if (____strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        {
            int ____state = 0;
            java.lang.Object ____return = null;
            if (____strand.resumeIndex > 0) {
                ____strand.resumeIndex = ____strand.resumeIndex - 1;
                $anonType$0__init_Frame ____frame = ($anonType$0__init_Frame) ____strand.frames[____strand.resumeIndex];
                ____return = ____frame._1;
                ____self = ____frame.$__self;
                ____state = ____frame.state;
            }
            // states 0 to 3 finish at once; any other state is stored on the strand for resumption
            switch (____state) {
                default: {
                    $anonType$0__init_Frame ____frame = new $anonType$0__init_Frame();
                    ____frame._1 = ____return;
                    ____frame.$__self = ____self;
                    ____frame.state = ____state;
                    // The frame is stored at resumeIndex before the increment, so the next pop
                    // finds it in the slot just below.
                    ____strand.frames[____strand.resumeIndex++] = ____frame;
                    return ____return;
                }
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    /* final step */ ____state = 3;
                    return ____return;
                case 0:
                    ____state = 0;
                    ____return = null;
                    break;
            }
            return ____return;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(java.lang.Object ____key) {
        // The key is cast before the switch even though only the default branch exists, so a key
        // that is not a string value throws ClassCastException instead of reaching the parent.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            default:
                return (V) super.get(____key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K ____key, V ____value) {
        // The same cast applies to writes, so a non-string-value key fails before anything is
        // stored.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            default:
                return (V) super.putValue(____key, ____value);
        }
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // The returned set is a new LinkedHashSet filled from the parent, so adding to or removing
        // from it does not change the map.
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(java.lang.Object ____key) {
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            default:
                return super.containsKey(____key);
        }
    }

    @Override
    public java.util.Collection<V> values() {
        // A new list, so changes to the returned collection leave the map as it was.
        java.util.List<V> values = new java.util.ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // There are no fixed fields, so nothing is added to the parent's count.
        int size = super.size();
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused even with no fixed keys, whereas remove below still deletes single
        // keys.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object ____key) {
        String key = ((org.belmezo.jvm.values.api.BString) ____key).getValue();
        // Checked before the key is used, for every key.
        validateFreezeStatus();
        switch (key) {
            default:
                return super.remove(____key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The array is created as a string-value array, whatever K is.
        java.util.Set<K> keys = new java.util.LinkedHashSet<>();
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new org.belmezo.jvm.values.api.BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_0(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$_anonType_0(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $strand,
            org.belmezo.jvm.values.MapValue $self) {
        // The init result is discarded.
        $anonType$0__init_($strand, $self);
    }
}
