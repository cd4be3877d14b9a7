/*
 * Exercises the ldap module end to end against an in-memory UnboundID directory. Setup makes a
 * self-signed certificate with the JDK keytool and starts plain and TLS listeners on free local
 * ports. It then loads one user who belongs to two groups and runs the module's init on a strand.
 * Each test points a connection config at one listener and drives authenticate through a new
 * InboundLdapAuthProvider. It checks the boolean or error that comes back and the invocation
 * context left behind.
 */
package ballerina.ldap._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LdapTest {
    /**
     * alice, with password secret, sits under ou=Users. Two groupOfNames entries under ou=Groups
     * both list her exact DN in member, which getGroups matches by equality.
     */
    static final String LDIF = """
            dn: dc=example,dc=com
            objectClass: domain
            dc: example

            dn: ou=Users,dc=example,dc=com
            objectClass: organizationalUnit
            ou: Users

            dn: uid=alice,ou=Users,dc=example,dc=com
            objectClass: inetOrgPerson
            uid: alice
            cn: Alice
            sn: Doe
            userPassword: secret

            dn: ou=Groups,dc=example,dc=com
            objectClass: organizationalUnit
            ou: Groups

            dn: cn=admins,ou=Groups,dc=example,dc=com
            objectClass: groupOfNames
            cn: admins
            member: uid=alice,ou=Users,dc=example,dc=com

            dn: cn=readers,ou=Groups,dc=example,dc=com
            objectClass: groupOfNames
            cn: readers
            member: uid=alice,ou=Users,dc=example,dc=com
            """;

    /**
     * The server is shared by all tests. Its ports are picked at startup and read back when URLs
     * are built.
     */
    static InMemoryDirectoryServer server;
    /**
     * dir is static so setup writes the keystore and PEM once for every test.
     */
    @TempDir
    static Path dir;

    /** The directory listens for ldap and, with a self-signed certificate made here, for ldaps. */
    @BeforeAll
    static void startDirectoryAndModule() throws Exception {
        keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext",
                "SAN=IP:127.0.0.1", "-validity", "1", "-storetype", "PKCS12", "-keystore", keyStore(), "-storepass",
                "changeit");
        // -rfc writes the certificate as PEM, the form the trustedCertFile case hands to
        // PEMFileTrustManager.
        keytool("-exportcert", "-rfc", "-alias", "server", "-keystore", keyStore(), "-storepass", "changeit",
                "-file", dir.resolve("server.pem").toString());
        // The server presents the key under alias 'server'. The null trust manager means the
        // server checks no client certificates.
        SSLUtil tls = new SSLUtil(new KeyStoreKeyManager(keyStore(), "changeit".toCharArray(), "PKCS12", "server"),
                null);
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // These match the connectionName and connectionPassword that config uses for the
        // service-account bind.
        config.addAdditionalBindCredentials("cn=Directory Manager", "manager");
        // Port 0 gives each listener a free port, read back later through getListenPort and
        // getListenPort("ldaps").
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getByName("127.0.0.1"), 0, null), InMemoryListenerConfig.createLDAPSConfig("ldaps",
                InetAddress.getByName("127.0.0.1"), 0, tls.createSSLServerSocketFactory(), null));
        server = new InMemoryDirectoryServer(config);
        // true clears the base before the LDIF entries are added.
        server.importFromLDIF(true, new LDIFReader(new ByteArrayInputStream(LDIF.getBytes(StandardCharsets.UTF_8))));
        server.startListening();
        // Module init must finish with a null result before any provider is made.
        assertNull(run(___init::$moduleInit));
    }

    @AfterAll
    static void stopDirectory() {
        // true also closes connections that are still open.
        server.shutDown(true);
    }

    static String keyStore() {
        return dir.resolve("server.p12").toString();
    }

    static void keytool(String... args) throws Exception {
        // The keytool of the running JDK is used, so nothing depends on PATH. A non-zero exit
        // fails setup.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool")
                .toString()));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static MapValue config(String url) {
        MapValue config = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                .createRecordValue("LdapConnectionConfig");
        // LdapAuthentication's Context reads only some of these fields. The timeouts and
        // retryAttempts are not set here.
        String[][] fields = {{"domainName", "example.com"}, {"connectionURL", url},
            {"connectionName", "cn=Directory Manager"}, {"connectionPassword", "manager"},
            {"userSearchBase", "ou=Users,dc=example,dc=com"}, {"userEntryObjectClass", "inetOrgPerson"},
            {"userNameAttribute", "uid"}, {"userNameSearchFilter", "(&(objectClass=inetOrgPerson)(uid=?))"},
            {"userNameListFilter", "(objectClass=inetOrgPerson)"}, {"groupEntryObjectClass", "groupOfNames"},
            {"groupNameAttribute", "cn"}, {"groupNameSearchFilter", "(&(objectClass=groupOfNames)(cn=?))"},
            {"groupNameListFilter", "(objectClass=groupOfNames)"}, {"membershipAttribute", "member"}};
        for (String[] field : fields) {
            config.put(s(field[0]), s(field[1]));
        }
        // groupSearchBase is an array with one base, which Context reads element by element.
        config.put(s("groupSearchBase"), new ArrayValueImpl(new String[]{"ou=Groups,dc=example,dc=com"}));
        return config;
    }

    /** authenticate on a new provider, and the auth invocation context afterwards. */
    static Object[] authenticate(MapValue config, String userAndPassword) {
        String credential = Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8));
        return (Object[]) run(st -> {
            // Each call builds a new provider, so a changed config, such as a new secureSocket,
            // gets a new Context. Arguments come as value and flag pairs, matching the extern
            // parameters.
            Object result = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                    .createObjectValue("InboundLdapAuthProvider", null, st, null,
                            new Object[]{config, true, s("ldap01"), true})
                    .call(st, "authenticate", s(credential), true);
            // The invocation context is read on the same strand, inside the same run, right after
            // authenticate.
            return new Object[]{result, ballerina.auth._1_0_0.utils.getInvocationContext(st)};
        });
    }

    @Test
    void aDirectoryUserWithTheRightPasswordIsInAndHisGroupsAreHisScopes() {
        // Plain ldap on the free port of the "ldap" listener.
        MapValue config = config("ldap://127.0.0.1:" + server.getListenPort());
        Object[] alice = authenticate(config, "alice:secret");
        assertEquals(true, alice[0]);
        MapValue context = (MapValue) alice[1];
        assertEquals(s("alice"), context.get(s("userId")));
        // Scopes hold the group names in the order the directory returned them.
        assertEquals("[\"admins\",\"readers\"]", context.get(s("scopes")).toString());
        // A wrong password ends in INVALID_CREDENTIALS, and an unknown user finds no DN. Both give
        // false, not an error.
        assertEquals(false, authenticate(config, "alice:wrong")[0]);
        assertEquals(false, authenticate(config, "nobody:secret")[0]);
    }

    @Test
    void aDirectoryThatCannotBeReachedGivesAnAuthErrorAfterItsRetries() throws Exception {
        int closedPort;
        // Binding a socket and closing it yields a local port with nothing listening for now, so
        // connects are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        MapValue config = config("ldap://127.0.0.1:" + closedPort);
        // 2L is a Ballerina int. With 2, the connection is tried three times before the Error.
        config.put(s("retryAttempts"), 2L);
        Object result = authenticate(config, "alice:secret")[0];
        // The result must have the auth module's AuthError type, and its text is shown if it does
        // not.
        assertTrue(TypeChecker.checkIsType(result, ballerina.auth._1_0_0.___init.$type$AuthError),
                String.valueOf(result));
    }

    @Test
    void ldapsTrustsTheCertificateOfTheSecureSocketsTrustStoreOrTrustedCertFile() {
        // ldaps on the TLS listener's own port.
        MapValue config = config("ldaps://127.0.0.1:" + server.getListenPort("ldaps"));
        // The trustStore map points at the PKCS12 keystore made in setup, with its password.
        config.put(s("secureSocket"), map("trustStore", map("path", keyStore(), "password", "changeit")));
        assertEquals(true, authenticate(config, "alice:secret")[0]);
        // Replacing secureSocket with only trustedCertFile switches to the PEM export of the same
        // certificate.
        config.put(s("secureSocket"), map("trustedCertFile", dir.resolve("server.pem").toString()));
        assertEquals(true, authenticate(config, "alice:secret")[0]);
    }

    /** A map of the given name, value pairs; a String value as a string. */
    static MapValue map(Object... entries) {
        // Values are typed anydata so both strings and nested maps fit.
        MapValue map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        for (int i = 0; i < entries.length; i += 2) {
            // String values become BStrings because Context's text casts to BString. Other values,
            // such as nested maps, go in as they are. An odd argument count fails on the missing
            // value.
            map.put(s((String) entries[i]), entries[i + 1] instanceof String ? s((String) entries[i + 1])
                    : entries[i + 1]);
        }
        return map;
    }
}
