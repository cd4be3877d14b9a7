/*
 * Checks that MapValueImpl and ArrayValueImpl refuse writes with ErrorValue in two cases. One is a
 * deep copy frozen by freezeDirect, whose source stays writable and independent. The other is a
 * value, index or key that the map, array or record type does not admit.
 */
package org.belmezo.jvm.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.IdentityHashMap;
import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTypes;
import org.junit.jupiter.api.Test;

class MapValueImplTest {

    @Test
    void readOnlyCloneIsDeepAndRefusesWritesWhileTheOriginalStaysWritable() {
        MapValueImpl<Object, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        ArrayValueImpl inner = new ArrayValueImpl(new BArrayType(BTypes.typeInt), -1, new ListInitialValueEntry[0]);
        inner.append(1L);
        map.put(StringUtils.fromString("xs"), inner);

        // As lang.value's cloneReadOnly makes it: a deep copy, then frozen.
        MapValueImpl<?, ?> copy = (MapValueImpl<?, ?>) map.copy(new IdentityHashMap<>());
        copy.freezeDirect();
        ArrayValue copiedInner = (ArrayValue) copy.get(StringUtils.fromString("xs"));
        // The nested array is copied, not shared, so the copy reaches below the map itself.
        assertNotSame(inner, copiedInner);
        // isEqual compares contents, so the copy still equals the source although its inner array
        // is another object.
        assertTrue(TypeChecker.isEqual(map, copy));
        assertThrows(ErrorValue.class, () -> ((MapValueImpl<Object, Object>) copy).put(StringUtils.fromString("k"), 1L));
        assertThrows(ErrorValue.class, () -> copy.remove(StringUtils.fromString("xs")));
        // fillAndGet on a missing key counts as a write and is refused, like put and remove.
        assertThrows(ErrorValue.class, () -> copy.fillAndGet(StringUtils.fromString("absent")));
        // Freezing reached the nested array too.
        assertThrows(ErrorValue.class, () -> copiedInner.append(2L));
        // Writes to the source after freezing still succeed and leave the copy's inner array at
        // one element.
        inner.append(2L);
        map.put(StringUtils.fromString("k"), 1L);
        assertEquals(1, copiedInner.size());
    }

    @Test
    void storesOfTheWrongTypeAreRefused() {
        MapValueImpl<Object, Object> ints = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        assertThrows(ErrorValue.class, () -> ints.put(StringUtils.fromString("a"), StringUtils.fromString("x")));
        // Writing index 1 or reading index 3 both throw on this array, which is given 1 in its
        // type and in its constructor.
        ArrayValueImpl fixed = new ArrayValueImpl(new BArrayType(BTypes.typeInt, 1, false), 1, new ListInitialValueEntry[0]);
        assertThrows(ErrorValue.class, () -> fixed.add(1, 5L));
        assertThrows(ErrorValue.class, () -> fixed.getRefValue(3));

        BRecordType closed = new BRecordType("KeyStore", new BPackage("test", "test", "1.0.0"), 1, true, 6);
        closed.setFields(Map.of("path", new BField(BTypes.typeString, "path", 1)));
        MapValueImpl<Object, Object> record = new MapValueImpl<>(closed);
        record.put(StringUtils.fromString("path"), StringUtils.fromString("/k"));
        // Only path is declared on this record type, so a field such as alias is refused, while a
        // value holding just path still belongs to the type.
        assertThrows(ErrorValue.class, () -> record.put(StringUtils.fromString("alias"), StringUtils.fromString("x")));
        assertTrue(closed.contains(record));
    }
}
