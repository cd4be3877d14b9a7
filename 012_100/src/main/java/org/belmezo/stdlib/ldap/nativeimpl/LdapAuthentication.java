/*
 * Performs LDAP authentication and group lookup through the UnboundID SDK.
 * initLdapConnectionContext parses a config record once into a Context and attaches it to a new
 * LdapConnection record as native data. doAuthenticate and getGroups read that Context back. On
 * every call they open fresh connections through Context.connect, bind as the configured service
 * account and locate the user's DN with findUser. doAuthenticate then binds a second connection as
 * that DN, while getGroups searches the group bases on the first connection. Failures come back as
 * the module's Error values instead of thrown exceptions.
 */
package org.belmezo.stdlib.ldap.nativeimpl;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPURL;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.PEMFileTrustManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustStoreTrustManager;

import ballerina.ldap._1_0_0.___init;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of ldap's InboundLdapAuthProvider. Each operation opens a connection to connectionURL
 * (connect timeout connectionTimeoutInMillis, response timeout readTimeoutInMillis; a connection
 * that fails is tried again up to retryAttempts more times), binds as connectionName, finds the
 * user under userSearchBase with userNameSearchFilter ("?" stands for the escaped username) and
 * then binds as the user or reads the user's groups.
 */
public final class LdapAuthentication {
    /**
     * This native-data key links an LdapConnection record to its Context. Init stores the Context
     * under it, and both operations read it back.
     */
    private static final String CONTEXT = "ldapConnectionContext";

    private LdapAuthentication() {
    }

    /** The settings of one LdapConnection, read once from its LdapConnectionConfig. */
    private static final class Context {
        final LDAPURL url;
        final String connectionName;
        final String connectionPassword;
        final String userSearchBase;
        final String userNameSearchFilter;
        final List<String> groupSearchBase = new ArrayList<>();
        final String groupNameSearchFilter;
        final String groupNameAttribute;
        final String membershipAttribute;
        final LDAPConnectionOptions options = new LDAPConnectionOptions();
        final long retryAttempts;
        final MapValue secureSocket;

        /**
         * Every setting is read up front. Only the URL parse declares LDAPException, which init
         * turns into an Error.
         */
        Context(MapValue config) throws LDAPException {
            url = new LDAPURL(text(config, "connectionURL"));
            connectionName = text(config, "connectionName");
            connectionPassword = text(config, "connectionPassword");
            userSearchBase = text(config, "userSearchBase");
            userNameSearchFilter = text(config, "userNameSearchFilter");
            // groupSearchBase may be absent. The null test in the loop condition then leaves the
            // list empty, and getGroups finds no groups.
            ArrayValue bases = (ArrayValue) config.get(StringUtils.fromString("groupSearchBase"));
            for (int i = 0; bases != null && i < bases.size(); i++) {
                groupSearchBase.add(bases.getBString(i).getValue());
            }
            groupNameSearchFilter = text(config, "groupNameSearchFilter");
            groupNameAttribute = text(config, "groupNameAttribute");
            membershipAttribute = text(config, "membershipAttribute");
            // The connect timeout takes an int, so the config's long is narrowed. The response
            // timeout takes the long as it is.
            options.setConnectTimeoutMillis((int) number(config, "connectionTimeoutInMillis"));
            options.setResponseTimeoutMillis(number(config, "readTimeoutInMillis"));
            retryAttempts = number(config, "retryAttempts");
            // A null secureSocket makes ldaps use the JVM's default SSL sockets.
            secureSocket = (MapValue) config.get(StringUtils.fromString("secureSocket"));
        }

        /**
         * An absent field reads as an empty string. A present value must be a BString, or the cast
         * fails.
         */
        private static String text(MapValue config, String field) {
            Object value = config.get(StringUtils.fromString(field));
            return value == null ? "" : ((BString) value).getValue();
        }

        /**
         * Config numbers are Ballerina ints, read as long through anyToInt.
         */
        private static long number(MapValue config, String field) {
            return TypeChecker.anyToInt(config.get(StringUtils.fromString(field)));
        }

