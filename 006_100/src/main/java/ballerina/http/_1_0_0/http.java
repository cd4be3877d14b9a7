/*
 * Registers annotation maps for many functions and methods of the HTTP module into the shared map
 * ___init.$annotation_data, keyed by names such as "readFile" or "Client.post". Before that it
 * creates the connection manager and records its pool configuration and the observability flag.
 * The work is split across three chained methods: init_0 ends by calling init_1, and init_1 ends
 * by calling init_2. Each one returns nil on success or passes an error value up unchanged. All
 * three are resumable state machines on a Strand: when a call yields, the method saves its locals
 * into a frame on the strand and returns, and on re-entry it restores them and jumps back to the
 * step that yielded.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.basic_auth_handler;
import ballerina.http._1_0_0.auth.bearer_auth_handler;
import ballerina.http._1_0_0.auth.utils;
import ballerina.http._1_0_0.caching.cached_response_validation;
import ballerina.http._1_0_0.caching.constants;
import ballerina.http._1_0_0.caching.freshness_lifetime_calculation;
import ballerina.http._1_0_0.caching.http_caching_client;
import ballerina.http._1_0_0.caching.response_age_calculation;
import ballerina.http._1_0_0.cookie.csv_persistent_cookie_handler;
import ballerina.http._1_0_0.cookie.http_cookie_client;
import ballerina.http._1_0_0.redirect.redirect_client;
import ballerina.http._1_0_0.resiliency.http_retry_client;
import ballerina.observe._0_8_0.natives;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds the module's initialisation entry points as static methods. They share no state of their
 * own; everything they produce is written into static fields and the annotation map on ___init,
 * which later code reads.
 */
public class http {

