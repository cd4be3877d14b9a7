package ballerina.http._1_0_0.cookie;

import java.net.URI;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import ballerina.http._1_0_0.___init;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The functions of the cookie store over the Cookie objects: the host of a url, which cookies a
 * request to a host and path gets, when a cookie has expired, and the cookie a new one replaces.
 */
public class cookie_store {

    /** The host of the url. */
    public static BString getDomain(Strand strand, BString url, boolean urlIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A url with no host part gives the empty string. A malformed url throws.
        String host = URI.create(url.getValue()).getHost();
        return new BmpStringValue(host == null ? "" : host);
    }

    /**
     * Whether the cookie's domain matches the host: the same name, or (not host-only) a domain
     * the host is a subdomain of.
     */
    public static boolean isDomainMatched(Strand strand, ObjectValue cookie, boolean cookieIsSet, BString domain,
            boolean domainIsSet, MapValue cookieConfig, boolean cookieConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String cookieDomain = String.valueOf(cookie.get(new BmpStringValue("domain")));
        String host = domain.getValue();
        if (host.equalsIgnoreCase(cookieDomain)) {
            return true;
        }
        // The leading dot keeps cookie domain example.com from matching host badexample.com.
        // Host-only cookies match only by exact name.
        return !(Boolean) cookie.get(new BmpStringValue("hostOnly"))
                && host.toLowerCase().endsWith("." + cookieDomain.toLowerCase());
    }

    /** Whether the request path is in the cookie's path. */
    public static boolean isPathMatched(ObjectValue cookie, String requestPath) {
        String cookiePath = String.valueOf(cookie.get(new BmpStringValue("path")));
        // && binds tighter than ||. Cookie path /docs matches /docs and /docs/a, but not /docsx.
        // charAt stays in range because an equal path returns first, so a prefix match here is
        // always longer.
        return requestPath.equals(cookiePath) || requestPath.startsWith(cookiePath)
                && (cookiePath.endsWith("/") || requestPath.charAt(cookiePath.length()) == '/');
    }

    /**
     * Whether the cookie has expired: its max-age (from when it was stored) has passed, or, without
     * one, its expires date.
     */
    public static boolean isExpired(Strand strand, ObjectValue cookie, boolean cookieIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long now = (Long) timelib.currentTime(strand).get(new BmpStringValue("time"));
        long maxAge = (Long) cookie.get(new BmpStringValue("maxAge"));
        Object createdTime = cookie.get(new BmpStringValue("createdTime"));
        // A positive max-age wins over expires. Zero, a negative value or no stored time falls
        // back to expires.
        if (maxAge > 0 && createdTime != null) {
            // Max-age is in seconds and the times are in milliseconds. For example, max-age 3600
            // stored at time t expires after t + 3,600,000. At exactly that instant the cookie
            // still counts as live.
            return (Long) ((MapValue) createdTime).get(new BmpStringValue("time")) + maxAge * 1000 < now;
        }
        Object expires = cookie.get(new BmpStringValue("expires"));
        if (expires == null) {
            return false;
        }
        try {
            // Turning dashes into spaces lets dates like "Wed, 21-Oct-2015 07:28:00 GMT" parse as
            // RFC 1123.
            return ZonedDateTime.parse(expires.toString().replace('-', ' '), DateTimeFormatter.RFC_1123_DATE_TIME)
                    .toInstant().toEpochMilli() < now;
        } catch (DateTimeParseException e) {
            // An expires date that cannot be parsed leaves the cookie unexpired.
            return false;
        }
    }

    /** Whether the cookie stays after the session: it has a max-age or an expires date. */
    public static boolean isPersistent(ObjectValue cookie) {
        return (Long) cookie.get(new BmpStringValue("maxAge")) > 0 || cookie.get(new BmpStringValue("expires")) != null;
    }

    /** The index of the cookie with the same name, domain and path among the cookies, or -1. */
    public static long getIdenticalCookie(Strand strand, ObjectValue cookieToCompare, boolean cookieToCompareIsSet,
            ArrayValue allCookies, boolean allCookiesIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        for (long i = 0; i < allCookies.size(); i++) {
            ObjectValue cookie = (ObjectValue) allCookies.getRefValue(i);
            if (same(cookie, cookieToCompare, "name") && same(cookie, cookieToCompare, "domain")
                    && same(cookie, cookieToCompare, "path")) {
                // The first match wins.
                return i;
            }
        }
        return -1;
    }

    private static boolean same(ObjectValue one, ObjectValue other, String field) {
        // Missing fields both read as "null", so they compare equal.
        return String.valueOf(one.get(new BmpStringValue(field))).equals(
                String.valueOf(other.get(new BmpStringValue(field))));
    }

    /** An empty Cookie array. */
    public static ArrayValue cookieArray() {
        return new ArrayValueImpl(new BArrayType(___init.$type$Cookie, -1, false), -1L,
                new ListInitialValueEntry.ExpressionEntry[0]);
    }

    /** The cookies but the one at the index. */
    public static ArrayValue without(ArrayValue cookies, long index) {
        ArrayValue rest = cookieArray();
        for (long i = 0; i < cookies.size(); i++) {
            // An index outside the array returns a full copy.
            if (i != index) {
                rest.append(cookies.getRefValue(i));
            }
        }
        return rest;
    }
}
