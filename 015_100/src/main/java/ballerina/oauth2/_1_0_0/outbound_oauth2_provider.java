/*
 * Gets OAuth2 access tokens for outgoing requests and keeps them in a mutable cache entry map with
 * accessToken, refreshToken and expTime keys. generateOAuth2Token dispatches on the config's type
 * to a per-mode getter, which returns the cached token while isOAuth2CacheEntryValid accepts it
 * and otherwise asks for a new one. inspectAuthTokenForOAuth2 skips the cache and goes straight to
 * getAccessTokenFromAuthorizationRequest or getAccessTokenFromRefreshRequest. Both builders make a
 * RequestConfig, prepareRequest turns it into a form-encoded http Request, and doRequest posts it
 * and hands the response to extractAccessTokenFromResponse, the only code here that writes the
 * cache entry. A function that can suspend saves its locals and step in a frame on strand.frames,
 * and when called again with a positive resumeIndex it restores them and re-enters at that step;
 * failures come back as OAuth2Error values.
 */
package ballerina.oauth2._1_0_0;

import ballerina.http._1_0_0.$value$Client;
import ballerina.http._1_0_0.$value$Request;
import ballerina.log._1_0_0.natives;
import ballerina.time._1_0_0.timelib;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Functions of the outbound OAuth2 provider: a token for the client-credentials or password grant
 * or the direct-token mode, kept in the provider's cache entry until it expires (less the clock
 * skew), and a new one from the token or refresh endpoint through http's Client.
 */
public class outbound_oauth2_provider {

