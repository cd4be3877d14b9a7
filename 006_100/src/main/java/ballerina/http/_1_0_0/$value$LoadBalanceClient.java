/*
 * Routes each HTTP action of the Ballerina LoadBalanceClient object to one of several clients.
 * $init$ stores the configuration, builds the client array from its targets and picks a rule
 * object, a round-robin one when the configuration has no lbRule. Every verb accepted by call is
 * unpacked by http_commons.operationOf and run through loadBalanceAction. That method asks the
 * rule for the next client and sends the built request. After an error it asks for further clients
 * only when failover is true. Because the action may yield, it keeps its locals in a frame on the
 * strand and resumes at the saved state.
 */
package ballerina.http._1_0_0;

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
 * Backs the Ballerina LoadBalanceClient object, built from a LoadBalanceClientConfiguration: one
 * Client per target, chosen for each request by the lbRule (round robin when none is given); with
 * failover a failing endpoint passes the request on to the next, until all of them failed.
 */
public class $value$LoadBalanceClient extends AbstractObjectValue implements ObjectValue {

    /**
     * These fields are written through set in $init$, so each store passes checkFieldUpdate first.
     * loadBalanceClientsArray is handed to the rule on every action, and its size caps the
     * failover retries.
     */
    public MapValue loadBalanceClientConfig;
    public ArrayValue loadBalanceClientsArray;
    /**
     * Any object that answers getNextClient through call; loadBalanceAction casts it to
     * ObjectValue before using it as a rule.
     */
    public Object lbRule;
    public boolean failover;

    public $value$LoadBalanceClient(BObjectType type) {
        super(type);
    }

    /** Makes the clients of the targets and takes the rule and the failover setting of the configuration. */
    public Object $init$(Strand strand, MapValue loadBalanceClientConfig, boolean loadBalanceClientConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An absent lbRule reads as null and selects the default rule. That rule's $init$ must run
        // so its index starts at 0 before the first getNextClient.
        Object rule = loadBalanceClientConfig.get(new BmpStringValue("lbRule"));
        if (rule == null) {
            rule = new $value$LoadBalancerRoundRobinRule((BObjectType) ___init.$type$LoadBalancerRoundRobinRule);
            ((ObjectValue) rule).call(strand, "$init$");
        }
        this.set(new BmpStringValue("loadBalanceClientConfig"), loadBalanceClientConfig);
        // The clients are built once here; loadBalanceAction only reads this array and never
        // rebuilds it.
        this.set(new BmpStringValue("loadBalanceClientsArray"),
                client_endpoint.createClientsForTargets(strand, loadBalanceClientConfig));
        this.set(new BmpStringValue("lbRule"), rule);
        this.set(new BmpStringValue("failover"), loadBalanceClientConfig.get(new BmpStringValue("failover")));
        return null;
    }

    /**
     * Builds the request of the message and sends it to the endpoint the rule gives; with failover
     * an error goes on to the next endpoint, and when every endpoint failed the result is an
     * AllLoadBalanceEndpointsFailedError.
     */
    private Object loadBalanceAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        Object loadBalanceClient = null;
        long tried = 0;
        Object response = null;
        int state = 0;
        // A positive resumeIndex means this call resumes after a yield. This method's frame was
        // pushed last, so it is popped first; the callee that yielded then pops its own frame from
        // beneath it.
        if (strand.resumeIndex > 0) {
            LoadBalanceClient_actionFrame frame = (LoadBalanceClient_actionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            operation = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            loadBalanceClient = frame._6;
            tried = frame._7;
            response = frame._8;
            state = frame.state;
        }
        suspend:
        while (true) {
            // The cases fall through in order: build the request, pick a client, invoke it. state
            // records the step that was running, so a resume re-enters that step's call, which
            // continues from its own frame, instead of redoing the earlier steps.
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
                    // The rule's own error, such as the round-robin rule's error for an empty
                    // client array, is returned at once without trying any endpoint.
                    loadBalanceClient = ((ObjectValue) lbRule).call(strand, "getNextClient", loadBalanceClientsArray,
                            true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (loadBalanceClient instanceof ErrorValue) {
                        result = loadBalanceClient;
                        return result;
                    }
                case 3:
                    state = 3;
                    response = http_commons.invokeEndpoint(strand, path, true, request, true, operation, true,
                            (ObjectValue) loadBalanceClient, true, verb, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A success ends the action with that response, and so does any error when
                    // failover is false. Only an error with failover on moves to another endpoint.
                    if (!(response instanceof ErrorValue) || !failover) {
                        result = response;
                        return result;
                    }
                    // tried counts the failed endpoints. With 3 clients all failing, tried reaches
                    // 3 after the third error and the action ends with the combined error carrying
                    // the last message. If the second client succeeds instead, its response is
                    // returned with tried at 1.
                    tried++;
                    if (tried == loadBalanceClientsArray.size()) {
                        result = http_commons.createHttpError(___init.$type$AllLoadBalanceEndpointsFailedError,
                                "All the load balance endpoints failed. Last error was: "
                                        + ((ErrorValue) response).getMessage());
                        return result;
                    }
                    // Back to state 2 for another client; the same request object is reused for
                    // every attempt.
                    state = 2;
                    continue suspend;
                default:
                    break suspend;
            }
        }
        // Reached only by breaking out of the loop, that is on a yield or an unknown state. The
        // locals and the current state are saved so the next call picks up where this one stopped,
        // and the result returned now is not the action's outcome.
        LoadBalanceClient_actionFrame frame = new LoadBalanceClient_actionFrame();
        frame._0 = result;
        frame._1 = operation;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._5 = request;
        frame._6 = loadBalanceClient;
        frame._7 = tried;
        frame._8 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Nine HTTP verbs share loadBalanceAction. submit and the five promise-related actions return
     * an UnsupportedActionError value rather than throwing, while an unknown name throws.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
                // operationOf yields the operation, verb, path and message in that order, which
                // matches the parameter order of loadBalanceAction.
                Object[] operation = http_commons.operationOf(methodName, args);
                return loadBalanceAction(strand, (BString) operation[0], (BString) operation[1],
                        (BString) operation[2], operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                return http_commons.createHttpError(___init.$type$UnsupportedActionError,
                        "Load balancer client not supported for " + methodName + " action");
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * failover is returned boxed as a Boolean; an unknown name throws instead of returning null.
     */
    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "loadBalanceClientConfig":
                return this.loadBalanceClientConfig;
            case "loadBalanceClientsArray":
                return this.loadBalanceClientsArray;
            case "lbRule":
                return this.lbRule;
            case "failover":
                return this.failover;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    /**
     * checkFieldUpdate runs before any store. The casts mean a value of the wrong Java type fails
     * with ClassCastException, and failover is unboxed from Boolean.
     */
    @Override
    public void set(BString name, Object value) {
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "loadBalanceClientConfig":
                this.loadBalanceClientConfig = (MapValue) value;
                return;
            case "loadBalanceClientsArray":
                this.loadBalanceClientsArray = (ArrayValue) value;
                return;
            case "lbRule":
                this.lbRule = value;
                return;
            case "failover":
                this.failover = (Boolean) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