        /** A new connection to the server, bound as the given DN; a failed connection is retried. */
        LDAPConnection connect(String bindDn, String password) throws LDAPException {
            // attempt counts from 0, and the loop ends only by returning or throwing. With
            // retryAttempts 2, attempts 0, 1 and 2 run, three tries in all. A value of 0 or less
            // gives a single try.
            for (long attempt = 0; ; attempt++) {
                // The scheme test ignores case. sslSockets runs outside the try, so a bad
                // secureSocket leaves connect at once, without a retry.
                LDAPConnection connection = "ldaps".equalsIgnoreCase(url.getScheme())
                        ? new LDAPConnection(sslSockets(), options)
                        : new LDAPConnection(options);
                try {
                    connection.connect(url.getHost(), url.getPort());
                    connection.bind(bindDn, password);
                    return connection;
                } catch (LDAPException e) {
                    // The failed connection is closed before the retry decision, so each attempt
                    // starts from a new object.
                    connection.close();
                    // A result code that leaves the connection usable means the server answered,
                    // for example by refusing the bind. Such a failure is thrown on the spot. Only
                    // connection-level failures are retried, until attempt reaches retryAttempts.
                    if (e.getResultCode().isConnectionUsable() || attempt >= retryAttempts) {
                        throw e;
                    }
                }
            }
        }

        /** The JVM's SSL sockets, or ones that trust secureSocket's trustStore or else its trustedCertFile. */
        SocketFactory sslSockets() throws LDAPException {
            if (secureSocket == null) {
                return SSLSocketFactory.getDefault();
            }
            MapValue trustStore = (MapValue) secureSocket.get(StringUtils.fromString("trustStore"));
            try {
                // A trustStore wins over trustedCertFile. The store is opened by path and password
                // with its format left to the library, and its certificates' validity dates are
                // checked.
                return new SSLUtil(trustStore != null ? new TrustStoreTrustManager(text(trustStore, "path"),
                        text(trustStore, "password").toCharArray(), null, true)
                        : new PEMFileTrustManager(new File(text(secureSocket, "trustedCertFile"))))
                        .createSSLSocketFactory();
            } catch (GeneralSecurityException e) {
                // Key-store and certificate problems surface as LDAPException, so callers handle
                // them like any other LDAP failure.
                throw new LDAPException(ResultCode.PARAM_ERROR, "Invalid secureSocket: " + e.getMessage(), e);
            }
        }

        /** The DN of the user that userNameSearchFilter finds under userSearchBase, or null. */
        String findUser(LDAPConnection connection, String username) throws LDAPException {
            // Every '?' becomes the username with filter special characters escaped, so a name
            // such as 'a*' matches only itself. For example, '(uid=?)' with alice gives
            // '(uid=alice)'. A malformed filter throws LDAPException.
            Filter filter = Filter.create(userNameSearchFilter.replace("?", Filter.encodeValue(username)));
            // The attribute list '1.1' asks for no attributes, since only the DN is needed. The
            // whole subtree under userSearchBase is searched.
            List<SearchResultEntry> entries = connection.search(userSearchBase, SearchScope.SUB, filter, "1.1")
                    .getSearchEntries();
            // When several entries match, the first one returned is used. No match gives null,
            // which both callers treat as an unknown user.
            return entries.isEmpty() ? null : entries.get(0).getDN();
        }
    }

    /**
     * An LdapConnection for the config, holding its settings, or an Error when the URL is not an
     * LDAP URL.
     */
    public static Object initLdapConnectionContext(MapValue config, BString instanceId) {
        Context context;
        try {
            context = new Context(config);
        } catch (LDAPException e) {
            return error("Invalid LDAP connection URL: " + e.getMessage());
        }
        // Only instanceId becomes a record field. The settings live in the native Context.
        MapValue connection = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                .createRecordValue("LdapConnection");
        connection.put(StringUtils.fromString("instanceId"), instanceId);
        ((MapValueImpl) connection).addNativeData(CONTEXT, context);
        return connection;
    }

