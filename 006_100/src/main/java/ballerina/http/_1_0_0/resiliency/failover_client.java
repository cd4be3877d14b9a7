/*
 * Sends one request across a list of endpoint clients, moving on from any that return an error or
 * a status code marked for failover. performFailoverAction reads the failoverClient's
 * failoverInferredConfig and starts at its succeededEndpointIndex; handleError and
 * handleResponseWithErrorCode append each failure to one error array, whose last entry supplies
 * the message when every endpoint fails. A success writes its index back to
 * succeededEndpointIndex, which getLastSuceededClientEP reads. When an invocation or the wait
 * between endpoints yields, the action saves its locals in a frame on strand.frames and resumes
 * from the saved state.
 */
package ballerina.http._1_0_0.resiliency;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import ballerina.http._1_0_0.performFailoverActionFrame;
import ballerina.runtime._0_5_0.runtime;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The functions of the failover client: a request goes to the endpoint that last answered and, on
 * an error or a failover status code, on to the next endpoints in turn (waiting failoverInterval
 * between them) until one answers or all of them have failed.
 */
public class failover_client {

    /**
     * Sends the request with the operation to the failover client's endpoints, starting at the
     * last one that succeeded: the first Response without a failover code is given and its
     * endpoint remembered; when every endpoint failed, a FailoverAllEndpointsFailedError.
     */
    public static Object performFailoverAction(Strand strand, BString path, boolean pathIsSet, ObjectValue request,
            boolean requestIsSet, Object requestAction, boolean requestActionIsSet, ObjectValue failoverClient,
            boolean failoverClientIsSet, BString verb, boolean verbIsSet) {
        // A cancelled strand throws before any frame is popped, on a fresh call and on a resume
        // alike.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local below has a field in performFailoverActionFrame, so the loop's progress
        // (indices, collected errors, last response) survives a suspension.
        Object result = null;
        MapValue failoverInferredConfig = null;
        ArrayValue failoverClients = null;
        ArrayValue failoverCodes = null;
        ArrayValue failoverActionErrData = null;
        long startIndex = 0;
        long currentIndex = 0;
        long noOfEndpoints = 0;
        long failoverInterval = 0;
        Object response = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A positive resumeIndex means this call is a resume: the frame on top is the one this
            // method pushed when it yielded, above any frame its callee saved, and restoring it
            // puts back the arguments, the locals and the state to jump to.
            performFailoverActionFrame frame = (performFailoverActionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathIsSet = frame._syn0;
            request = frame._2;
            requestIsSet = frame._syn1;
            requestAction = frame._3;
            requestActionIsSet = frame._syn2;
            failoverClient = frame._4;
            failoverClientIsSet = frame._syn3;
            verb = frame._5;
            verbIsSet = frame._syn4;
            failoverInferredConfig = frame._10;
            failoverClients = frame._14;
            failoverCodes = frame._18;
            failoverActionErrData = frame._24;
            startIndex = frame._27;
            currentIndex = frame._28;
            noOfEndpoints = frame._32;
            failoverInterval = frame._36;
            response = frame._46;
            state = frame.state;
        }
        // The label lets a yield inside the switch leave the loop in one step and reach the
        // frame-saving code after it.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // Case 0 runs once per fresh call; a resumed call skips it because the saved
                    // state is 1 or 2.
                    failoverInferredConfig = (MapValue) failoverClient.get(new BmpStringValue("failoverInferredConfig"));
                    failoverClients = (ArrayValue) failoverInferredConfig.get(new BmpStringValue("failoverClientsArray"));
                    // failoverCodesIndex is read as a table indexed by status code, whose Boolean
                    // entries mark the codes that trigger failover.
                    failoverCodes = (ArrayValue) failoverInferredConfig.get(new BmpStringValue("failoverCodesIndex"));
                    failoverInterval = (Long) failoverInferredConfig.get(new BmpStringValue("failoverInterval"));
                    noOfEndpoints = failoverClients.size();
                    startIndex = (Long) failoverClient.get(new BmpStringValue("succeededEndpointIndex"));
                    currentIndex = startIndex;
                    // A new, empty error array for this call; each failed endpoint adds one entry,
                    // so it holds at most noOfEndpoints errors.
                    failoverActionErrData = new ArrayValueImpl(new BArrayType(BTypes.typeError, -1, false), -1L,
                            new ListInitialValueEntry.ExpressionEntry[0]);
                case 1:
                    // State 1 is recorded before the call so that a yield inside invokeEndpoint
                    // resumes by calling it again for the same currentIndex.
                    state = 1;
                    response = http_commons.invokeEndpoint(strand, path, true, request, true, requestAction, true,
                            (ObjectValue) failoverClients.getRefValue(currentIndex), true, verb, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (response instanceof ErrorValue) {
                        failoverActionErrData = handleError(strand, response, true, startIndex, true, noOfEndpoints,
                                true, currentIndex, true, failoverActionErrData, true);
                    } else {
                        long statusCode = TypeChecker.anyToInt(((ObjectValue) response).get(
                                new BmpStringValue("statusCode")));
                        // A status code at or past the end of the table, or one whose entry is
                        // false, counts as success; with a table of 505 entries marking 503, a 503
                        // fails over while 200 and 505 are returned.
                        if (statusCode >= failoverCodes.size() || !(Boolean) failoverCodes.getRefValue(statusCode)) {
                            // Storing the index makes the next call, and getLastSuceededClientEP,
                            // start from this endpoint.
                            failoverClient.set(new BmpStringValue("succeededEndpointIndex"), currentIndex);
                            result = response;
                            return result;
                        }
                        failoverActionErrData = handleResponseWithErrorCode(strand, (ObjectValue) response, true,
                                startIndex, true, noOfEndpoints, true, currentIndex, true, failoverActionErrData, true);
                    }
                    // Wraps round the list: with three endpoints and startIndex 1, the attempts go
                    // to 1, 2 and 0, and the next step returns to 1.
                    currentIndex = (currentIndex + 1) % noOfEndpoints;
                    // Back at startIndex means each endpoint was tried once and each added an
                    // error, so the array is not empty and its last entry belongs to the endpoint
                    // just tried.
                    if (currentIndex == startIndex) {
                        ErrorValue lastError = (ErrorValue) failoverActionErrData.getRefValue(
                                failoverActionErrData.size() - 1);
                        result = http_commons.createHttpError(___init.$type$FailoverAllEndpointsFailedError,
                                "All the failover endpoints failed. Last error was: " + lastError.getMessage());
                        return result;
                    }
                case 2:
                    state = 2;
                    // A failoverInterval of zero or less moves to the next endpoint without
                    // waiting.
                    if (failoverInterval > 0) {
                        runtime.sleep(strand, failoverInterval, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                    // Back to state 1 so the loop makes the next attempt, and a later yield saves
                    // the right state.
                    state = 1;
                    continue suspend;
                default:
                    break suspend;
            }
        }
        // Reached after a yield: the frame is pushed at resumeIndex, which is then raised, and the
        // still-null result is returned so the caller can see that the strand yielded.
        performFailoverActionFrame frame = new performFailoverActionFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathIsSet;
        frame._2 = request;
        frame._syn1 = requestIsSet;
        frame._3 = requestAction;
        frame._syn2 = requestActionIsSet;
        frame._4 = failoverClient;
        frame._syn3 = failoverClientIsSet;
        frame._5 = verb;
        frame._syn4 = verbIsSet;
        frame._10 = failoverInferredConfig;
        frame._14 = failoverClients;
        frame._18 = failoverCodes;
        frame._24 = failoverActionErrData;
        frame._27 = startIndex;
        frame._28 = currentIndex;
        frame._32 = noOfEndpoints;
        frame._36 = failoverInterval;
        frame._46 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The client of the endpoint that last answered (the first one before any did). */
    public static ObjectValue getLastSuceededClientEP(Strand strand, ObjectValue failoverClient,
            boolean failoverClientIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Reads the same succeededEndpointIndex that performFailoverAction starts from and updates
        // on each success.
        MapValue failoverInferredConfig = (MapValue) failoverClient.get(new BmpStringValue("failoverInferredConfig"));
        ArrayValue failoverClients = (ArrayValue) failoverInferredConfig.get(new BmpStringValue("failoverClientsArray"));
        return (ObjectValue) failoverClients.getRefValue(
                (Long) failoverClient.get(new BmpStringValue("succeededEndpointIndex")));
    }

    /** Keeps the error of the endpoint at index among the failures of the request. */
    public static ArrayValue handleError(Strand strand, Object err, boolean errIsSet, long initialIndex,
            boolean initialIndexIsSet, long noOfEndpoints, boolean noOfEndpointsIsSet, long index, boolean indexIsSet,
            ArrayValue failoverActionErrData, boolean failoverActionErrDataIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Appends to the caller's array in place and returns that same array, which
        // performFailoverAction assigns back to its local.
        failoverActionErrData.append(err);
        return failoverActionErrData;
    }

    /**
     * Keeps a FailoverActionFailedError for the response with a failover status code of the
     * endpoint at index among the failures of the request.
     */
    public static ArrayValue handleResponseWithErrorCode(Strand strand, ObjectValue response, boolean responseIsSet,
            long initialIndex, boolean initialIndexIsSet, long noOfEndpoints, boolean noOfEndpointsIsSet, long index,
            boolean indexIsSet, ArrayValue failoverActionErrData, boolean failoverActionErrDataIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The message carries the status code as an integer, e.g. "...failover status code: 503",
        // and the error is appended like any endpoint error.
        failoverActionErrData.append(http_commons.createHttpError(___init.$type$FailoverActionFailedError,
                "HTTP server responded with a failover status code: "
                        + TypeChecker.anyToInt(response.get(new BmpStringValue("statusCode")))));
        return failoverActionErrData;
    }
}
