/*
 * Builds Netty TLS contexts from the secure-socket records of listeners and clients. serverContext
 * and clientContext each first choose their own key material: a key store record, or a certificate
 * file and key file pair. Both then go through trustAndVersions for trusted certificates, protocol
 * versions and ciphers before the context is built. Fields are read through field and text, where
 * a missing field becomes null or an empty string, so an absent setting is tested with isEmpty. A
 * failure while reading files or building becomes a Ballerina error carrying the exception's
 * message.
 */
package org.belmezo.net.http.serviceendpoint;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ApplicationProtocolNames;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;
import io.netty.handler.ssl.util.InsecureTrustManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;

/**
 * The TLS context of a listener from its ListenerSecureSocket: the server's key from keyStore or
 * certFile/keyFile, the trusted client certificates from trustStore or trustedCertFile,
 * sslVerifyClient ("require" or "optional"), the protocol versions and the ciphers; and that of a
 * client from its ClientSecureSocket likewise, with disable trusting every certificate.
 */
public final class SecureSockets {
    /**
     * Only static helpers, so no instance is made.
     */
    private SecureSockets() {
    }

    /** With http2, ALPN offers h2 before http/1.1. */
    static SslContext serverContext(MapValue<?, ?> secureSocket, boolean http2) {
        try {
            SslContextBuilder builder;
            // A keyStore takes priority; when it is set, certFile and keyFile are not read.
            MapValue<?, ?> keyStore = (MapValue<?, ?>) field(secureSocket, "keyStore");
            if (keyStore != null) {
                builder = SslContextBuilder.forServer(keys(keyStore));
            } else {
                // An absent or empty keyPassword passes null, so the key file is read as an
                // unencrypted key.
                String keyPassword = text(secureSocket, "keyPassword");
                builder = SslContextBuilder.forServer(new File(text(secureSocket, "certFile")),
                        new File(text(secureSocket, "keyFile")), keyPassword.isEmpty() ? null : keyPassword);
            }
            // Any other value, including a missing field (read as ""), leaves the builder's
            // client-auth setting untouched. The match ignores case, so "REQUIRE" also counts.
            String verifyClient = text(secureSocket, "sslVerifyClient");
            if (verifyClient.equalsIgnoreCase("require")) {
                builder.clientAuth(ClientAuth.REQUIRE);
            } else if (verifyClient.equalsIgnoreCase("optional")) {
                builder.clientAuth(ClientAuth.OPTIONAL);
            }
            if (http2) {
                // The listed order is the server's preference. With NO_ADVERTISE and ACCEPT, ALPN
                // does not refuse a peer that offers neither protocol.
                builder.applicationProtocolConfig(new ApplicationProtocolConfig(ApplicationProtocolConfig.Protocol.ALPN,
                        ApplicationProtocolConfig.SelectorFailureBehavior.NO_ADVERTISE,
                        ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT,
                        ApplicationProtocolNames.HTTP_2, ApplicationProtocolNames.HTTP_1_1));
            }
            // Trust, versions and ciphers come last so that the server and client paths share one
            // set of rules.
            return trustAndVersions(builder, secureSocket).build();
        } catch (Exception e) {
            // Covers file, key store and builder failures alike; only the exception's message is
            // kept.
            throw BallerinaErrors.createError("failed to set up the listener's secure socket: " + e.getMessage());
        }
    }

