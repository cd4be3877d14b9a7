/*
 * Implements map and record values on a LinkedHashMap, so entries keep insertion order. Public put
 * checks frozen state, closed-record fields and field types before delegating to putValue, while
 * populateInitialValue, populateInitialValues and copy call putValue directly and skip those
 * checks. fillAndGet creates missing fields on demand, freezeDirect marks the value and its
 * reference members readonly, and copy deep-copies through a shared refs map. Equality and hashing
 * are by identity, not by content.
 */
package org.belmezo.jvm.values;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.api.BString;

/**
 * A map or record value: entries in insertion order. Generated record classes extend it and keep
 * their declared fields in Java fields; every write goes through {@link #putValue}.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;
    private volatile boolean frozen;
    private final Map<String, Object> nativeData = new java.util.concurrent.ConcurrentHashMap<>();

    public MapValueImpl(TypedescValue type) {
        // The descriptor is cast to TypedescValueImpl to get the described type.
        this(((TypedescValueImpl) type).getDescribingType());
    }

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl() {
        // A default map holds any value except errors, since typeAny's test refuses ErrorValue.
        this(new BMapType(BTypes.typeAny, false));
    }

    @Override
    public BType getType() {
        return type;
    }

    /** Keeps a Java object (such as a decoded key) with this record for its natives. */
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public V get(Object key) {
        return super.get(key);
    }

    /**
     * A checked store: refused on a frozen value, for a value of the wrong type, or for a field
     * that a closed record does not declare.
     */
    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        BType fieldType = fieldType(key);
        // fieldType falls back to the rest field type, so an unknown key is refused only by a
        // sealed record whose rest type is null.
        if (fieldType == null && type instanceof BRecordType && ((BRecordType) type).sealed) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "invalid field '" + key + "': record type '" + type + "' is closed");
        }
        // A null field type skips the value check, e.g. for an unknown key of an open record
        // without a rest type.
        if (fieldType != null && !fieldType.contains(value)) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "invalid value for field '" + key + "': expected value of type '" + fieldType + "'");
        }
        return putValue(key, value);
    }

    private BType fieldType(Object key) {
        if (type instanceof BMapType) {
            return ((BMapType) type).constraint;
        }
        if (type instanceof BRecordType) {
            // Record fields are looked up by the key's string form, so a BString key is matched by
            // its content.
            BField field = ((BRecordType) type).getFields().get(String.valueOf(key));
            return field != null ? field.type : ((BRecordType) type).restFieldType;
        }
        return null;
    }

    protected V putValue(K key, V value) {
        // The unchecked store used by put, fillAndGet through put, initialisation and copy.
        return super.put(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    /**
     * Only KeyValueEntry entries are stored, unchecked and in order; other entry kinds are
     * skipped.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
                putValue((K) kv.key, (V) kv.value);
            }
        }
    }

    @Override
    public Object fillAndGet(Object key) {
        // A present key holding null is treated as absent and gets filled.
        if (containsKey(key) && get(key) != null) {
            return get(key);
        }
        BType fieldType = fieldType(key);
        // A map or record field gets a fresh empty value built from its type, another field gets
        // its type's zero value (an int field gets 0L), and a key with no field type gets null.
        Object filler = fieldType instanceof BMapType || fieldType instanceof BRecordType
                ? new TypedescValueImpl(fieldType, new MapValue[0]).instantiate(null, new MappingInitialValueEntry[0])
                : fieldType == null ? null : fieldType.getZeroValue();
        // Stores through put, so a frozen value or a closed record refuses the fill with the usual
        // errors.
        put((K) key, (V) filler);
        return filler;
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
    }

    @Override
    public K[] getKeys() {
        // Returns the keys in insertion order in an array whose runtime type is BString[].
        return (K[]) keySet().toArray(new BString[0]);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        // Already frozen values return at once, which ends the recursion on cycles.
        if (frozen) {
            return;
        }
        frozen = true;
        for (Object value : values()) {
            if (value instanceof RefValue) {
                ((RefValue) value).freezeDirect();
            }
        }
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        MapValueImpl<K, V> copy;
        try {
            // Uses the runtime class's BType constructor so a subclass copy keeps its class; a
            // class without one falls back to a plain MapValueImpl.
            copy = getClass().getConstructor(BType.class).newInstance(type);
        } catch (ReflectiveOperationException e) {
            copy = new MapValueImpl<>(type);
        }
        // Registered before the entries are copied, so cyclic references resolve to this copy.
        refs.put(this, copy);
        for (Map.Entry<K, V> entry : entrySet()) {
            V value = entry.getValue();
            // putValue skips the checks of put, and the copy starts unfrozen.
            copy.putValue(entry.getKey(), value instanceof RefValue ? (V) ((RefValue) value).copy(refs) : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        // Identity replaces LinkedHashMap's content equality, so two maps with equal entries stay
        // distinct, including as keys of the refs map in copy.
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<K, V> entry : entrySet()) {
            if (sb.length() > 1) {
                sb.append(",");
            }
            // Keys are written in quotes as their toString gives them; values go through
            // getJsonString.
            sb.append('"').append(entry.getKey()).append("\":").append(org.belmezo.jvm.StringUtils.getJsonString(entry.getValue()));
        }
        return sb.append('}').toString();
    }
}
