/*
 * Runs the cache module's init chain once, then drives one capacity-4 cache through put, hasKey,
 * get, size and invalidate on scheduler strands. It checks max-age expiry, least-recently-used
 * eviction and the Error value given for missing keys.
 */
package ballerina.cache._2_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CacheTest {
    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * Module init must finish with a null result before any cache is built, since cache() looks up
     * the module's value creator and types.
     */
    @BeforeAll
    static void moduleInit() {
        assertNull(run(___init::$moduleInit));
    }

    /**
     * Builds a CacheConfig record through the registered value creator, then creates the Cache
     * object and runs $init$ with that record on a strand.
     */
    static ObjectValue cache(long capacity, double evictionFactor, long defaultMaxAge) {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "cache", "2.0.0");
        MapValue config = creator.createRecordValue("CacheConfig");
        config.put(s("capacity"), capacity);
        config.put(s("evictionFactor"), evictionFactor);
        config.put(s("defaultMaxAgeInSeconds"), defaultMaxAge);
        return (ObjectValue) run(st -> {
            ObjectValue c = new $value$Cache((BObjectType) ___init.$type$Cache);
            c.call(st, "$init$", config, true);
            return c;
        });
    }

    static Object call(ObjectValue cache, String method, Object... args) {
        return run(st -> cache.call(st, method, args));
    }

    @Test
    void putGetExpiryEvictionAndInvalidate() throws InterruptedException {
        ObjectValue c = cache(4, 0.5, -1);
        // Timed before the put, so the measured gap can only overstate how long the entry has
        // lived.
        long putAt = System.nanoTime();
        call(c, "put", s("short"), true, "S", true, 1L, true);
        boolean present = (Boolean) call(c, "hasKey", s("short"), true);
        // Unless a stall of a second came between, the entry is still there.
        if (System.nanoTime() - putAt < 900_000_000L) {
            assertTrue(present);
        }
        call(c, "put", s("a"), true, "A", true, 0L, false);
        assertEquals("A", call(c, "get", s("a"), true));
        // Sleeping 1100 ms outlasts the one-second max age of short, so both hasKey and get then
        // see it as expired.
        Thread.sleep(1100);
        assertFalse((Boolean) call(c, "hasKey", s("short"), true));
        assertTrue(TypeChecker.checkIsType(call(c, "get", s("short"), true), ___init.$type$Error));

        call(c, "put", s("b"), true, "B", true, 0L, false);
        call(c, "put", s("c"), true, "C", true, 0L, false);
        call(c, "put", s("d"), true, "D", true, 0L, false);
        call(c, "get", s("a"), true);
        // By CacheStore's rule the eviction count here is max(1, ceil(4 * 0.5)) = 2.
        call(c, "put", s("e"), true, "E", true, 0L, false);
        // Full at 4: the two least recently used (b, c) go, a was read and stays.
        assertEquals(3L, call(c, "size"));
        assertFalse((Boolean) call(c, "hasKey", s("b"), true));
        assertFalse((Boolean) call(c, "hasKey", s("c"), true));
        assertTrue((Boolean) call(c, "hasKey", s("a"), true));

        assertNull(call(c, "invalidate", s("a"), true));
        assertFalse((Boolean) call(c, "hasKey", s("a"), true));
        // A second invalidate finds no entry and returns the Error value instead of null.
        assertTrue(TypeChecker.checkIsType(call(c, "invalidate", s("a"), true), ___init.$type$Error));
    }
}
