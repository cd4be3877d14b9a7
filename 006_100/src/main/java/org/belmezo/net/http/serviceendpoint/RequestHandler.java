/*
 * Reads each decoded request and answers it, or hands it to a strand. The pipelined queue is
 * shared with every InboundConnection made here, and it orders HTTP/1.1 responses. A request that
 * passes every check is retained and scheduled with Dispatch.dispatch, along with the chosen
 * resource, its path parameters, its extra path and its connection. Each check that fails answers
 * at once through the connection instead. The checks run in this order: pipeline limit, decoding,
 * path match, method or CORS preflight, Content-Type, then Accept.
 */
package org.belmezo.net.http.serviceendpoint;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.TooLongHttpHeaderException;
import io.netty.handler.codec.http.TooLongHttpLineException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.FPValue;

/**
 * Takes each whole request on Netty's thread and finds its service and resource: by base path,
 * then path template, then method (405 when only the method differs), then content type (415 when
 * the resource does not consume it). A request that finds its resource runs on a new strand of the
 * listener's scheduler; one that does not gets 404.
 */
final class RequestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
    /**
     * Metadata for the strand each dispatched request runs on; the strand is named after the
     * resource.
     */
    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "http", "1.0.0", null, "onMessage");

    private final HttpServer server;
    /** The connection's HTTP/1.1 requests whose final responses are not written yet, in the order they came. */
    private final Queue<InboundConnection> pipelined = new ArrayDeque<>();

    RequestHandler(HttpServer server) {
        this.server = server;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
        // Requests from HTTP/2 streams carry the stream id header. They bypass the pipelining
        // limit and queue because each stream is answered independently.
        boolean stream = request.headers().contains("x-http2-stream-id");
        // The queue holds requests still waiting for a final response. With maxPipelinedRequests
        // 10 and 10 queued, the eleventh is refused.
        boolean refused = !stream && pipelined.size() >= TypeChecker.anyToInt(server.http1("maxPipelinedRequests"));
        // A refused request still joins the queue, so its 503 goes out after earlier responses. It
        // is not kept alive, so the connection closes after that 503. keepAlive NEVER in the
        // HTTP/1 settings also disables keep-alive.
        InboundConnection connection = new InboundConnection(ctx, request.protocolVersion(), !refused
                && HttpUtil.isKeepAlive(request) && !"NEVER".equals(server.http1("keepAlive").toString()), server,
                stream ? null : pipelined);
        // Kept for the stream id, CORS origin, compression and WebSocket upgrade, which read it
        // later.
        connection.request = request;
        if (refused) {
            // Past maxPipelinedRequests: answered after the requests before it, and the connection closed.
            connection.sendStatus(HttpResponseStatus.SERVICE_UNAVAILABLE, "too many pipelined requests");
            return;
        }
        if (!request.decoderResult().isSuccess()) {
            Throwable cause = request.decoderResult().cause();
            // An overlong request line maps to 414, oversized headers to 431, and any other
            // decoding failure to 400.
            connection.sendStatus(cause instanceof TooLongHttpLineException ? HttpResponseStatus.REQUEST_URI_TOO_LONG
                    : cause instanceof TooLongHttpHeaderException ? HttpResponseStatus.REQUEST_HEADER_FIELDS_TOO_LARGE
                    : HttpResponseStatus.BAD_REQUEST, "malformed request");
            return;
        }
        String path = plainPath(request.uri());
        // The list comes back sorted, so the first candidate that accepts the method wins.
        List<Candidate> candidates = candidates(path);
        if (candidates.isEmpty()) {
            connection.sendStatus(HttpResponseStatus.NOT_FOUND,
                    "no matching service found for path : " + path);
            return;
        }
        String method = request.method().name();
        Candidate chosen = null;
        Set<String> allowed = new LinkedHashSet<>();
        // chosen is the first candidate whose methods list is empty (any method) or contains the
        // method. allowed gathers every candidate's methods in order without duplicates; for
        // example, GET and POST candidates with a PUT request leave chosen null and Allow as "GET,
        // POST".
        for (Candidate candidate : candidates) {
            List<String> methods = candidate.resource.methods;
            if (chosen == null && (methods.isEmpty() || methods.contains(method))) {
                chosen = candidate;
            }
            allowed.addAll(methods);
        }
        // A preflight is answered here only when no candidate takes its method. The top-ranked
        // candidate's resource supplies the CORS settings.
        if (chosen == null && Cors.isPreflight(request)) {
            connection.write(Cors.preflight(request, candidates.get(0).resource, allowed));
            return;
        }
        if (chosen == null) {
            // Built here rather than with sendStatus because the 405 must carry the Allow header;
            // claiming first keeps a second answer from going out.
            FullHttpResponse response = InboundConnection.statusResponse(request.protocolVersion(),
                    HttpResponseStatus.METHOD_NOT_ALLOWED, "method not allowed");
            response.headers().set(HttpHeaderNames.ALLOW, String.join(", ", allowed));
            if (connection.claim(HttpResponseStatus.METHOD_NOT_ALLOWED.code())) {
                connection.write(response);
            }
            return;
        }
        HttpService.Resource resource = chosen.resource;
        // A body counts as present if it has bytes or a Content-Type header. Content without a
        // Content-Type fails the consumes check, because consumed returns false for a missing
        // type.
        boolean hasBody = request.content().isReadable() || request.headers().contains(HttpHeaderNames.CONTENT_TYPE);
        if (!resource.consumes.isEmpty() && hasBody
                && !consumed(resource.consumes, request.headers().get(HttpHeaderNames.CONTENT_TYPE))) {
            connection.sendStatus(HttpResponseStatus.UNSUPPORTED_MEDIA_TYPE, "content type not supported");
            return;
        }
        // A missing Accept header passes this check.
        if (!resource.produces.isEmpty() && !accepted(resource.produces, request.headers().get(HttpHeaderNames.ACCEPT))) {
            connection.sendStatus(HttpResponseStatus.NOT_ACCEPTABLE, "no acceptable response type");
            return;
        }
        Scheduler scheduler = server.scheduler;
        // SimpleChannelInboundHandler releases the request when channelRead0 returns, so an extra
        // reference keeps it alive for the strand.
        request.retain();
        // The order of this array is the order in which Dispatch.dispatch reads its arguments.
        Object[] params = {null, chosen.resource, chosen.pathParams, chosen.extraPathInfo, connection, request};
        scheduler.scheduleFunction(params, new FPValue<Object[], Object>(Dispatch::dispatch, null, null, true),
                null, BTypes.typeAny, resource.name, METADATA);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        ctx.close();
    }

    /** A resource whose template fits the path, with the path parameters it takes from it. */
    private static final class Candidate {
        final HttpService.Resource resource;
        final Map<String, String> pathParams;
        final String extraPathInfo;
        /**
         * Length of the matched service's base path; the ranking prefers longer ones.
         */
        final int basePathLength;

        Candidate(HttpService.Resource resource, Map<String, String> pathParams, String extraPathInfo,
                  int basePathLength) {
            this.resource = resource;
            this.pathParams = pathParams;
            this.extraPathInfo = extraPathInfo;
            this.basePathLength = basePathLength;
        }
    }

    /** The resources whose template fits the path: longest base path first, then the most literal template. */
    private List<Candidate> candidates(String path) {
        List<Candidate> candidates = new ArrayList<>();
        for (HttpService service : server.services) {
            // A null result means the service's base path does not fit the path.
            String subPath = service.subPath(path);
            if (subPath == null) {
                continue;
            }
            String[] segments = HttpService.split(subPath);
            // For example, path /hello/sayHi with sub-path /sayHi gives a base path length of 6.
            int basePathLength = path.length() - subPath.length();
            for (HttpService.Resource resource : service.resources) {
                Map<String, String> params = resource.match(segments);
                if (params != null) {
                    // Path parameter values are percent-decoded after matching, so an encoded
                    // slash inside one value does not split segments.
                    params.replaceAll((name, value) -> decode(value));
                    // For a wildcard resource, the segments from the position of the template's
                    // last segment onward are rejoined. Three request segments a, b, c against a
                    // two-segment template give "/b/c".
                    String extra = resource.wildcard ? "/" + String.join("/", java.util.Arrays.copyOfRange(segments,
                            resource.segments.length - 1, segments.length)) : "";
                    candidates.add(new Candidate(resource, params, extra, basePathLength));
                }
            }
        }
        // List.sort is stable, so candidates that tie on both keys keep the order of services and
        // resources.
        candidates.sort(Comparator.comparingInt((Candidate c) -> -c.basePathLength)
                .thenComparingInt(c -> -c.resource.specificity()));
        return candidates;
    }

    /** The path of the URI without its query and without the matrix parameters of its segments. */
    private static String plainPath(String uri) {
        // The query is dropped first, then each segment is cut at its first ';'. Segments a;x=1
        // and b from /a;x=1/b?q=2 give /a/b.
        int query = uri.indexOf('?');
        String path = query < 0 ? uri : uri.substring(0, query);
        StringBuilder plain = new StringBuilder();
        for (String segment : HttpService.split(path)) {
            int matrix = segment.indexOf(';');
            plain.append('/').append(matrix < 0 ? segment : segment.substring(0, matrix));
        }
        // A path with no segments becomes "/".
        return plain.length() == 0 ? "/" : plain.toString();
    }

    private static String decode(String segment) {
        // URLDecoder would turn '+' into a space. Escaping it as %2B keeps a literal plus, while
        // %20 still decodes to a space.
        return java.net.URLDecoder.decode(segment.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Whether the media type (without parameters) is one the resource consumes. */
    private static boolean consumed(List<String> consumes, String contentType) {
        if (contentType == null) {
            return false;
        }
        // Types are compared without parameters and in lowercase, so "application/JSON;
        // charset=utf-8" matches application/json.
        String type = baseType(contentType);
        return consumes.stream().anyMatch(c -> baseType(c).equals(type));
    }

    /** Whether the Accept header (none accepts all) takes one of the types the resource produces. */
    private static boolean accepted(List<String> produces, String accept) {
        if (accept == null) {
            return true;
        }
        // Each comma-separated range is reduced to its base type, and its parameters are ignored.
        for (String range : accept.split(",")) {
            String wanted = baseType(range);
            for (String produced : produces) {
                String type = baseType(produced);
                if (wanted.equals("*/*") || wanted.equals(type)
                        || (wanted.endsWith("/*") && type.startsWith(wanted.substring(0, wanted.length() - 1)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cuts at the first ';', then trims and lowercases with the root locale, so the result does
     * not depend on the default locale.
     */
    static String baseType(String mediaType) {
        int semicolon = mediaType.indexOf(';');
        return (semicolon < 0 ? mediaType : mediaType.substring(0, semicolon)).trim().toLowerCase(Locale.ROOT);
    }
}
