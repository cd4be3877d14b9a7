/*
 * Builds the java.net.http request for a client call from the client's config map, its url, the
 * path and the request's mime entity. Entity headers are copied, minus the ones the JDK manages or
 * that do not carry across hops. The config then adds Accept-Encoding, Forwarded, Connection:
 * close and a Content-Type where it asks for them. The body is the entity's byte array, and the
 * chunking setting decides whether the JDK knows its length. A RuntimeException thrown here, such
 * as URI.create's IllegalArgumentException for a bad url, is caught by ClientActions.send and
 * becomes an InitializingOutboundRequestError.
 */
package org.belmezo.net.http.clientendpoint;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.time.Duration;
import java.util.Locale;
import java.util.Set;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.net.http.nativeimpl.ExternRequest;

/**
 * The JDK request for an http Request sent by a client: the client's url and the path, the
 * method, the headers and body of the request's entity, and the client configuration's timeout,
 * http1Settings (keepAlive, chunking), compression and forwarded settings.
 */
public final class OutboundRequest {
    /** Headers the JDK client sets itself, or that a forwarded request must not carry on. */
    private static final Set<String> SKIPPED = Set.of("content-length", "host", "connection", "expect", "upgrade",
            "keep-alive", "transfer-encoding", "te", "trailer", "proxy-connection", "http2-settings");

    private OutboundRequest() {
    }

    /** Builds the request; its Ballerina values are read here, on the calling strand. */
    static HttpRequest build(Strand strand, ObjectValue client, String method, String path, ObjectValue request) {
        MapValue config = (MapValue) client.get(StringUtils.fromString("config"));
        String url = ((BString) client.get(StringUtils.fromString("url"))).getValue();
        URI uri = URI.create(join(url, path));
        HttpRequest.Builder builder = HttpRequest.newBuilder(uri);
        long timeout = (Long) config.get(StringUtils.fromString("timeoutInMillis"));
        // Zero or a negative value sets no per-request timeout.
        if (timeout > 0) {
            builder.timeout(Duration.ofMillis(timeout));
        }
        ObjectValue entity = (ObjectValue) ExternRequest.getEntity(request);
        boolean hasContentType = false;
        boolean hasAcceptEncoding = false;
        String compression = text(config.get(StringUtils.fromString("compression")));
        ArrayValue names = EntityHeaders.getHeaderNames(entity, null);
        for (int i = 0; i < names.size(); i++) {
            String name = names.getBString(i).getValue();
            String lower = name.toLowerCase(Locale.ROOT);
            // With compression NEVER, the caller's own Accept-Encoding is dropped as well, so the
            // server is asked for no coding.
            if (SKIPPED.contains(lower) || lower.equals("accept-encoding") && compression.equals("NEVER")) {
                continue;
            }
            // These flags track only headers that were kept, so a dropped Accept-Encoding under
            // NEVER does not count as present.
            hasContentType |= lower.equals("content-type");
            hasAcceptEncoding |= lower.equals("accept-encoding");
            ArrayValue values = EntityHeaders.getHeaders(entity, StringUtils.fromString(name), null);
            for (int j = 0; j < values.size(); j++) {
                builder.header(name, values.getBString(j).getValue());
            }
        }
        // Any compression value other than ALWAYS or NEVER leaves Accept-Encoding as the entity
        // had it.
        if (compression.equals("ALWAYS") && !hasAcceptEncoding) {
            builder.header("Accept-Encoding", "deflate, gzip");
        }
        forwarded(builder, text(config.get(StringUtils.fromString("forwarded"))), entity, uri);
        MapValue http1Settings = (MapValue) config.get(StringUtils.fromString("http1Settings"));
        // The loop skipped every "connection" header, so this is the only one the request can
        // carry.
        if (text(http1Settings.get(StringUtils.fromString("keepAlive"))).equals("NEVER")) {
            builder.header("Connection", "close");
        }
        Object body = MimeDataSourceBuilder.getByteArray(entity);
        byte[] bytes = body instanceof ArrayValue ? ((ArrayValue) body).getBytes() : new byte[0];
        // Content-Type is taken from the entity's getContentType only when there is a body and no
        // explicit header, and only when that value is non-empty.
        if (bytes.length > 0 && !hasContentType) {
            String contentType = ((BString) entity.call(strand, "getContentType")).getValue();
            if (!contentType.isEmpty()) {
                builder.header("Content-Type", contentType);
            }
        }
        boolean chunked = text(http1Settings.get(StringUtils.fromString("chunking"))).equals("ALWAYS");
        HttpRequest.BodyPublisher publisher;
        // A body that is not a byte array sends no body at all, even though an empty byte array
        // would.
        if (!(body instanceof ArrayValue)) {
            publisher = HttpRequest.BodyPublishers.noBody();
        } else if (chunked) {
            // A body of unknown length goes out chunked.
            publisher = HttpRequest.BodyPublishers.ofInputStream(() -> new ByteArrayInputStream(bytes));
        } else {
            // A known length lets the JDK send Content-Length.
            publisher = HttpRequest.BodyPublishers.ofByteArray(bytes);
        }
        return builder.method(method, publisher).build();
    }

    /**
     * forwarded "enable" adds this hop (host and protocol) to the Forwarded header; "transition"
     * also turns the X-Forwarded-For, -Host and -Proto headers into it.
     */
    private static void forwarded(HttpRequest.Builder builder, String mode, ObjectValue entity, URI uri) {
        // Any other mode, including an absent setting read as "", leaves the request's headers as
        // the loop copied them.
        if (!mode.equals("enable") && !mode.equals("transition")) {
            return;
        }
        StringBuilder value = new StringBuilder();
        String previous = header(entity, "Forwarded");
        if (previous != null) {
            // An existing Forwarded header is extended as is, and the X-Forwarded headers are then
            // ignored.
            value.append(previous).append(", ");
        } else if (mode.equals("transition")) {
            String forwardedFor = header(entity, "X-Forwarded-For");
            if (forwardedFor != null) {
                value.append("for=").append(forwardedFor.split(",")[0].trim()).append("; ");
            }
            String host = header(entity, "X-Forwarded-Host");
            String proto = header(entity, "X-Forwarded-Proto");
            if (host != null || proto != null) {
                value.append("host=").append(host != null ? host : uri.getAuthority()).append("; proto=")
                        .append(proto != null ? proto : uri.getScheme()).append(", ");
            }
        }
        value.append("host=").append(uri.getAuthority()).append("; proto=").append(uri.getScheme());
        // setHeader replaces the Forwarded value the header loop may already have copied, so the
        // request carries only one.
        builder.setHeader("Forwarded", value.toString());
    }

    private static String header(ObjectValue entity, String name) {
        // Null stands for an absent header, so callers can tell it apart from an empty value.
        if (!EntityHeaders.hasHeader(entity, StringUtils.fromString(name), null)) {
            return null;
        }
        return EntityHeaders.getHeader(entity, StringUtils.fromString(name), null).getValue();
    }

    /** The url and the path with one "/" between them. */
    public static String join(String url, String path) {
        if (path.isEmpty()) {
            return url;
        }
        if (url.endsWith("/") && path.startsWith("/")) {
            return url + path.substring(1);
        }
        return url.endsWith("/") || path.startsWith("/") ? url + path : url + "/" + path;
    }

    private static String text(Object value) {
        // Absent config fields become "", which matches none of the mode strings compared against.
        return value == null ? "" : value.toString();
    }
}
