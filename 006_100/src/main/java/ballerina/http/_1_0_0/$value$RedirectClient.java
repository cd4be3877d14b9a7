/*
 * Follows HTTP redirects on top of another client object. call routes each verb action into
 * redirectAction, which sends through httpClient first. While the answer is a redirect that
 * redirectConfig allows, it builds a client for the location and sends again there. The fields set
 * by $init$ are shared by every action on the object; currentRedirectCount is reset after each
 * first response and raised once per hop followed. A step that may suspend the strand saves its
 * locals in a RedirectClient_executeFrame, and a later call on the same strand resumes at the
 * saved state.
 */
package ballerina.http._1_0_0;

import java.net.URI;

import ballerina.http._1_0_0.redirect.redirect_client;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.clientendpoint.OutboundRequest;

/**
 * Backs the Ballerina RedirectClient object: it sends each action with the client under it and,
 * while the answer is a redirect and followRedirects allows more (maxCount), sends the request on
 * to the response's location (without its authorization header unless allowAuthHeaders).
 */
public class $value$RedirectClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Base address: until a first target exists, a relative location is resolved against url
     * joined with the action's path.
     */
    public BString url;
    /**
     * Handed unchanged to createClient for every redirect target, so each hop's client is built
     * with the same settings.
     */
    public MapValue config;
    /**
     * Read by key for "enabled", "maxCount" and "allowAuthHeaders"; the casts in redirectAction
     * expect a Boolean, a Long and a Boolean in those entries.
     */
    public MapValue redirectConfig;
    public Object httpClient;
    /**
     * Hops followed in the current action, compared with maxCount before each new hop; it lives on
     * the object, not in the frame.
     */
    public long currentRedirectCount;

    public $value$RedirectClient(BObjectType type) {
        super(type);
    }

    /** Keeps the url, the client configuration, the redirect settings and the client under it. */
    public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet,
            MapValue redirectConfig, boolean redirectConfigIsSet, ObjectValue httpClient, boolean httpClientIsSet) {
        // A cancelled strand throws here, before any field is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Writes go through set, so each value first passes checkFieldUpdate and is then cast to
        // its field type; the count starts at 0L and is converted by TypeChecker.anyToInt.
        this.set(new BmpStringValue("url"), url);
        this.set(new BmpStringValue("config"), config);
        this.set(new BmpStringValue("redirectConfig"), redirectConfig);
        this.set(new BmpStringValue("httpClient"), httpClient);
        this.set(new BmpStringValue("currentRedirectCount"), 0L);
        return null;
    }

    /**
     * Sends the message with the operation and verb to the path, then follows redirects: the
     * location (relative ones against the address last requested) gets the request with the method getRedirectMethod
     * gives, through a new client for it.
     */
    private Object redirectAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        Object response = null;
        Object location = null;
        boolean redirect = false;
        ObjectValue redirectClient = null;
        Object target = null;
        int state = 0;
        // A positive resumeIndex means a callee yielded earlier: the top frame is popped and
        // locals and state are restored. The switch then re-enters the case whose call yielded and
        // makes that call again, so the callee can restore its own frame.
        if (strand.resumeIndex > 0) {
            RedirectClient_executeFrame frame = (RedirectClient_executeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            response = frame._8;
            operation = frame._9;
            location = frame._11;
            redirect = frame._12;
            redirectClient = frame._13;
            target = frame._20;
            state = frame.state;
        }
        suspend:
        while (true) {
            // Cases fall through in order; each sets state before its call, so a yield records
            // where to restart.
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    request = http_client.buildRequest(strand, message, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    state = 2;
                    // The first send goes through the wrapped client with the caller's path,
                    // operation and verb.
                    response = http_commons.invokeEndpoint(strand, path, true, request, true, operation, true,
                            (ObjectValue) httpClient, true, verb, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The count is reset only here, after the first response, so each action
                    // starts with the full allowance of hops.
                    this.currentRedirectCount = 0;
                case 3:
                    state = 3;
                    // All four conditions must hold: a Response object (an error or any other
                    // value ends the action here), a redirect status, redirects enabled, and room
                    // under maxCount. With maxCount 2, hop one takes the count from 0 to 1 and hop
                    // two from 1 to 2; a third redirect response is returned, because 2 < 2 fails.
                    redirect = TypeChecker.checkIsType(response, ___init.$type$Response)
                            && isRedirect(TypeChecker.anyToInt(((ObjectValue) response).get(
                                    new BmpStringValue("statusCode"))))
                            && (Boolean) redirectConfig.get(new BmpStringValue("enabled"))
                            && currentRedirectCount < (Long) redirectConfig.get(new BmpStringValue("maxCount"));
                    if (!redirect) {
                        result = response;
                        return result;
                    }
                    // The location is read through the response's own getHeader; a yield here
                    // resumes at case 3, which evaluates the redirect check again.
                    location = ((ObjectValue) response).call(strand, "getHeader", new BmpStringValue("location"),
                            true, null, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    // A redirect status without a location header ends the loop and returns that
                    // redirect response.
                    if (location == null) {
                        result = response;
                        return result;
                    }
                    this.currentRedirectCount++;
                    // An absolute location is used as it is. A relative one is resolved with
                    // URI.resolve against the last target, or on the first hop against url joined
                    // with path. Against a base ending in /v1/items, "next" gives /v1/next and
                    // "/login" replaces the whole path.
                    target = redirect_client.isAbsolute(strand, (BString) location, true) ? location
                            : new BmpStringValue(URI.create(target != null ? ((BString) target).getValue()
                                    : OutboundRequest.join(url.getValue(), path.getValue())).resolve(
                                    ((BString) location).getValue()).toString());
                    // getRedirectMethod picks the method from the old verb and the response. When
                    // it differs, the payload is dropped and case 5 builds an empty request.
                    BString redirectVerb = (BString) redirect_client.getRedirectMethod(strand, verb, true,
                            (ObjectValue) response, true);
                    if (!redirectVerb.getValue().equals(verb.getValue())) {
                        // The request that follows with another method carries no payload.
                        verb = redirectVerb;
                        request = null;
                    }
                case 5:
                    state = 5;
                    // A null request means the method changed, or a yield came during the earlier
                    // build; in both cases an empty request is built.
                    if (request == null) {
                        request = http_client.buildRequest(strand, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                    // Unless allowAuthHeaders is true, the authorization header is removed before
                    // the request goes to the new target.
                    if (!(Boolean) redirectConfig.get(new BmpStringValue("allowAuthHeaders"))) {
                        request.call(strand, "removeHeader", new BmpStringValue("authorization"), true);
                    }
                case 6:
                    state = 6;
                    // A new client is made for every hop from the target and the stored config; a
                    // creation error goes back to the caller in place of a response.
                    Object created = http_client.createClient(strand, (BString) target, true, config, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (created instanceof ErrorValue) {
                        result = created;
                        return result;
                    }
                    redirectClient = (ObjectValue) created;
                case 7:
                    state = 7;
                    // The new client gets an empty path because target already holds the whole
                    // address; control then loops back to case 3 to inspect this response.
                    response = redirectClient.call(strand, "execute", verb, true, new BmpStringValue(""), true,
                            request, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    state = 3;
                    continue suspend;
                default:
                    break suspend;
            }
        }
        // Reached only after a yield: the locals and state are saved, the frame is pushed at
        // resumeIndex and a provisional result is returned.
        RedirectClient_executeFrame frame = new RedirectClient_executeFrame();
        frame._1 = result;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._5 = request;
        frame._8 = response;
        frame._9 = operation;
        frame._11 = location;
        frame._12 = redirect;
        frame._13 = redirectClient;
        frame._20 = target;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    private static boolean isRedirect(long statusCode) {
        // Accepts 300, 301, 302, 303, 305, 307 and 308; 304 and 306 fall inside the range but are
        // excluded.
        return statusCode >= 300 && statusCode <= 308 && statusCode != 304 && statusCode != 306;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (ObjectValue) args[6], (Boolean) args[7]);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
                // http_commons.operationOf turns the method name and raw arguments into operation,
                // verb, path and message, in that order.
                Object[] operation = http_commons.operationOf(methodName, args);
                return redirectAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // These names go to the wrapped client with the original arguments and get no
                // redirect handling.
                return ((ObjectValue) httpClient).call(strand, methodName, args);
            default:
                break;
        }
        // Any other name, field names included, throws.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "url":
                return this.url;
            case "config":
                return this.config;
            case "redirectConfig":
                return this.redirectConfig;
            case "httpClient":
                return this.httpClient;
            case "currentRedirectCount":
                return this.currentRedirectCount;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs first, so a rejected update throws before any field changes.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "url":
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "redirectConfig":
                this.redirectConfig = (MapValue) value;
                return;
            case "httpClient":
                this.httpClient = value;
                return;
            case "currentRedirectCount":
                this.currentRedirectCount = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
