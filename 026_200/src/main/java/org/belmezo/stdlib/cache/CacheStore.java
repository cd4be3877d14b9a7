package org.belmezo.stdlib.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;

import ballerina.cache._2_0_0.___init;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of cache's {@code Cache}: the entries of one cache object, kept with it as native data.
 * Entries are held in least-recently-used order; an entry past its max age is gone. Putting a new
 * key into a full cache first drops the expired entries and, if it is still full, the least
 * recently used {@code ceil(capacity * evictionFactor)} entries (at least one).
 */
public final class CacheStore {
    private static final String ENTRIES = "entries";

    private CacheStore() {
    }

    /**
     * Immutable: a put for an existing key stores a new Entry rather than changing the old one.
     */
    private static final class Entry {
        final Object value;
        /** System.nanoTime() at which the entry expires, or -1 for never. */
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        boolean expired(long now) {
            // Compares by subtraction so the test stays right when System.nanoTime() wraps past
            // Long.MAX_VALUE. An entry counts as expired from the exact nanosecond of expiresAt
            // on.
            return expiresAt != -1 && now - expiresAt >= 0;
        }
    }

    private static final class Store {
        final long capacity;
        final double evictionFactor;
        final long defaultMaxAgeInSeconds;
        /**
         * Access order: get and put move an entry to the end, so iteration runs from least to most
         * recently used. containsKey does not change the order.
         */
        final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(16, 0.75f, true);

        Store(long capacity, double evictionFactor, long defaultMaxAgeInSeconds) {
            this.capacity = capacity;
            this.evictionFactor = evictionFactor;
            this.defaultMaxAgeInSeconds = defaultMaxAgeInSeconds;
        }
    }

    public static void init(ObjectValue cache, long capacity, double evictionFactor, long defaultMaxAgeInSeconds) {
        ((AbstractObjectValue) cache).addNativeData(ENTRIES, new Store(capacity, evictionFactor,
                defaultMaxAgeInSeconds));
    }

    /**
     * init must have run on this cache first; the Store is fetched under the ENTRIES key on every
     * call.
     */
    private static Store store(ObjectValue cache) {
        return (Store) ((AbstractObjectValue) cache).getNativeData(ENTRIES);
    }

    /** Stores the value; a max age of -1 takes the cache's default max age. */
    public static Object put(ObjectValue cache, BString key, Object value, long maxAgeInSeconds) {
        Store store = store(cache);
        // When the default is -1 as well, the entry never expires.
        long maxAge = maxAgeInSeconds == -1 ? store.defaultMaxAgeInSeconds : maxAgeInSeconds;
        long now = System.nanoTime();
        // Reads also write here, since an access-ordered get reorders the map, so every access
        // holds this lock.
        synchronized (store) {
            // Replacing an existing key never evicts, because it does not grow the map.
            if (!store.entries.containsKey(key.getValue()) && store.entries.size() >= store.capacity) {
                evict(store, now);
            }
            // Example: a max age of 2 gives now + 2_000_000_000 ns. A max age of 0 gives an entry
            // that is already expired at the next check.
            store.entries.put(key.getValue(), new Entry(value, maxAge == -1 ? -1 : now + maxAge * 1_000_000_000L));
        }
        return null;
    }

    private static void evict(Store store, long now) {
        // Expired entries go first, so live entries are dropped only if the cache is still full
        // without them.
        store.entries.values().removeIf(entry -> entry.expired(now));
        if (store.entries.size() < store.capacity) {
            return;
        }
        // Example: capacity 4 and factor 0.5 give ceil(2.0) = 2; capacity 10 and factor 0.25 give
        // ceil(2.5) = 3; a factor of 0 still gives 1.
        long count = Math.max(1, (long) Math.ceil(store.capacity * store.evictionFactor));
        Iterator<Entry> leastRecentFirst = store.entries.values().iterator();
        for (long i = 0; i < count && leastRecentFirst.hasNext(); i++) {
            leastRecentFirst.next();
            leastRecentFirst.remove();
        }
    }

    /** The value, or an Error when the key has no entry or its entry has expired. */
    public static Object get(ObjectValue cache, BString key) {
        Store store = store(cache);
        synchronized (store) {
            Entry entry = live(store, key.getValue());
            if (entry == null) {
                return notAvailable(key);
            }
            return entry.value;
        }
    }

    public static boolean hasKey(ObjectValue cache, BString key) {
        Store store = store(cache);
        synchronized (store) {
            return live(store, key.getValue()) != null;
        }
    }

    /** Removes the entry, or gives an Error when the key has none. */
    public static Object invalidate(ObjectValue cache, BString key) {
        Store store = store(cache);
        synchronized (store) {
            // Expiry is not checked here, so an expired entry that has not been purged yet is
            // removed and gives no Error.
            if (store.entries.remove(key.getValue()) == null) {
                return notAvailable(key);
            }
            return null;
        }
    }

    /** The number of entries that have not expired. */
    public static long size(ObjectValue cache) {
        Store store = store(cache);
        long now = System.nanoTime();
        synchronized (store) {
            // Expired entries are purged, not just skipped, so the map's size is the live count.
            store.entries.values().removeIf(entry -> entry.expired(now));
            return store.entries.size();
        }
    }

    private static Entry live(Store store, String key) {
        Entry entry = store.entries.get(key);
        // Expired entries are removed lazily on lookup; a live one has just been moved to the most
        // recent end by get.
        if (entry != null && entry.expired(System.nanoTime())) {
            store.entries.remove(key);
            return null;
        }
        return entry;
    }

    private static ErrorValue notAvailable(BString key) {
        return new ErrorValue(___init.$type$Error, StringUtils.fromString("Cache entry from the given key: "
                + key.getValue() + ", is not available."), null, null);
    }
}
