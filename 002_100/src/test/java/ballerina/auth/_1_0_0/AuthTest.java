/*
 * Exercises the auth module end to end on strands: basic-auth token generation, inbound
 * authentication against users from the config, the auth invocation context that a successful
 * check fills, malformed credentials, and scope matching with and without result caches. The
 * module init and the user settings are set up once before any test runs. Every call into module
 * code goes through run, so it executes on a strand.
 */
package ballerina.auth._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.Supplier;

import ballerina.cache._2_0_0.$value$Cache;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AuthTest {
    /**
     * Hex digest stored as bob's password; the inbound test expects the password hello to match
     * it.
     */
    static final String HELLO_SHA256 = "2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824";

    @BeforeAll
    static void moduleInit() {
        // A program that authenticates has the runtime module (its invocation context) in its chain.
        assertNull(run(ballerina.runtime._0_5_0.___init::$moduleInit));
        // The auth module's own init must also finish without an error value before its value
        // creator can build records and objects.
        assertNull(run(___init::$moduleInit));
        // Users live under b7a.users.<name>; alice gets a plain password and a comma-separated
        // scope list, which the context test expects back as read and write.
        LaunchUtils.setConfig("b7a.users.alice.password", "secret");
        LaunchUtils.setConfig("b7a.users.alice.scopes", "read, write");
        // The digest is stored upper-cased inside the @sha256:{...} marker, yet bob:hello must
        // authenticate, so the digest comparison does not depend on letter case.
        LaunchUtils.setConfig("b7a.users.bob.password", "@sha256:{" + HELLO_SHA256.toUpperCase() + "}");
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static ValueCreator auth() {
        return ValueCreator.getValueCreator("ballerina", "auth", "1.0.0");
    }

    /**
     * Builds the outbound provider on a strand with this credential and asks it for a token.
     * Arguments go in value and flag pairs: here the credential is paired with true, while the
     * calls that pass {null, false} get the no-credential behaviour.
     */
    static Object generateToken(String username, String password) {
        MapValue credential = auth().createRecordValue("Credential");
        credential.put(s("username"), s(username));
        credential.put(s("password"), s(password));
        return run(st -> auth().createObjectValue("OutboundBasicAuthProvider", null, st, null,
                new Object[]{credential, true}).call(st, "generateToken"));
    }

    /**
     * The inbound provider is built without a config, so it reads users from b7a.users; the
     * custom-section test shows that carol, who is only under app.users, is not found here.
     */
    static Object authenticate(String credential) {
        return run(st -> auth().createObjectValue("InboundBasicAuthProvider", null, st, null,
                new Object[]{null, false}).call(st, "authenticate", s(credential), true));
    }

    /**
     * Base64 of the UTF-8 text user:password. For example, basic("alice:secret") encodes those 12
     * bytes, and that is both what generateToken returns and what authenticate accepts.
     */
    static String basic(String userAndPassword) {
        return Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void outboundBasicGivesBase64OfUserAndPasswordAndRefusesAnEmptyUsername() {
        assertEquals(s(basic("alice:secret")), generateToken("alice", "secret"));
        String[] log = new String[1];
        // An empty username yields an AuthError value, not a panic, and the provider also writes
        // the message to standard error, which captureErr collects.
        Object error = captureErr(log, () -> generateToken("", "secret"));
        assertTrue(TypeChecker.checkIsType(error, ___init.$type$AuthError));
        assertEquals("Username or password cannot be empty.", ((ErrorValue) error).getErrorMessage().getValue());
        assertTrue(log[0].contains("ERROR [ballerina/auth] - Username or password cannot be empty."), log[0]);
        // A provider built with no credential at all fails with a message of its own.
        Object noCredential = captureErr(log, () -> run(st -> auth().createObjectValue("OutboundBasicAuthProvider",
                null, st, null, new Object[]{null, false}).call(st, "generateToken")));
        assertEquals("Credential cannot be empty.", ((ErrorValue) noCredential).getErrorMessage().getValue());
    }

    @Test
    void inboundBasicChecksPlainAndHashedPasswordsAndSetsTheInvocationContext() {
        // bob's password matches through the stored digest. A wrong password, alice's password
        // tried for bob, and an unknown user all give false rather than an error.
        assertEquals(true, authenticate(basic("bob:hello")));
        assertEquals(false, authenticate(basic("alice:wrong")));
        assertEquals(false, authenticate(basic("bob:secret")));
        assertEquals(false, authenticate(basic("nobody:secret")));
        // The context is read inside the same run as authenticate, so it is the one that this call
        // filled.
        Object[] seen = (Object[]) run(st -> {
            Object ok = auth().createObjectValue("InboundBasicAuthProvider", null, st, null,
                    new Object[]{null, false}).call(st, "authenticate", s(basic("alice:secret")), true);
            return new Object[]{ok, utils.getInvocationContext(st)};
        });
        assertEquals(true, seen[0]);
        MapValue context = (MapValue) seen[1];
        assertEquals(s("Basic"), context.get(s("scheme")));
        assertEquals(s("alice"), context.get(s("userId")));
        assertEquals(s(basic("alice:secret")), context.get(s("token")));
        // The scope text from the config comes back split on the comma, with the space trimmed.
        assertEquals("[\"read\",\"write\"]", context.get(s("scopes")).toString());
    }

    @Test
    void aBasicAuthConfigNamesTheSectionOfTheUsers() {
        // carol exists only in the custom section that tableName names.
        LaunchUtils.setConfig("app.users.carol.password", "pw");
        MapValue config = auth().createRecordValue("BasicAuthConfig");
        config.put(s("tableName"), s("app.users"));
        Object result = run(st -> auth().createObjectValue("InboundBasicAuthProvider", null, st, null,
                new Object[]{config, true}).call(st, "authenticate", s(basic("carol:pw")), true));
        assertEquals(true, result);
        // The default provider does not look in app.users, so the same credential fails there.
        assertEquals(false, authenticate(basic("carol:pw")));
    }

    @Test
    void aCredentialThatIsNotUserColonPasswordIsAnAuthError() {
        // Base64 text without a colon and text that is not Base64 at all both give an AuthError
        // instead of false.
        for (String credential : new String[]{basic("no-colon"), "%%not base64%%"}) {
            Object result = captureErr(new String[1], () -> authenticate(credential));
            assertTrue(TypeChecker.checkIsType(result, ___init.$type$AuthError), String.valueOf(result));
        }
    }

    @Test
    void scopeDecisionsAreKeptInThePositiveAndNegativeCaches() {
        // Creates two cache objects, each initialised on a strand with its defaults. check passes
        // index 0 as the positive cache and index 1 as the negative one.
        Object[] caches = (Object[]) run(st -> {
            Object[] made = new Object[2];
            for (int i = 0; i < 2; i++) {
                ObjectValue c = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);
                c.call(st, "$init$", null, false);
                made[i] = c;
            }
            return made;
        });
        ArrayValue user = new ArrayValueImpl(new String[]{"read", "write"});
        // A flat required list needs just one scope in common with the user. write is shared, so
        // the result is true; admin alone shares nothing, so the result is false.
        assertEquals(true, check(new ArrayValueImpl(new String[]{"admin", "write"}), user, "k1", caches));
        assertEquals(false, check(new ArrayValueImpl(new String[]{"admin"}), user, "k2", caches));
        // Each decision is stored under its key in the cache that matches its outcome.
        assertEquals(true, run(st -> ((ObjectValue) caches[0]).call(st, "hasKey", s("k1"), true)));
        assertEquals(true, run(st -> ((ObjectValue) caches[1]).call(st, "hasKey", s("k2"), true)));
        // Answered from the caches: the scopes given now would decide the other way.
        assertEquals(true, check(new ArrayValueImpl(new String[]{"admin"}), user, "k1", caches));
        assertEquals(false, check(new ArrayValueImpl(new String[]{"read"}), user, "k2", caches));
    }

    @Test
    void everyGroupOfAScopeListOfListsMustMatch() {
        ArrayValue user = new ArrayValueImpl(new String[]{"read", "write"});
        ArrayValue groups = new ArrayValueImpl(new BArrayType(new BArrayType(BTypes.typeString)), 0L, null);
        groups.append(new ArrayValueImpl(new String[]{"read"}));
        groups.append(new ArrayValueImpl(new String[]{"admin", "write"}));
        // The groups [read] and [admin, write] each share a scope with the user, so the result is
        // true. Adding [admin], which shares none, makes it false. Both cache slots are null here,
        // and the second answer differs under the same key g, so nothing was cached.
        assertEquals(true, check(groups, user, "g", new Object[2]));
        groups.append(new ArrayValueImpl(new String[]{"admin"}));
        assertEquals(false, check(groups, user, "g", new Object[2]));
    }

    /**
     * Calls checkForScopeMatch on a strand with the required scopes, the user scopes, the cache
     * key, and the positive and then the negative cache, each followed by a true flag.
     */
    static Object check(ArrayValue required, ArrayValue user, String key, Object[] caches) {
        return run(st -> utils.checkForScopeMatch(st, required, true, user, true, s(key), true, caches[0], true,
                caches[1], true));
    }

    /**
     * Sends System.err into a buffer while the action runs and returns the action's result. The
     * finally block restores the previous stream even if the action throws, then hands the
     * captured text back through text[0].
     */
    static Object captureErr(String[] text, Supplier<Object> action) {
        PrintStream previous = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            return action.get();
        } finally {
            System.setErr(previous);
            // The buffer is read only after the stream is restored, so all output written by the
            // action is in it.
            text[0] = buffer.toString(StandardCharsets.UTF_8);
        }
    }
}
