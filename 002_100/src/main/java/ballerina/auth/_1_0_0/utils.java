/*
 * Turns a Base64 Basic credential into a username and password tuple, reads and writes fields of
 * the auth invocation context, and decides scope authorization with a positive and a negative
 * decision cache. Every method runs on a Strand that can yield. On entry it restores its locals
 * from a frame popped off __strand.frames when resumeIndex is above zero, and its saved state
 * sends it to the step that yielded. When a callee yields, it pushes a new frame and returns early
 * so the scheduler can call it again. checkForScopeMatch drives authorization through
 * authorizeFromCache, matchScopes and cacheAuthzResult, while setInvocationContext writes into the
 * map that getInvocationContext returns.
 */
package ballerina.auth._1_0_0;

import java.util.Arrays;

import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;
import ballerina.stringutils._0_5_0.natives;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TupleValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.auth.nativeimpl.GetInvocationContext;

/**
 * Functions the auth providers share: reading a Basic credential, the auth invocation context,
 * and scope authorization with its positive and negative decision caches.
 */
public class utils {

    /**
     * The username and password of a Base64 "username:password" credential, or an AuthError
     * (logged) when the credential is not of that form.
     */
    public static Object extractUsernameAndPassword(Strand __strand, BString credential, boolean credentialFlag) {
        // A cancelled strand stops here by throwing before any local is touched; each method in
        // the class begins with this same check.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object decoded = null;
        boolean failed = false;
        BString message = null;
        ErrorValue error = null;
        BString decodedCredential = null;
        Object decodedString = null;
        ArrayValue decodedBytes = null;
        ArrayValue parts = null;
        long partCount = 0L;
        long expectedParts = 0L;
        Object username = null;
        Object password = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is a resumption. Frames come off in the reverse
        // of the order they went on: a callee that yielded pushed its frame before this method
        // pushed its own, so this method's frame is on top, and the callee finds its own frame
        // when it is called again.
        if (__strand.resumeIndex > 0) {
            extractUsernameAndPasswordFrame frame =
                    (extractUsernameAndPasswordFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            credential = frame._1;
            credentialFlag = frame._syn0;
            decoded = frame._2;
            failed = frame._5;
            message = frame._7;
            error = frame._8;
            decodedCredential = frame._10;
            decodedString = frame._14;
            decodedBytes = frame._15;
            parts = frame._20;
            partCount = frame._25;
            expectedParts = frame._27;
            username = frame._34;
            password = frame._38;
            state = frame.state;
        }
        // Two labels steer the exits: break suspend skips to saving a frame after a yield, and
        // break prepareError skips to building the AuthError. Only the success path returns from
        // inside the switch.
        suspend:
        {
            prepareError:
            {
                // Cases fall through on purpose, so a fresh call with state 0 runs every step in
                // order. A resumed call starts at the step that yielded and repeats that call,
                // which then resumes from its own frame.
                switch (state) {
                    case 0:
                    case 1:
                        state = 1;
                        // The true after each argument marks it as supplied; setInvocationContext
                        // shows that a false flag means the argument was left out. An error-typed
                        // result here means the text was not Base64.
                        decoded = array.fromBase64(__strand, credential, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // failed is saved in the frame and also decides below whether a conversion
                        // error is passed on as the cause.
                        failed = TypeChecker.checkIsType(decoded, BTypes.typeError);
                        if (failed) {
                            message = new BmpStringValue("Failed to convert string credential to byte[].");
                            break prepareError;
                        }
                        // Only a non-error result reaches this cast; it is the byte array that the
                        // next step reads.
                        decodedBytes = (ArrayValue) decoded;
                    case 2:
                        state = 2;
                        // A failed conversion comes back as an error value rather than a thrown
                        // exception, so the type check that follows catches it.
                        decodedString = string.fromBytes(__strand, decodedBytes, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        failed = TypeChecker.checkIsType(decodedString, BTypes.typeError);
                        if (failed) {
                            message = new BmpStringValue("Failed to convert byte[] credential to string.");
                            break prepareError;
                        }
                        decodedCredential = (BString) decodedString;
                    case 3:
                        state = 3;
                        // Splits on a colon, so "alice:secret" gives ["alice", "secret"], while
                        // "alice" with no colon gives a single part.
                        parts = natives.split(__strand, decodedCredential, true, new BmpStringValue(":"), true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                    case 4:
                        state = 4;
                        // The count comes from a library call that can yield like the others,
                        // which is why it has its own state.
                        partCount = array.length(__strand, parts, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // Exactly two parts are accepted. Any other count takes the error path
                        // with no cause, because failed is still false at this point.
                        expectedParts = 2L;
                        if (partCount != expectedParts) {
                            message = new BmpStringValue(
                                    "Incorrect credential format. Format should be username:password");
                            break prepareError;
                        }
                        username = parts.getRefValue(0);
                        password = parts.getRefValue(1);
                        // The two parts become a (string, string) tuple, username first and
                        // password second.
                        ListInitialValueEntry[] members = new ListInitialValueEntry[2];
                        members[0] = new ListInitialValueEntry.ExpressionEntry(username);
                        members[1] = new ListInitialValueEntry.ExpressionEntry(password);
                        result = new TupleValueImpl(new BTupleType(Arrays.asList(BTypes.typeString,
                                BTypes.typeString), null, 0, false), 2L, members);
                        return result;
                    // State 5 is the error step itself. A resumption after prepareError yielded
                    // lands here and rebuilds the error from the message and cause kept in the
                    // frame.
                    case 5:
                        break prepareError;
                    default:
                        break suspend;
                }
            }
            // Reached when the credential is not Base64 of UTF-8 "username:password"; a decoding
            // error is kept as the cause.
            state = 5;
            // If Base64 decoding failed, decodedString is still null and does not match the error
            // type, so decoded becomes the cause; if the byte-to-string step failed, its error is
            // used instead.
            Object cause = !failed ? null
                    : TypeChecker.checkIsType(decodedString, BTypes.typeError) ? decodedString : decoded;
            error = auth_errors.prepareError(__strand, message, true, cause, failed);
            if (!__strand.isYielded()) {
                result = error;
                return result;
            }
        }
        // Reached only after a yield: every local and the current state go into a new frame, which
        // is stored at resumeIndex before the index is advanced.
        extractUsernameAndPasswordFrame frame = new extractUsernameAndPasswordFrame();
        frame._0 = result;
        frame._1 = credential;
        frame._syn0 = credentialFlag;
        frame._2 = decoded;
        frame._5 = failed;
        frame._7 = message;
        frame._8 = error;
        frame._10 = decodedCredential;
        frame._14 = decodedString;
        frame._15 = decodedBytes;
        frame._20 = parts;
        frame._25 = partCount;
        frame._27 = expectedParts;
        frame._34 = username;
        frame._38 = password;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The auth InvocationContext of the running invocation, held in the runtime module's
     * invocation context.
     */
    public static MapValue getInvocationContext(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue rawContext = null;
        MapValue result = null;
        int state = 0;
        // The whole fetch is one step, so state 1 is the only place a resumption re-enters.
        if (__strand.resumeIndex > 0) {
            getInvocationContextFrame frame = (getInvocationContextFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            rawContext = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                try {
                    state = 1;
                    // A strand blocked on the native call means that call has already finished.
                    // Its value sits in returnValue, or its failure sits in panic, which is
                    // cleared from the strand before it is thrown.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        rawContext = (MapValue) __strand.returnValue;
                    } else {
                        // Otherwise the native lookup runs now and gives the context map directly.
                        rawContext = GetInvocationContext.getInvocationContext();
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The raw map is checked against the module's InvocationContext type before it
                    // is returned.
                    result = (MapValue) TypeChecker.checkCast(rawContext, ___init.$type$InvocationContext);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            // A call that did not yield falls from case 1 into case 2 and returns the context; the
            // frame below is built only after a yield.
            case 2:
                return result;
            default:
                break;
        }
        getInvocationContextFrame frame = new getInvocationContextFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = rawContext;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the given fields of the auth invocation context: scheme, token, userId, scopes and
     * claims, each optional; one left out keeps its value.
     */
    public static Object setInvocationContext(Strand __strand, Object scheme, boolean schemeFlag, Object token,
                                              boolean tokenFlag, Object userId, boolean userIdFlag, Object scopes,
                                              boolean scopesFlag, Object claims, boolean claimsFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultScheme = null;
        Object defaultToken = null;
        Object defaultUserId = null;
        Object defaultScopes = null;
        Object defaultClaims = null;
        MapValue context = null;
        boolean hasScheme = false;
        BString schemeKey = null;
        boolean hasToken = false;
        BString tokenKey = null;
        boolean hasUserId = false;
        ArrayValue scopeArray = null;
        MapValue claimMap = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setInvocationContextFrame frame = (setInvocationContextFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            scheme = frame._1;
            schemeFlag = frame._syn0;
            token = frame._2;
            tokenFlag = frame._syn1;
            userId = frame._3;
            userIdFlag = frame._syn2;
            scopes = frame._4;
            scopesFlag = frame._syn3;
            claims = frame._5;
            claimsFlag = frame._syn4;
            defaultScheme = frame._6;
            defaultToken = frame._7;
            defaultUserId = frame._9;
            defaultScopes = frame._10;
            defaultClaims = frame._12;
            context = frame._16;
            hasScheme = frame._18;
            hasToken = frame._20;
            schemeKey = frame._21;
            tokenKey = frame._24;
            hasUserId = frame._32;
            scopeArray = frame._49;
            claimMap = frame._56;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Each argument whose flag is false was not passed and becomes nil. nil fails
                // every type check below, so that field of the context keeps its old value.
                if (!schemeFlag) {
                    defaultScheme = null;
                    scheme = defaultScheme;
                }
                if (!tokenFlag) {
                    defaultToken = null;
                    token = defaultToken;
                }
                if (!userIdFlag) {
                    defaultUserId = null;
                    userId = defaultUserId;
                }
                if (!scopesFlag) {
                    defaultScopes = null;
                    scopes = defaultScopes;
                }
                if (!claimsFlag) {
                    defaultClaims = null;
                    claims = defaultClaims;
                }
            case 1:
                state = 1;
                // Fetching the context is the only step here that can yield; on resumption state 1
                // repeats it, and all the writes run after it returns.
                context = getInvocationContext(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // A field is written only when its value has the expected type, string for scheme,
                // token and userId. For example, passing only scheme "Basic" puts the scheme key
                // and leaves token, userId, scopes and claims as they were.
                hasScheme = TypeChecker.checkIsType(scheme, BTypes.typeString);
                if (hasScheme) {
                    schemeKey = new BmpStringValue("scheme");
                    context.put(schemeKey, scheme);
                }
                hasToken = TypeChecker.checkIsType(token, BTypes.typeString);
                if (hasToken) {
                    tokenKey = new BmpStringValue("token");
                    context.put(tokenKey, token);
                }
                hasUserId = TypeChecker.checkIsType(userId, BTypes.typeString);
                if (hasUserId) {
                    context.put(new BmpStringValue("userId"), userId);
                }
                // scopes must be a string[] and claims a map of any; a value of any other type is
                // skipped without an error.
                if (TypeChecker.checkIsType(scopes, new BArrayType(BTypes.typeString, -1, false))) {
                    scopeArray = (ArrayValue) scopes;
                    context.put(new BmpStringValue("scopes"), scopeArray);
                }
                if (TypeChecker.checkIsType(claims, new BMapType(BTypes.typeAny, false))) {
                    claimMap = (MapValue) claims;
                    context.put(new BmpStringValue("claims"), claimMap);
                }
                // Returns nil once the writes are done.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        setInvocationContextFrame frame = new setInvocationContextFrame();
        frame._0 = result;
        frame._1 = scheme;
        frame._syn0 = schemeFlag;
        frame._2 = token;
        frame._syn1 = tokenFlag;
        frame._3 = userId;
        frame._syn2 = userIdFlag;
        frame._4 = scopes;
        frame._syn3 = scopesFlag;
        frame._5 = claims;
        frame._syn4 = claimsFlag;
        frame._6 = defaultScheme;
        frame._7 = defaultToken;
        frame._9 = defaultUserId;
        frame._10 = defaultScopes;
        frame._12 = defaultClaims;
        frame._16 = context;
        frame._18 = hasScheme;
        frame._20 = hasToken;
        frame._21 = schemeKey;
        frame._24 = tokenKey;
        frame._32 = hasUserId;
        frame._49 = scopeArray;
        frame._56 = claimMap;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the user's scopes satisfy the required ones: a string[] needs one of its scopes, a
     * string[][] one scope of every group. A decision is taken from the positive or negative cache
     * when the key is there, and otherwise made and then kept there.
     */
    public static boolean checkForScopeMatch(Strand __strand, Object authzScopes, boolean authzScopesFlag,
                                             ArrayValue userScopes, boolean userScopesFlag, BString authzCacheKey,
                                             boolean authzCacheKeyFlag, Object positiveAuthzCache,
                                             boolean positiveAuthzCacheFlag, Object negativeAuthzCache,
                                             boolean negativeAuthzCacheFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object cached = null;
        boolean isCached = false;
        long index = 0L;
        long groupCount = 0L;
        boolean groupMatched = false;
        ArrayValue scopeList = null;
        ArrayValue scopeGroups = null;
        ArrayValue group = null;
        boolean authorized = false;
        Object cacheResult = null;
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            checkForScopeMatchFrame frame = (checkForScopeMatchFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            authzScopes = frame._1;
            authzScopesFlag = frame._syn0;
            userScopes = frame._2;
            userScopesFlag = frame._syn1;
            authzCacheKey = frame._3;
            authzCacheKeyFlag = frame._syn2;
            positiveAuthzCache = frame._4;
            positiveAuthzCacheFlag = frame._syn3;
            negativeAuthzCache = frame._5;
            negativeAuthzCacheFlag = frame._syn4;
            cached = frame._6;
            isCached = frame._11;
            index = frame._15;
            groupCount = frame._17;
            groupMatched = frame._20;
            scopeList = frame._24;
            scopeGroups = frame._28;
            group = frame._42;
            authorized = frame._51;
            cacheResult = frame._62;
            state = frame.state;
        }
        suspend:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The cache lookup comes first. A boolean answer ends the call without looking
                    // at scopes or writing any cache, while nil means neither cache held the key.
                    cached = authorizeFromCache(__strand, authzCacheKey, true, positiveAuthzCache, true,
                            negativeAuthzCache, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    isCached = TypeChecker.checkIsType(cached, BTypes.typeBoolean);
                    if (isCached) {
                        result = (Boolean) cached;
                        return result;
                    }
                    // Anything that is not a string[] is treated as a string[][] of scope groups.
                    // The walk over groups starts with authorized true and index 0, and the loop
                    // below carries it on through state 3.
                    if (!TypeChecker.checkIsType(authzScopes, new BArrayType(BTypes.typeString, -1, false))) {
                        scopeGroups = (ArrayValue) authzScopes;
                        groupCount = scopeGroups.size();
                        index = 0L;
                        authorized = true;
                        state = 3;
                        break;
                    }
                    // For a flat string[], one matching scope is enough, and matchScopes gives the
                    // decision directly.
                    scopeList = (ArrayValue) authzScopes;
                case 2:
                    state = 2;
                    authorized = matchScopes(__strand, scopeList, true, userScopes, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // State 4 marks the decision as made, so a resumption goes straight on to
                    // caching it.
                    state = 4;
                    break;
                // Resumed calls at states 3 and 4 leave the switch with the saved index,
                // groupCount and authorized.
                case 3:
                case 4:
                    break;
                default:
                    break suspend;
            }
            // Every group of a string[][] must hold one of the user's scopes.
            while (state == 3 && index < groupCount) {
                // Every group is checked even after one has failed, so matchScopes runs groupCount
                // times. For example, with groups [["a","b"],["c"]] and user scopes ["b"], the
                // first group matches, the second does not, and authorized ends false. With zero
                // groups the loop never runs and authorized stays true.
                group = (ArrayValue) scopeGroups.getRefValue(index);
                groupMatched = matchScopes(__strand, group, true, userScopes, true);
                // On a yield the index is not advanced, so a resumption calls matchScopes again
                // for the same group, which then resumes from its own frame.
                if (__strand.isYielded()) {
                    break suspend;
                }
                authorized = authorized && groupMatched;
                index++;
            }
            state = 4;
            // The decision is stored whichever way it went. cacheResult is never examined, so a
            // failed cache write does not change the answer.
            cacheResult = cacheAuthzResult(__strand, authorized, true, authzCacheKey, true, positiveAuthzCache,
                    true, negativeAuthzCache, true);
            if (!__strand.isYielded()) {
                result = authorized;
                return result;
            }
        }
        // The saved index and authorized let the group loop carry on at the group that yielded.
        checkForScopeMatchFrame frame = new checkForScopeMatchFrame();
        frame._0 = result;
        frame._1 = authzScopes;
        frame._syn0 = authzScopesFlag;
        frame._2 = userScopes;
        frame._syn1 = userScopesFlag;
        frame._3 = authzCacheKey;
        frame._syn2 = authzCacheKeyFlag;
        frame._4 = positiveAuthzCache;
        frame._syn3 = positiveAuthzCacheFlag;
        frame._5 = negativeAuthzCache;
        frame._syn4 = negativeAuthzCacheFlag;
        frame._6 = cached;
        frame._11 = isCached;
        frame._15 = index;
        frame._17 = groupCount;
        frame._20 = groupMatched;
        frame._24 = scopeList;
        frame._28 = scopeGroups;
        frame._42 = group;
        frame._51 = authorized;
        frame._62 = cacheResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether one of the resource's scopes is among the request's scopes.
     */
    public static boolean matchScopes(Strand __strand, ArrayValue scopesOfResource, boolean scopesOfResourceFlag,
                                      ArrayValue scopesForRequest, boolean scopesForRequestFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue resourceScopes = null;
        ObjectValue resourceIterator = null;
        Object resourceNext = null;
        MapValue resourceEntry = null;
        BString resourceScope = null;
        ArrayValue requestScopes = null;
        ObjectValue requestIterator = null;
        Object requestNext = null;
        BString requestScope = null;
        boolean matched = false;
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            matchScopesFrame frame = (matchScopesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            scopesOfResource = frame._1;
            scopesOfResourceFlag = frame._syn0;
            scopesForRequest = frame._2;
            scopesForRequestFlag = frame._syn1;
            resourceScopes = frame._3;
            resourceIterator = frame._5;
            resourceNext = frame._9;
            matched = frame._14;
            resourceScope = frame._16;
            resourceEntry = frame._18;
            requestScopes = frame._25;
            requestIterator = frame._27;
            requestNext = frame._31;
            requestScope = frame._38;
            state = frame.state;
        }
        // The loop around the switch lets a case jump back with continue. When the scan of request
        // scopes ends, state 2 fetches the resource's next scope, and case 3 then builds a new
        // iterator over the request scopes for it.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    resourceScopes = scopesOfResource;
                case 1:
                    state = 1;
                    resourceIterator = array.iterator(__strand, resourceScopes, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    state = 2;
                    // next returns nil at the end of the array; otherwise it returns a record
                    // whose value field holds the element.
                    resourceNext = resourceIterator.call(__strand, "next");
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // Every resource scope was tried without a match, so the answer is false; an
                    // empty resource list gives false on the very first call.
                    if (resourceNext == null) {
                        result = false;
                        return result;
                    }
                    resourceEntry = (MapValue) resourceNext;
                    resourceScope = (BString) resourceEntry.get(new BmpStringValue("value"));
                    requestScopes = scopesForRequest;
                case 3:
                    state = 3;
                    requestIterator = array.iterator(__strand, requestScopes, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    requestNext = requestIterator.call(__strand, "next");
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    if (requestNext == null) {
                        // The request holds none of this scope: on to the resource's next scope.
                        state = 2;
                        continue;
                    }
                    requestScope = (BString) ((MapValue) requestNext).get(new BmpStringValue("value"));
                    // Scopes are compared by value. For example, with resource ["read","write"]
                    // and request ["write"], "read" finds no equal, the inner scan ends and moves
                    // on to "write", which matches, so the result is true.
                    matched = TypeChecker.isEqual(resourceScope, requestScope);
                    if (matched) {
                        result = true;
                        return result;
                    }
                    // No match yet: continue re-enters case 4 with the same iterator to test the
                    // next request scope.
                    continue;
                default:
                    break suspend;
            }
        }
        // Both iterators are saved, so a resumption continues each scan where it stopped instead
        // of starting over.
        matchScopesFrame frame = new matchScopesFrame();
        frame._0 = result;
        frame._1 = scopesOfResource;
        frame._syn0 = scopesOfResourceFlag;
        frame._2 = scopesForRequest;
        frame._syn1 = scopesForRequestFlag;
        frame._3 = resourceScopes;
        frame._5 = resourceIterator;
        frame._9 = resourceNext;
        frame._14 = matched;
        frame._16 = resourceScope;
        frame._18 = resourceEntry;
        frame._25 = requestScopes;
        frame._27 = requestIterator;
        frame._31 = requestNext;
        frame._38 = requestScope;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * true when the positive cache holds the key, false when the negative cache does, else nil.
     */
    public static Object authorizeFromCache(Strand __strand, BString authzCacheKey, boolean authzCacheKeyFlag,
                                            Object positiveAuthzCache, boolean positiveAuthzCacheFlag,
                                            Object negativeAuthzCache, boolean negativeAuthzCacheFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isCache = false;
        ObjectValue authzCache = null;
        Object positiveHit = null;
        Object negativeHit = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            authorizeFromCacheFrame frame = (authorizeFromCacheFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            authzCacheKey = frame._1;
            authzCacheKeyFlag = frame._syn0;
            positiveAuthzCache = frame._2;
            positiveAuthzCacheFlag = frame._syn1;
            negativeAuthzCache = frame._3;
            negativeAuthzCacheFlag = frame._syn2;
            isCache = frame._6;
            authzCache = frame._9;
            positiveHit = frame._17;
            negativeHit = frame._21;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // A cache argument counts only if it is a cache object. nil or any other value is
                // skipped, so with no caches at all the result is nil.
                isCache = TypeChecker.checkIsType(positiveAuthzCache, ballerina.cache._2_0_0.___init.$type$Cache);
                if (isCache) {
                    authzCache = (ObjectValue) positiveAuthzCache;
                    state = 1;
                    // hasKey can yield; with state 1 in the frame, a resumption checks the cache
                    // type again and repeats this lookup.
                    positiveHit = authzCache.call(__strand, "hasKey", authzCacheKey, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The positive cache is consulted first, so a key held by both caches gives
                    // true.
                    if ((Boolean) positiveHit) {
                        result = true;
                        return result;
                    }
                }
            // A miss in the positive cache, or no positive cache at all, falls through to the
            // negative one. A resumption after the negative lookup yielded also starts here.
            case 2:
                isCache = TypeChecker.checkIsType(negativeAuthzCache, ballerina.cache._2_0_0.___init.$type$Cache);
                if (isCache) {
                    authzCache = (ObjectValue) negativeAuthzCache;
                    state = 2;
                    negativeHit = authzCache.call(__strand, "hasKey", authzCacheKey, true);
                    if (__strand.isYielded()) {
                        break;
                    }
                    if ((Boolean) negativeHit) {
                        result = false;
                        return result;
                    }
                }
                // nil tells the caller that neither cache decided and the scopes must be checked.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        authorizeFromCacheFrame frame = new authorizeFromCacheFrame();
        frame._0 = result;
        frame._1 = authzCacheKey;
        frame._syn0 = authzCacheKeyFlag;
        frame._2 = positiveAuthzCache;
        frame._syn1 = positiveAuthzCacheFlag;
        frame._3 = negativeAuthzCache;
        frame._syn2 = negativeAuthzCacheFlag;
        frame._6 = isCache;
        frame._9 = authzCache;
        frame._17 = positiveHit;
        frame._21 = negativeHit;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps a decision: true in the positive cache, false in the negative one. A cache that
     * refuses the entry is logged at debug level.
     */
    public static Object cacheAuthzResult(Strand __strand, boolean authorized, boolean authorizedFlag,
                                          BString authzCacheKey, boolean authzCacheKeyFlag, Object positiveAuthzCache,
                                          boolean positiveAuthzCacheFlag, Object negativeAuthzCache,
                                          boolean negativeAuthzCacheFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object chosenCache = null;
        boolean isCache = false;
        ObjectValue authzCache = null;
        Object putResult = null;
        FPValue message = null;
        Object logResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            cacheAuthzResultFrame frame = (cacheAuthzResultFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            authorized = frame._1;
            authorizedFlag = frame._syn0;
            authzCacheKey = frame._2;
            authzCacheKeyFlag = frame._syn1;
            positiveAuthzCache = frame._3;
            positiveAuthzCacheFlag = frame._syn2;
            negativeAuthzCache = frame._4;
            negativeAuthzCacheFlag = frame._syn3;
            chosenCache = frame._6;
            isCache = frame._8;
            authzCache = frame._11;
            putResult = frame._14;
            message = frame._19;
            logResult = frame._20;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The decision picks the cache: true goes to the positive cache, false to the
                // negative one. If the chosen argument is not a cache, nothing is stored and nil
                // is returned.
                chosenCache = authorized ? positiveAuthzCache : negativeAuthzCache;
                isCache = TypeChecker.checkIsType(chosenCache, ballerina.cache._2_0_0.___init.$type$Cache);
                if (!isCache) {
                    result = null;
                    return result;
                }
                authzCache = (ObjectValue) chosenCache;
            case 1:
                state = 1;
                // Stores the decision under the key. The last value is passed with a false flag,
                // marking that argument as not supplied.
                putResult = authzCache.call(__strand, "put", authzCacheKey, true, authorized, true, 0L, false);
                if (__strand.isYielded()) {
                    break;
                }
                // Only an error from put leads on to logging; any other result ends the call with
                // nil.
                if (!TypeChecker.checkIsType(putResult, BTypes.typeError)) {
                    result = null;
                    return result;
                }
                // The debug message is passed as a function value that returns the text, not as
                // the text itself. The adapter it wraps depends on which cache refused the entry.
                FPValue lambda = authorized
                        ? new FPValue(utils::$lambda$1$lambda1$, new BFunctionType(new BType[0], null,
                                BTypes.typeString), null, false)
                        : new FPValue(utils::$lambda$2$lambda2$, new BFunctionType(new BType[0], null,
                                BTypes.typeString), null, false);
                // Annotation data is looked up under the lambda's name, $lambda$1 or $lambda$2,
                // matching the method that its adapter calls.
                AnnotationUtils.processFPValueAnnotations(lambda, ___init.$annotation_data,
                        authorized ? "$lambda$1" : "$lambda$2");
                message = lambda;
            case 2:
                state = 2;
                // Logging can yield; state 2 and the saved message let a resumption repeat only
                // this step.
                logResult = ballerina.log._1_0_0.natives.printDebug(__strand, message, true);
                if (__strand.isYielded()) {
                    break;
                }
                // Returns nil whether or not logging succeeded; logResult is kept only in the
                // frame.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        cacheAuthzResultFrame frame = new cacheAuthzResultFrame();
        frame._0 = result;
        frame._1 = authorized;
        frame._syn0 = authorizedFlag;
        frame._2 = authzCacheKey;
        frame._syn1 = authzCacheKeyFlag;
        frame._3 = positiveAuthzCache;
        frame._syn2 = positiveAuthzCacheFlag;
        frame._4 = negativeAuthzCache;
        frame._syn3 = negativeAuthzCacheFlag;
        frame._6 = chosenCache;
        frame._8 = isCache;
        frame._11 = authzCache;
        frame._14 = putResult;
        frame._19 = message;
        frame._20 = logResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The debug message for a positive decision that the cache refused.
     */
    public static BString $lambda$1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString out = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $lambda$1Frame frameValue = ($lambda$1Frame) __strand.frames[--__strand.resumeIndex];
            out = frameValue._0;
            state = frameValue.state;
        }
        // No step here can yield, so a fresh call sets the message and leaves through case 1. The
        // default branch, which saves a frame, is not reached from state 0 or 1.
        switch (state) {
            case 0:
                out = new BmpStringValue("Failed to add entry to positive authz cache.");
            case 1:
                break;
            default:
                $lambda$1Frame frameValue = new $lambda$1Frame();
                frameValue._0 = out;
                frameValue.state = state;
                __strand.frames[__strand.resumeIndex++] = frameValue;
                return out;
        }
        return out;
    }

    /**
     * The debug message for a negative decision that the cache refused.
     */
    public static BString $lambda$2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString out = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $lambda$2Frame frameValue = ($lambda$2Frame) __strand.frames[--__strand.resumeIndex];
            out = frameValue._0;
            state = frameValue.state;
        }
        // Same flow as the positive message method, but with the negative cache's text.
        switch (state) {
            case 0:
                out = new BmpStringValue("Failed to add entry to negative authz cache.");
            case 1:
                break;
            default:
                $lambda$2Frame frameValue = new $lambda$2Frame();
                frameValue._0 = out;
                frameValue.state = state;
                __strand.frames[__strand.resumeIndex++] = frameValue;
                return out;
        }
        return out;
    }

    /**
     * Adapters for FPValue. args[0] must be the calling Strand.
     */
    public static Object $lambda$1$lambda1$(Object[] args) {
        // Passes the Strand from args[0] on and returns the positive-cache message.
        return $lambda$1((Strand) args[0]);
    }

    /**
     * Built the same way for the negative-cache message.
     */
    public static Object $lambda$2$lambda2$(Object[] args) {
        return $lambda$2((Strand) args[0]);
    }
}
