/*
 * Backs a mapping value whose two keys, errorCode and sqlState, live in typed Java fields (a long
 * and a string value), while every other key goes to the inherited map storage. Each map operation
 * first matches the key's text against the two fixed names and only then falls back to the parent.
 * As a result, reads, writes, membership tests, counts and listings all see the fixed keys ahead
 * of any extra ones. Removing a fixed key or clearing the map always throws. The static init
 * routine resumes or suspends through frames kept on a strand and finishes at once for states 0 to
 * 3.
 */
package ballerina.sql._0_5_0;

public class $value$DatabaseErrorDetail<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements
        org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * Held as a primitive, so it can never be null and every read boxes it into a Long. Before any
     * write it holds the Java default of 0.
     */
    long errorCode;

    /**
     * Assigned only through the string cast in putValue. Before any write it is null, yet
     * containsKey still reports the key as present.
     */
    org.belmezo.jvm.values.api.BString sqlState;

    /**
     * Resumable init for the record. When resumeIndex is above zero the strand is resuming, so the
     * top frame is popped and its return value, self and state are restored before the dispatch. A
     * fresh start runs state 0, which sets the result to null and returns it.
     */
    public static java.lang.Object DatabaseErrorDetail__init_(org.belmezo.jvm.scheduling.Strand ____strand,
            org.belmezo.jvm.values.MapValue ____self) {
        // A cancelled strand fails before any frame is popped or pushed, so resumeIndex is left
        // unchanged.
        if (____strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        {
            int ____state = 0;
            java.lang.Object ____return = null;
            if (____strand.resumeIndex > 0) {
                ____strand.resumeIndex = ____strand.resumeIndex - 1;
                DatabaseErrorDetail__init_Frame ____frame = (DatabaseErrorDetail__init_Frame) ____strand.frames[____strand.resumeIndex];
                ____return = ____frame._1;
                ____self = ____frame.$__self;
                ____state = ____frame.state;
            }
            // states 0 to 3 finish at once; any other state is stored on the strand for resumption
            switch (____state) {
                default: {
                    DatabaseErrorDetail__init_Frame ____frame = new DatabaseErrorDetail__init_Frame();
                    ____frame._1 = ____return;
                    ____frame.$__self = ____self;
                    ____frame.state = ____state;
                    // Post-increment stores the frame at the current slot and then moves the
                    // index, matching the pre-decrement used when popping at the top of the
                    // method.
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
        // The key is cast to a string value before the lookup, so a key of another type throws
        // ClassCastException and a null key throws NullPointerException. Names other than the two
        // fixed ones fall through to the parent map.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("sqlState"):
                return (V) this.sqlState;
            case ("errorCode"):
                // Boxes on each read: a stored 42 comes back as Long.valueOf(42), so callers
                // always get a Long object.
                return (V) java.lang.Long.valueOf(this.errorCode);
            default:
                break;
        }
        return (V) super.get(____key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K ____key, V ____value) {
        // Writes to the fixed keys go into the fields and never reach the parent storage. This is
        // what lets size add a flat 2 without counting a key twice. Each branch returns the
        // previous value, boxed in the case of errorCode.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("sqlState"):
                V old = (V) this.sqlState;
                // A value that is not a string value throws ClassCastException here, before the
                // field is changed.
                this.sqlState = ((org.belmezo.jvm.values.api.BString) ____value);
                return old;
            case ("errorCode"):
                V oldX = (V) java.lang.Long.valueOf(this.errorCode);
                // The converted result is stored in the long field, so however the value arrives
                // it is kept only as a long.
                this.errorCode = org.belmezo.jvm.TypeChecker.anyToInt(____value);
                return oldX;
            default:
                break;
        }
        return (V) super.putValue(____key, ____value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // Builds a fresh, insertion-ordered snapshot: errorCode, then sqlState, then the parent's
        // entries. The fixed entries are AbstractMap.SimpleEntry copies, so calling setValue on
        // them leaves the fields untouched. Adding to or removing from the returned set does not
        // change the map either.
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("errorCode"),
                (V) java.lang.Long.valueOf(this.errorCode)));
        entrySet.add(
                new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("sqlState"), (V) this.sqlState));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(java.lang.Object ____key) {
        // Both fixed keys always answer true, whether or not they were ever written.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("sqlState"):
                return true;
            case ("errorCode"):
                return true;
            default:
                break;
        }
        return super.containsKey(____key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Collection<V> values() {
        // Same order as entrySet: errorCode, sqlState, then the parent's values, all collected
        // into a new list.
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add((V) java.lang.Long.valueOf(this.errorCode));
        values.add((V) this.sqlState);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The parent holds only the extra keys, and the two fixed fields are always counted, so an
        // empty parent gives a size of 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, since the fixed keys cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object ____key) {
        String key = ((org.belmezo.jvm.values.api.BString) ____key).getValue();
        // Runs before the key is inspected, so its check applies to every remove call, whether the
        // key is fixed or not.
        validateFreezeStatus();
        // Fixed keys are refused with UnsupportedOperationException; only extra keys are removed
        // from the parent.
        switch (key) {
            case ("sqlState"):
                throw new java.lang.UnsupportedOperationException();
            case ("errorCode"):
                throw new java.lang.UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(____key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The LinkedHashSet keeps errorCode and sqlState first and drops any duplicate the parent
        // might also list. The returned array's runtime type is a string-value array, whatever K
        // is.
        java.util.Set<K> keys = new java.util.LinkedHashSet<>();
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("errorCode"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("sqlState"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new org.belmezo.jvm.values.api.BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DatabaseErrorDetail(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$DatabaseErrorDetail(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $strand,
            org.belmezo.jvm.values.MapValue $self) {
        // The init result is dropped, so this entry point returns nothing.
        DatabaseErrorDetail__init_($strand, $self);
    }
}
