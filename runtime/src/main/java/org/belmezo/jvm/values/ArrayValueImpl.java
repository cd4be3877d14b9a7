/*
 * Implements list values over an ArrayList of boxed elements, checking each write against the
 * member type that memberType picks from the array or tuple type. Writes past the end pad the gap
 * with that member type's zero value, and reads are bounds-checked by checkIndex. freezeDirect
 * marks the list and its reference members readonly, and copy makes a deep copy that shares one
 * refs map so members reached twice or through a cycle are copied once.
 */
package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.api.BString;

/**
 * An array value. Elements are kept boxed: int and byte as Long, float as Double, string as
 * BString. An array of fixed size refuses to grow; a frozen array refuses every write.
 */
public class ArrayValueImpl implements ArrayValue {
    protected final BType type;
    protected final List<Object> values = new ArrayList<>();
    private volatile boolean frozen;

    /**
     * Pads to the requested size after the initial entries, e.g. size 3 with one entry on an int
     * array gives [v, 0, 0]; a size at or below the entry count adds nothing.
     */
    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        this(type, initialValues);
        if (size > values.size()) {
            Object zero = type.elementType.getZeroValue();
            while (values.size() < size) {
                values.add(zero);
            }
        }
    }

    /**
     * Only ExpressionEntry entries are expected; their values are added in order without any type
     * or frozen check.
     */
    protected ArrayValueImpl(BType type, ListInitialValueEntry[] initialValues) {
        this.type = type;
        if (initialValues != null) {
            for (ListInitialValueEntry entry : initialValues) {
                values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
            }
        }
    }

    /** A string array built from the Java strings, in the same order. */
    public ArrayValueImpl(String[] strings) {
        this(new BArrayType(BTypes.typeString), null);
        for (String s : strings) {
            values.add(StringUtils.fromString(s));
        }
    }

    /** A byte array. */
    public ArrayValueImpl(byte[] bytes) {
        this(new BArrayType(BTypes.typeByte), null);
        for (byte b : bytes) {
            // Masking keeps the unsigned value, so byte -1 is stored as 255L, inside typeByte's 0
            // to 255 range.
            values.add((long) (b & 0xff));
        }
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object getRefValue(long index) {
        checkIndex(index);
        // checkIndex has bounded the index below size, so the int cast cannot truncate.
        return values.get((int) index);
    }

    @Override
    public long getInt(long index) {
        // The stored boxed element is converted to a long by TypeChecker.anyToInt.
        return TypeChecker.anyToInt(getRefValue(index));
    }

    @Override
    public BString getBString(long index) {
        return (BString) getRefValue(index);
    }

    private void checkIndex(long index) {
        if (index < 0 || index >= values.size()) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
    }

    @Override
    public void add(long index, Object value) {
        // The frozen check runs first, then the type check, then the bounds check, so a readonly
        // list reports InvalidUpdate even for a bad index or value.
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.array}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        BType elementType = memberType(index);
        if (elementType != null && !elementType.contains(value)) {
            throw BallerinaErrors.createError("{ballerina/lang.array}InherentTypeViolation",
                    "incompatible types: expected '" + elementType + "', found '" + value + "'");
        }
        // Negative indexes are refused for every list; an upper bound applies only to an array
        // type with size >= 0, e.g. size 2 refuses index 2, while other lists grow to any index.
        if (index < 0 || (type instanceof BArrayType && ((BArrayType) type).size >= 0
                && index >= ((BArrayType) type).size)) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array index out of range: index: " + index + ", size: " + values.size());
        }
        // Pads up to the index, e.g. add(3, x) on a one-element int list stores 0L at 1 and 2
        // before x at 3; with no member type the padding is null.
        while (values.size() <= index) {
            values.add(elementType == null ? null : elementType.getZeroValue());
        }
        values.set((int) index, value);
    }

    private BType memberType(long index) {
        if (type instanceof BArrayType) {
            return ((BArrayType) type).elementType;
        }
        if (type instanceof BTupleType) {
            BTupleType tuple = (BTupleType) type;
            // Indexes past the declared tuple members use the rest type; when that is null, add
            // skips the type check.
            return index < tuple.tupleTypes.size() ? tuple.tupleTypes.get((int) index) : tuple.restType;
        }
        return null;
    }

    @Override
    public void add(long index, long value) {
        add(index, (Object) value);
    }

    @Override
    public void append(Object value) {
        // Appends at index size, so it goes through the same frozen, type and fixed-size checks as
        // add.
        add(values.size(), value);
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Each element is narrowed to its low 8 bits, so 255L becomes byte -1, the reverse of
            // the byte[] constructor.
            bytes[i] = (byte) TypeChecker.anyToInt(values.get(i));
        }
        return bytes;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        // Returning when already frozen ends the recursion on cyclic members.
        if (frozen) {
            return;
        }
        frozen = true;
        for (Object value : values) {
            if (value instanceof RefValue) {
                ((RefValue) value).freezeDirect();
            }
        }
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        // refs maps originals to their copies, so a list reached twice or through a cycle is
        // copied once.
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        ArrayValueImpl copy = new ArrayValueImpl(type, null);
        // Registered before the members are copied, so a cycle back to this list finds the copy
        // instead of recursing.
        refs.put(this, copy);
        for (Object value : values) {
            // Non-reference values are added as they are; the copy skips the checks of add and
            // starts unfrozen.
            copy.values.add(value instanceof RefValue ? ((RefValue) value).copy(refs) : value);
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (Object value : values) {
            if (sb.length() > 1) {
                sb.append(",");
            }
            sb.append(StringUtils.getJsonString(value));
        }
        return sb.append(']').toString();
    }
}
