/*
 * Wraps another HTTP client object with a circuit breaker that decides on each call whether to
 * forward a request or refuse it. The HTTP verb calls arrive through call, which maps them to an
 * operation and runs circuitAction. That method reads and updates the circuitHealth map through
 * circuit_breaker functions and moves currentCircuitState between the three state strings.
 * circuitAction can suspend its strand while building the request or calling the endpoint; it
 * saves its locals in a frame and later resumes at the same step. forceOpen and forceClose set the
 * state from outside the request flow, and the promise-related calls bypass the circuit.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.resiliency.circuit_breaker;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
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
 * Backs the Ballerina CircuitBreakerClient object. The circuit is CLOSED (requests go to the
 * client under it), OPEN (requests fail at once with UpstreamServiceUnavailableError) or
 * HALF_OPEN (one request tries the service again). It opens when, with at least
 * requestVolumeThreshold requests in the rolling window, the failure ratio goes past
 * failureThreshold; resetTimeInMillis after the last error it lets a trial request through.
 */
public class $value$CircuitBreakerClient extends AbstractObjectValue implements ObjectValue {
    /**
     * States are compared by string content through getValue, so any BString with the same text
     * matches these constants, including one written through set.
     */
    private static final BString CB_CLOSED_STATE = new BmpStringValue("CLOSED");
    private static final BString CB_OPEN_STATE = new BmpStringValue("OPEN");
    private static final BString CB_HALF_OPEN_STATE = new BmpStringValue("HALF_OPEN");

    public BString url;
    public MapValue config;
    public MapValue circuitBreakerInferredConfig;
    public Object httpClient;
    /**
     * Health record shared with the circuit_breaker functions: it is updated after each forwarded
     * response, cleared by resetHealth on a half-open success or by forceClose, and given
     * lastForcedOpenTime by forceOpen.
     */
    public MapValue circuitHealth;
    /**
     * The state lives on the object, not in the resume frame, so it keeps its value across a
     * suspended circuitAction and is read again when that call resumes.
     */
    public BString currentCircuitState;

    public $value$CircuitBreakerClient(BObjectType type) {
        super(type);
    }

