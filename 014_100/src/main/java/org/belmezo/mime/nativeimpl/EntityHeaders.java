package org.belmezo.mime.nativeimpl;

import ballerina.mime._1_0_0.___init;
import jakarta.mail.Header;
import jakarta.mail.internet.InternetHeaders;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of an entity's headers. The leading and the trailing headers are each kept as a Jakarta
 * Mail InternetHeaders in the entity's native data; names match without regard to case, and a
 * position that is not "trailing" means the leading headers. Reading a header that is not there
 * panics with a HeaderNotFoundError.
 */
public final class EntityHeaders {
    private static final String LEADING_HEADERS = "leadingHeaders";
    private static final String TRAILING_HEADERS = "trailingHeaders";

    /** Headers that start empty: InternetHeaders' own constructor puts in placeholders of the standard headers. */
    private static final class Headers extends InternetHeaders {
        Headers() {
            // The list is cleared so that it holds only the headers added or copied in through
            // these natives.
            headers.clear();
        }
    }

    private EntityHeaders() {
    }

    /** The first value of the header. */
    public static BString getHeader(ObjectValue entity, BString headerName, Object position) {
        // The index [0] is safe because values() has already panicked when the header is absent,
        // and a found header has at least one value.
        return StringUtils.fromString(values(entity, headerName, position)[0]);
    }

    /** Every value of the header, in the order they were added. */
    public static ArrayValue getHeaders(ObjectValue entity, BString headerName, Object position) {
        return new ArrayValueImpl(values(entity, headerName, position));
    }

    /** The names of the headers, each once, as first written. */
    public static ArrayValue getHeaderNames(ObjectValue entity, Object position) {
        Map<String, String> names = new LinkedHashMap<>();
        for (Enumeration<Header> all = headers(entity, position).getAllHeaders(); all.hasMoreElements(); ) {
            String name = all.nextElement().getName();
            // Names are keyed in lower case so different spellings count once, and the first
            // spelling is kept. For example, X-A, x-a, Y gives [X-A, Y].
            names.putIfAbsent(name.toLowerCase(), name);
        }
        return new ArrayValueImpl(names.values().toArray(new String[0]));
    }

    public static void addHeader(ObjectValue entity, BString headerName, BString headerValue, Object position) {
        // Any values already there are kept; setHeader is the one that replaces them.
        headers(entity, position).addHeader(headerName.getValue(), headerValue.getValue());
    }

    /** Replaces every value of the header with the one given. */
    public static void setHeader(ObjectValue entity, BString headerName, BString headerValue, Object position) {
        headers(entity, position).setHeader(headerName.getValue(), headerValue.getValue());
    }

    public static void removeHeader(ObjectValue entity, BString headerName, Object position) {
        headers(entity, position).removeHeader(headerName.getValue());
    }

    /**
     * A new empty Headers is put in rather than clearing the old one, so an InternetHeaders
     * fetched earlier from headers() keeps its old contents.
     */
    public static void removeAllHeaders(ObjectValue entity, Object position) {
        ((AbstractObjectValue) entity).addNativeData(key(position), new Headers());
    }

    public static boolean hasHeader(ObjectValue entity, BString headerName, Object position) {
        return headers(entity, position).getHeader(headerName.getValue()) != null;
    }

    /** The entity's headers at the position, made empty on first use. */
    static synchronized InternetHeaders headers(ObjectValue entity, Object position) {
        // The method locks on the class so that two first calls on one entity cannot each store a
        // Headers and lose one. Only this check-and-store is guarded.
        AbstractObjectValue object = (AbstractObjectValue) entity;
        InternetHeaders headers = (InternetHeaders) object.getNativeData(key(position));
        if (headers == null) {
            headers = new Headers();
            object.addNativeData(key(position), headers);
        }
        return headers;
    }

    private static String key(Object position) {
        // Any position other than TRAILING, including the null that MimeEntityBody passes, picks
        // the leading headers.
        return ___init.TRAILING.equals(position) ? TRAILING_HEADERS : LEADING_HEADERS;
    }

    private static String[] values(ObjectValue entity, BString headerName, Object position) {
        String[] values = headers(entity, position).getHeader(headerName.getValue());
        // A null result means no header of that name exists, and this becomes a panic rather than
        // a returned error.
        if (values == null) {
            throw MimeEntityBody.error(___init.$type$HeaderNotFoundError,
                    "the header '" + headerName.getValue() + "' does not exist");
        }
        return values;
    }
}
