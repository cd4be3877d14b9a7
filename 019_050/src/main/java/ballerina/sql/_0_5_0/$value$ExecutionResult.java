/*
 * Backs a mapping value whose two keys, affectedRowCount and lastInsertId, are kept in untyped
 * Java fields, while any other key goes to the inherited map storage. Every map operation tests
 * the key's text against these two names before delegating to the parent. Reads, writes,
 * membership, counts and listings therefore put the fixed pair ahead of extra keys. Removing
 * either fixed key, or clearing the map, always throws. The static init routine follows the
 * strand's resume-and-suspend frame protocol and returns at once for states 0 to 3.
 */
package ballerina.sql._0_5_0;

public class $value$ExecutionResult<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements
        org.belmezo.jvm.values.MapValue<K, V> {

    /**
     * Stored as a plain Object with no conversion, so it may hold null or any value written
     * through putValue.
     */
    java.lang.Object affectedRowCount;

    java.lang.Object lastInsertId;

    /**
     * Resumable init. When the strand carries saved frames, it pops the top one and restores the
     * return value, self and state from it. A fresh call runs state 0 and returns null.
     */
    public static java.lang.Object ExecutionResult__init_(org.belmezo.jvm.scheduling.Strand ____strand,
            org.belmezo.jvm.values.MapValue ____self) {
        // Cancellation is checked before touching resumeIndex, so a cancelled strand keeps its
        // saved frames.
        if (____strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        {
            int ____state = 0;
            java.lang.Object ____return = null;
            if (____strand.resumeIndex > 0) {
                ____strand.resumeIndex = ____strand.resumeIndex - 1;
                ExecutionResult__init_Frame ____frame = (ExecutionResult__init_Frame) ____strand.frames[____strand.resumeIndex];
                ____return = ____frame._1;
                ____self = ____frame.$__self;
                ____state = ____frame.state;
            }
            // states 0 to 3 finish at once; any other state is stored on the strand for resumption
            switch (____state) {
                default: {
                    ExecutionResult__init_Frame ____frame = new ExecutionResult__init_Frame();
                    ____frame._1 = ____return;
                    ____frame.$__self = ____self;
                    ____frame.state = ____state;
                    // Stores the frame at resumeIndex and then increments it, which is the slot
                    // the pre-decrement above reads on the next resume.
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
        // Casting the key happens first, so a non-string-value key throws ClassCastException and a
        // null key throws NullPointerException. Unmatched names are read from the parent.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("lastInsertId"):
                return (V) this.lastInsertId;
            case ("affectedRowCount"):
                return (V) this.affectedRowCount;
            default:
                break;
        }
        return (V) super.get(____key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K ____key, V ____value) {
        // Both fixed keys accept any value unchanged, including null, and return the old field
        // value. Because they never reach the parent storage, size can safely add 2.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("lastInsertId"):
                V old = (V) this.lastInsertId;
                this.lastInsertId = ____value;
                return old;
            case ("affectedRowCount"):
                V oldX = (V) this.affectedRowCount;
                this.affectedRowCount = ____value;
                return oldX;
            default:
                break;
        }
        return (V) super.putValue(____key, ____value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // Returns a new insertion-ordered set: affectedRowCount, then lastInsertId, then the
        // parent's entries. The fixed entries are SimpleEntry copies, so setValue on them does not
        // update the fields.
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                (K) org.belmezo.jvm.StringUtils.fromString("affectedRowCount"), (V) this.affectedRowCount));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>(
                (K) org.belmezo.jvm.StringUtils.fromString("lastInsertId"), (V) this.lastInsertId));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(java.lang.Object ____key) {
        // The fixed keys are always reported present, even while their fields are null.
        switch (((org.belmezo.jvm.values.api.BString) ____key).getValue()) {
            case ("lastInsertId"):
                return true;
            case ("affectedRowCount"):
                return true;
            default:
                break;
        }
        return super.containsKey(____key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Collection<V> values() {
        // Order matches entrySet: affectedRowCount, lastInsertId, then the parent's values, in a
        // fresh list.
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add((V) this.affectedRowCount);
        values.add((V) this.lastInsertId);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The fixed pair is always counted on top of the parent's extra keys, so a map with no
        // extra keys reports 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Refused because the two fixed keys can never be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object ____key) {
        String key = ((org.belmezo.jvm.values.api.BString) ____key).getValue();
        // Checked before the key switch, so it applies to fixed and extra keys alike.
        validateFreezeStatus();
        // Fixed keys throw UnsupportedOperationException; any other key is removed from the
        // parent.
        switch (key) {
            case ("lastInsertId"):
                throw new java.lang.UnsupportedOperationException();
            case ("affectedRowCount"):
                throw new java.lang.UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(____key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The fixed names come first, and the set drops any repeat from the parent. The array is
        // created as a string-value array whatever K is.
        java.util.Set<K> keys = new java.util.LinkedHashSet<>();
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("affectedRowCount"));
        keys.add((K) org.belmezo.jvm.StringUtils.fromString("lastInsertId"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new org.belmezo.jvm.values.api.BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ExecutionResult(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$ExecutionResult(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $strand,
            org.belmezo.jvm.values.MapValue $self) {
        // The value returned by init is discarded.
        ExecutionResult__init_($strand, $self);
    }
}