    /**
     * The token of the config's kind: password grant, client-credentials grant or direct token.
     */
    public static Object generateOAuth2Token(Strand strand, Object authConfig, boolean authConfigFlag,
                                             MapValue cacheEntry, boolean cacheEntryFlag) {
        // The cancellation check runs before any frame is restored, so a cancelled strand stops
        // here even when it would otherwise be resuming a suspended call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The locals start with neutral values because a resume overwrites them from the saved
        // frame, and the switch may then enter a case that skips the lines that would have
        // assigned them.
        boolean isKind = false;
        MapValue passwordGrantConfig = null;
        Object token = null;
        MapValue clientCredentialsGrantConfig = null;
        MapValue directTokenConfig = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier run of this call yielded. A yielding callee
        // pushes its frame before its caller does, so the outermost caller pops first on resume,
        // and each callee it calls again then finds its own frame next on the stack.
        if (strand.resumeIndex > 0) {
            generateOAuth2TokenFrame frame = (generateOAuth2TokenFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            authConfig = frame._1;
            authConfigFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            isKind = frame._3;
            passwordGrantConfig = frame._5;
            token = frame._10;
            clientCredentialsGrantConfig = frame._12;
            directTokenConfig = frame._16;
            state = frame.state;
        }
        // Cases move between each other by setting state and using continue; break suspend leaves
        // the loop so the frame is saved for a later resume.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // The password check comes first and the client-credentials check second; a
                    // value matching neither is treated as direct-token mode without any further
                    // type check.
                    isKind = TypeChecker.checkIsType(authConfig, ___init.$type$PasswordGrantConfig);
                    if (isKind) {
                        passwordGrantConfig = (MapValue) authConfig;
                        state = 1;
                        continue;
                    }
                    isKind = TypeChecker.checkIsType(authConfig, ___init.$type$ClientCredentialsGrantConfig);
                    if (isKind) {
                        clientCredentialsGrantConfig = (MapValue) authConfig;
                        state = 2;
                        continue;
                    }
                    // Because no check precedes this cast, any config that is neither grant type
                    // must be a map holding the direct-token fields.
                    directTokenConfig = (MapValue) authConfig;
                    state = 3;
                    continue;
                case 1:
                    // If the getter yields, state stays 1, so the resumed run calls the same
                    // getter again, and that getter then continues from its own saved frame rather
                    // than starting over.
                    token = getOAuth2TokenForPasswordGrant(strand, passwordGrantConfig, true, cacheEntry, true);
                    // After a yield the value in token is not the token yet, so the code leaves
                    // through the save path instead of returning it.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                case 2:
                    token = getOAuth2TokenForClientCredentialsGrant(strand, clientCredentialsGrantConfig, true,
                            cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                case 3:
                    token = getOAuth2TokenForDirectTokenMode(strand, directTokenConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                default:
                    break suspend;
            }
        }
        // The frame keeps the step that yielded. For example, state 2 is saved while the
        // client-credentials getter waits, and the next call restores it and re-enters case 2.
        generateOAuth2TokenFrame frame = new generateOAuth2TokenFrame();
        frame._0 = result;
        frame._1 = authConfig;
        frame._syn0 = authConfigFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = isKind;
        frame._5 = passwordGrantConfig;
        frame._10 = token;
        frame._12 = clientCredentialsGrantConfig;
        frame._16 = directTokenConfig;
        frame.state = state;
        // This push comes after the callee's own push, which keeps the callee-then-caller order
        // that the resume pops in reverse.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A new token after the resource server refused the present one: by the refresh config of a
     * password grant (a new authorization request without one), by a new client-credentials
     * request, or by the refresh config of the direct-token mode.
     */
    public static Object inspectAuthTokenForOAuth2(Strand strand, Object authConfig, boolean authConfigFlag,
                                                   MapValue cacheEntry, boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isKind = false;
        MapValue passwordGrantConfig = null;
        BString fieldName = null;
        Object refreshConfig = null;
        MapValue clientCredentialsGrantConfig = null;
        MapValue directTokenConfig = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            inspectAuthTokenForOAuth2Frame frame = (inspectAuthTokenForOAuth2Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            authConfig = frame._1;
            authConfigFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            isKind = frame._3;
            passwordGrantConfig = frame._6;
            fieldName = frame._8;
            refreshConfig = frame._14;
            clientCredentialsGrantConfig = frame._17;
            directTokenConfig = frame._25;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // The config's type picks the route. A password grant with a RefreshConfig
                    // goes to state 1 (refresh). One without a RefreshConfig goes to state 2 (a
                    // new password request). A client-credentials config goes to state 2. Anything
                    // else goes to state 1, where its DirectTokenRefreshConfig is used.
                    isKind = TypeChecker.checkIsType(authConfig, ___init.$type$PasswordGrantConfig);
                    if (isKind) {
                        passwordGrantConfig = (MapValue) authConfig;
                        fieldName = new BmpStringValue("refreshConfig");
                        // The refresh config is read here only to choose the route;
                        // getAccessTokenFromRefreshRequest reads it again from the config and
                        // checks it again.
                        refreshConfig = passwordGrantConfig.get(fieldName);
                        state = TypeChecker.checkIsType(refreshConfig, ___init.$type$RefreshConfig) ? 1 : 2;
                        continue;
                    }
                    isKind = TypeChecker.checkIsType(authConfig, ___init.$type$ClientCredentialsGrantConfig);
                    if (isKind) {
                        clientCredentialsGrantConfig = (MapValue) authConfig;
                        state = 2;
                        continue;
                    }
                    // Only the cast value is kept in the frame; the refresh call below receives
                    // authConfig itself.
                    directTokenConfig = (MapValue) authConfig;
                    state = 1;
                    continue;
                case 1:
                    // Neither branch checks validity first, so a request is always attempted. The
                    // refresh path can still return a config error when no refresh config or
                    // refresh token is available.
                    result = getAccessTokenFromRefreshRequest(strand, authConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                case 2:
                    // On success the cache entry's token and expiry are replaced by
                    // extractAccessTokenFromResponse, so later cached lookups see the new token.
                    result = getAccessTokenFromAuthorizationRequest(strand, authConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                default:
                    break suspend;
            }
        }
        inspectAuthTokenForOAuth2Frame frame = new inspectAuthTokenForOAuth2Frame();
        frame._0 = result;
        frame._1 = authConfig;
        frame._syn0 = authConfigFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = isKind;
        frame._6 = passwordGrantConfig;
        frame._8 = fieldName;
        frame._14 = refreshConfig;
        frame._17 = clientCredentialsGrantConfig;
        frame._25 = directTokenConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cached token while it is valid; else a new one, by the refresh config when there is one
     * and the token endpoint gave a refresh token, and otherwise by a new password grant request.
     */
    public static Object getOAuth2TokenForPasswordGrant(Strand strand, MapValue grantConfig, boolean grantConfigFlag,
                                                        MapValue cacheEntry, boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString cachedAccessToken = null;
        BString emptyToken = null;
        boolean isEmpty = false;
        Object token = null;
        ErrorValue tokenError = null;
        FPValue message = null;
        Object printResult = null;
        Object valid = null;
        Object refreshConfig = null;
        BString refreshToken = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOAuth2TokenForPasswordGrantFrame frame =
                    (getOAuth2TokenForPasswordGrantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            grantConfig = frame._1;
            grantConfigFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            cachedAccessToken = frame._3;
            emptyToken = frame._6;
            isEmpty = frame._9;
            token = frame._12;
            tokenError = frame._24;
            message = frame._29;
            printResult = frame._30;
            valid = frame._36;
            refreshConfig = frame._46;
            refreshToken = frame._49;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // The cast relies on the entry holding a string under accessToken; an empty
                    // string marks a cache that has not received a token yet.
                    cachedAccessToken = (BString) cacheEntry.get(new BmpStringValue("accessToken"));
                    emptyToken = new BmpStringValue("");
                    isEmpty = TypeChecker.isEqual(cachedAccessToken, emptyToken);
                    // For example, on the first call with an empty cached token, state 1 makes a
                    // full password request. On later calls, state 2 checks the token's expiry
                    // first.
                    state = isEmpty ? 1 : 2;
                    continue;
                case 1:
                    // A full password-grant request; on success it also refills the cache entry.
                    token = getAccessTokenFromAuthorizationRequest(strand, grantConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An error from the request is returned as the result unchanged.
                    if (token instanceof ErrorValue) {
                        tokenError = (ErrorValue) token;
                        return tokenError;
                    }
                    return token;
                case 2:
                    // The validity check can yield because it may read the clock and log, so its
                    // result is only used once the strand has not yielded.
                    valid = isOAuth2CacheEntryValid(strand, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    if (!(Boolean) valid) {
                        // A refresh needs both a RefreshConfig and a non-empty refresh token from
                        // an earlier response. For example, if the token endpoint never sent
                        // refresh_token, the cached refresh token is still empty and the expired
                        // token is replaced by a new password request in state 1.
                        refreshConfig = grantConfig.get(new BmpStringValue("refreshConfig"));
                        refreshToken = (BString) cacheEntry.get(new BmpStringValue("refreshToken"));
                        boolean canRefresh = TypeChecker.checkIsType(refreshConfig, ___init.$type$RefreshConfig)
                                && !TypeChecker.isEqual(refreshToken, emptyToken);
                        state = canRefresh ? 4 : 1;
                        continue;
                    }
                    // State 3 is set before falling into case 3, so a yield inside the debug print
                    // resumes at the print and does not repeat the validity check.
                    message = debugMessage("Access token is taken from the cache.");
                    state = 3;
                case 3:
                    printResult = natives.printDebug(strand, message, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // cachedAccessToken was read in state 0 and is carried through the frame, so
                    // the value returned after a resumed print is the one whose validity was
                    // checked.
                    result = cachedAccessToken;
                    return result;
                case 4:
                    // An error from the refresh is returned as is; this path does not fall back to
                    // a password request.
                    token = getAccessTokenFromRefreshRequest(strand, grantConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                default:
                    break suspend;
            }
        }
        getOAuth2TokenForPasswordGrantFrame frame = new getOAuth2TokenForPasswordGrantFrame();
        frame._0 = result;
        frame._1 = grantConfig;
        frame._syn0 = grantConfigFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = cachedAccessToken;
        // emptyToken is saved as well, because state 2 compares the refresh token against it after
        // a resume.
        frame._6 = emptyToken;
        frame._9 = isEmpty;
        frame._12 = token;
        frame._24 = tokenError;
        frame._29 = message;
        frame._30 = printResult;
        frame._36 = valid;
        frame._46 = refreshConfig;
        frame._49 = refreshToken;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cached token while it is valid; else a new one from the token endpoint.
     */
    public static Object getOAuth2TokenForClientCredentialsGrant(Strand strand, MapValue grantConfig,
                                                                 boolean grantConfigFlag, MapValue cacheEntry,
                                                                 boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString cachedAccessToken = null;
        BString emptyToken = null;
        boolean isEmpty = false;
        Object token = null;
        FPValue message = null;
        Object printResult = null;
        Object valid = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOAuth2TokenForClientCredentialsGrantFrame frame =
                    (getOAuth2TokenForClientCredentialsGrantFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            grantConfig = frame._1;
            grantConfigFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            cachedAccessToken = frame._3;
            emptyToken = frame._6;
            isEmpty = frame._9;
            token = frame._12;
            message = frame._29;
            printResult = frame._30;
            valid = frame._36;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // Same cache layout as the password grant: an empty accessToken string means
                    // no token is cached yet.
                    cachedAccessToken = (BString) cacheEntry.get(new BmpStringValue("accessToken"));
                    emptyToken = new BmpStringValue("");
                    isEmpty = TypeChecker.isEqual(cachedAccessToken, emptyToken);
                    state = isEmpty ? 1 : 2;
                    continue;
                case 1:
                    // State 1 serves both an empty cache and an expired token, so every miss sends
                    // a full client-credentials request; this grant does not use the refresh
                    // endpoint.
                    token = getAccessTokenFromAuthorizationRequest(strand, grantConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                case 2:
                    valid = isOAuth2CacheEntryValid(strand, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An expired token loops back to state 1 for a new request, not to a refresh.
                    if (!(Boolean) valid) {
                        state = 1;
                        continue;
                    }
                    message = debugMessage("Access token is taken from the cache.");
                    // State 3 is set before the fall-through so that a yield in the print resumes
                    // at the print.
                    state = 3;
                case 3:
                    printResult = natives.printDebug(strand, message, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The cached token read in state 0 is returned only after the debug line has
                    // been printed.
                    result = cachedAccessToken;
                    return result;
                default:
                    break suspend;
            }
        }
        getOAuth2TokenForClientCredentialsGrantFrame frame = new getOAuth2TokenForClientCredentialsGrantFrame();
        frame._0 = result;
        frame._1 = grantConfig;
        frame._syn0 = grantConfigFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = cachedAccessToken;
        frame._6 = emptyToken;
        frame._9 = isEmpty;
        frame._12 = token;
        frame._29 = message;
        frame._30 = printResult;
        frame._36 = valid;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The given access token until a refresh replaced it; a refreshed token while it is valid;
     * else a new one from the refresh endpoint.
     */
    public static Object getOAuth2TokenForDirectTokenMode(Strand strand, MapValue grantConfig,
                                                          boolean grantConfigFlag, MapValue cacheEntry,
                                                          boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString cachedAccessToken = null;
        BString emptyToken = null;
        boolean isEmpty = false;
        Object accessToken = null;
        boolean hasAccessToken = false;
        FPValue message = null;
        Object printResult = null;
        Object token = null;
        Object valid = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOAuth2TokenForDirectTokenModeFrame frame =
                    (getOAuth2TokenForDirectTokenModeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            grantConfig = frame._1;
            grantConfigFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            cachedAccessToken = frame._3;
            emptyToken = frame._6;
            isEmpty = frame._9;
            accessToken = frame._10;
            hasAccessToken = frame._14;
            message = frame._23;
            printResult = frame._24;
            token = frame._48;
            valid = frame._54;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // The cache stays empty until a refresh stores a token, so the configured
                    // accessToken is used only before the first successful refresh.
                    cachedAccessToken = (BString) cacheEntry.get(new BmpStringValue("accessToken"));
                    emptyToken = new BmpStringValue("");
                    isEmpty = TypeChecker.isEqual(cachedAccessToken, emptyToken);
                    if (!isEmpty) {
                        state = 2;
                        continue;
                    }
                    accessToken = grantConfig.get(new BmpStringValue("accessToken"));
                    // The configured token counts only if it is a non-empty string. For example,
                    // with accessToken "abc" in the config and an empty cache, every call returns
                    // "abc" without caching it or checking any expiry.
                    hasAccessToken = TypeChecker.checkIsType(accessToken, BTypes.typeString)
                            && !TypeChecker.isEqual(accessToken, emptyToken);
                    if (hasAccessToken) {
                        result = accessToken;
                        return result;
                    }
                    // With no usable configured token, control falls straight into the refresh in
                    // state 1.
                    state = 1;
                case 1:
                    // This returns an error when the config has no DirectTokenRefreshConfig, or
                    // when neither the cache nor that config gives a refresh token.
                    token = getAccessTokenFromRefreshRequest(strand, grantConfig, true, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = token;
                    return result;
                case 2:
                    valid = isOAuth2CacheEntryValid(strand, cacheEntry, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Once a refresh has filled the cache, an expired token leads to another
                    // refresh, never back to the configured accessToken.
                    if (!(Boolean) valid) {
                        state = 1;
                        continue;
                    }
                    message = debugMessage("Access token is taken from the cache.");
                    state = 3;
                case 3:
                    printResult = natives.printDebug(strand, message, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The value returned is the cached token read in state 0, restored from the
                    // frame if the print yielded.
                    result = cachedAccessToken;
                    return result;
                default:
                    break suspend;
            }
        }
        getOAuth2TokenForDirectTokenModeFrame frame = new getOAuth2TokenForDirectTokenModeFrame();
        frame._0 = result;
        frame._1 = grantConfig;
        frame._syn0 = grantConfigFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = cachedAccessToken;
        frame._6 = emptyToken;
        frame._9 = isEmpty;
        frame._10 = accessToken;
        frame._14 = hasAccessToken;
        frame._23 = message;
        frame._24 = printResult;
        frame._48 = token;
        frame._54 = valid;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A token from the token endpoint by the client-credentials grant (which needs the client id
     * and secret) or the password grant.
     */
    public static Object getAccessTokenFromAuthorizationRequest(Strand strand, Object config, boolean configFlag,
                                                                MapValue cacheEntry, boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue requestConfig = null;
        long clockSkew = 0;
        BString tokenUrl = null;
        MapValue grantConfig = null;
        boolean isClientCredentials = false;
        BString payload = null;
        MapValue clientConfig = null;
        ObjectValue request = null;
        Object response = null;
        ErrorValue configError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAccessTokenFromAuthorizationRequestFrame frame =
                    (getAccessTokenFromAuthorizationRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            config = frame._1;
            configFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            requestConfig = frame._3;
            clockSkew = frame._4;
            tokenUrl = frame._5;
            grantConfig = frame._6;
            isClientCredentials = frame._7;
            payload = frame._10;
            clientConfig = frame._68;
            request = frame._177;
            response = frame._179;
            configError = frame._190;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // The config is read as a map of either grant type; the type check below tells
                    // the two apart.
                    grantConfig = (MapValue) config;
                    isClientCredentials = TypeChecker.checkIsType(config, ___init.$type$ClientCredentialsGrantConfig);
                    if (isClientCredentials) {
                        // Only the client-credentials grant rejects empty credentials up front. A
                        // password grant passes them on, and prepareRequest leaves them out when
                        // either one is empty.
                        if (isEmpty(grantConfig.get(new BmpStringValue("clientId")))
                                || isEmpty(grantConfig.get(new BmpStringValue("clientSecret")))) {
                            configError = oauth2Error("Client id or client secret cannot be empty.", null);
                            return configError;
                        }
                        // Only the grant type goes in the body here; scopes, parameters and
                        // possibly the credentials are appended in prepareRequest.
                        payload = new BmpStringValue("grant_type=client_credentials");
                    } else {
                        // Username and password are form-encoded. For example, username "a b"
                        // becomes "a+b" and password "p&q" becomes "p%26q", so these characters
                        // cannot break the form fields.
                        payload = StringUtils.fromString("grant_type=password&username="
                                + formValue(grantConfig.get(new BmpStringValue("username"))) + "&password="
                                + formValue(grantConfig.get(new BmpStringValue("password"))));
                    }
                    // The client id and secret go into the RequestConfig, which prepareRequest
                    // uses to place them by the credential bearer. Scopes, parameters and the
                    // bearer come from this grant config.
                    requestConfig = requestConfig(strand, payload, grantConfig.get(new BmpStringValue("clientId")),
                            grantConfig.get(new BmpStringValue("clientSecret")), grantConfig);
                    // The skew, in seconds, is passed down to extractAccessTokenFromResponse,
                    // which subtracts it from expires_in.
                    clockSkew = (Long) grantConfig.get(new BmpStringValue("clockSkewInSeconds"));
                    tokenUrl = (BString) grantConfig.get(new BmpStringValue("tokenUrl"));
                    // clientConfig is passed to the http Client's init in doRequest.
                    clientConfig = (MapValue) grantConfig.get(new BmpStringValue("clientConfig"));
                    // State 1 is set before falling through, so a yield in prepareRequest resumes
                    // at prepareRequest rather than recomputing the payload.
                    state = 1;
                case 1:
                    // prepareRequest can yield while the Request's own methods run; the state
                    // makes the resumed run call it again so it can continue from its frame.
                    request = prepareRequest(strand, requestConfig, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // State 2 is recorded before the post, so a yield there does not prepare a
                    // second request.
                    state = 2;
                case 2:
                    // On success doRequest also writes the new token, refresh token and expiry
                    // into the cache entry.
                    response = doRequest(strand, tokenUrl, true, request, true, clientConfig, true, cacheEntry, true,
                            clockSkew, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = response;
                    return result;
                default:
                    break suspend;
            }
        }
        getAccessTokenFromAuthorizationRequestFrame frame = new getAccessTokenFromAuthorizationRequestFrame();
        frame._0 = result;
        frame._1 = config;
        frame._syn0 = configFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = requestConfig;
        frame._4 = clockSkew;
        frame._5 = tokenUrl;
        frame._6 = grantConfig;
        frame._7 = isClientCredentials;
        frame._10 = payload;
        frame._68 = clientConfig;
        frame._177 = request;
        frame._179 = response;
        frame._190 = configError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A token from the refresh endpoint by the refresh-token grant: for a password grant with its
     * RefreshConfig and the refresh token the token endpoint gave, for the direct-token mode with its
     * DirectTokenRefreshConfig (a refresh token given since then comes first).
     */
    public static Object getAccessTokenFromRefreshRequest(Strand strand, Object config, boolean configFlag,
                                                          MapValue cacheEntry, boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue requestConfig = null;
        long clockSkew = 0;
        BString refreshUrl = null;
        MapValue grantConfig = null;
        boolean isPasswordGrant = false;
        Object refreshConfigValue = null;
        MapValue refreshConfig = null;
        BString refreshToken = null;
        MapValue clientConfig = null;
        BString payload = null;
        ObjectValue request = null;
        Object response = null;
        ErrorValue configError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAccessTokenFromRefreshRequestFrame frame =
                    (getAccessTokenFromRefreshRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            config = frame._1;
            configFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            requestConfig = frame._3;
            clockSkew = frame._4;
            refreshUrl = frame._5;
            grantConfig = frame._6;
            isPasswordGrant = frame._7;
            refreshConfigValue = frame._9;
            refreshConfig = frame._11;
            refreshToken = frame._13;
            clientConfig = frame._47;
            payload = frame._99;
            request = frame._163;
            response = frame._165;
            configError = frame._176;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    grantConfig = (MapValue) config;
                    // The grant kind decides which refresh config type is required. A password
                    // grant needs a RefreshConfig; any other config needs a
                    // DirectTokenRefreshConfig.
                    isPasswordGrant = TypeChecker.checkIsType(config, ___init.$type$PasswordGrantConfig);
                    refreshConfigValue = grantConfig.get(new BmpStringValue("refreshConfig"));
                    if (!TypeChecker.checkIsType(refreshConfigValue,
                            isPasswordGrant ? ___init.$type$RefreshConfig : ___init.$type$DirectTokenRefreshConfig)) {
                        configError = oauth2Error("Failed to refresh the access token since "
                                + (isPasswordGrant ? "RefreshConfig" : "DirectTokenRefreshConfig")
                                + " is not provided.", null);
                        return configError;
                    }
                    refreshConfig = (MapValue) refreshConfigValue;
                    // The refresh token from the last token response is tried first.
                    refreshToken = (BString) cacheEntry.get(new BmpStringValue("refreshToken"));
                    // Only direct-token mode falls back to a refresh token in its config. For
                    // example, a password grant whose token response had no refresh_token still
                    // has an empty one here and fails below.
                    if (isEmpty(refreshToken) && !isPasswordGrant) {
                        refreshToken = (BString) refreshConfig.get(new BmpStringValue("refreshToken"));
                    }
                    if (isEmpty(refreshToken)) {
                        configError = oauth2Error("Failed to refresh the access token since no refresh token "
                                + "was received.", null);
                        return configError;
                    }
                    // A password grant's client is the one of the grant; the direct-token mode
                    // names it in its refresh config.
                    MapValue clientOf = isPasswordGrant ? grantConfig : refreshConfig;
                    // The refresh token is form-encoded. For example, "x/y" gives
                    // "grant_type=refresh_token&refresh_token=x%2Fy".
                    payload = StringUtils.fromString("grant_type=refresh_token&refresh_token=" + formValue(refreshToken));
                    // Scopes, parameters and the credential bearer come from the refresh config,
                    // not from the grant config.
                    requestConfig = requestConfig(strand, payload, clientOf.get(new BmpStringValue("clientId")),
                            clientOf.get(new BmpStringValue("clientSecret")), refreshConfig);
                    // The clock skew comes from the top-level grant config, while the refresh URL
                    // and the http client config come from the refresh config.
                    clockSkew = (Long) grantConfig.get(new BmpStringValue("clockSkewInSeconds"));
                    refreshUrl = (BString) refreshConfig.get(new BmpStringValue("refreshUrl"));
                    clientConfig = (MapValue) refreshConfig.get(new BmpStringValue("clientConfig"));
                    state = 1;
                case 1:
                    // prepareRequest may yield; resuming in state 1 calls it again so it continues
                    // from its own frame.
                    request = prepareRequest(strand, requestConfig, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    state = 2;
                case 2:
                    // The token from the refresh endpoint replaces the cache entry's token and
                    // expiry in the same way as a token from the token endpoint.
                    response = doRequest(strand, refreshUrl, true, request, true, clientConfig, true, cacheEntry, true,
                            clockSkew, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = response;
                    return result;
                default:
                    break suspend;
            }
        }
        getAccessTokenFromRefreshRequestFrame frame = new getAccessTokenFromRefreshRequestFrame();
        frame._0 = result;
        frame._1 = config;
        frame._syn0 = configFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = requestConfig;
        frame._4 = clockSkew;
        frame._5 = refreshUrl;
        frame._6 = grantConfig;
        frame._7 = isPasswordGrant;
        frame._9 = refreshConfigValue;
        frame._11 = refreshConfig;
        frame._13 = refreshToken;
        frame._47 = clientConfig;
        frame._99 = payload;
        frame._163 = request;
        frame._165 = response;
        frame._176 = configError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The form request of a RequestConfig: its payload with the scopes and parameters, and the
     * client's credentials in a Basic Authorization header (AUTH_HEADER_BEARER), in the body
     * (POST_BODY_BEARER) or not at all (NO_BEARER).
     */
    public static ObjectValue prepareRequest(Strand strand, MapValue requestConfig, boolean requestConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue request = null;
        BString payload = null;
        BString authorization = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            prepareRequestFrame frame = (prepareRequestFrame) strand.frames[--strand.resumeIndex];
            request = frame._0;
            requestConfig = frame._1;
            requestConfigFlag = frame._syn0;
            payload = frame._2;
            authorization = frame._3;
            state = frame.state;
        }
        // There is no loop here: each case falls into the next, and a plain break leaves the
        // switch to save the frame.
        switch (state) {
            case 0:
                // The payload field is assumed present; its text is the start of the form body.
                StringBuilder text = new StringBuilder(requestConfig.get(new BmpStringValue("payload")).toString());
                Object scopes = requestConfig.get(new BmpStringValue("scopes"));
                // Scopes are joined with spaces and then encoded as one value. For example,
                // ["read", "write"] adds "&scope=read+write". A missing or empty scopes array adds
                // nothing.
                if (scopes instanceof ArrayValue && ((ArrayValue) scopes).size() > 0) {
                    List<String> scopeList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayValue) scopes).size(); i++) {
                        scopeList.add(((ArrayValue) scopes).getBString(i).getValue());
                    }
                    text.append("&scope=").append(formValue(String.join(" ", scopeList)));
                }
                Object parameters = requestConfig.get(new BmpStringValue("parameters"));
                // Every parameter key and value is form-encoded separately; they are appended in
                // the order that the map's entrySet gives.
                if (parameters instanceof MapValue) {
                    for (Object entry : ((MapValue) parameters).entrySet()) {
                        Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) entry;
                        text.append('&').append(formValue(parameter.getKey())).append('=')
                                .append(formValue(parameter.getValue()));
                    }
                }
                Object clientId = requestConfig.get(new BmpStringValue("clientId"));
                Object clientSecret = requestConfig.get(new BmpStringValue("clientSecret"));
                // credentialBearer must be present, because toString is called on it; its text
                // selects where the client credentials go.
                String bearer = requestConfig.get(new BmpStringValue("credentialBearer")).toString();
                // The credentials are sent only when both are non-empty; otherwise the request
                // carries none, whatever the bearer says.
                if (!isEmpty(clientId) && !isEmpty(clientSecret)) {
                    if (bearer.equals("AUTH_HEADER_BEARER")) {
                        // The header value is the Base64 of "id:secret". For example, clientId "a"
                        // and clientSecret "b" give "Basic YTpi".
                        authorization = StringUtils.fromString("Basic " + Base64.getEncoder().encodeToString(
                                (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8)));
                    } else if (bearer.equals("POST_BODY_BEARER")) {
                        // With this bearer the encoded credentials go into the body, and no
                        // Authorization header is set.
                        text.append("&client_id=").append(formValue(clientId)).append("&client_secret=")
                                .append(formValue(clientSecret));
                    }
                }
                // authorization stays null unless the header bearer applied, and that null later
                // decides whether state 3 runs.
                payload = StringUtils.fromString(text.toString());
                // The Request is created here but initialised in state 1. Setting the state first
                // means a yield during init resumes at init without creating a second Request.
                request = new $value$Request((BObjectType) ballerina.http._1_0_0.___init.$type$Request);
                state = 1;
            case 1:
                // $init$ has to run before setTextPayload and setHeader, so these three calls keep
                // this order.
                request.call(strand, "$init$");
                if (strand.isYielded()) {
                    break;
                }
                state = 2;
            case 2:
                // The body is sent with the form content type, matching the URL encoding applied
                // above.
                request.call(strand, "setTextPayload", payload, true,
                        new BmpStringValue("application/x-www-form-urlencoded"), true);
                if (strand.isYielded()) {
                    break;
                }
                // With no Authorization header to add, the request is finished here and state 3 is
                // skipped.
                if (authorization == null) {
                    return request;
                }
                state = 3;
            case 3:
                request.call(strand, "setHeader", new BmpStringValue("Authorization"), true, authorization, true);
                if (strand.isYielded()) {
                    break;
                }
                return request;
            default:
                break;
        }
        prepareRequestFrame frame = new prepareRequestFrame();
        frame._0 = request;
        frame._1 = requestConfig;
        frame._syn0 = requestConfigFlag;
        frame._2 = payload;
        frame._3 = authorization;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // After a yield, the value returned here is an unfinished request; callers check isYielded
        // and do not use it.
        return request;
    }

    /**
     * Posts the request to the url with http's Client and takes the token out of the response into
     * the cache entry.
     */
    public static Object doRequest(Strand strand, BString url, boolean urlFlag, ObjectValue request,
                                   boolean requestFlag, MapValue clientConfig, boolean clientConfigFlag,
                                   MapValue cacheEntry, boolean cacheEntryFlag, long clockSkew,
                                   boolean clockSkewFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object initResult = null;
        BString path = null;
        ObjectValue client = null;
        Object postResult = null;
        boolean isError = false;
        FPValue message = null;
        Object printResult = null;
        ObjectValue response = null;
        Object token = null;
        ErrorValue castedError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            doRequestFrame frame = (doRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            url = frame._1;
            urlFlag = frame._syn0;
            request = frame._2;
            requestFlag = frame._syn1;
            clientConfig = frame._3;
            clientConfigFlag = frame._syn2;
            cacheEntry = frame._4;
            cacheEntryFlag = frame._syn3;
            clockSkew = frame._5;
            clockSkewFlag = frame._syn4;
            initResult = frame._10;
            path = frame._13;
            client = frame._14;
            postResult = frame._22;
            isError = frame.$invocation$observabilityDesugaredBB11$isError;
            castedError = frame.$invocation$observabilityDesugaredBB12$castedError;
            message = frame._31;
            printResult = frame._32;
            response = frame._33;
            token = frame._43;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A new Client is made for each token request, bound to the token or refresh URL
                // given.
                client = new $value$Client((BObjectType) ballerina.http._1_0_0.___init.$type$Client);
                state = 1;
            case 1:
                // The URL is the client's base URL, and clientConfig carries the caller's http
                // client settings.
                initResult = client.call(strand, "$init$", url, true, clientConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                if (initResult instanceof ErrorValue) {
                    // An init failure is returned as an OAuth2Error whose cause is the http error
                    // and whose message names the URL.
                    return oauth2Error("Failed to create the client for " + url + ".", initResult);
                }
                // The empty path makes the post go to the base URL itself.
                path = new BmpStringValue("");
                state = 2;
            case 2:
                postResult = client.call(strand, "post", path, true, request, true);
                if (strand.isYielded()) {
                    break;
                }
                // The error flag and the cast error are saved in the frame along with the other
                // locals.
                isError = postResult instanceof ErrorValue;
                if (isError) {
                    castedError = (ErrorValue) postResult;
                    // A transport failure is wrapped with its cause; no token or cache change
                    // happens in that case.
                    return oauth2Error("Failed to send the request to " + url + ".", castedError);
                }
                // A post result that is not an error is an http Response object, which is read
                // below.
                response = (ObjectValue) postResult;
                message = debugMessage("Request sent to the authorization endpoint.");
                state = 3;
            case 3:
                printResult = natives.printDebug(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                state = 4;
            case 4:
                // The extraction returns either the access token or an OAuth2Error, and it may
                // write the cache entry.
                token = extractAccessTokenFromResponse(strand, response, true, cacheEntry, true, clockSkew, true);
                if (strand.isYielded()) {
                    break;
                }
                result = token;
                return result;
            default:
                break;
        }
        doRequestFrame frame = new doRequestFrame();
        frame._0 = result;
        frame._1 = url;
        frame._syn0 = urlFlag;
        frame._2 = request;
        frame._syn1 = requestFlag;
        frame._3 = clientConfig;
        frame._syn2 = clientConfigFlag;
        frame._4 = cacheEntry;
        frame._syn3 = cacheEntryFlag;
        frame._5 = clockSkew;
        frame._syn4 = clockSkewFlag;
        frame._10 = initResult;
        frame._13 = path;
        frame._14 = client;
        frame._22 = postResult;
        frame.$invocation$observabilityDesugaredBB11$isError = isError;
        frame.$invocation$observabilityDesugaredBB12$castedError = castedError;
        frame._31 = message;
        frame._32 = printResult;
        frame._33 = response;
        frame._43 = token;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The access token of a 200 response, kept in the cache entry with the refresh token and the
     * expiry time (now + expires_in - clockSkew, in milliseconds; 0 when the response gives no
     * expires_in); an OAuth2Error for any other response.
     */
    public static Object extractAccessTokenFromResponse(Strand strand, ObjectValue response, boolean responseFlag,
                                                        MapValue cacheEntry, boolean cacheEntryFlag, long clockSkew,
                                                        boolean clockSkewFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long statusCode = 0;
        boolean isOk = false;
        Object payload = null;
        FPValue message = null;
        Object printResult = null;
        Object accessToken = null;
        Object refreshToken = null;
        Object expiresIn = null;
        Object now = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            extractAccessTokenFromResponseFrame frame =
                    (extractAccessTokenFromResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            responseFlag = frame._syn0;
            cacheEntry = frame._2;
            cacheEntryFlag = frame._syn1;
            clockSkew = frame._3;
            clockSkewFlag = frame._syn2;
            statusCode = frame._4;
            isOk = frame._8;
            payload = frame._9;
            message = frame._14;
            printResult = frame._15;
            accessToken = frame._20;
            refreshToken = frame._23;
            expiresIn = frame._29;
            now = frame._39;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The status code is read before the body, so it can appear in the error messages
                // below.
                statusCode = (Long) response.get(new BmpStringValue("statusCode"));
                state = 1;
            case 1:
                // Reading the body as JSON can fail even on a 200; in that case the parse error is
                // returned as the cause.
                payload = response.call(strand, "getJsonPayload");
                if (strand.isYielded()) {
                    break;
                }
                if (payload instanceof ErrorValue) {
                    // The payload is an ErrorValue here, so oauth2Error keeps it as the cause.
                    return oauth2Error("Failed to read the response of status " + statusCode + " as JSON.", payload);
                }
                // Only status 200 is accepted. For example, a 401 with body
                // {"error":"invalid_client"} produces an error whose message contains 401 and that
                // JSON text.
                isOk = statusCode == 200;
                if (!isOk) {
                    return oauth2Error("Received an invalid response with status code " + statusCode
                            + " and payload " + StringUtils.getJsonString(payload) + ".", null);
                }
                // JSON that is not an object, such as an array, gives a null token and fails the
                // string check below.
                accessToken = payload instanceof MapValue ? ((MapValue) payload).get(
                        new BmpStringValue("access_token")) : null;
                if (!TypeChecker.checkIsType(accessToken, BTypes.typeString)) {
                    return oauth2Error("The response has no access token: " + StringUtils.getJsonString(payload)
                            + ".", null);
                }
                // The payload is a map at this point, because the access token check passes only
                // for an object payload.
                refreshToken = ((MapValue) payload).get(new BmpStringValue("refresh_token"));
                expiresIn = ((MapValue) payload).get(new BmpStringValue("expires_in"));
                message = debugMessage("Received a valid response from the authorization endpoint.");
                state = 2;
            case 2:
                printResult = natives.printDebug(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                state = 3;
            case 3:
                // The current time can yield; state 3 makes the resumed run read it again before
                // any write.
                now = timelib.currentTime(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The entry is written only after every check and the clock read, so an error or a
                // yield before this point leaves the cached values unchanged.
                cacheEntry.put(new BmpStringValue("accessToken"), accessToken);
                // A refresh token is stored only if the response gives one as a string, so a
                // response without refresh_token keeps the one cached earlier.
                if (TypeChecker.checkIsType(refreshToken, BTypes.typeString)) {
                    cacheEntry.put(new BmpStringValue("refreshToken"), refreshToken);
                }
                // Worked example: now 1,000,000 ms, expires_in 3600 and skew 10 give 1,000,000 +
                // 3590 × 1000 = 4,590,000. If expires_in 5 and skew 10, the result is now − 5000,
                // so the next validity check finds the token expired. No expires_in stores 0.
                cacheEntry.put(new BmpStringValue("expTime"), expiresIn == null ? 0L
                        : (Long) ((MapValue) now).get(new BmpStringValue("time"))
                                + (TypeChecker.anyToInt(expiresIn) - clockSkew) * 1000);
                result = accessToken;
                return result;
            default:
                break;
        }
        extractAccessTokenFromResponseFrame frame = new extractAccessTokenFromResponseFrame();
        frame._0 = result;
        frame._1 = response;
        frame._syn0 = responseFlag;
        frame._2 = cacheEntry;
        frame._syn1 = cacheEntryFlag;
        frame._3 = clockSkew;
        frame._syn2 = clockSkewFlag;
        frame._4 = statusCode;
        frame._8 = isOk;
        frame._9 = payload;
        frame._14 = message;
        frame._15 = printResult;
        frame._20 = accessToken;
        frame._23 = refreshToken;
        frame._29 = expiresIn;
        frame._39 = now;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the cached token's expiry time (0: none given) is still ahead.
     */
    public static boolean isOAuth2CacheEntryValid(Strand strand, MapValue cacheEntry, boolean cacheEntryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long expTime = 0;
        FPValue message = null;
        Object printResult = null;
        long now = 0;
        MapValue currentTime = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            isOAuth2CacheEntryValidFrame frame = (isOAuth2CacheEntryValidFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cacheEntry = frame._1;
            cacheEntryFlag = frame._syn0;
            expTime = frame._2;
            message = frame._9;
            printResult = frame._10;
            now = frame._12;
            currentTime = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The entry's expTime is read as an int in milliseconds; 0 means the token has no
                // expiry and is accepted without reading the clock.
                expTime = (Long) cacheEntry.get(new BmpStringValue("expTime"));
                if (expTime == 0) {
                    result = true;
                    return result;
                }
                state = 1;
            case 1:
                currentTime = timelib.currentTime(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The comparison is strict. For example, expTime 4,590,000 is still valid at
                // 4,589,999 but expired at 4,590,000.
                now = (Long) currentTime.get(new BmpStringValue("time"));
                result = now < expTime;
                if (result) {
                    return result;
                }
                // A debug line is printed only for an expired token; a valid one returns above
                // without logging.
                message = debugMessage("The cached access token has expired.");
                state = 2;
            case 2:
                printResult = natives.printDebug(strand, message, true);
                if (strand.isYielded()) {
                    break;
                }
                // At this point the result is false, so callers go on to get a new token.
                return result;
            default:
                break;
        }
        isOAuth2CacheEntryValidFrame frame = new isOAuth2CacheEntryValidFrame();
        frame._0 = result;
        frame._1 = cacheEntry;
        frame._syn0 = cacheEntryFlag;
        frame._2 = expTime;
        frame._9 = message;
        frame._10 = printResult;
        frame._12 = now;
        frame._14 = currentTime;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A RequestConfig of the payload, the client's credentials (each nil when not given) and the
     * scopes, parameters and credential bearer of the given config.
     */
    static MapValue requestConfig(Strand strand, BString payload, Object clientId, Object clientSecret,
                                  MapValue config) {
        List<MappingInitialValueEntry> entries = new ArrayList<>();
        entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("payload"), payload));
        // A nil client id or secret is left out of the record instead of being stored as nil.
        if (clientId != null) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("clientId"), clientId));
        }
        if (clientSecret != null) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("clientSecret"), clientSecret));
        }
        // These three fields are copied as found in the given config, which is the grant config or
        // the refresh config depending on the caller.
        for (String field : new String[]{"scopes", "parameters", "credentialBearer"}) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue(field),
                    config.get(new BmpStringValue(field))));
        }
        // The record is built through its type descriptor, so the result is a value of the
        // RequestConfig record type rather than a plain map.
        TypedescValue requestConfigType = new $typedesc$RequestConfig(___init.$type$RequestConfig, new MapValue[0]);
        return (MapValue) requestConfigType.instantiate(strand,
                (BInitialValueEntry[]) (Object) entries.toArray(new MappingInitialValueEntry[0]));
    }

    /**
     * An OAuth2Error with the message, the cause when it is an error and an empty detail.
     */
    static ErrorValue oauth2Error(String message, Object cause) {
        // The detail is an empty anydata map, frozen at once so it cannot be changed later.
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.freezeDirect();
        // A cause is kept only when it is an error; a non-error such as nil gives an OAuth2Error
        // with no cause.
        return new ErrorValue(___init.$type$OAuth2Error, StringUtils.fromString(message),
                cause instanceof ErrorValue ? (ErrorValue) cause : null, detail);
    }

    /**
     * A debug message as a function() returns string, so that it is made only when debug
     * logging is on.
     */
    static FPValue debugMessage(String message) {
        // The function ignores its arguments and returns the same text each time it is called.
        return new FPValue<Object[], Object>(args -> StringUtils.fromString(message),
                new BFunctionType(new BType[0], null, BTypes.typeString), null, false);
    }

    /**
     * Empty means null or empty text. For example, "" is empty but " " is not, because nothing is
     * trimmed.
     */
    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    /**
     * Form encoding in UTF-8, where a space becomes "+". For example, "a b&c" becomes "a+b%26c".
     */
    static String formValue(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /**
     * The annotations of the module's functions: each marks the return value as tainted.
     */
    public static MapValue $annot_func$3(Strand strand) {
        return taintedReturn(strand);
    }

    /**
     * Each annotation function builds a new map through taintedReturn on every call, so the
     * functions share no state.
     */
    public static MapValue $annot_func$6(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$9(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$12(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$15(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$18(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$21(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$24(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$27(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$31(Strand strand) {
        return taintedReturn(strand);
    }

    public static MapValue $annot_func$33(Strand strand) {
        return taintedReturn(strand);
    }

    /**
     * {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}}; nothing in it yields.
     */
    static MapValue taintedReturn(Strand strand) {
        // As in the other functions, cancellation is checked before any value is built.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The inner map holds the tainted flag, and the outer map built next places it under the
        // return-value key.
        TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
        Object tainted = mapType.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(
                        new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
        // The same map type descriptor is reused to instantiate the outer map, which wraps the
        // inner one.
        return (MapValue) mapType.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("$returns$"), tainted)});
    }
}
