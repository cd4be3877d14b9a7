/*
 * Wraps an HTTP client object so that each request method sends the cookies stored for the
 * client's url and the request path, then saves the cookies of the response into the same store.
 * The five fields are written through set during $init$ and read back by get. The call method
 * dispatches by method name. It sends the nine request methods through cookieAction and passes the
 * six submit and promise methods straight to the wrapped client. cookieAction runs as four
 * numbered steps, so a strand that yields midway can re-enter it and continue from the step where
 * it stopped.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.cookie.http_cookie_client;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina CookieClient object: a request goes out with the cookies of its cookie
 * store for the url and path, and the cookies its response sets go into the store.
 */
public class $value$CookieClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Base url of the client; it is used both to pick stored cookies for a request and to file the
     * cookies of its response.
     */
    public BString url;
    public MapValue config;
    public MapValue cookieConfig;
    /**
     * Held as Object but cast to ObjectValue wherever a request is sent or a call is passed on, so
     * it must be an object value before any of those methods run.
     */
    public Object httpClient;
    public Object cookieStore;

    public $value$CookieClient(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet,
            MapValue cookieConfig, boolean cookieConfigIsSet, ObjectValue httpClient, boolean httpClientIsSet,
            Object cookieStore, boolean cookieStoreIsSet) {
        // A cancelled strand stops before any field is written, so every field is left null.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Fields go through set rather than direct assignment so that each write passes
        // checkFieldUpdate. The IsSet flags do not change what is stored.
        this.set(new BmpStringValue("url"), url);
        this.set(new BmpStringValue("config"), config);
        this.set(new BmpStringValue("cookieConfig"), cookieConfig);
        this.set(new BmpStringValue("httpClient"), httpClient);
        this.set(new BmpStringValue("cookieStore"), cookieStore);
        return null;
    }

    /** Sends the message with the stored cookies and keeps the cookies of the response. */
    private Object cookieAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        Object response = null;
        // state names the next step to run: 1 builds the request, 2 adds stored cookies, 3 invokes
        // the endpoint, and 4 stores the response cookies. A value of 0 means a fresh call.
        int state = 0;
        // A positive resumeIndex means the strand is resuming after a yield. This method's frame
        // sits on top of the frame stack, so it is popped before any callee pops its own frame.
        if (strand.resumeIndex > 0) {
            CookieClient_actionFrame frame = (CookieClient_actionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            operation = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            response = frame._6;
            state = frame.state;
        }
        // The cases fall through on purpose. A fresh call runs all four steps in order. A resumed
        // call jumps to the step that yielded and repeats that call, so the callee can resume from
        // its own frame.
        switch (state) {
            case 0:
            case 1:
                // Each step records its number before calling out, so a yield inside the call
                // saves exactly this step.
                state = 1;
                request = http_client.buildRequest(strand, message, true);
                if (strand.isYielded()) {
                    // The break leaves the switch to save a frame instead of going on with a
                    // request that is not yet built.
                    break;
                }
            case 2:
                state = 2;
                // Stored cookies are added only after the request exists, because they are
                // attached to that request object.
                http_cookie_client.addStoredCookiesToRequest(strand, url, true, path, true, cookieStore, true, request,
                        true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // httpClient is cast here, so a value that is not an object fails with a
                // ClassCastException at this step.
                response = http_commons.invokeEndpoint(strand, path, true, request, true, operation, true,
                        (ObjectValue) httpClient, true, verb, true);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // The action's result comes from this last step, not from invokeEndpoint directly.
                result = http_cookie_client.addCookiesInResponseToStore(strand, response, true, cookieStore, true,
                        cookieConfig, true, url, true, path, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // This point is reached only through a break after a yield. All locals and the step are
        // pushed onto the strand's frame stack, and resumeIndex is advanced so that a yielding
        // caller pushes its frame above this one.
        CookieClient_actionFrame frame = new CookieClient_actionFrame();
        frame._0 = result;
        frame._1 = operation;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._5 = request;
        frame._6 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (ObjectValue) args[6], (Boolean) args[7], args[8],
                        (Boolean) args[9]);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
                // operationOf turns the method name and its arguments into the four values that
                // cookieAction takes, by position: operation, verb, path and message.
                Object[] operation = http_commons.operationOf(methodName, args);
                return cookieAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // These calls bypass the cookie store, so no cookies are added to them or saved
                // from them.
                return ((ObjectValue) httpClient).call(strand, methodName, args);
            default:
                break;
        }
        // Reached for any name not listed above.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "url":
                return this.url;
            case "config":
                return this.config;
            case "cookieConfig":
                return this.cookieConfig;
            case "httpClient":
                return this.httpClient;
            case "cookieStore":
                return this.cookieStore;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // The update check runs before the name is matched, so it also sees names that then raise
        // the exception below.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "url":
                // The casts make a value of the wrong type fail here, while httpClient and
                // cookieStore accept any value.
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "cookieConfig":
                this.cookieConfig = (MapValue) value;
                return;
            case "httpClient":
                this.httpClient = value;
                return;
            case "cookieStore":
                this.cookieStore = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