    /** Keeps its settings, the client under it and the circuit's health; the circuit starts closed. */
    public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet,
            MapValue circuitBreakerInferredConfig, boolean circuitBreakerInferredConfigIsSet, ObjectValue httpClient,
            boolean httpClientIsSet, MapValue circuitHealth, boolean circuitHealthIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.set(new BmpStringValue("url"), url);
        this.set(new BmpStringValue("config"), config);
        this.set(new BmpStringValue("circuitBreakerInferredConfig"), circuitBreakerInferredConfig);
        this.set(new BmpStringValue("httpClient"), httpClient);
        this.set(new BmpStringValue("circuitHealth"), circuitHealth);
        // A new client starts closed whatever circuitHealth already holds.
        this.set(new BmpStringValue("currentCircuitState"), CB_CLOSED_STATE);
        return null;
    }

    /**
     * Sends the message through the circuit: refused while it is open, else sent, and its
     * outcome (an error, or a status code of statusCodes, is a failure) moves the circuit.
     */
    private Object circuitAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        Object response = null;
        boolean failed = false;
        // state is the step to run: 0 or 1 builds the request and checks the circuit, and 2 sends
        // it.
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield, so the top frame is
        // popped from the strand and the locals are restored from it.
        if (strand.resumeIndex > 0) {
            CircuitBreakerClient_executeFrame frame = (CircuitBreakerClient_executeFrame)
                    strand.frames[--strand.resumeIndex];
            result = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            operation = frame._8;
            response = frame._12;
            failed = frame._24;
            request = frame._31;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                request = http_client.buildRequest(strand, message, true);
                // If building the request suspended the strand, the code breaks out to save a
                // frame with state 1, and the resumed call re-enters buildRequest.
                if (strand.isYielded()) {
                    break;
                }
                circuit_breaker.prepareRollingWindow(strand, circuitHealth, circuitBreakerInferredConfig);
                if (currentCircuitState.getValue().equals(CB_OPEN_STATE.getValue())) {
                    // Milliseconds since the last error; time maps a missing record to 0. With
                    // resetTimeInMillis 5000 and an error time of 1000, a call at 4000 gives 3000
                    // and is refused, while a call at 7000 gives 6000 and moves the circuit to
                    // half-open.
                    long sinceError = time(timelib.currentTime(strand))
                            - time(circuit_breaker.getEffectiveErrorTime(strand, circuitHealth, true));
                    if (sinceError < (Long) circuitBreakerInferredConfig.get(new BmpStringValue("resetTimeInMillis"))) {
                        result = circuit_breaker.handleOpenCircuit(strand, circuitHealth, true,
                                circuitBreakerInferredConfig, true);
                        // A refused call returns whatever handleOpenCircuit gives and never
                        // reaches the endpoint.
                        return result;
                    }
                    // No break follows, so the trial request falls through to case 2 and is sent
                    // in this same call.
                    this.currentCircuitState = CB_HALF_OPEN_STATE;
                }
            case 2:
                state = 2;
                // If sending suspends, the frame is saved with state 2, so the resumed call goes
                // straight back to sending without rebuilding the request or repeating the open
                // check.
                response = http_commons.invokeEndpoint(strand, path, true, request, true, operation, true,
                        (ObjectValue) httpClient, true, verb, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error value counts as a failure before any statusCode is read, so the cast to
                // ObjectValue runs only on a real response. A response whose code is in
                // statusCodes also counts as a failure, for example 503 when the list is [500,
                // 503].
                failed = response instanceof ErrorValue || http_commons.containsStatusCode(
                        (ArrayValue) circuitBreakerInferredConfig.get(new BmpStringValue("statusCodes")),
                        TypeChecker.anyToInt(((ObjectValue) response).get(new BmpStringValue("statusCode"))));
                circuit_breaker.updateCircuitHealth(strand, circuitHealth, circuitBreakerInferredConfig, failed);
                // A half-open trial decides the state on its own: a success clears the health
                // record and closes the circuit, and a failure opens it again.
                if (currentCircuitState.getValue().equals(CB_HALF_OPEN_STATE.getValue())) {
                    if (!failed) {
                        circuit_breaker.resetHealth(circuitHealth);
                    }
                    this.currentCircuitState = failed ? CB_OPEN_STATE : CB_CLOSED_STATE;
                } else if (currentCircuitState.getValue().equals(CB_CLOSED_STATE.getValue()) && failed && circuit_breaker.getTotalRequestsCount(
                        strand, circuitHealth, true) >= (Long) ((MapValue) circuitBreakerInferredConfig.get(
                                new BmpStringValue("rollingWindow"))).get(new BmpStringValue("requestVolumeThreshold"))
                        && circuit_breaker.getCurrentFailureRatio(strand, circuitHealth, true)
                                > (Double) circuitBreakerInferredConfig.get(new BmpStringValue("failureThreshold"))) {
                    // Only a failure in the closed state can open the circuit. The total request
                    // count must have reached requestVolumeThreshold and the failure ratio must be
                    // strictly above failureThreshold. With 10 and 0.5, a ratio of 0.6 after 10
                    // requests opens the circuit, while a ratio of exactly 0.5 leaves it closed.
                    this.currentCircuitState = CB_OPEN_STATE;
                }
                // The response is returned even when it counts as a failure, so callers still see
                // the error value or the failing status.
                result = response;
                return result;
        }
        // Reached only through a break after a yield: the locals and the current step are pushed
        // as a new frame, to be popped in last-in, first-out order on resume. The value returned
        // here is not the final result.
        CircuitBreakerClient_executeFrame frame = new CircuitBreakerClient_executeFrame();
        frame._1 = result;
        frame._2 = verb;
        frame._3 = path;
        frame._4 = message;
        frame._8 = operation;
        frame._12 = response;
        frame._24 = failed;
        frame._31 = request;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Opens the circuit now: requests fail at once until resetTimeInMillis has passed. */
    public Object forceOpen(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.currentCircuitState = CB_OPEN_STATE;
        // The state field is assigned directly rather than through set; the health record also
        // gets the time of forcing.
        circuitHealth.put(new BmpStringValue("lastForcedOpenTime"), timelib.currentTime(strand));
        return null;
    }

    /** Closes the circuit now, with an empty rolling window. */
    public Object forceClose(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.currentCircuitState = CB_CLOSED_STATE;
        circuit_breaker.resetHealth(circuitHealth);
        return null;
    }

    /**
     * Reads the time entry of a time record as a Long and treats null as 0, so a missing error
     * time makes the elapsed time equal to the current time.
     */
    private static long time(MapValue time) {
        return time == null ? 0 : (Long) time.get(new BmpStringValue("time"));
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // The HTTP actions become an operation tuple and run through the circuit. submit and the
        // promise calls go straight to the client underneath, with no circuit check and no health
        // update. Any other name throws.
        switch (methodName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (ObjectValue) args[6], (Boolean) args[7],
                        (MapValue) args[8], (Boolean) args[9]);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
                // The four tuple entries are passed in position as operation, verb, path and
                // message.
                Object[] operation = http_commons.operationOf(methodName, args);
                return circuitAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                return ((ObjectValue) httpClient).call(strand, methodName, args);
            case "forceOpen":
                return forceOpen(strand);
            case "forceClose":
                return forceClose(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        // An unknown name throws instead of returning null.
        switch (name.getValue()) {
            case "url":
                return this.url;
            case "config":
                return this.config;
            case "circuitBreakerInferredConfig":
                return this.circuitBreakerInferredConfig;
            case "httpClient":
                return this.httpClient;
            case "circuitHealth":
                return this.circuitHealth;
            case "currentCircuitState":
                return this.currentCircuitState;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs before any field is written, and each cast then requires the value
        // to match that field's type.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "url":
                this.url = (BString) value;
                return;
            case "config":
                this.config = (MapValue) value;
                return;
            case "circuitBreakerInferredConfig":
                this.circuitBreakerInferredConfig = (MapValue) value;
                return;
            case "httpClient":
                this.httpClient = value;
                return;
            case "circuitHealth":
                this.circuitHealth = (MapValue) value;
                return;
            case "currentCircuitState":
                this.currentCircuitState = (BString) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
