/*
 * Tests cookie handling on requests and responses. Cookies added to a request are joined into one
 * cookie header and read back from it. Set-cookie headers on a response are parsed into cookie
 * objects with their attributes, and addCookie writes a set-cookie header. The cookie helper
 * builds every cookie the same way: the type first, then $init$ with name and value, then an
 * optional path. HttpTesting.init runs once before the tests, and each test body runs through run
 * on a strand.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.request;
import static ballerina.http._1_0_0.HttpTesting.response;
import static ballerina.http._1_0_0.HttpTesting.s;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CookieTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    /**
     * path is set only when it is non-null, so passing null leaves the path as $init$ left it; the
     * lang and invalid-name cases rely on this.
     */
    static ObjectValue cookie(Strand strand, String name, String value, String path) {
        ObjectValue cookie = new $value$Cookie((BObjectType) ___init.$type$Cookie);
        cookie.call(strand, "$init$", s(name), true, s(value), true);
        if (path != null) {
            cookie.set(s("path"), s(path));
        }
        return cookie;
    }

    /** Valid cookies go into one cookie header, the longest path first; an invalid one is left out. */
    @Test
    void requestWritesACookieHeader() {
        run(strand -> {
            ArrayValue cookies = new ArrayValueImpl(new BArrayType(___init.$type$Cookie, -1, false), 0L,
                    new ListInitialValueEntry[0]);
            // short is appended before long, yet long=2 comes first in the header because its path
            // /a/b is longer than /a. bad, with its empty value, is dropped, which leaves two
            // cookies.
            cookies.append(cookie(strand, "short", "1", "/a"));
            cookies.append(cookie(strand, "long", "2", "/a/b"));
            cookies.append(cookie(strand, "bad", "", "/"));
            ObjectValue request = request(strand);
            request.call(strand, "addCookies", cookies, true);
            assertEquals(s("long=2; short=1"), request.call(strand, "getHeader", s("cookie"), true));
            ArrayValue read = (ArrayValue) request.call(strand, "getCookies");
            assertEquals(2, read.size());
            // getCookies follows the header order, so index 0 is long and index 1 is short.
            assertEquals(s("short"), ((ObjectValue) read.getRefValue(1)).get(s("name")));
            return null;
        });
    }

    @Test
    void responseParsesSetCookieHeaders() {
        run(strand -> {
            ObjectValue response = response(strand);
            // The first header carries every attribute the SID assertions below check. Each
            // set-cookie header gives one cookie, in the order the headers were added.
            response.call(strand, "addHeader", s("set-cookie"), true,
                    s("SID=31d4; Path=/docs; Domain=example.com; Expires=Wed, 09 Jun 2021 10:18:14 GMT; "
                            + "Max-Age=3600; Secure; HttpOnly"), true, null, false);
            response.call(strand, "addHeader", s("set-cookie"), true, s("lang=en"), true, null, false);
            // A Max-Age that is not a whole number is skipped.
            response.call(strand, "addHeader", s("set-cookie"), true, s("theme=dark; Max-Age=soon"), true, null,
                    false);
            ArrayValue cookies = (ArrayValue) response.call(strand, "getCookies");
            // All three headers give a cookie. theme is kept with its value dark even though its
            // Max-Age is skipped.
            assertEquals(3, cookies.size());
            assertEquals(s("dark"), ((ObjectValue) cookies.getRefValue(2)).get(s("value")));
            ObjectValue sid = (ObjectValue) cookies.getRefValue(0);
            assertEquals(s("SID"), sid.get(s("name")));
            assertEquals(s("31d4"), sid.get(s("value")));
            assertEquals(s("/docs"), sid.get(s("path")));
            assertEquals(s("example.com"), sid.get(s("domain")));
            assertEquals(s("Wed, 09 Jun 2021 10:18:14 GMT"), sid.get(s("expires")));
            assertEquals(3600L, sid.get(s("maxAge")));
            assertEquals(true, sid.get(s("secure")));
            assertEquals(true, sid.get(s("httpOnly")));
            ObjectValue lang = (ObjectValue) cookies.getRefValue(1);
            // lang=en carries no attributes, so its path stays null and secure stays false.
            assertNull(lang.get(s("path")));
            assertEquals(false, lang.get(s("secure")));
            return null;
        });
    }

    /** addCookie writes a set-cookie header that getCookies reads back; an invalid cookie is an error. */
    @Test
    void responseAddsCookies() {
        run(strand -> {
            ObjectValue response = response(strand);
            ObjectValue cookie = cookie(strand, "id", "7", "/");
            cookie.set(s("httpOnly"), true);
            assertNull(response.call(strand, "addCookie", cookie, true));
            // The written header carries Path=/ and HttpOnly because the cookie was given path /
            // and httpOnly true.
            assertEquals(s("id=7; Path=/; HttpOnly"), response.call(strand, "getHeader", s("set-cookie"), true,
                    null, false));
            // A cookie with an empty name makes addCookie return an ErrorValue and write no
            // header. So getCookies still finds only the id cookie.
            assertTrue(response.call(strand, "addCookie", cookie(strand, "", "x", null), true) instanceof ErrorValue);
            assertEquals(1, ((ArrayValue) response.call(strand, "getCookies")).size());
            return null;
        });
    }
}
