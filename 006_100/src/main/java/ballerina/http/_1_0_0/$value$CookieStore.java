/*
 * Keeps the cookies a client has received and picks out those to send with a request. addCookies
 * feeds each response cookie through addCookie. addCookie normalises the domain and path, drops
 * the session copy with the same identity, applies the expiry rule, and enforces the total and
 * per-domain limits taken from the cookie config. getCookies filters the list from getAllCookies
 * by domain, path, expiry and scheme. Removal and listing reach persistentCookieHandler as well as
 * the session array. Methods that call the handler can yield, so they save their locals in frames
 * on the strand and continue from the saved step when re-entered.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.cookie.cookie_store;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina CookieStore object: the cookies a client got. Session cookies stay in
 * allSessionCookies; cookies with a max-age or an expires date go to the persistentCookieHandler
 * when there is one.
 */
public class $value$CookieStore extends AbstractObjectValue implements ObjectValue {
    /**
     * Shared keys for the cookie fields read most often; the other field names build their key at
     * each use.
     */
    private static final BString NAME = new BmpStringValue("name");
    private static final BString DOMAIN = new BmpStringValue("domain");
    private static final BString PATH = new BmpStringValue("path");

    /**
     * Reassigned through without whenever a session cookie is removed, but appended to in place
     * when one is added.
     */
    public ArrayValue allSessionCookies;
    public Object persistentCookieHandler;

    public $value$CookieStore(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, Object persistentCookieHandler, boolean persistentCookieHandlerIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The session list always starts empty. Only the handler comes from the caller, and it is
        // null when call passes no arguments.
        this.set(new BmpStringValue("allSessionCookies"), cookie_store.cookieArray());
        this.set(new BmpStringValue("persistentCookieHandler"), persistentCookieHandler);
        return null;
    }