    /**
     * Whether the directory holds the user and takes the password; an empty password is refused
     * (it would make an anonymous bind). An Error when the server cannot be used.
     */
    public static Object doAuthenticate(MapValue ldapConnection, BString username, BString password) {
        // Precondition: the record must come from initLdapConnectionContext, which is what
        // attaches the Context.
        Context context = (Context) ((MapValueImpl) ldapConnection).getNativeData(CONTEXT);
        // This is checked first, so no connection is opened for an empty password.
        if (password.getValue().isEmpty()) {
            return false;
        }
        String userDn;
        // The service-account connection is closed by this try before the user bind, so at most
        // one connection is open at a time.
        try (LDAPConnection connection = context.connect(context.connectionName, context.connectionPassword)) {
            userDn = context.findUser(connection, username.getValue());
        } catch (LDAPException e) {
            // Connect, bind and search failures of the service account all become one Error that
            // names the username.
            return error("Failed to search the user '" + username.getValue() + "': " + e.getMessage());
        }
        // An unknown user gives a plain false, the same answer as a wrong password.
        if (userDn == null) {
            return false;
        }
        // Binding a fresh connection as the user's DN is the password check. Entering the body
        // means the bind succeeded, and the connection closes on return.
        try (LDAPConnection connection = context.connect(userDn, password.getValue())) {
            return true;
        } catch (LDAPException e) {
            // INVALID_CREDENTIALS leaves the connection usable, so connect throws it on the first
            // try, and here it means a wrong password.
            if (e.getResultCode() == ResultCode.INVALID_CREDENTIALS) {
                return false;
            }
            return error("Failed to bind as '" + userDn + "': " + e.getMessage());
        }
    }

    /**
     * The groupNameAttribute values of the groups under groupSearchBase that groupNameSearchFilter
     * ("?" read as any name) finds and whose membershipAttribute names the user.
     */
    public static Object getGroups(MapValue ldapConnection, BString username) {
        Context context = (Context) ((MapValueImpl) ldapConnection).getNativeData(CONTEXT);
        List<String> groups = new ArrayList<>();
        try (LDAPConnection connection = context.connect(context.connectionName, context.connectionPassword)) {
            String userDn = context.findUser(connection, username.getValue());
            if (userDn != null) {
                // The name filter, with '?' turned into '*' so it matches any name, is ANDed with
                // membershipAttribute equal to the user's DN. For example,
                // '(&(objectClass=groupOfNames)(cn=?))' with 'member' gives that filter with
                // '(cn=*)', together with member=uid=alice,ou=Users,dc=example,dc=com.
                Filter filter = Filter.createANDFilter(Filter.create(context.groupNameSearchFilter.replace("?", "*")),
                        Filter.createEqualityFilter(context.membershipAttribute, userDn));
                // Bases are searched in list order on the service-account connection, and only
                // groupNameAttribute is requested.
                for (String base : context.groupSearchBase) {
                    for (SearchResultEntry group : connection.search(base, SearchScope.SUB, filter,
                            context.groupNameAttribute).getSearchEntries()) {
                        // Only the first value of the name attribute is taken, and entries without
                        // it are skipped. A name already found under an earlier base is not added
                        // twice, so the list keeps first-seen order.
                        String name = group.getAttributeValue(context.groupNameAttribute);
                        if (name != null && !groups.contains(name)) {
                            groups.add(name);
                        }
                    }
                }
            }
        } catch (LDAPException e) {
            return error("Failed to read the groups of '" + username.getValue() + "': " + e.getMessage());
        }
        // An unknown user or an empty base list gives an empty array, not an Error.
        return new ArrayValueImpl(groups.toArray(new String[0]));
    }

    /**
     * The module's Error type is built with this message and no cause or detail.
     */
    private static ErrorValue error(String message) {
        return new ErrorValue(___init.$type$Error, StringUtils.fromString(message), null, null);
    }
}
