/*
 * Runs the lang.array module's init once, then calls its compiled functions through run to check
 * base64 encoding, length and the iterator protocol. The iterator is cast to the module's
 * anonymous iterator type and driven by calling next until it returns nil.
 */
package ballerina.lang_array._1_1_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrayTest {
    /**
     * Init must finish before any test calls the module; run gives nil when init succeeds.
     */
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void lengthIteratorAndBase64() {
        ArrayValue bytes = new ArrayValueImpl("hello".getBytes(StandardCharsets.UTF_8));
        // "hello" is 5 bytes: 3 fill one base64 group, and the other 2 give three characters plus
        // one '=' pad.
        assertEquals("aGVsbG8=", run(st -> array.toBase64(st, bytes, true)).toString());
        assertEquals(5L, run(st -> array.length(st, bytes, true)));

        // As compiled code walks it: next() gives {value} records of the module's type, then nil.
        ArrayValue words = new ArrayValueImpl(new String[]{"a", "b"});
        // The cast checks that the returned object has the module's iterator type before next is
        // called on it.
        ObjectValue it = (ObjectValue) TypeChecker.checkCast(run(st -> array.iterator(st, words, true)),
                ___init.$type$_anonType_1);
        StringBuilder seen = new StringBuilder();
        Object entry;
        while ((entry = run(st -> it.call(st, "next", it, true))) != null) {
            assertTrue(TypeChecker.checkIsType(entry, ___init.$type$_anonType_0));
            // Each record's value field is appended in order, so "ab" shows both elements came
            // once and in sequence.
            seen.append(((MapValue) entry).get(StringUtils.fromString("value")));
        }
        assertEquals("ab", seen.toString());
    }
}
