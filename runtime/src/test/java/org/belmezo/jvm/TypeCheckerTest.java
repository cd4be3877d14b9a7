/*
 * Checks TypeChecker through its results: casts and type tests against unions, arrays and record
 * types, deep equality, and numeric conversions. Each failing case is expected to throw ErrorValue
 * rather than return a value.
 */
package org.belmezo.jvm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

class TypeCheckerTest {

    @Test
    void castReturnsAMemberAndPanicsWithAnErrorValueOtherwise() {
        BType stringOrNil = new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}, 7, true);
        // Nil is a member of string|nil, so the cast gives back null itself.
        assertNull(TypeChecker.checkCast(null, stringOrNil));
        // A string from fromString is expected to equal a BmpStringValue with the same text.
        assertEquals(new BmpStringValue("a"), TypeChecker.checkCast(StringUtils.fromString("a"), stringOrNil));
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(1L, stringOrNil));
        assertTrue(TypeChecker.checkIsType(BallerinaErrors.createError("x"), BTypes.typeError));
        // An error value passes the error type test but fails the any type test.
        assertFalse(TypeChecker.checkIsType(BallerinaErrors.createError("x"), BTypes.typeAny));
        ArrayValueImpl strings = new ArrayValueImpl(new String[] {"a", "b"});
        // A list built from Java strings is expected to be a string[] and not an int[].
        assertTrue(TypeChecker.checkIsType(strings, new BArrayType(BTypes.typeString, -1, false)));
        assertFalse(TypeChecker.checkIsType(strings, new BArrayType(BTypes.typeInt, -1, false)));
    }

    @Test
    void recordTypeNeedsRequiredFieldsAndAClosedRecordRefusesOthers() {
        BRecordType closed = new BRecordType("R", new BPackage("o", "m", "1.0.0"), 1, true, 6);
        closed.setFields(new LinkedHashMap<String, BField>() {{
                put("id", new BField(BTypes.typeInt, "id", 257));
                put("note", new BField(BTypes.typeString, "note", 0x2001));
            }});
        // The map starts with no entries, so the required field id is missing and the test fails.
        MapValueImpl<Object, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        assertFalse(TypeChecker.checkIsType(map, closed));
        map.put(StringUtils.fromString("id"), 1L);
        assertTrue(TypeChecker.checkIsType(map, closed));
        // note is present but holds an int, not the string its field needs.
        map.put(StringUtils.fromString("note"), 2L);
        assertFalse(TypeChecker.checkIsType(map, closed));
        // An optional field that is present holds a value of its type, and nil is none of string's.
        map.put(StringUtils.fromString("note"), null);
        assertFalse(TypeChecker.checkIsType(map, closed));
        map.remove(StringUtils.fromString("note"));
        // note is removed again, and extra is a field the record type does not declare.
        map.put(StringUtils.fromString("extra"), 2L);
        assertFalse(TypeChecker.checkIsType(map, closed));
        // The rebuilt type has false in place of true, no package and no fields set, and takes int
        // for any other field, so extra=2 now fits.
        closed = new BRecordType("R", null, 1, false, 6);
        closed.restFieldType = BTypes.typeInt;
        assertTrue(TypeChecker.checkIsType(map, closed));
    }

    @Test
    void equalityIsDeepAndKeepsIntAndFloatApart() {
        MapValueImpl<Object, Object> a = new MapValueImpl<>();
        MapValueImpl<Object, Object> b = new MapValueImpl<>();
        a.put(StringUtils.fromString("xs"), list(1L, StringUtils.fromString("s")));
        b.put(new BmpStringValue("xs"), list(1L, new BmpStringValue("s")));
        assertTrue(TypeChecker.isEqual(a, b));
        b.put(new BmpStringValue("xs"), list(1L, new BmpStringValue("t")));
        assertFalse(TypeChecker.isEqual(a, b));
        // 1 as an int and 1.0 as a float are unequal; neither is converted to the other.
        assertFalse(TypeChecker.isEqual(1L, 1.0d));
        assertTrue(TypeChecker.isEqual(null, null));
    }

    @Test
    void conversionsRefuseWhatTheyCannotConvert() {
        // 2.5 + 0.5 is exactly 3.0, so this conversion loses nothing.
        assertEquals(3L, TypeChecker.anyToInt(2.5d + 0.5d));
        // A float halfway between two ints goes to the even one, as a decimal does.
        assertEquals(2L, TypeChecker.anyToInt(2.5d));
        assertEquals(2.0d, TypeChecker.anyToFloat(2L));
        // NaN has no int value, and a string is not parsed even when it holds digits.
        assertThrows(ErrorValue.class, () -> TypeChecker.anyToInt(Double.NaN));
        assertThrows(ErrorValue.class, () -> TypeChecker.anyToInt(StringUtils.fromString("1")));
    }

    /**
     * Builds an anydata list whose members are the given values in order, each wrapped as an
     * ExpressionEntry.
     */
    private static ArrayValueImpl list(Object... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeAnydata), -1, entries);
    }
}
