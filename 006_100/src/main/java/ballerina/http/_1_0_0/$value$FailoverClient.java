/*
 * Sends HTTP actions through a list of target endpoints with failover. $init$ builds a
 * FailoverInferredConfig from the given configuration, holding one client per target, a lookup of
 * the failover status codes, and the interval between attempts. Request actions from call are
 * turned into a request by failoverAction and handed to performFailoverAction along with this
 * object, which reads that shared state. The follow-up calls (submit, promises, getResponse) go
 * straight to the last endpoint that succeeded.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.resiliency.failover_client;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina FailoverClient object, built from a FailoverClientConfiguration: one Client
 * per target, and each action sent through performFailoverAction.
 */
public class $value$FailoverClient extends AbstractObjectValue implements ObjectValue {

    public MapValue failoverClientConfig;
    public MapValue failoverInferredConfig;
    /**
     * succeededEndpointIndex starts at 0 and is stored as a long. set converts any incoming value
     * with TypeChecker.anyToInt.
     */
    public long succeededEndpointIndex;

    public $value$FailoverClient(BObjectType type) {
        super(type);
    }

    /**
     * Makes the clients of the targets, the index of the failover status codes (failoverCodes)
     * and the interval between the endpoints (intervalInMillis).
     */
    public Object $init$(Strand strand, MapValue failoverClientConfig, boolean failoverClientConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A new FailoverInferredConfig record is created. Its failoverClientsArray and
        // failoverCodesIndex arrays are then filled in place rather than replaced.
        MapValue inferred = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                .createRecordValue("FailoverInferredConfig");
        ArrayValue clients = (ArrayValue) inferred.get(new BmpStringValue("failoverClientsArray"));
        ArrayValue targetClients = client_endpoint.createClientsForTargets(strand, failoverClientConfig);
        // The clients are appended in the order that createClientsForTargets returns them, one for
        // each target.
        for (long i = 0; i < targetClients.size(); i++) {
            clients.append(targetClients.getRefValue(i));
        }
        ArrayValue codesIndex = (ArrayValue) inferred.get(new BmpStringValue("failoverCodesIndex"));
        ArrayValue failoverCodes = (ArrayValue) failoverClientConfig.get(new BmpStringValue("failoverCodes"));
        // Each failover code is used as an array index and marked true. For example, codes [502,
        // 503] set entries 502 and 503, so checking a status code takes a single index lookup.
        for (long i = 0; i < failoverCodes.size(); i++) {
            codesIndex.add(failoverCodes.getInt(i), (Object) true);
        }
        // The config's intervalInMillis is copied unchanged into the inferred failoverInterval.
        inferred.put(new BmpStringValue("failoverInterval"),
                failoverClientConfig.get(new BmpStringValue("intervalInMillis")));
        this.set(new BmpStringValue("failoverClientConfig"), failoverClientConfig);
        this.set(new BmpStringValue("failoverInferredConfig"), inferred);
        // The index is set to 0L, not 0, so set receives a long; set still passes it through
        // TypeChecker.anyToInt.
        this.set(new BmpStringValue("succeededEndpointIndex"), 0L);
        return null;
    }

    /** Builds the request of the message and sends it through the endpoints. */
    private Object failoverAction(Strand strand, BString operation, BString verb, BString path, Object message) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue request = null;
        int state = 0;
        // On resumption, the popped frame restores the arguments, the built request and the step
        // reached.
        if (strand.resumeIndex > 0) {
            FailoverClient_actionFrame frame = (FailoverClient_actionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            operation = frame._1;
            verb = frame._2;
            path = frame._3;
            message = frame._4;
            request = frame._5;
            state = frame.state;
        }
        // Step 1 builds the request and step 2 sends it. A yield in either step breaks to the
        // frame save below, and case 0 shares the step 1 code.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The request is built once. A call resumed in state 2 reuses the one restored
                // from the frame instead of building it again.
                request = http_client.buildRequest(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // This object is passed in, so performFailoverAction can reach the clients, the
                // code index and succeededEndpointIndex.
                result = failover_client.performFailoverAction(strand, path, true, request, true, operation, true,
                        this, true, verb, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Reached only after a yield. The frame saves every local and the state for the next call.
        FailoverClient_actionFrame frame = new FailoverClient_actionFrame();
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
                // http_commons.operationOf turns the method name and arguments into the operation,
                // verb, path and message, which failoverAction takes in that order.
                Object[] operation = http_commons.operationOf(methodName, args);
                return failoverAction(strand, (BString) operation[0], (BString) operation[1], (BString) operation[2],
                        operation[3]);
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // These go to the endpoint that last answered.
                return failover_client.getLastSuceededClientEP(strand, this, true).call(strand, methodName, args);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "failoverClientConfig":
                return this.failoverClientConfig;
            case "failoverInferredConfig":
                return this.failoverInferredConfig;
            case "succeededEndpointIndex":
                // The long field is autoboxed to a Long.
                return this.succeededEndpointIndex;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs before the name lookup, even for an unknown name that then throws.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "failoverClientConfig":
                this.failoverClientConfig = (MapValue) value;
                return;
            case "failoverInferredConfig":
                this.failoverInferredConfig = (MapValue) value;
                return;
            case "succeededEndpointIndex":
                this.succeededEndpointIndex = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}
