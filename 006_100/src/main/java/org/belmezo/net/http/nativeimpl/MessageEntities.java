package org.belmezo.net.http.nativeimpl;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * What requests and responses share: the mime Entity kept with the message, and the parsing of a
 * raw path's query and matrix parameters.
 */
final class MessageEntities {
    static final String ENTITY = "entity";

    private MessageEntities() {
    }

    /** A new, empty mime Entity, now the message's entity. */
    static ObjectValue createNewEntity(ObjectValue message) {
        // Replaces any entity the message already had.
        ObjectValue entity = ValueCreator.getValueCreator("ballerina", "mime", "1.0.0")
                .createObjectValue("Entity", null, null, null, new Object[0]);
        setEntity(message, entity);
        return entity;
    }

    /**
     * Replaces any entity the message already had.
     */
    static void setEntity(ObjectValue message, ObjectValue entity) {
        ((AbstractObjectValue) message).addNativeData(ENTITY, entity);
    }

    /** The message's entity; a message that has none gets a new, empty one. */
    static ObjectValue getEntity(ObjectValue message) {
        Object entity = ((AbstractObjectValue) message).getNativeData(ENTITY);
        // Creates an entity on demand, so after the first call hasEntity is true.
        return entity == null ? createNewEntity(message) : (ObjectValue) entity;
    }

    static boolean hasEntity(ObjectValue message) {
        return ((AbstractObjectValue) message).getNativeData(ENTITY) != null;
    }

    /** map<string[]> of the query of rawPath: each name with its values in order, URL-decoded. */
    static MapValue<BString, Object> queryParams(String rawPath) {
        // LinkedHashMap keeps names in the order they first appear.
        Map<String, List<String>> params = new LinkedHashMap<>();
        // Only the text after the first '?' is the query. For example "/a?x=1&x=2&y" gives {x:
        // ["1", "2"], y: [""]}.
        int query = rawPath == null ? -1 : rawPath.indexOf('?');
        if (query >= 0) {
            for (String[] pair : decodedPairs(rawPath.substring(query + 1))) {
                params.computeIfAbsent(pair[0], k -> new ArrayList<>()).add(pair[1]);
            }
        }
        MapValue<BString, Object> map = new MapValueImpl<>(new BMapType(new BArrayType(BTypes.typeString, -1, false),
                false));
        params.forEach((name, values) -> map.put(StringUtils.fromString(name),
                new ArrayValueImpl(values.toArray(new String[0]))));
        return map;
    }

    /**
     * map<string> of the matrix parameters (";a=1;b=2") of the segment of rawPath that ends the given
     * path, the path written without matrix parameters.
     */
    static MapValue<BString, Object> matrixParams(String rawPath, String path) {
        MapValue<BString, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        if (rawPath == null) {
            return map;
        }
        int query = rawPath.indexOf('?');
        String pathPart = query < 0 ? rawPath : rawPath.substring(0, query);
        StringBuilder plain = new StringBuilder();
        // Empty segments are skipped, so "//a" matches "/a". For example "/a;x=1/b;y=2" gives {x:
        // "1"} for path "/a" and {y: "2"} for "/a/b".
        for (String segment : pathPart.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            String[] parts = segment.split(";");
            plain.append('/').append(parts[0]);
            if (plain.toString().equals(path)) {
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    // Parameters with no '=' or no name are dropped.
                    if (eq > 0) {
                        map.put(StringUtils.fromString(decode(parts[i].substring(0, eq))),
                                StringUtils.fromString(decode(parts[i].substring(eq + 1))));
                    }
                }
            }
        }
        return map;
    }

    /** The name and value of each pair of an x-www-form-urlencoded text ("a=1&b"), URL-decoded, in order. */
    static List<String[]> decodedPairs(String text) {
        List<String[]> pairs = new ArrayList<>();
        for (String pair : text.split("&")) {
            // Empty pairs from "&&" or a trailing '&' are skipped. A pair with no '=' gets the
            // value "".
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                pairs.add(new String[]{decode(eq < 0 ? pair : pair.substring(0, eq)),
                        eq < 0 ? "" : decode(pair.substring(eq + 1))});
            }
        }
        return pairs;
    }

    private static String decode(String text) {
        // URLDecoder turns '+' into a space and throws IllegalArgumentException on a malformed %
        // escape.
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
