/*
 * Wraps another HTTP client object so that get, post, put, patch, delete, head, options, execute
 * and forward go through http_retry_client.performRetryAction, which is given this wrapper, while
 * submit, getResponse and the promise methods go straight to the wrapped client. call dispatches
 * by name, and get and set reach the four fields by name; $init$ writes the fields through set.
 * retryAction can suspend its strand. When it does, it saves its locals and a step number in a
 * frame on the strand, and when resumed it restores them and continues from that step.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.resiliency.http_retry_client;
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
 * Backs the Ballerina RetryClient object: each action goes to the client under it through
 * performRetryAction, which tries it again after failures as the retry settings say.
 */
public class $value$RetryClient extends AbstractObjectValue implements ObjectValue {

    public BString url;
    public MapValue config;
    public MapValue retryInferredConfig;
    /**
     * Holds the wrapped client; call casts it to ObjectValue when forwarding, so it must be an
     * object value by the time a forwarded name is called.
     */
    public Object httpClient;

    public $value$RetryClient(BObjectType type) {
        super(type);
    }

    /** Keeps the url, the client configuration, the retry settings and the client under it. */
    public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet,
            MapValue retryInferredConfig, boolean retryInferredConfigIsSet, ObjectValue httpClient,
            boolean httpClientIsSet) {
        // Checked before any field is written, so a cancelled strand leaves all four fields as
        // they were.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Fields are written through set rather than directly, so checkFieldUpdate runs for each
        // one; the IsSet flags are not read.
        this.set(new BmpStringValue("url"), url);
        this.set(new BmpStringValue("config"), config);
        this.set(new BmpStringValue("retryInferredConfig"), retryInferredConfig);
        this.set(new BmpStringValue("httpClient"), httpClient);
        return null;
    }

    /** Builds the request of the message and sends it with retries. */
    private Object retryAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        // state 0 is a fresh start, 1 is building the request and 2 is sending it; a resumed
        // strand jumps to the saved step.
        int state = 0;
        // A positive resumeIndex means this call is a resumption: the frame saved at the last
        // yield is popped, and its fields replace the arguments and locals.
        if (strand.resumeIndex > 0) {
            RetryClient_actionFrame frame = (RetryClient_actionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            operation = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // When buildRequest finishes without yielding, control falls through to case 2, so
                // a plain call runs both steps in one pass.
                request = http_client.buildRequest(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The client argument passed here is this wrapper, not the wrapped client.
                result = http_retry_client.performRetryAction(strand, path, true, request, true, operation, true,
                        this, true, verb, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Reached only after a yield. The locals and the step to resume are saved so that the next
        // entry on this strand continues where it stopped, and the result returned now is not
        // final.
        RetryClient_actionFrame frame = new RetryClient_actionFrame();
        frame._0 = result;
        frame._1 = operation;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._5 = request;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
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
                // operationOf gives the operation, verb, path and message in that order, and
                // retryAction takes them by index.
                Object[] operation = http_commons.operationOf(methodName, args);
                return retryAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // These names are forwarded unchanged, with no retry.
                return ((ObjectValue) httpClient).call(strand, methodName, args);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "url":
                return this.url;
            case "config":
                return this.config;
            case "retryInferredConfig":
                return this.retryInferredConfig;
            case "httpClient":
                return this.httpClient;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "url":
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "retryInferredConfig":
                this.retryInferredConfig = (MapValue) value;
                return;
            case "httpClient":
                this.httpClient = value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
