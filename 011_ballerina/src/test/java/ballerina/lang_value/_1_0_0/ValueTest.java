/*
 * Tests cloneReadOnly from the lang.value module on a map that holds a nested string array. The
 * copy must be distinct at both levels, must refuse writes at both levels, and must not follow
 * later changes to the source.
 */
package ballerina.lang_value._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValueTest {
    @BeforeAll
    static void init() {
        // Module init has to finish with nil before the test runs; any other result fails here.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void cloneReadOnlyIsADeepCopyThatRefusesWrites() {
        BString key = StringUtils.fromString("tags");
        MapValueImpl<Object, Object> original = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        original.put(key, new ArrayValueImpl(new String[]{"x"}));

        MapValue clone = (MapValue) run(st -> value.cloneReadOnly(st, original, true));
        ArrayValue tags = (ArrayValue) clone.get(key);
        assertNotSame(original, clone);
        assertNotSame(original.get(key), tags);
        assertEquals("[\"x\"]", tags.toString());
        // Writes are tried on both the clone and its inner array, so a read-only map over a
        // writable array would fail.
        assertThrows(ErrorValue.class, () -> clone.put(key, 1L));
        assertThrows(ErrorValue.class, () -> tags.append(StringUtils.fromString("y")));

        // The original stays writable.
        ((ArrayValue) original.get(key)).append(StringUtils.fromString("y"));
        // The source array now holds two elements, while the clone's array still holds one.
        assertEquals(1, tags.size());
    }
}
