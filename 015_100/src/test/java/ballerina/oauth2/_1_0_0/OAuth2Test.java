/*
 * Tests the module's outbound OAuth2 provider with client-credentials, password and direct-token
 * configs, and its inbound provider with token introspection, against a local OAuth2Server that
 * each test opens through start and that is closed after it. Config records come from the module's
 * own record creator via record, and every provider call runs on a strand through run. The server
 * keeps a list of token requests and a count of introspections, so tests check how many calls
 * reached it and what each request carried, besides what the provider returned.
 */
package ballerina.oauth2._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.auth._1_0_0.utils;
import ballerina.cache._2_0_0.$value$Cache;
import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.OAuth2Server;

/** The OAuth2 providers against the stand-in authorization server on a loopback port. */
class OAuth2Test {
    /**
     * Set only by start; each test must call start first, since stop closes this field after every
     * test with no null check.
     */
    OAuth2Server server;

    @BeforeAll
    static void moduleInit() {
        // The runtime module is initialised before this module's own init chain; a null result
        // from either means that init returned no error.
        assertNull(run(ballerina.runtime._0_5_0.___init::$moduleInit));
        assertNull(run(___init::$moduleInit));
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /** A server whose client "app" has the secret "s3cret" and whose user "alice" the password "pw". */
    OAuth2Server start(long expiresIn) throws Exception {
        // expiresIn is the token lifetime in seconds that the tests sleep against (3, 1 or 60
        // below); tests reach the server only through server.url(), not a fixed port.
        server = new OAuth2Server(0, Map.of("app", "s3cret"), Map.of("alice", "pw"), expiresIn);
        return server;
    }

    static BString s(String value) {
        // Record keys and string field values must be BString, so plain Java strings go through
        // here.
        return StringUtils.fromString(value);
    }

    /** A record of this module with its defaults and the given fields. */
    static MapValue record(String name, Object... fields) {
        // createRecordValue supplies the record type's defaults, and the loop then overwrites
        // fields from name/value pairs, so fields must have even length or fields[i + 1] throws;
        // record("RefreshConfig", "refreshUrl", url) runs once with i = 0. Only String values are
        // converted; longs, arrays, maps and objects are stored as given.
        MapValue value = new ___init().createRecordValue(name);
        for (int i = 0; i < fields.length; i += 2) {
            Object field = fields[i + 1];
            value.put(s((String) fields[i]), field instanceof String ? s((String) field) : field);
        }
        return value;
    }

    static ObjectValue outbound(MapValue config) {
        // The provider is built from its type, then $init$ runs on a strand with the config; a
        // null result means the config was accepted.
        ObjectValue provider = new $value$OutboundOAuth2Provider((BObjectType) ___init.$type$OutboundOAuth2Provider);
        assertNull(run(st -> provider.call(st, "$init$", config, true)));
        return provider;
    }

    static Object generateToken(ObjectValue provider) {
        // The result is either a token string or an error value, so callers check its type instead
        // of casting.
        return run(st -> provider.call(st, "generateToken"));
    }

    static Object inspect(ObjectValue provider, long statusCode) {
        // The provider sees only a map of anydata holding STATUS_CODE; in these tests 200 gives
        // null, 401 gives a refreshed token or, with no refresh settings, an error, and 401 with
        // retryRequest false gives null.
        MapValue data = new MapValueImpl<>(new org.belmezo.jvm.types.BMapType(BTypes.typeAnydata, false));
        data.put(s("STATUS_CODE"), statusCode);
        return run(st -> provider.call(st, "inspect", data, true));
    }

    Map<String, String> lastRequest() {
        // The latest provider call's request is the last entry the server recorded; this fails
        // with an index error if no request was made.
        return server.tokenRequests.get(server.tokenRequests.size() - 1);
    }

    @Test
    void clientCredentialsTokenIsReusedUntilExpiryLessClockSkewAndCredentialsGoWhereTheBearerSays()
            throws Exception {
        start(3);
        ObjectValue provider = outbound(record("ClientCredentialsGrantConfig", "tokenUrl", server.url() + "/token",
                "clientId", "app", "clientSecret", "s3cret", "scopes", new ArrayValueImpl(new String[]{"read", "write"}),
                "clockSkewInSeconds", 1L));
        Object token = generateToken(provider);
        assertTrue(TypeChecker.checkIsType(token, BTypes.typeString), String.valueOf(token));
        assertEquals("client_credentials", lastRequest().get("grant_type"));
        assertEquals("read write", lastRequest().get("scope"));
        // With the default credential bearer the client credentials go in a Basic authorization
        // header and the secret is left out of the form body.
        assertTrue(lastRequest().get("authorization").startsWith("Basic "));
        assertFalse(lastRequest().containsKey("client_secret"));
        // A second call within the token's lifetime returns the cached token, and the count
        // staying at 1 shows no new request was sent.
        assertEquals(token, generateToken(provider));
        assertEquals(1, server.tokenRequests.size());
        // The token lives 3 s; with 1 s of clock skew it is taken as expired after 2 s.
        Thread.sleep(2100);
        // 2100 ms is past 3 s less 1 s of skew, so a new token is fetched and the count becomes 2.
        assertNotEquals(token, generateToken(provider));
        assertEquals(2, server.tokenRequests.size());

        // With POST_BODY_BEARER and no scopes the secret moves into the body, no authorization
        // header is sent and no scope parameter appears.
        generateToken(outbound(record("ClientCredentialsGrantConfig", "tokenUrl", server.url() + "/token",
                "clientId", "app", "clientSecret", "s3cret", "credentialBearer", "POST_BODY_BEARER")));
        assertEquals("s3cret", lastRequest().get("client_secret"));
        assertFalse(lastRequest().containsKey("authorization"));
        assertFalse(lastRequest().containsKey("scope"));
    }

    @Test
    void passwordGrantRefreshesAnExpiredTokenAndAWrongPasswordIsAnOAuth2Error() throws Exception {
        // Tokens live 1 s, so the 1100 ms sleep below leaves the first token expired; the refresh
        // URL is the token URL, so refreshes are counted in tokenRequests too.
        start(1);
        MapValue refreshConfig = record("RefreshConfig", "refreshUrl", server.url() + "/token");
        ObjectValue provider = outbound(record("PasswordGrantConfig", "tokenUrl", server.url() + "/token",
                "username", "alice", "password", "pw", "clientId", "app", "clientSecret", "s3cret",
                "refreshConfig", refreshConfig));
        Object token = generateToken(provider);
        assertTrue(TypeChecker.checkIsType(token, BTypes.typeString), String.valueOf(token));
        assertEquals("password", lastRequest().get("grant_type"));
        Thread.sleep(1100);
        Object refreshed = generateToken(provider);
        assertTrue(TypeChecker.checkIsType(refreshed, BTypes.typeString), String.valueOf(refreshed));
        assertNotEquals(token, refreshed);
        // The second request used the refresh_token grant rather than a new password grant, and
        // only two requests were made.
        assertEquals("refresh_token", lastRequest().get("grant_type"));
        assertEquals(2, server.tokenRequests.size());

        // A wrong password makes the server reply 400 with invalid_grant, which the provider
        // returns as an AuthError wrapping an OAuth2Error whose message carries both.
        String cause = causeOf(generateToken(outbound(record("PasswordGrantConfig", "tokenUrl",
                server.url() + "/token", "username", "alice", "password", "wrong"))));
        assertTrue(cause.contains("400") && cause.contains("invalid_grant"), cause);
    }

    @Test
    void directTokenIsUsedAsGivenAndAfterA401TheRefreshConfigGetsANewOne() throws Exception {
        start(60);
        // issue hands out tokens without a token request, so the count below starts at 0; element
        // 1 serves as the refresh token here and element 0 as the access token in the inbound
        // test.
        String refreshToken = server.issue("app", "alice", null)[1];
        ObjectValue provider = outbound(record("DirectTokenConfig", "accessToken", "given", "refreshConfig",
                record("DirectTokenRefreshConfig", "refreshUrl", server.url() + "/token", "refreshToken", refreshToken,
                        "clientId", "app", "clientSecret", "s3cret")));
        // The given access token comes back unchanged, and a 200 status needs no action, so
        // nothing reaches the server.
        assertEquals(s("given"), generateToken(provider));
        assertNull(inspect(provider, 200));
        assertEquals(0, server.tokenRequests.size());
        // A 401 makes the provider refresh with the stored refresh token and client credentials;
        // generateToken then returns that new token, after one request in total.
        Object refreshed = inspect(provider, 401);
        assertTrue(TypeChecker.checkIsType(refreshed, BTypes.typeString), String.valueOf(refreshed));
        assertEquals(refreshToken, lastRequest().get("refresh_token"));
        assertEquals(refreshed, generateToken(provider));
        assertEquals(1, server.tokenRequests.size());
    }

    /** The OAuth2Error under the AuthError that a provider gave. */
    static String causeOf(Object error) {
        // Callers pass the raw result of a provider call; if it is not an AuthError the assertion
        // fails showing the value's text, and otherwise the message of its OAuth2Error cause is
        // returned.
        assertTrue(TypeChecker.checkIsType(error, ballerina.auth._1_0_0.___init.$type$AuthError), String.valueOf(error));
        ErrorValue cause = (ErrorValue) ((ErrorValue) error).getCause();
        assertTrue(TypeChecker.checkIsType(cause, ___init.$type$OAuth2Error));
        return cause.getErrorMessage().getValue();
    }

    @Test
    void missingClientCredentialsAndAMissingRefreshConfigAreErrors() throws Exception {
        start(60);
        // An empty client secret is refused before any request is sent, as the zero count after it
        // shows.
        assertEquals("Client id or client secret cannot be empty.", causeOf(generateToken(outbound(record(
                "ClientCredentialsGrantConfig", "tokenUrl", server.url() + "/token", "clientId", "app",
                "clientSecret", "")))));
        assertEquals(0, server.tokenRequests.size());
        // Without refresh settings a 401 cannot be answered with a new token, which gives the
        // error below; with retryRequest false the provider does not try and returns null.
        ObjectValue direct = outbound(record("DirectTokenConfig", "accessToken", "given"));
        assertEquals("Failed to refresh the access token since DirectTokenRefreshConfig is not provided.",
                causeOf(inspect(direct, 401)));
        assertNull(inspect(outbound(record("DirectTokenConfig", "accessToken", "given", "retryRequest", false)), 401));
    }

    @Test
    void inboundAuthenticatesAnIssuedTokenFromTheCacheTheSecondTimeAndRefusesAnUnknownOne() throws Exception {
        // The issued token carries the scopes read and write for user alice.
        start(60);
        String token = server.issue("app", "alice", "read write")[0];
        ObjectValue cache = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);
        assertNull(run(st -> cache.call(st, "$init$", null, false)));
        ObjectValue provider = new $value$InboundOAuth2Provider((BObjectType) ___init.$type$InboundOAuth2Provider);
        MapValue config = record("IntrospectionServerConfig", "url", server.url() + "/introspect", "oauth2Cache", cache);
        assertNull(run(st -> provider.call(st, "$init$", config, true)));
        // The invocation context is read inside the same lambda because it is fetched from the
        // strand that ran authenticate.
        Object[] authenticated = (Object[]) run(st -> {
            Object ok = provider.call(st, "authenticate", s(token), true);
            // A yield (the client waits for the endpoint) leaves the call to be resumed.
            return st.isYielded() ? null : new Object[]{ok, utils.getInvocationContext(st)};
        });
        assertEquals(true, authenticated[0]);
        MapValue context = (MapValue) authenticated[1];
        // Introspection fills the context: the space-separated scope string becomes an array, the
        // user becomes userId, and the scheme is Bearer.
        assertEquals("[\"read\",\"write\"]", context.get(s("scopes")).toString());
        assertEquals(s("alice"), context.get(s("userId")));
        assertEquals(s("Bearer"), context.get(s("scheme")));
        assertEquals(1, server.introspections.get());
        // Authenticating the same token again is answered from the cache, so the introspection
        // count stays at 1.
        assertEquals(true, run(st -> provider.call(st, "authenticate", s(token), true)));
        assertEquals(1, server.introspections.get());
        // An unknown token is introspected, adding a second call, and is refused with false rather
        // than an error.
        assertEquals(false, run(st -> provider.call(st, "authenticate", s("unknown"), true)));
        assertEquals(2, server.introspections.get());
    }
}
