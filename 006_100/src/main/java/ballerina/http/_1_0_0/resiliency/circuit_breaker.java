package ballerina.http._1_0_0.resiliency;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * The functions of the circuit breaker over its CircuitHealth: a rolling window of noOfBuckets
 * Buckets of bucketSizeInMillis each, counting requests, failures and the requests refused while
 * the circuit was open.
 */
public class circuit_breaker {
    private static final BString TOTAL_BUCKETS = new BmpStringValue("totalBuckets");
    private static final BString TOTAL_COUNT = new BmpStringValue("totalCount");
    private static final BString FAILURE_COUNT = new BmpStringValue("failureCount");
    private static final BString REJECTED_COUNT = new BmpStringValue("rejectedCount");
    private static final BString TIME = new BmpStringValue("time");

    /** The bucket of the rolling window that the present time falls in. */
    public static long getCurrentBucketId(Strand strand, MapValue circuitHealth, boolean circuitHealthIsSet,
            MapValue circuitBreakerInferredConfig, boolean circuitBreakerInferredConfigIsSet) {
        // A cancelled strand throws here before anything is read, whether the call is fresh or
        // resumed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Milliseconds since the health's startTime. Both times are maps whose "time" field holds
        // milliseconds; see millis.
        long elapsed = millis(timelib.currentTime(strand)) - millis(circuitHealth.get(new BmpStringValue("startTime")));
        MapValue rollingWindow = (MapValue) circuitBreakerInferredConfig.get(new BmpStringValue("rollingWindow"));
        long bucketSize = (Long) rollingWindow.get(new BmpStringValue("bucketSizeInMillis"));
        // The integer division gives the bucket-sized slot since startTime, and the modulo wraps
        // it onto the ring of buckets. With 1000 ms buckets and 10 buckets, 12345 ms elapsed gives
        // slot 12, which is bucket 2. bucketSizeInMillis and noOfBuckets must not be 0, or the
        // division throws ArithmeticException.
        return elapsed / bucketSize % (Long) circuitBreakerInferredConfig.get(new BmpStringValue("noOfBuckets"));
    }

    /** The failures of the window over its requests that were sent (refused ones left out); 0 for none. */
    public static double getCurrentFailureRatio(Strand strand, MapValue circuitHealth, boolean circuitHealthIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long totalCount = 0;
        long totalFailures = 0;
        ArrayValue buckets = (ArrayValue) circuitHealth.get(TOTAL_BUCKETS);
        // A bucket stays null until a request lands in it (see currentBucket), and again after it
        // is emptied. Null buckets add nothing.
        for (long i = 0; i < buckets.size(); i++) {
            MapValue bucket = (MapValue) buckets.getRefValue(i);
            if (bucket != null) {
                // handleOpenCircuit adds refused requests to totalCount as well, so they are taken
                // off again here. For example, 10 total with 4 refused and 3 failures gives 3 / 6
                // = 0.5.
                totalCount += (Long) bucket.get(TOTAL_COUNT) - (Long) bucket.get(REJECTED_COUNT);
                totalFailures += (Long) bucket.get(FAILURE_COUNT);
            }
        }
        // With no sent requests the ratio is 0.0, not the NaN of 0.0 / 0.
        return totalCount > 0 ? (double) totalFailures / totalCount : 0.0;
    }

    /** The time the circuit last opened: the later of the last error and the last forceOpen. */
    public static MapValue getEffectiveErrorTime(Strand strand, MapValue circuitHealth, boolean circuitHealthIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue lastErrorTime = (MapValue) circuitHealth.get(new BmpStringValue("lastErrorTime"));
        MapValue lastForcedOpenTime = (MapValue) circuitHealth.get(new BmpStringValue("lastForcedOpenTime"));
        // Either time may be null. When the error time is null, the forced-open time is given as
        // it is, null included.
        if (lastErrorTime == null) {
            return lastForcedOpenTime;
        }
        // When the two times are equal, the error time wins.
        return lastForcedOpenTime != null && millis(lastForcedOpenTime) > millis(lastErrorTime) ? lastForcedOpenTime
                : lastErrorTime;
    }

    /** The requests of the rolling window. */
    public static long getTotalRequestsCount(Strand strand, MapValue circuitHealth, boolean circuitHealthIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long totalCount = 0;
        ArrayValue buckets = (ArrayValue) circuitHealth.get(TOTAL_BUCKETS);
        for (long i = 0; i < buckets.size(); i++) {
            MapValue bucket = (MapValue) buckets.getRefValue(i);
            if (bucket != null) {
                totalCount += (Long) bucket.get(TOTAL_COUNT);
            }
        }
        return totalCount;
    }

    /**
     * A request that comes while the circuit is open: counted as refused in the present bucket,
     * and answered with an UpstreamServiceUnavailableError that tells how long requests stay
     * suspended.
     */
    public static Object handleOpenCircuit(Strand strand, MapValue circuitHealth, boolean circuitHealthIsSet,
            MapValue circuitBreakerInferredConfig, boolean circuitBreakerInferredConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue bucket = currentBucket(strand, circuitHealth, circuitBreakerInferredConfig);
        // A refused request counts in both totalCount and rejectedCount. getTotalRequestsCount
        // still sees it, while getCurrentFailureRatio takes it back out.
        bucket.put(TOTAL_COUNT, (Long) bucket.get(TOTAL_COUNT) + 1);
        bucket.put(REJECTED_COUNT, (Long) bucket.get(REJECTED_COUNT) + 1);
        // resetTimeInMillis minus the time since the circuit last opened. With a 5000 ms reset and
        // the last error 1200 ms ago, 3800 ms remain. lastErrorTime or lastForcedOpenTime must be
        // set, or millis throws NullPointerException.
        long timeRemaining = (Long) circuitBreakerInferredConfig.get(new BmpStringValue("resetTimeInMillis"))
                - (millis(timelib.currentTime(strand)) - millis(getEffectiveErrorTime(strand, circuitHealth, true)));
        return http_commons.createHttpError(___init.$type$UpstreamServiceUnavailableError, "Upstream service unavailable. "
                + "Requests to upstream service will be suspended for " + timeRemaining + " milliseconds.");
    }

