/*
 * Stand-in for an OAuth2 authorization server, the outside service that oauth2's providers call:
 * a token endpoint (RFC 6749: client-credentials, password and refresh-token grants) at /token and
 * a token introspection endpoint (RFC 7662) at /introspect, on 127.0.0.1 with the JDK's HTTP server.
 * Start it by hand with: java stubs/src/test/java/stubs/OAuth2Server.java [port=9090] [client=id:secret]
 * [user=name:password] [expires=3600]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** A small OAuth2 authorization server that issues random tokens and answers introspection for them. */
public final class OAuth2Server implements AutoCloseable {

    /** What an issued token stands for; exp in seconds since the epoch. */
    record Grant(String clientId, String username, String scope, long exp) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final Map<String, String> clients;
    private final Map<String, String> users;
    private final long expiresIn;
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    /** The form fields of each token request, with its Authorization header under "authorization". */
    public final List<Map<String, String>> tokenRequests = new CopyOnWriteArrayList<>();
    public final AtomicInteger introspections = new AtomicInteger();

    /** Listens on 127.0.0.1 at port (0: a free one); tokens live expiresIn seconds. */
    public OAuth2Server(int port, Map<String, String> clients, Map<String, String> users, long expiresIn)
            throws IOException {
        this.clients = clients;
        this.users = users;
        this.expiresIn = expiresIn;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/token", exchange -> answer(exchange, token(exchange)));
        server.createContext("/introspect", exchange -> answer(exchange, introspect(exchange)));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Issues a token as the token endpoint does: {access token, refresh token}. */
    public String[] issue(String clientId, String username, String scope) {
        String access = random();
        String refresh = random();
        Grant grant = new Grant(clientId, username, scope, System.currentTimeMillis() / 1000 + expiresIn);
        accessTokens.put(access, grant);
        refreshTokens.put(refresh, grant);
        return new String[]{access, refresh};
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Any HTTP method is accepted here, whereas RFC 6749 lets the token endpoint take only POST.
     */
    private Object[] token(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> seen = new HashMap<>(form);
        if (authorization != null) {
            seen.put("authorization", authorization);
        }
        tokenRequests.add(seen);
        // The client's credentials come in a Basic Authorization header or in the body; without
        // either the client is a public one.
        String clientId = form.get("client_id");
        String clientSecret = form.get("client_secret");
        if (authorization != null && authorization.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)),
                    StandardCharsets.UTF_8).split(":", 2);
            clientId = pair[0];
            clientSecret = pair.length > 1 ? pair[1] : null;
        }
        if (clientId != null && (clientSecret == null || !clientSecret.equals(clients.get(clientId)))) {
            // This 401 carries no WWW-Authenticate header, which RFC 6749 requires when the client
            // authenticated through the Authorization header.
            return error(401, "invalid_client");
        }
        // A missing grant_type becomes the string "null" and gets unsupported_grant_type, where
        // RFC 6749 answers invalid_request.
        String grantType = String.valueOf(form.get("grant_type"));
        Grant grant;
        switch (grantType) {
            case "client_credentials":
                if (clientId == null) {
                    return error(401, "invalid_client");
                }
                grant = new Grant(clientId, null, form.get("scope"), 0);
                break;
            case "password":
                String username = form.get("username");
                if (username == null || !String.valueOf(form.get("password")).equals(users.get(username))) {
                    return error(400, "invalid_grant");
                }
                grant = new Grant(clientId, username, form.get("scope"), 0);
                break;
            case "refresh_token":
                Grant old = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
                if (old == null) {
                    return error(400, "invalid_grant");
                }
                // Any new scope is taken, and the refresh token is not checked against the client
                // that sent it. RFC 6749 allows neither a wider scope nor a token issued to
                // another client.
                grant = new Grant(old.clientId(), old.username(),
                        form.containsKey("scope") ? form.get("scope") : old.scope(), 0);
                break;
            default:
                return error(400, "unsupported_grant_type");
        }
        String[] tokens = issue(grant.clientId(), grant.username(), grant.scope());
        // Every grant returns a refresh token, client_credentials included, and the reply lacks
        // the Cache-Control: no-store header that RFC 6749 asks of token responses.
        return new Object[]{200, "{\"access_token\":" + quote(tokens[0]) + ",\"token_type\":\"Bearer\",\"expires_in\":"
                + expiresIn + ",\"refresh_token\":" + quote(tokens[1]) + "}"};
    }

    private Object[] introspect(HttpExchange exchange) throws IOException {
        // The caller is not authenticated here, though RFC 7662 requires the introspection
        // endpoint to demand it.
        introspections.incrementAndGet();
        Grant grant = accessTokens.get(String.valueOf(form(exchange).get("token")));
        if (grant == null || grant.exp() <= System.currentTimeMillis() / 1000) {
            return new Object[]{200, "{\"active\":false}"};
        }
        return new Object[]{200, "{\"active\":true" + (grant.scope() != null ? ",\"scope\":" + quote(grant.scope()) : "")
                + (grant.clientId() != null ? ",\"client_id\":" + quote(grant.clientId()) : "")
                + (grant.username() != null ? ",\"username\":" + quote(grant.username()) : "")
                + ",\"exp\":" + grant.exp() + "}"};
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] keyValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static Object[] error(int status, String code) {
        return new Object[]{status, "{\"error\":" + quote(code) + "}"};
    }

    private static void answer(HttpExchange exchange, Object[] statusAndJson) throws IOException {
        byte[] body = ((String) statusAndJson[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) statusAndJson[0], body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String random() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Runs the server until it is stopped; its settings are name=value arguments. */
    public static void main(String[] args) throws IOException {
        Map<String, String> settings = new HashMap<>(Map.of("port", "9090", "client", "client:secret",
                "user", "alice:password", "expires", "3600"));
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            settings.put(pair[0], pair[1]);
        }
        String[] client = settings.get("client").split(":", 2);
        String[] user = settings.get("user").split(":", 2);
        OAuth2Server server = new OAuth2Server(Integer.parseInt(settings.get("port")), Map.of(client[0], client[1]),
                Map.of(user[0], user[1]), Long.parseLong(settings.get("expires")));
        System.out.println("token endpoint " + server.url() + "/token, introspection " + server.url() + "/introspect");
    }
}