    /**
     * First stage of initialisation, and the entry point of the chain. It returns null when the
     * chain succeeds or when init_1 returns nil. It returns the ErrorValue when init_1 returns an
     * error. If any callee yields, it also returns after pushing a frame, so callers must check
     * __strand.isYielded() before trusting the result. It throws if the strand has been cancelled.
     */
    public static Object ballerina_http_1_0_0__init_0(Strand __strand) {
        // The cancellation check comes before any frame is popped or any work is done. A cancelled
        // strand therefore fails fast, both on a first run and on a resume, instead of continuing
        // partway through the registrations.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared before the switch so its value survives fall-through between
        // cases and can be copied into the frame at the bottom. The pending* locals are only moved
        // between the frame and these variables; the steps below never assign them.
        ObjectValue connectionManager = null;
        Object callResult = null;
        BString key = null;
        Object annotationValue = null;
        MapValue annotationMap = null;
        Object pendingObject = null;
        Object initResult = null;
        Object pendingResult = null;
        int flag = 0;
        Object pendingValue = null;
        ErrorValue pendingError = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this strand is resuming, so the method pops its own frame,
        // the top one, and restores the locals. Frames form a stack: a callee pushes its frame
        // before its caller does, so the outermost method pops first. For example, if a yield
        // happened inside init_2, the stack holds init_2's frame below init_1's, and init_1's
        // below init_0's. Resuming pops init_0, which calls init_1, which pops its own frame, and
        // so on inward.
        if (__strand.resumeIndex > 0) {
            ballerina_http_1_0_0__init_0Frame frame = (ballerina_http_1_0_0__init_0Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            connectionManager = frame._1;
            callResult = frame._4;
            key = frame._8;
            annotationValue = frame._10;
            annotationMap = frame._11;
            pendingObject = frame._170;
            initResult = frame._171;
            pendingResult = frame._174;
            // The frame stores the flag as a boolean, so it is converted back to the 1/0 int that
            // the branch cases compare with > 0.
            flag = frame._175 ? 1 : 0;
            pendingValue = frame._176;
            pendingError = frame._181;
            state = frame.state;
        }
        // The cases have no break on success, so a fresh run starting at state 0 falls through
        // every step from 0 to 44 in source order. Each step sets state before its call, so that a
        // yield records the exact case to re-enter. Breaking out of the switch happens only on a
        // yield and leads to the frame save below; every other exit is a return.
        switch (state) {
            case 0:
            {
                int caseIndex = 0;
                // The manager is built only in case 0. On a resume at case 1, the object restored
                // from the frame is reused rather than replaced, so the $init$ call is retried on
                // the same instance.
                connectionManager = new $value$ConnectionManager((BObjectType) ___init.$type$ConnectionManager);
            }
            case 1:
                state = 1;
                // Runs the object's $init$ with no arguments. If it yields, state is already 1, so
                // the resumed run repeats this call on the same connectionManager. The published
                // field and the pool map are set only after $init$ returns without yielding.
                callResult = ((ObjectValue) connectionManager).call(__strand, "$init$", new Object[0]);
                if (__strand.isYielded()) break;
                // The manager is published to ___init only after its $init$ has completed. The
                // "poolConfig" entry is then read from it and cast to MapValue, so that entry must
                // hold a map or null.
                ___init.connectionManager = connectionManager;
                key = new BmpStringValue("poolConfig");
                ___init.globalHttpClientConnPool = (MapValue) ___init.connectionManager.get(key);
            case 2:
                state = 2;
                // Stores the observability flag in ___init. If the native call yields, state 2
                // makes the resumed run ask again and overwrite the field with the fresh answer.
                ___init.observabilityEnabled = natives.isObservabilityEnabled(__strand);
                if (__strand.isYielded()) break;
            case 3:
                state = 3;
                // Each registration step follows the same pattern: call an $annot_func$ for one
                // function, break if it yielded, and otherwise store the returned map under a
                // string key via MapUtils.handleMapStore. If the strand resumes at state 3, the
                // annotation function is called again, and the store happens only on that second,
                // non-yielding call. No partial entry is written before a yield.
                annotationMap = utils.$annot_func$0(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("extractAuthorizationHeaderValue");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 4:
                state = 4;
                annotationMap = utils.$annot_func$2(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("createResponseHeaderMap");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 5:
                state = 5;
                // Steps 5 and 6 register the two cached-response validation functions under plain
                // names. Later lookups must use exactly these key strings, since keys are built
                // here from literals.
                annotationMap = cached_response_validation.$annot_func$4(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("getValidationResponse");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 6:
                state = 6;
                annotationMap = cached_response_validation.$annot_func$6(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("handle304Response");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 7:
                state = 7;
                annotationMap = constants.$annot_func$9(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("getProperty");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 8:
                state = 8;
                annotationMap = freshness_lifetime_calculation.$annot_func$10(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("isFreshResponse");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 9:
                state = 9;
                // Step 9 fills in the caching client's lookup function. Steps 10 and 11 then add
                // two age functions that both come from response_age_calculation, each under its
                // own distinct key.
                annotationMap = http_caching_client.$annot_func$13(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("getCachedResponse");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 10:
                state = 10;
                annotationMap = response_age_calculation.$annot_func$15(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("calculateCurrentResponseAge");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 11:
                state = 11;
                annotationMap = response_age_calculation.$annot_func$17(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("getResponseAge");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 12:
                state = 12;
                // Steps 12 and 13 register the CSV cookie handler's file read and write functions.
                // Because each step stores only after its own call returns, a yield in step 13
                // leaves "readFile" already stored and re-runs only the "writeToFile" step on
                // resume.
                annotationMap = csv_persistent_cookie_handler.$annot_func$19(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("readFile");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 13:
                state = 13;
                annotationMap = csv_persistent_cookie_handler.$annot_func$21(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("writeToFile");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 14:
                state = 14;
                annotationMap = http_cookie_client.$annot_func$24(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("addCookiesInResponseToStore");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 15:
                state = 15;
                // The http_commons, redirect and retry functions in steps 15 to 22 are keyed by
                // bare function names. These live in the same map as the method keys that follow,
                // so a bare name and a Type.method name can never collide.
                annotationMap = http_commons.$annot_func$25(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("isMultipartRequest");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 16:
                state = 16;
                annotationMap = http_commons.$annot_func$27(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("isNestedEntity");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 17:
                state = 17;
                annotationMap = redirect_client.$annot_func$29(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("performRedirectIfEligible");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 18:
                state = 18;
                annotationMap = redirect_client.$annot_func$31(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("checkRedirectEligibility");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 19:
                state = 19;
                annotationMap = redirect_client.$annot_func$33(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("redirect");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 20:
                state = 20;
                annotationMap = redirect_client.$annot_func$35(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("performRedirection");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 21:
                state = 21;
                annotationMap = http_retry_client.$annot_func$38(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("performRetryClientExecuteAction");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 22:
                state = 22;
                annotationMap = http_retry_client.$annot_func$42(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("performRetryAction");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 23:
                state = 23;
                annotationMap = http_caching_client.$annot_func$44(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                // From step 23 onward the keys take the form Type.method, for example
                // "HttpCachingClient.head". This separates methods with the same name on different
                // client types, such as "Client.get", "CookieClient.get" and later
                // "RedirectClient.get".
                key = new BmpStringValue("HttpCachingClient.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 24:
                state = 24;
                annotationMap = http_caching_client.$annot_func$46(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpCachingClient.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 25:
                state = 25;
                annotationMap = http_caching_client.$annot_func$48(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpCachingClient.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 26:
                state = 26;
                annotationMap = http_caching_client.$annot_func$51(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpCachingClient.forward");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 27:
                state = 27;
                // Steps 27 to 36 register ten Client methods, one key per annotation function. A
                // resume at, say, state 31 re-calls $annot_func$63 and stores "Client.patch", then
                // continues through "Client.submit" and beyond.
                annotationMap = client_endpoint.$annot_func$54(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.post");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 28:
                state = 28;
                annotationMap = client_endpoint.$annot_func$56(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 29:
                state = 29;
                annotationMap = client_endpoint.$annot_func$58(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.put");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 30:
                state = 30;
                annotationMap = client_endpoint.$annot_func$60(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 31:
                state = 31;
                annotationMap = client_endpoint.$annot_func$63(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.patch");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 32:
                state = 32;
                annotationMap = client_endpoint.$annot_func$65(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.delete");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 33:
                state = 33;
                annotationMap = client_endpoint.$annot_func$67(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 34:
                state = 34;
                annotationMap = client_endpoint.$annot_func$69(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.options");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 35:
                state = 35;
                annotationMap = client_endpoint.$annot_func$71(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.forward");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 36:
                state = 36;
                annotationMap = client_endpoint.$annot_func$73(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("Client.submit");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 37:
                state = 37;
                // Only get and head are registered for CookieClient in this stage. The remaining
                // HttpClient methods, from patch onward, are registered at the start of init_1.
                annotationMap = http_cookie_client.$annot_func$74(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("CookieClient.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 38:
                state = 38;
                annotationMap = http_cookie_client.$annot_func$76(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("CookieClient.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 39:
                state = 39;
                // Steps 39 to 42 register the first four HttpClient methods. Their ordering
                // relative to init_1 matters only in that every entry here is stored before init_1
                // starts.
                annotationMap = http_client.$annot_func$79(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpClient.post");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 40:
                state = 40;
                annotationMap = http_client.$annot_func$81(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpClient.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 41:
                state = 41;
                annotationMap = http_client.$annot_func$83(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpClient.put");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 42:
                state = 42;
                annotationMap = http_client.$annot_func$85(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotationMap;
                key = new BmpStringValue("HttpClient.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 43:
                state = 43;
                // Hands over to the next stage. If init_1 yields, state 43 makes the resumed run
                // call init_1 again. Because init_0 pops its own frame before this call, init_1
                // finds its frame on top of the stack and resumes at the step where it stopped.
                initResult = ballerina_http_1_0_0__init_1(__strand);
                if (__strand.isYielded()) break;
                // The flag becomes 1 when init_1 returned nil, which is how a successful stage
                // reports back.
                flag = TypeChecker.isEqual(initResult, null) ? 1 : 0;
            case 44:
            {
                int caseIndex = 44;
                // A nil result from init_1 means the whole chain succeeded, so init_0 returns null
                // at once. The nextCase, exitCase and finalCase assignments have no effect on what
                // is returned.
                if (flag > 0) {
                    Object nilResult = initResult;
                    int nextCase = 45;
                    result = null;
                    int exitCase = 50;
                    int finalCase = 52;
                    return result;
                }
                // When the result was not nil, the flag is reused to test whether it is a
                // Ballerina error. Execution then falls into case 46, because case 46 is the next
                // label in source order, ahead of case 45.
                flag = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
            }
            case 46:
            {
                int caseIndex = 46;
                // An error from init_1, or from init_2 passed up through it, is returned
                // unchanged, so the caller sees the original error value.
                if (flag > 0) {
                    result = (ErrorValue) initResult;
                    int nextCase = 47;
                    int exitCase = 52;
                    return result;
                }
                // A result that is neither nil nor an error is not passed on; init_0 returns null
                // in that case.
                int nextCase = 49;
                result = null;
                int exitCase = 50;
                int finalCase = 52;
                return result;
            }
            // Each of the remaining cases returns the current result directly without doing
            // further work.
            case 45:
            {
                int caseIndex = 45;
                result = null;
                int nextCase = 50;
                int exitCase = 52;
                return result;
            }
            case 47:
            {
                int caseIndex = 47;
                int nextCase = 52;
                return result;
            }
            case 48:
            {
                int caseIndex = 48;
                int nextCase = 49;
                result = null;
                int exitCase = 50;
                int finalCase = 52;
                return result;
            }
            case 49:
            {
                int caseIndex = 49;
                result = null;
                int nextCase = 50;
                int exitCase = 52;
                return result;
            }
            case 50:
            {
                int caseIndex = 50;
                int nextCase = 52;
                return result;
            }
            case 51:
            {
                int caseIndex = 51;
                int nextCase = 52;
                return result;
            }
            case 52:
            {
                int caseIndex = 52;
                return result;
            }
        }
        // Reached only through a break after a yield. It copies the live locals and the current
        // state into a new frame. The field numbers are the slots that the restore block at the
        // top of the method reads back, so the two blocks must stay in step.
        ballerina_http_1_0_0__init_0Frame frame = new ballerina_http_1_0_0__init_0Frame();
        frame._0 = result;
        frame._1 = connectionManager;
        frame._4 = callResult;
        frame._8 = key;
        frame._10 = annotationValue;
        frame._11 = annotationMap;
        frame._170 = pendingObject;
        frame._171 = initResult;
        frame._174 = pendingResult;
        frame._175 = flag != 0;
        frame._176 = pendingValue;
        frame._181 = pendingError;
        frame.state = state;
        // The frame is pushed after any frames the yielding callee pushed, which keeps the stack
        // ordered outermost-last for the pop-first restore at entry. The returned result is not
        // meaningful here; the strand's yielded state tells the caller to stop and resume later.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Second initialisation stage. It registers the annotation maps for the remaining HttpClient
     * methods, the Request and Response accessors, RedirectClient, RetryClient, the two auth
     * handlers' canProcess, and two CSV cookie handler methods, and then calls init_2. It returns
     * null on success, returns init_2's ErrorValue unchanged, or saves a frame and returns when a
     * call yields.
     */
    public static Object ballerina_http_1_0_0__init_1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotation = null;
        BString key = null;
        Object pendingAnnotation = null;
        Object secondInitResult = null;
        Object savedInitResult = null;
        int flag = 0;
        Object pendingValue = null;
        ErrorValue pendingError = null;
        int state = 0;
        Object annotationValue = null;
        // Pops this method's frame only after init_0 has already popped its own. This works
        // because init_0 pushed its frame last when the chain yielded, so on resume this frame is
        // on top.
        if (__strand.resumeIndex > 0) {
            ballerina_http_1_0_0__init_1Frame frame = (ballerina_http_1_0_0__init_1Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotationValue = frame._1;
            annotation = frame._2;
            key = frame._4;
            pendingAnnotation = frame._201;
            secondInitResult = frame._202;
            savedInitResult = frame._205;
            flag = frame._206 ? 1 : 0;
            pendingValue = frame._207;
            pendingError = frame._212;
            state = frame.state;
        }
        // The same fall-through layout as init_0 is used here. Case 0 does nothing, so a fresh run
        // starts registering at case 1, and a resume jumps straight to the saved step and
        // continues from there in order.
        switch (state) {
            case 0:
            {
                int caseIndex = 0;
            }
            case 1:
                state = 1;
                // Each step stores its annotation map under a Type.method key only after the call
                // returns without yielding. A yielded step is therefore repeated in full on resume
                // rather than stored twice.
                annotation = http_client.$annot_func$88(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.patch");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 2:
                state = 2;
                annotation = http_client.$annot_func$90(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.delete");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 3:
                state = 3;
                annotation = http_client.$annot_func$92(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 4:
                state = 4;
                annotation = http_client.$annot_func$94(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.options");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 5:
                state = 5;
                annotation = http_client.$annot_func$96(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.forward");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 6:
                state = 6;
                annotation = http_client.$annot_func$98(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("HttpClient.submit");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 7:
                state = 7;
                // Steps 7 to 18 register the Request accessors, covering query parameters,
                // headers, content type, the various payload readers and form parameters. Each
                // accessor has its own key, such as "Request.getHeader" for step 9.
                annotation = http_request.$annot_func$100(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getQueryParamValue");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 8:
                state = 8;
                annotation = http_request.$annot_func$103(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getQueryParamValues");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 9:
                state = 9;
                annotation = http_request.$annot_func$105(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getHeader");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 10:
                state = 10;
                annotation = http_request.$annot_func$107(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getHeaders");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 11:
                state = 11;
                annotation = http_request.$annot_func$109(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getHeaderNames");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 12:
                state = 12;
                annotation = http_request.$annot_func$111(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getContentType");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 13:
                state = 13;
                annotation = http_request.$annot_func$113(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getJsonPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 14:
                state = 14;
                annotation = http_request.$annot_func$115(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getXmlPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 15:
                state = 15;
                annotation = http_request.$annot_func$117(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getTextPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 16:
                state = 16;
                annotation = http_request.$annot_func$119(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getByteChannel");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 17:
                state = 17;
                annotation = http_request.$annot_func$121(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getBinaryPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 18:
                state = 18;
                annotation = http_request.$annot_func$123(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Request.getFormParams");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 19:
                state = 19;
                // Steps 19 to 28 register the matching Response accessors plus
                // "Response.getCookies". The key prefix keeps them apart from the Request entries
                // with the same method names.
                annotation = http_response.$annot_func$125(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getHeader");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 20:
                state = 20;
                annotation = http_response.$annot_func$127(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getHeaders");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 21:
                state = 21;
                annotation = http_response.$annot_func$129(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getHeaderNames");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 22:
                state = 22;
                annotation = http_response.$annot_func$131(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getContentType");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 23:
                state = 23;
                annotation = http_response.$annot_func$133(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getJsonPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 24:
                state = 24;
                annotation = http_response.$annot_func$135(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getXmlPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 25:
                state = 25;
                annotation = http_response.$annot_func$137(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getTextPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 26:
                state = 26;
                annotation = http_response.$annot_func$139(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getByteChannel");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 27:
                state = 27;
                annotation = http_response.$annot_func$141(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getBinaryPayload");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 28:
                state = 28;
                annotation = http_response.$annot_func$143(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("Response.getCookies");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 29:
                state = 29;
                // Steps 29 to 36 cover eight RedirectClient methods, and steps 37 to 46 cover ten
                // RetryClient methods. Each group calls annotation functions from its own module
                // in increasing order.
                annotation = redirect_client.$annot_func$145(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 30:
                state = 30;
                annotation = redirect_client.$annot_func$147(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.post");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 31:
                state = 31;
                annotation = redirect_client.$annot_func$149(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 32:
                state = 32;
                annotation = redirect_client.$annot_func$151(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.put");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 33:
                state = 33;
                annotation = redirect_client.$annot_func$153(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 34:
                state = 34;
                annotation = redirect_client.$annot_func$155(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.patch");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 35:
                state = 35;
                annotation = redirect_client.$annot_func$157(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.delete");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 36:
                state = 36;
                annotation = redirect_client.$annot_func$159(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RedirectClient.options");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 37:
                state = 37;
                annotation = http_retry_client.$annot_func$161(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.post");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 38:
                state = 38;
                annotation = http_retry_client.$annot_func$163(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.head");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 39:
                state = 39;
                annotation = http_retry_client.$annot_func$165(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.put");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 40:
                state = 40;
                annotation = http_retry_client.$annot_func$167(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.forward");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 41:
                state = 41;
                annotation = http_retry_client.$annot_func$169(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 42:
                state = 42;
                annotation = http_retry_client.$annot_func$171(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.patch");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 43:
                state = 43;
                annotation = http_retry_client.$annot_func$173(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.delete");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 44:
                state = 44;
                annotation = http_retry_client.$annot_func$175(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.get");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 45:
                state = 45;
                annotation = http_retry_client.$annot_func$177(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.options");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 46:
                state = 46;
                annotation = http_retry_client.$annot_func$179(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("RetryClient.submit");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 47:
                state = 47;
                // The basic and bearer auth handlers each contribute one key,
                // "BasicAuthHandler.canProcess" and "BearerAuthHandler.canProcess". They come from
                // different modules but are stored in the same shared map.
                annotation = basic_auth_handler.$annot_func$181(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("BasicAuthHandler.canProcess");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 48:
                state = 48;
                annotation = bearer_auth_handler.$annot_func$183(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("BearerAuthHandler.canProcess");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 49:
                state = 49;
                annotation = csv_persistent_cookie_handler.$annot_func$185(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("CsvPersistentCookieHandler.storeCookie");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 50:
                state = 50;
                annotation = csv_persistent_cookie_handler.$annot_func$187(__strand);
                if (__strand.isYielded()) break;
                annotationValue = annotation;
                key = new BmpStringValue("CsvPersistentCookieHandler.getAllCookies");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationValue);
            case 51:
                state = 51;
                // Calls the final stage. On a yield, state 51 causes the resumed run to call
                // init_2 again, and init_2 then pops its own frame and retries its single
                // registration.
                secondInitResult = ballerina_http_1_0_0__init_2(__strand);
                if (__strand.isYielded()) break;
                flag = TypeChecker.isEqual(secondInitResult, null) ? 1 : 0;
            case 52:
            {
                int caseIndex = 52;
                // A nil result from init_2 means success and is reported to init_0 as null.
                if (flag > 0) {
                    Object nilResult = secondInitResult;
                    int nextCase = 53;
                    result = null;
                    int exitCase = 58;
                    int finalCase = 60;
                    return result;
                }
                // Falls through into case 54, which is next in source order, to check whether
                // init_2 returned an error.
                flag = TypeChecker.checkIsType(secondInitResult, BTypes.typeError) ? 1 : 0;
            }
            case 54:
            {
                int caseIndex = 54;
                // An error from init_2 is returned unchanged. init_0 then sees it as an error and
                // returns it in turn.
                if (flag > 0) {
                    result = (ErrorValue) secondInitResult;
                    int nextCase = 55;
                    int exitCase = 60;
                    return result;
                }
                // A result that is neither nil nor an error is reported to init_0 as null, which
                // init_0 in turn treats as success.
                int nextCase = 57;
                result = null;
                int exitCase = 58;
                int finalCase = 60;
                return result;
            }
            // Each of the remaining cases returns the current result directly without doing
            // further work.
            case 53:
            {
                int caseIndex = 53;
                result = null;
                int nextCase = 58;
                int exitCase = 60;
                return result;
            }
            case 55:
            {
                int caseIndex = 55;
                int nextCase = 60;
                return result;
            }
            case 56:
            {
                int caseIndex = 56;
                int nextCase = 57;
                result = null;
                int exitCase = 58;
                int finalCase = 60;
                return result;
            }
            case 57:
            {
                int caseIndex = 57;
                result = null;
                int nextCase = 58;
                int exitCase = 60;
                return result;
            }
            case 58:
            {
                int caseIndex = 58;
                int nextCase = 60;
                return result;
            }
            case 59:
            {
                int caseIndex = 59;
                int nextCase = 60;
                return result;
            }
            case 60:
            {
                int caseIndex = 60;
                return result;
            }
        }
        // Saves this stage's locals, with the flag as a boolean, and the state of the step that
        // yielded. The frame is pushed above any frame init_2 pushed and below the one init_0 will
        // push when the break reaches it.
        ballerina_http_1_0_0__init_1Frame frame = new ballerina_http_1_0_0__init_1Frame();
        frame._0 = result;
        frame._1 = annotationValue;
        frame._2 = annotation;
        frame._4 = key;
        frame._201 = pendingAnnotation;
        frame._202 = secondInitResult;
        frame._205 = savedInitResult;
        frame._206 = flag != 0;
        frame._207 = pendingValue;
        frame._212 = pendingError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Final initialisation stage. It registers one annotation map, for
     * "CsvPersistentCookieHandler.removeCookie", and returns null. If the annotation function
     * yields, it pushes a frame recording state 1 and returns, so the resumed run repeats that
     * call.
     */
    public static Object ballerina_http_1_0_0__init_2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object pendingObject = null;
        MapValue annotation = null;
        BString key = null;
        Object result = null;
        int state = 0;
        // On resume this method pops its own frame, which is on top because init_1 and init_0 have
        // already popped theirs.
        if (__strand.resumeIndex > 0) {
            ballerina_http_1_0_0__init_2Frame frame = (ballerina_http_1_0_0__init_2Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            pendingObject = frame._1;
            annotation = frame._2;
            key = frame._4;
            state = frame.state;
        }
        // A fresh run falls from case 0 into case 1. A resume restores state 1 and lands on the
        // same call.
        switch (state) {
            case 0:
            {
                int caseIndex = 0;
            }
            case 1:
            {
                state = 1;
                // If the annotation function yields, the break skips both the store and the null
                // result. The frame below then records state 1 so that the whole step is retried.
                annotation = csv_persistent_cookie_handler.$annot_func$189(__strand);
                if (__strand.isYielded()) break;
                MapValue annotationMap = annotation;
                BmpStringValue removeCookieKey = new BmpStringValue("CsvPersistentCookieHandler.removeCookie");
                MapUtils.handleMapStore(___init.$annotation_data, removeCookieKey, annotationMap);
                // Setting result to null here marks success. Execution then falls into case 2,
                // which returns it to init_1, where nil is treated as success.
                result = null;
            }
            case 2:
            {
                int caseIndex = 2;
                int nextCase = 4;
                return result;
            }
            case 3:
            {
                int caseIndex = 3;
                int nextCase = 4;
                return result;
            }
            case 4:
            {
                int caseIndex = 4;
                return result;
            }
        }
        // Reached only after a yield in case 1. It saves the same slots the restore block reads,
        // then pushes the frame before init_1 and init_0 push theirs.
        ballerina_http_1_0_0__init_2Frame frame = new ballerina_http_1_0_0__init_2Frame();
        frame._0 = result;
        frame._1 = pendingObject;
        frame._2 = annotation;
        frame._4 = key;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
