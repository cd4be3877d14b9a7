/*
 * Keeps a push promise's headers in one map, stored in the promise's native data under a single
 * key. The private headers method creates that map on first use, and every other method reads or
 * changes it through that call. The map is a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so
 * "Link" and "link" are the same entry, and names come back sorted without regard to case. Each
 * name maps to its values in the order they were added: addHeader appends to them, while setHeader
 * replaces them with a single value.
 */
package org.belmezo.net.http.nativeimpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of http's PushPromise: its headers, kept with the promise; names match case-insensitively.
 */
public class ExternPushPromise {
    private static final String HEADERS = "headers";

    public static boolean hasHeader(ObjectValue promise, BString name) {
        return headers(promise).containsKey(name.getValue());
    }

    /** The first value of the header, or nil when the promise has no such header. */
    public static BString getHeader(ObjectValue promise, BString name) {
        List<String> values = headers(promise).get(name.getValue());
        // Lists are only created by addHeader and setHeader, and each puts in a value at once, so
        // any stored list has an element at index 0.
        return values == null ? null : org.belmezo.jvm.StringUtils.fromString(values.get(0));
    }

    public static ArrayValue getHeaders(ObjectValue promise, BString name) {
        // A name that is not present gives an empty array rather than nil.
        List<String> values = headers(promise).getOrDefault(name.getValue(), new ArrayList<>());
        return new ArrayValueImpl(values.toArray(new String[0]));
    }

    public static void addHeader(ObjectValue promise, BString name, BString value) {
        // Appends to any values already stored under the name, matching it without regard to case.
        headers(promise).computeIfAbsent(name.getValue(), k -> new ArrayList<>()).add(value.getValue());
    }

    public static void setHeader(ObjectValue promise, BString name, BString value) {
        // Drops all earlier values of the name and keeps only this one.
        List<String> values = new ArrayList<>();
        values.add(value.getValue());
        headers(promise).put(name.getValue(), values);
    }

    public static void removeHeader(ObjectValue promise, BString name) {
        headers(promise).remove(name.getValue());
    }

    public static void removeAllHeaders(ObjectValue promise) {
        headers(promise).clear();
    }

    public static ArrayValue getHeaderNames(ObjectValue promise) {
        // Names come back in the map's case-insensitive sorted order, each spelled as it was first
        // stored, because TreeMap keeps the existing key when an equal one is put.
        return new ArrayValueImpl(headers(promise).keySet().toArray(new String[0]));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> headers(ObjectValue promise) {
        AbstractObjectValue object = (AbstractObjectValue) promise;
        // Locking on the promise makes the check and the creation one step, so two strands calling
        // at once cannot each store a map of their own.
        synchronized (object) {
            Object headers = object.getNativeData(HEADERS);
            if (headers == null) {
                headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
                object.addNativeData(HEADERS, headers);
            }
            return (Map<String, List<String>>) headers;
        }
    }
}
