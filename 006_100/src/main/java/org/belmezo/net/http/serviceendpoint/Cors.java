/*
 * Builds CORS answers from a CorsConfig map chosen for each resource: the resource's own config
 * when it lists allowed origins, otherwise its service's config. isPreflight recognises an OPTIONS
 * request that carries both Origin and Access-Control-Request-Method. preflight answers such a
 * request with 200 and an Allow list, and adds the Access-Control headers only for an allowed
 * origin. addHeaders adds the origin, credentials and expose headers to an ordinary response on
 * the same terms. An origin is matched by exact string equality or by the wildcard "*".
 */
package org.belmezo.net.http.serviceendpoint;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.List;
import java.util.Set;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.MapValue;

/**
 * CORS from the CorsConfig of the resource or, when that names no origin, of its service: the
 * answer to a preflight request, and the headers of a response to an allowed origin.
 */
final class Cors {
    private Cors() {
    }

    static boolean isPreflight(FullHttpRequest request) {
        return request.method().equals(HttpMethod.OPTIONS) && request.headers().contains(HttpHeaderNames.ORIGIN)
                && request.headers().contains(HttpHeaderNames.ACCESS_CONTROL_REQUEST_METHOD);
    }

    /** 200 with the allowed methods; the CORS headers only when the origin is allowed. */
    static FullHttpResponse preflight(FullHttpRequest request, HttpService.Resource resource, Set<String> allowed) {
        FullHttpResponse response = new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.OK,
                Unpooled.EMPTY_BUFFER);
        // allowed is the method set the caller passes in. It also fills
        // Access-Control-Allow-Methods below when the config names no methods or names "*".
        response.headers().set(HttpHeaderNames.ALLOW, String.join(", ", allowed));
        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, 0);
        MapValue<?, ?> config = config(resource);
        String origin = request.headers().get(HttpHeaderNames.ORIGIN);
        // A missing or disallowed origin still gets 200 with Allow, but gets no Access-Control
        // headers.
        if (!allowsOrigin(config, origin)) {
            return response;
        }
        HttpHeaders headers = response.headers();
        List<String> methods = HttpService.strings(config, "allowMethods");
        headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_ORIGIN, origin);
        headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_METHODS,
                methods.isEmpty() || methods.contains("*") ? String.join(", ", allowed) : String.join(", ", methods));
        List<String> allowHeaders = HttpService.strings(config, "allowHeaders");
        String requested = request.headers().get(HttpHeaderNames.ACCESS_CONTROL_REQUEST_HEADERS);
        // A concrete list is sent as configured. An empty list, or one that contains "*", sends
        // back the requested headers, and nothing is sent when no headers were requested.
        if (!allowHeaders.isEmpty() && !allowHeaders.contains("*")) {
            headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_HEADERS, String.join(", ", allowHeaders));
        } else if (requested != null) {
            headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_HEADERS, requested);
        }
        // A negative maxAge leaves Access-Control-Max-Age out. For example, -1 sends nothing and 0
        // sends 0.
        long maxAge = TypeChecker.anyToInt(config.get(StringUtils.fromString("maxAge")));
        if (maxAge >= 0) {
            headers.set(HttpHeaderNames.ACCESS_CONTROL_MAX_AGE, maxAge);
        }
        credentials(config, headers);
        return response;
    }

    /** The CORS headers of a response to the origin, when it is allowed. */
    static void addHeaders(HttpHeaders headers, String origin, HttpService.Resource resource) {
        MapValue<?, ?> config = config(resource);
        // origin is null when the request had no Origin header, and then no CORS headers are
        // added.
        if (origin == null || !allowsOrigin(config, origin)) {
            return;
        }
        headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_ORIGIN, origin);
        credentials(config, headers);
        List<String> expose = HttpService.strings(config, "exposeHeaders");
        if (!expose.isEmpty()) {
            headers.set(HttpHeaderNames.ACCESS_CONTROL_EXPOSE_HEADERS, String.join(", ", expose));
        }
    }

    private static MapValue<?, ?> config(HttpService.Resource resource) {
        MapValue<?, ?> own = resource.cors;
        // A resource config whose allowOrigins is empty counts as absent, so the service's config
        // applies even if the resource set other fields.
        return own != null && !HttpService.strings(own, "allowOrigins").isEmpty() ? own : resource.service.cors;
    }

    private static boolean allowsOrigin(MapValue<?, ?> config, String origin) {
        List<String> origins = HttpService.strings(config, "allowOrigins");
        // Matching is exact string equality, so an origin that differs only in letter case or in
        // an explicit port is not allowed unless "*" is listed.
        return origin != null && (origins.contains("*") || origins.contains(origin));
    }

    private static void credentials(MapValue<?, ?> config, HttpHeaders headers) {
        // Only a boolean true adds the header; a missing or false value adds nothing.
        if (Boolean.TRUE.equals(config.get(StringUtils.fromString("allowCredentials")))) {
            headers.set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_CREDENTIALS, "true");
        }
    }
}