    /**
     * Stores a cookie of a response to a request for the url and path: an invalid one is an
     * error; one whose domain the host is not in is dropped; without a domain it is host-only,
     * without a path it gets the directory of the request path. It replaces the cookie with the
     * same name, domain and path; an expired one only removes that cookie.
     */
    public Object addCookie(Strand strand, ObjectValue cookie, boolean cookieIsSet, MapValue cookieConfig,
            boolean cookieConfigIsSet, BString url, boolean urlIsSet, BString requestPath, boolean requestPathIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CookieStore_addCookieFrame frame = (CookieStore_addCookieFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cookie = frame._1;
            cookieConfig = frame._3;
            url = frame._4;
            requestPath = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The validity result matters only when it is an error. In that case it is
                // returned as is, before the cookie is changed in any way.
                Object valid = cookie.call(strand, "isValid");
                if (valid instanceof ErrorValue) {
                    return valid;
                }
                // host is the domain taken from the request url; it becomes the cookie's domain
                // when the cookie names none.
                BString host = cookie_store.getDomain(strand, url, true);
                if (cookie.get(DOMAIN) == null) {
                    cookie.set(DOMAIN, host);
                    // hostOnly marks a cookie that had no domain of its own.
                    cookie.set(new BmpStringValue("hostOnly"), true);
                } else {
                    String domain = cookie.get(DOMAIN).toString();
                    // A leading dot is dropped before matching, so a domain of .example.com is
                    // stored and compared as example.com.
                    cookie.set(DOMAIN, new BmpStringValue(domain.startsWith(".") ? domain.substring(1) : domain));
                    // When the domain does not match the host, the call returns null and nothing
                    // is stored or removed. The cookie config is passed to the match check as
                    // well.
                    if (!cookie_store.isDomainMatched(strand, cookie, true, host, true, cookieConfig, true)) {
                        return null;
                    }
                }
                if (cookie.get(PATH) == null) {
                    // The default path is the request path, with its query cut off, up to its last
                    // slash. For /a/b/c?x=1 the path is /a/b/c and the cookie gets /a/b. For /a,
                    // or a path with no slash, it gets /.
                    String path = requestPath.getValue().split("\\?")[0];
                    int slash = path.lastIndexOf('/');
                    cookie.set(PATH, new BmpStringValue(slash <= 0 ? "/" : path.substring(0, slash)));
                }
                // Both timestamps take the same value from a single currentTime call.
                MapValue now = timelib.currentTime(strand);
                cookie.set(new BmpStringValue("createdTime"), now);
                cookie.set(new BmpStringValue("lastAccessedTime"), now);
                // getIdenticalCookie yields an index, or a negative number when there is none. The
                // removal happens before any branch below, so the old session copy is dropped
                // whether the new cookie then proves expired, goes to the handler, or is re-added.
                long identical = cookie_store.getIdenticalCookie(strand, cookie, true, allSessionCookies, true);
                if (identical >= 0) {
                    allSessionCookies = cookie_store.without(allSessionCookies, identical);
                }
            case 1:
                state = 1;
                // An expired cookie is never stored. With a handler set, the handler's copy is
                // also removed by name, domain and path.
                if (cookie_store.isExpired(strand, cookie, true)) {
                    if (persistentCookieHandler != null) {
                        ((ObjectValue) persistentCookieHandler).call(strand, "removeCookie", cookie.get(NAME), true,
                                cookie.get(DOMAIN), true, cookie.get(PATH), true);
                        if (strand.isYielded()) {
                            // The break saves state 1, so on resume the expiry check and the
                            // handler call run again without redoing the domain, path and
                            // replacement work of state 0.
                            break;
                        }
                    }
                    return null;
                }
            case 2:
                state = 2;
                // A persistent cookie goes only to the handler, and the handler's result is
                // returned. Without a handler, it falls through and is kept as a session cookie.
                if (cookie_store.isPersistent(cookie) && persistentCookieHandler != null) {
                    result = ((ObjectValue) persistentCookieHandler).call(strand, "storeCookie", cookie, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
                // The cookie is appended only while both limits leave room. With the defaults of
                // 3000 in total and 50 per domain, a 50th cookie for a domain is kept, since
                // countIn reports 49. A 51st is dropped without error, since countIn reports 50.
                // The casts need the config to hold longs under both keys.
                if (allSessionCookies.size() < (Long) cookieConfig.get(new BmpStringValue("maxTotalCookieCount"))
                        && countIn(cookie.get(DOMAIN).toString())
                                < (Long) cookieConfig.get(new BmpStringValue("maxCookiesPerDomain"))) {
                    allSessionCookies.append(cookie);
                }
                return null;
        }
        // Reached only after a yield in state 1 or 2. The arguments go into their slots by
        // position; the IsSet flags are not kept because the resumed code never reads them.
        CookieStore_addCookieFrame frame = new CookieStore_addCookieFrame();
        frame._0 = result;
        frame._1 = cookie;
        frame._3 = cookieConfig;
        frame._4 = url;
        frame._5 = requestPath;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Stores each of the cookies with addCookie; an invalid cookie is left out. */
    public Object addCookies(Strand strand, ArrayValue cookiesInResponse, boolean cookiesInResponseIsSet,
            MapValue cookieConfig, boolean cookieConfigIsSet, BString url, boolean urlIsSet, BString requestPath,
            boolean requestPathIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // index is the loop position and is saved in the frame, so a resumed call continues with
        // the cookie whose addCookie yielded instead of starting over.
        long index = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CookieStore_addCookiesFrame frame = (CookieStore_addCookiesFrame) strand.frames[--strand.resumeIndex];
            cookiesInResponse = frame._2;
            cookieConfig = frame._3;
            url = frame._4;
            requestPath = frame._5;
            index = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                for (; index < cookiesInResponse.size(); index++) {
                    // The result of addCookie is not checked, so an error for an invalid cookie
                    // does not stop the loop and the remaining cookies are still stored.
                    addCookie(strand, (ObjectValue) cookiesInResponse.getRefValue(index), true, cookieConfig, true,
                            url, true, requestPath, true);
                    if (strand.isYielded()) {
                        // The break leaves the for loop with index unchanged, because the
                        // increment does not run. The check after the loop then leaves the switch
                        // to save the frame.
                        break;
                    }
                }
                if (strand.isYielded()) {
                    break;
                }
                return null;
        }
        CookieStore_addCookiesFrame frame = new CookieStore_addCookiesFrame();
        frame._2 = cookiesInResponse;
        frame._3 = cookieConfig;
        frame._4 = url;
        frame._5 = requestPath;
        frame._7 = index;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * The cookies a request to the url and path carries: those whose domain and path match and
     * that have not expired, secure ones only over https.
     */
    public Object getCookies(Strand strand, BString url, boolean urlIsSet, BString requestPath,
            boolean requestPathIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue all = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CookieStore_getCookiesFrame frame = (CookieStore_getCookiesFrame) strand.frames[--strand.resumeIndex];
            url = frame._4;
            requestPath = frame._5;
            all = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // getAllCookies can yield while calling the handler. In that case this method
                // saves state 1 and calls it again on resume.
                all = (ArrayValue) getAllCookies(strand);
                if (strand.isYielded()) {
                    break;
                }
                BString host = cookie_store.getDomain(strand, url, true);
                // The query is cut off before path matching, and an empty path is matched as /.
                String path = requestPath.getValue().split("\\?")[0];
                // The scheme test is case-insensitive, so a url starting with HTTPS: also counts
                // as secure.
                boolean https = url.getValue().toLowerCase().startsWith("https:");
                ArrayValue matching = cookie_store.cookieArray();
                for (long i = 0; i < all.size(); i++) {
                    ObjectValue cookie = (ObjectValue) all.getRefValue(i);
                    // Unlike in addCookie, the domain check here gets no cookie config: null is
                    // passed, flagged as unset.
                    if (cookie_store.isDomainMatched(strand, cookie, true, host, true, null, false)
                            && cookie_store.isPathMatched(cookie, path.isEmpty() ? "/" : path)
                            && !cookie_store.isExpired(strand, cookie, true)
                            && (https || !(Boolean) cookie.get(new BmpStringValue("secure")))) {
                        matching.append(cookie);
                    }
                }
                return matching;
        }
        CookieStore_getCookiesFrame frame = new CookieStore_getCookiesFrame();
        frame._4 = url;
        frame._5 = requestPath;
        frame._6 = all;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /** The session cookies and those of the persistentCookieHandler. */
    public Object getAllCookies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Session cookies come first in the result, followed by the handler's cookies, each group
        // in its stored order.
        ArrayValue all = cookie_store.cookieArray();
        for (long i = 0; i < allSessionCookies.size(); i++) {
            all.append(allSessionCookies.getRefValue(i));
        }
        if (persistentCookieHandler != null) {
            Object persistent = ((ObjectValue) persistentCookieHandler).call(strand, "getAllCookies");
            // A yield or an error from the handler is returned in place of the list, so callers
            // must allow for both.
            if (strand.isYielded() || persistent instanceof ErrorValue) {
                return persistent;
            }
            for (long i = 0; i < ((ArrayValue) persistent).size(); i++) {
                all.append(((ArrayValue) persistent).getRefValue(i));
            }
        }
        return all;
    }

    /** Removes the cookie with the name, domain and path, from the session and the persistent cookies. */
    public Object removeCookie(Strand strand, BString name, boolean nameIsSet, BString domain, boolean domainIsSet,
            BString path, boolean pathIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the first matching session cookie is removed, and the handler is then not called.
        // The handler is asked only when no session cookie matches.
        for (long i = 0; i < allSessionCookies.size(); i++) {
            ObjectValue cookie = (ObjectValue) allSessionCookies.getRefValue(i);
            // Name, domain and path are compared as exact, case-sensitive strings. Because
            // addCookie stores domains without a leading dot, a domain given with one does not
            // match.
            if (cookie.get(NAME).toString().equals(name.getValue())
                    && cookie.get(DOMAIN).toString().equals(domain.getValue())
                    && cookie.get(PATH).toString().equals(path.getValue())) {
                allSessionCookies = cookie_store.without(allSessionCookies, i);
                return null;
            }
        }
        return persistentCookieHandler == null ? null : ((ObjectValue) persistentCookieHandler).call(strand,
                "removeCookie", name, true, domain, true, path, true);
    }

    /** Removes every cookie, the persistent ones as well. */
    public Object removeAllCookies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Session cookies are cleared before the handler is called, so they stay cleared even if
        // the handler then fails.
        this.allSessionCookies = cookie_store.cookieArray();
        return persistentCookieHandler == null ? null
                : ((ObjectValue) persistentCookieHandler).call(strand, "removeAllCookies");
    }

    /**
     * Counts session cookies only, by exact domain string, so cookies handed to the handler do not
     * count toward the per-domain limit.
     */
    private long countIn(String domain) {
        long count = 0;
        for (long i = 0; i < allSessionCookies.size(); i++) {
            if (((ObjectValue) allSessionCookies.getRefValue(i)).get(DOMAIN).toString().equals(domain)) {
                count++;
            }
        }
        return count;
    }



    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                // With no arguments, the handler is null and its flag false. The second condition
                // reads args[1] only when args is non-empty.
                return $init$(strand, args.length > 0 ? args[0] : null, args.length > 0 && (Boolean) args[1]);
            case "addCookie":
                return addCookie(strand, (ObjectValue) args[0], (Boolean) args[1], (MapValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
            case "addCookies":
                return addCookies(strand, (ArrayValue) args[0], (Boolean) args[1], (MapValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
            case "getCookies":
                return getCookies(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getAllCookies":
                return getAllCookies(strand);
            case "removeCookie":
                return removeCookie(strand, (BString) args[0], (Boolean) args[1], (BString) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5]);
            case "removeAllCookies":
                return removeAllCookies(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "allSessionCookies":
                return this.allSessionCookies;
            case "persistentCookieHandler":
                return this.persistentCookieHandler;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // The update check runs before the name is matched, so it also sees names that then raise
        // the exception below.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "allSessionCookies":
                // The cast makes a non-array value fail here, while the handler accepts any value,
                // null included.
                this.allSessionCookies = (ArrayValue) value;
                return;
            case "persistentCookieHandler":
                this.persistentCookieHandler = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