    /**
     * A client's context (the JDK's TLS, so that java.net.http can take its SSLContext): the JVM's
     * defaults without a secureSocket.
     */
    public static SslContext clientContext(MapValue<?, ?> secureSocket) {
        try {
            // The JDK provider is fixed. With no secureSocket the context has the JVM's default
            // trust and no client key.
            SslContextBuilder builder = SslContextBuilder.forClient().sslProvider(SslProvider.JDK);
            if (secureSocket == null) {
                return builder.build();
            }
            MapValue<?, ?> keyStore = (MapValue<?, ?>) field(secureSocket, "keyStore");
            if (keyStore != null) {
                builder.keyManager(keys(keyStore));
            } else if (!text(secureSocket, "certFile").isEmpty()) {
                String keyPassword = text(secureSocket, "keyPassword");
                builder.keyManager(new File(text(secureSocket, "certFile")), new File(text(secureSocket, "keyFile")),
                        keyPassword.isEmpty() ? null : keyPassword);
            }
            trustAndVersions(builder, secureSocket);
            // This runs after trustAndVersions so the trust-all manager replaces any trustStore or
            // trustedCertFile set there.
            if (Boolean.TRUE.equals(field(secureSocket, "disable"))) {
                builder.trustManager(InsecureTrustManagerFactory.INSTANCE);
            }
            return builder.build();
        } catch (Exception e) {
            throw BallerinaErrors.createError("failed to set up the client's secure socket: " + e.getMessage());
        }
    }

    /**
     * The trusted certificates from trustStore or trustedCertFile, the protocol versions (without
     * them, those of the protocol's name) and the ciphers.
     */
    private static SslContextBuilder trustAndVersions(SslContextBuilder builder, MapValue<?, ?> secureSocket)
            throws Exception {
        // A trustStore takes priority over trustedCertFile.
        MapValue<?, ?> trustStore = (MapValue<?, ?>) field(secureSocket, "trustStore");
        if (trustStore != null) {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A missing password reads as "", which gives an empty char array.
            trust.init(load(text(trustStore, "path"), text(trustStore, "password").toCharArray()));
            builder.trustManager(trust);
        } else if (!text(secureSocket, "trustedCertFile").isEmpty()) {
            builder.trustManager(new File(text(secureSocket, "trustedCertFile")));
        }
        MapValue<?, ?> protocol = (MapValue<?, ?>) field(secureSocket, "protocol");
        List<String> versions = HttpService.strings(protocol, "versions");
        // For example, with protocol name "TLSv1.2" and no versions, a JDK context of that name is
        // made, and its default enabled protocols become the list.
        if (versions.isEmpty() && protocol != null && !text(protocol, "name").isEmpty()) {
            // the versions that the JDK's context of the protocol's name enables
            SSLContext named = SSLContext.getInstance(text(protocol, "name"));
            // Null arguments use the JVM's default managers and random source; init is required
            // before getDefaultSSLParameters.
            named.init(null, null, null);
            versions = List.of(named.getDefaultSSLParameters().getProtocols());
        }
        // An empty list leaves the provider's default versions.
        if (!versions.isEmpty()) {
            builder.protocols(versions);
        }
        List<String> ciphers = HttpService.strings(secureSocket, "ciphers");
        if (!ciphers.isEmpty()) {
            builder.ciphers(ciphers);
        }
        return builder;
    }

    /**
     * The same password unlocks both the store and the keys in it.
     */
    private static KeyManagerFactory keys(MapValue<?, ?> keyStore) throws Exception {
        char[] password = text(keyStore, "password").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(load(text(keyStore, "path"), password), password);
        return keys;
    }

    private static KeyStore load(String path, char[] password) throws Exception {
        // The test is case-sensitive: "server.jks" gives JKS, while "server.JKS" or "server.p12"
        // gives PKCS12.
        KeyStore store = KeyStore.getInstance(path.endsWith(".jks") ? "JKS" : "PKCS12");
        // Try-with-resources closes the file even when load throws.
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password);
        }
        return store;
    }

    private static Object field(MapValue<?, ?> record, String name) {
        // Record keys are Ballerina strings, so the Java name is converted first.
        return record.get(StringUtils.fromString(name));
    }

    private static String text(MapValue<?, ?> record, String name) {
        Object value = field(record, name);
        // Null becomes "", so callers test for absence with isEmpty.
        return value == null ? "" : value.toString();
    }
}