    /** The range of a status code, e.g. "5XX" for 503. */
    public static BString getStatusCodeRange(Strand strand, long statusCode, boolean statusCodeIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Integer division drops the last two digits: 503 / 100 = 5 gives "5XX", and 99 gives
        // "0XX".
        return new BmpStringValue(statusCode / 100 + "XX");
    }

    /**
     * Readies the rolling window for a request: after a whole window without requests every
     * bucket is emptied, else the buckets passed over since the last request are.
     */
    public static void prepareRollingWindow(Strand strand, MapValue circuitHealth,
            MapValue circuitBreakerInferredConfig) {
        ArrayValue buckets = (ArrayValue) circuitHealth.get(TOTAL_BUCKETS);
        MapValue lastRequestTime = (MapValue) circuitHealth.get(new BmpStringValue("lastRequestTime"));
        MapValue rollingWindow = (MapValue) circuitBreakerInferredConfig.get(new BmpStringValue("rollingWindow"));
        long timeWindow = (Long) rollingWindow.get(new BmpStringValue("timeWindowInMillis"));
        // This is the bucket the coming request falls in. Everything from the last used bucket up
        // to this one is stale.
        long currentBucketId = getCurrentBucketId(strand, circuitHealth, true, circuitBreakerInferredConfig, true);
        long lastUsedBucketId = (Long) circuitHealth.get(new BmpStringValue("lastUsedBucketId"));
        // If no request has been counted yet, or the gap is at least a whole timeWindowInMillis,
        // every bucket is stale.
        if (lastRequestTime == null || millis(timelib.currentTime(strand)) - millis(lastRequestTime) >= timeWindow) {
            for (long i = 0; i < buckets.size(); i++) {
                buckets.add(i, (Object) null);
            }
        } else {
            // Steps forward from the last used bucket, wrapping at the end, and empties each
            // bucket up to and including the current one; the last used bucket itself keeps its
            // counts. With 10 buckets, going from 8 to 1 empties 9, 0 and 1, and equal ids empty
            // nothing. The loop ends only when i reaches currentBucketId, so that id must be below
            // buckets.size().
            for (long i = lastUsedBucketId; i != currentBucketId; ) {
                i = (i + 1) % buckets.size();
                buckets.add(i, (Object) null);
            }
        }
        // Stored after the clearing, so the next call walks on from this bucket.
        circuitHealth.put(new BmpStringValue("lastUsedBucketId"), currentBucketId);
    }

    /** Counts a request that was sent in the present bucket, and its failure when it failed. */
    public static void updateCircuitHealth(Strand strand, MapValue circuitHealth,
            MapValue circuitBreakerInferredConfig, boolean failed) {
        // Counts go into the bucket for the present time, which is created on first use.
        MapValue bucket = currentBucket(strand, circuitHealth, circuitBreakerInferredConfig);
        bucket.put(TOTAL_COUNT, (Long) bucket.get(TOTAL_COUNT) + 1);
        MapValue now = timelib.currentTime(strand);
        if (failed) {
            bucket.put(FAILURE_COUNT, (Long) bucket.get(FAILURE_COUNT) + 1);
            // Only failures move lastErrorTime, which getEffectiveErrorTime reads to time the open
            // circuit.
            circuitHealth.put(new BmpStringValue("lastErrorTime"), now);
        }
        circuitHealth.put(new BmpStringValue("lastRequestSuccess"), !failed);
        // lastRequestTime is set for every counted request, failed or not. prepareRollingWindow
        // measures the idle gap from it.
        circuitHealth.put(new BmpStringValue("lastRequestTime"), now);
        // A running total outside the rolling window. Neither resetHealth nor prepareRollingWindow
        // touches it.
        circuitHealth.put(new BmpStringValue("totalRequestCount"),
                (Long) circuitHealth.get(new BmpStringValue("totalRequestCount")) + 1);
    }

    /** Empties every bucket of the rolling window. */
    public static void resetHealth(MapValue circuitHealth) {
        // Only the buckets are emptied. lastErrorTime, lastRequestTime, lastUsedBucketId and
        // totalRequestCount keep their values.
        ArrayValue buckets = (ArrayValue) circuitHealth.get(TOTAL_BUCKETS);
        for (long i = 0; i < buckets.size(); i++) {
            buckets.add(i, (Object) null);
        }
    }

    /**
     * The bucket for the present time. A null slot gets a new Bucket record. A record left from an
     * earlier turn of the ring is reused as it is; only prepareRollingWindow or resetHealth
     * empties it.
     */
    private static MapValue currentBucket(Strand strand, MapValue circuitHealth,
            MapValue circuitBreakerInferredConfig) {
        ArrayValue buckets = (ArrayValue) circuitHealth.get(TOTAL_BUCKETS);
        long id = getCurrentBucketId(strand, circuitHealth, true, circuitBreakerInferredConfig, true);
        if (buckets.getRefValue(id) == null) {
            buckets.add(id, ValueCreator.getValueCreator("ballerina", "http", "1.0.0").createRecordValue("Bucket"));
        }
        return (MapValue) buckets.getRefValue(id);
    }

    /**
     * A time is a map with a "time" field in milliseconds. A null time throws
     * NullPointerException.
     */
    private static long millis(Object time) {
        return (Long) ((MapValue) time).get(TIME);
    }
}
