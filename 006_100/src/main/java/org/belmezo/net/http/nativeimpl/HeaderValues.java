package org.belmezo.net.http.nativeimpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TupleValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Header values that requests and responses write and read: cache-control directive lists, cookie
 * and set-cookie values, and a header value with its parameters (http's parseHeader).
 */
public final class HeaderValues {

    private HeaderValues() {
    }

    /** The strings of the array joined by ", ". */
    public static BString join(ArrayValue values) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            parts.add(values.getBString(i).getValue());
        }
        return StringUtils.fromString(String.join(", ", parts));
    }

    /** ="a, b" for a directive's field names, or nothing when there are none. */
    public static String fieldList(ArrayValue fields) {
        // For example ["a", "b"] gives =\"a, b\". A null or empty array gives "".
        return fields == null || fields.size() == 0 ? "" : "=\"" + join(fields).getValue() + "\"";
    }

    /** True, or an error naming the first attribute of the cookie that is not valid. */
    public static Object validateCookie(ObjectValue cookie) {
        // A name of only whitespace counts as empty.
        if (isBlank(field(cookie, "name"))) {
            return BallerinaErrors.createError("Invalid name: Name cannot be empty");
        }
        if (isBlank(field(cookie, "value"))) {
            return BallerinaErrors.createError("Invalid value: Value cannot be empty");
        }
        Object domain = field(cookie, "domain");
        // A null domain means the attribute is unset and passes. Only an empty string fails here.
        if (domain != null && domain.toString().isEmpty()) {
            return BallerinaErrors.createError("Invalid domain: Domain cannot be empty");
        }
        Object path = field(cookie, "path");
        // A null path passes. A set path must start with "/", and "" fails.
        if (path != null && (path.toString().isEmpty() || !path.toString().startsWith("/"))) {
            return BallerinaErrors.createError("Invalid path: Path must start with \"/\"");
        }
        // The cookie must carry an int maxAge. Zero passes and only a negative value fails.
        if ((Long) field(cookie, "maxAge") < 0) {
            return BallerinaErrors.createError("Invalid max-age: Max Age can not be less than zero");
        }
        return Boolean.TRUE;
    }

    /** name=value; Domain=..; Path=..; Expires=..; Max-Age=..; HttpOnly; Secure, with the attributes that are set. */
    public static BString cookieToString(ObjectValue cookie) {
        StringBuilder text = new StringBuilder();
        // Attributes follow in a fixed order. For example name a, value 1, path /x, maxAge 60 and
        // secure give "a=1; Path=/x; Max-Age=60; Secure".
        text.append(field(cookie, "name")).append('=').append(field(cookie, "value"));
        appendAttribute(text, "Domain", field(cookie, "domain"));
        appendAttribute(text, "Path", field(cookie, "path"));
        appendAttribute(text, "Expires", field(cookie, "expires"));
        long maxAge = (Long) field(cookie, "maxAge");
        // A Max-Age of 0 is left out, so only a positive age is written.
        if (maxAge > 0) {
            appendAttribute(text, "Max-Age", maxAge);
        }
        // httpOnly and secure must both be set booleans.
        if ((Boolean) field(cookie, "httpOnly")) {
            text.append("; HttpOnly");
        }
        if ((Boolean) field(cookie, "secure")) {
            text.append("; Secure");
        }
        return StringUtils.fromString(text.toString());
    }

    /** "name=value; name2=value2" of the cookies, in their order. */
    public static BString cookieHeader(ArrayValue cookies) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < cookies.size(); i++) {
            // Only name and value are sent. A cookie header carries none of the attributes.
            ObjectValue cookie = (ObjectValue) cookies.getRefValue(i);
            parts.add(field(cookie, "name") + "=" + field(cookie, "value"));
        }
        return StringUtils.fromString(String.join("; ", parts));
    }

    /**
     * Sets the cookie's fields from a set-cookie header value: name=value, then the attributes Path,
     * Domain, Expires, Max-Age, HttpOnly and Secure (in any case and order).
     */
    public static void readSetCookie(ObjectValue cookie, String header) {
        // For example "a=1; Path=/; Secure" sets name a, value 1, path / and secure true. With no
        // '=' in the first part the name is "" and the whole part becomes the value.
        String[] parts = header.split(";");
        int eq = parts[0].indexOf('=');
        cookie.set(StringUtils.fromString("name"), StringUtils.fromString(parts[0].substring(0, Math.max(eq, 0)).trim()));
        cookie.set(StringUtils.fromString("value"), StringUtils.fromString(parts[0].substring(eq + 1).trim()));
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            int sep = part.indexOf('=');
            // Locale.ROOT keeps lower-casing independent of the default locale, so "PATH" still
            // matches "path".
            String name = (sep < 0 ? part : part.substring(0, sep)).trim().toLowerCase(Locale.ROOT);
            String value = sep < 0 ? "" : part.substring(sep + 1).trim();
            switch (name) {
                case "path":
                case "domain":
                case "expires":
                    // The lower-cased attribute names are the cookie's field names here.
                    cookie.set(StringUtils.fromString(name), StringUtils.fromString(value));
                    break;
                case "max-age":
                    try {
                        cookie.set(StringUtils.fromString("maxAge"), Long.parseLong(value));
                    } catch (NumberFormatException e) {
                        // a Max-Age that is not a whole number is skipped
                    }
                    break;
                case "httponly":
                    // A flag is set even when written with a value, such as "Secure=x".
                    cookie.set(StringUtils.fromString("httpOnly"), true);
                    break;
                case "secure":
                    cookie.set(StringUtils.fromString("secure"), true);
                    break;
                // Unknown attributes are ignored.
                default:
                    break;
            }
        }
    }

    /** The cache-control directives of a header value, each as name or name=value, in order. */
    public static String[] directives(String header) {
        List<String> directives = new ArrayList<>();
        // For example "no-cache, max-age=60," gives ["no-cache", "max-age=60"]. Empty entries are
        // dropped.
        for (String directive : header.split(",")) {
            if (!directive.trim().isEmpty()) {
                directives.add(directive.trim());
            }
        }
        return directives.toArray(new String[0]);
    }

    /** map<string> of an application/x-www-form-urlencoded body, URL-decoded; a repeated name keeps its first value. */
    public static MapValue<BString, Object> formParams(String body) {
        // For example "a=1&a=2&b" gives {a: "1", b: ""}.
        MapValue<BString, Object> params = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        for (String[] pair : MessageEntities.decodedPairs(body)) {
            BString name = StringUtils.fromString(pair[0]);
            if (!params.containsKey(name)) {
                params.put(name, StringUtils.fromString(pair[1]));
            }
        }
        return params;
    }

    /** The cookies that are valid, those with the longest path first (in their order otherwise). */
    public static ArrayValue validCookies(ArrayValue cookies) {
        List<ObjectValue> valid = new ArrayList<>();
        for (int i = 0; i < cookies.size(); i++) {
            ObjectValue cookie = (ObjectValue) cookies.getRefValue(i);
            // An identity check is enough because validateCookie returns the Boolean.TRUE constant
            // or an error.
            if (validateCookie(cookie) == Boolean.TRUE) {
                valid.add(cookie);
            }
        }
        // List.sort is stable, so cookies with paths of equal length keep their order. A null path
        // counts as length 0 and sorts last.
        valid.sort(Comparator.comparingInt((ObjectValue cookie) -> {
            Object path = field(cookie, "path");
            return path == null ? 0 : path.toString().length();
        }).reversed());
        // The result keeps the element type of the given array, or any when that type is not an
        // array type.
        ArrayValue result = new ArrayValueImpl(new BArrayType(cookies.getType() instanceof BArrayType
                ? ((BArrayType) cookies.getType()).elementType : BTypes.typeAny, -1, false), 0L,
                new ListInitialValueEntry[0]);
        valid.forEach(result::append);
        return result;
    }

    /** The name and value of each cookie of a cookie header value ("a=1; b=2"). */
    public static List<String[]> cookiePairs(String header) {
        List<String[]> pairs = new ArrayList<>();
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            // eq > 0 skips parts with no '=' and parts with no name, such as "=x". "a=1; b=2"
            // gives [a, 1] and [b, 2].
            if (eq > 0) {
                pairs.add(new String[]{part.substring(0, eq).trim(), part.substring(eq + 1).trim()});
            }
        }
        return pairs;
    }

    /**
     * Sets the fields of a RequestCacheControl from a cache-control header value: no-cache, no-store,
     * no-transform, only-if-cached, max-age, max-stale (without a value: any staleness) and min-fresh.
     */
    public static void readRequestDirectives(ObjectValue cacheControl, String header) {
        for (String directive : directives(header)) {
            int eq = directive.indexOf('=');
            String name = (eq < 0 ? directive : directive.substring(0, eq)).trim().toLowerCase(Locale.ROOT);
            // null when the directive has no '='. That lets max-stale tell "no value" apart from a
            // value.
            String value = eq < 0 ? null : directive.substring(eq + 1).trim();
            switch (name) {
                case "no-cache":
                    cacheControl.set(StringUtils.fromString("noCache"), true);
                    break;
                case "no-store":
                    cacheControl.set(StringUtils.fromString("noStore"), true);
                    break;
                case "no-transform":
                    cacheControl.set(StringUtils.fromString("noTransform"), true);
                    break;
                case "only-if-cached":
                    cacheControl.set(StringUtils.fromString("onlyIfCached"), true);
                    break;
                case "max-age":
                    // seconds gives -1 for a missing or non-numeric value.
                    cacheControl.set(StringUtils.fromString("maxAge"), seconds(value));
                    break;
                case "max-stale":
                    // A bare max-stale means any staleness and is stored as Long.MAX_VALUE.
                    cacheControl.set(StringUtils.fromString("maxStale"), value == null ? Long.MAX_VALUE : seconds(value));
                    break;
                case "min-fresh":
                    cacheControl.set(StringUtils.fromString("minFresh"), seconds(value));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * [value, map of parameters] of a header value such as "text/plain; charset=UTF-8; q=0.5" (parameter
     * names in lower case, quotes taken off a quoted value), or a GenericClientError for an empty value or
     * a parameter that is not name=value.
     */
    public static Object parseHeader(BString headerValue) {
        // For example "text/plain; charset=\"UTF-8\"; Q=0.5" gives ["text/plain", {charset:
        // "UTF-8", q: "0.5"}]. split drops trailing empty strings, so ";" alone gives no parts at
        // all.
        String[] parts = headerValue.getValue().split(";");
        String value = parts.length == 0 ? "" : parts[0].trim();
        if (value.isEmpty()) {
            return http_commons.createHttpError(___init.$type$GenericClientError,
                    "failed to parse: invalid header value: '" + headerValue.getValue() + "'");
        }
        BMapType paramsType = new BMapType(BTypes.typeAny, false);
        MapValue<BString, Object> params = new MapValueImpl<>(paramsType);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            // Rejects a parameter with no '=' and one with an empty or blank name, such as
            // "charset" or " =x".
            if (eq <= 0 || parts[i].substring(0, eq).isBlank()) {
                return http_commons.createHttpError(___init.$type$GenericClientError,
                        "failed to parse: invalid header parameter: '" + parts[i].trim() + "'");
            }
            String param = parts[i].substring(eq + 1).trim();
            // length > 1 keeps a lone '"' as it is, because substring(1, 0) would throw.
            if (param.length() > 1 && param.startsWith("\"") && param.endsWith("\"")) {
                param = param.substring(1, param.length() - 1);
            }
            // A repeated parameter name keeps its last value.
            params.put(StringUtils.fromString(parts[i].substring(0, eq).trim().toLowerCase(Locale.ROOT)),
                    StringUtils.fromString(param));
        }
        return new TupleValueImpl(new BTupleType(List.of(BTypes.typeString, paramsType), null, 0, false), 2L,
                new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(value)),
                        new ListInitialValueEntry.ExpressionEntry(params)});
    }

    /**
     * -1 stands for a missing value and for one that is not a whole number.
     */
    private static long seconds(String value) {
        try {
            return value == null ? -1L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    private static Object field(ObjectValue cookie, String name) {
        return cookie.get(StringUtils.fromString(name));
    }

    /**
     * A value of only whitespace counts as blank.
     */
    private static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    private static void appendAttribute(StringBuilder text, String name, Object value) {
        // A null attribute is left out, while an empty string is written as "Name=".
        if (value != null) {
            text.append("; ").append(name).append('=').append(value);
        }
    }
}
