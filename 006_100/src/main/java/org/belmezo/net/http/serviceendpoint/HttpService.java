/*
 * Describes one attached service, built from its annotations when it is attached. The constructor
 * works out the base paths, expanding "{version}" from the module version, then makes one Resource
 * per attached function. A request path is cut by subPath against the longest fitting base path.
 * Resource.match then tests the rest against each template, and specificity ranks the templates
 * that fit. split, normalize and strings are the shared helpers that turn paths and annotation
 * arrays into Java values.
 */
package org.belmezo.net.http.serviceendpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * A service attached to a listener: its base paths (from ServiceConfig's basePath and versioning)
 * and its resources (from each resource's ResourceConfig and ParamOrderConfig).
 */
final class HttpService {
    /**
     * Annotation keys passed to AnnotationUtils to read the service and resource annotations.
     */
    private static final String SERVICE_CONFIG = "http:ServiceConfig";
    private static final String RESOURCE_CONFIG = "http:ResourceConfig";
    private static final String PARAM_ORDER_CONFIG = "http:ParamOrderConfig";

    final ObjectValue service;
    final String name;
    final List<String> basePaths = new ArrayList<>();
    /**
     * Null when ServiceConfig has no cors.
     */
    final MapValue<?, ?> cors;
    /** ServiceConfig's compression (its enable and contentTypes) and chunking: AUTO, ALWAYS or NEVER. */
    final String compression;
    /**
     * Empty means every content type gets the service's compression.
     */
    final List<String> contentTypes;
    /**
     * AUTO when there is no ServiceConfig, and "" when ServiceConfig has no chunking field.
     */
    final String chunking;
    final List<Resource> resources = new ArrayList<>();

    /** A resource function: the methods it takes (none: every one), its path template and its body. */
    static final class Resource {
        final HttpService service;
        final String name;
        /**
         * Uppercased. An empty list means the resource takes every method.
         */
        final List<String> methods;
        /**
         * The template split on "/" with empty parts dropped.
         */
        final String[] segments;
        /** Whether the template ends in "*", which takes the rest of the path as extraPathInfo. */
        final boolean wildcard;
        /**
         * The body parameter's name, or "" when the resource takes none.
         */
        final String bodyParam;
        /**
         * Empty when the annotation gives none.
         */
        final List<String> consumes;
        final List<String> produces;
        final MapValue<?, ?> cors;
        /** The webSocketUpgrade's upgradeService: the upgrade request at upgradePath comes to this resource. */
        final ObjectValue upgradeService;
        /** Position of each argument: path parameter names by index, the body at bodyIndex. */
        final String[] paramNames;
        final BType[] paramTypes;
        final int bodyIndex;

        /**
         * declaredTypes are the function's parameter types, in order.
         */
        Resource(HttpService service, String name, MapValue<?, ?> config, MapValue<?, ?> paramOrder,
                 BType[] declaredTypes) {
            this.service = service;
            this.name = name;
            // strings returns an empty list for a null config, so a resource without
            // ResourceConfig takes every method.
            this.methods = upper(strings(config, "methods"));
            MapValue<?, ?> upgrade = config == null ? null
                    : (MapValue<?, ?>) config.get(StringUtils.fromString("webSocketUpgrade"));
            this.upgradeService = upgrade == null ? null
                    : (ObjectValue) upgrade.get(StringUtils.fromString("upgradeService"));
            // With webSocketUpgrade, upgradePath stands in for path. An empty path falls back to
            // the function's name: "hello" gives "/hello", that is ["hello"].
            String path = upgrade != null ? text(upgrade, "upgradePath") : config == null ? "" : text(config, "path");
            this.segments = split(path.isEmpty() ? "/" + name : path);
            this.wildcard = segments.length > 0 && segments[segments.length - 1].equals("*");
            this.bodyParam = config == null ? "" : text(config, "body");
            this.consumes = strings(config, "consumes");
            this.produces = strings(config, "produces");
            this.cors = config == null ? null : (MapValue<?, ?>) config.get(StringUtils.fromString("cors"));
            Map<?, ?> order = paramOrder == null ? null
                    : (Map<?, ?>) paramOrder.get(StringUtils.fromString("pathParamOrder"));
            // Two leading slots, one per path parameter and one for a body. The array grows to the
            // declared parameter count when that is larger.
            int count = 2 + (order == null ? 0 : order.size()) + (bodyParam.isEmpty() ? 0 : 1);
            this.paramNames = new String[Math.max(count, declaredTypes.length)];
            if (order != null) {
                order.forEach((param, index) -> paramNames[(int) TypeChecker.anyToInt(index)] = param.toString());
            }
            int body = -1;
            if (!bodyParam.isEmpty()) {
                // The body takes the highest slot from 2 up that no path parameter named. For
                // example, with order {id: 2}, a body and four declared types: paramNames[2] is
                // "id", so bodyIndex is 3. It stays -1 when every slot is named.
                for (int i = paramNames.length - 1; i >= 2 && body < 0; i--) {
                    body = paramNames[i] == null ? i : -1;
                }
            }
            this.bodyIndex = body;
            // paramNames is never shorter than declaredTypes, so copyOf only pads with nulls.
            this.paramTypes = Arrays.copyOf(declaredTypes, paramNames.length);
        }

        /** The path parameters by name when the path's segments fit the template, else null. */
        Map<String, String> match(String[] pathSegments) {
            // With ["a", "{x}", "*"], fixed is 2: the path ["a", "7", "b"] fits and gives {x=7}.
            // Segments past fixed go into no parameter.
            int fixed = wildcard ? segments.length - 1 : segments.length;
            if (wildcard ? pathSegments.length < fixed : pathSegments.length != fixed) {
                return null;
            }
            Map<String, String> params = new java.util.LinkedHashMap<>();
            for (int i = 0; i < fixed; i++) {
                String template = segments[i];
                if (template.startsWith("{") && template.endsWith("}")) {
                    // The parameter's name is the template segment without its braces.
                    params.put(template.substring(1, template.length() - 1), pathSegments[i]);
                } else if (!template.equals(pathSegments[i])) {
                    return null;
                }
            }
            return params;
        }

        /** Literal segments count most, so "/a/b" wins over "/a/{x}" and "/a/*". */
        int specificity() {
            int score = 0;
            for (String segment : segments) {
                score = score * 3 + (segment.equals("*") ? 0 : segment.startsWith("{") ? 1 : 2);
            }
            return score;
        }
    }

    HttpService(ObjectValue service, Object name) {
        this.service = service;
        // Without a given name, the service's type name is used.
        this.name = name == null ? service.getType().getName() : name.toString();
        MapValue<?, ?> config = (MapValue<?, ?>) AnnotationUtils.externGetServiceAnnotations(service,
                StringUtils.fromString(SERVICE_CONFIG));
        String basePath = config == null ? "" : text(config, "basePath");
        // An empty basePath becomes "/" plus the name.
        if (basePath.isEmpty()) {
            basePath = "/" + this.name;
        }
        this.cors = config == null ? null : (MapValue<?, ?>) config.get(StringUtils.fromString("cors"));
        MapValue<?, ?> compression = config == null ? null
                : (MapValue<?, ?>) config.get(StringUtils.fromString("compression"));
        // "" when compression has no enable field.
        this.compression = compression == null ? "AUTO" : text(compression, "enable");
        this.contentTypes = strings(compression, "contentTypes");
        this.chunking = config == null ? "AUTO" : text(config, "chunking");
        MapValue<?, ?> versioning = config == null ? null
                : (MapValue<?, ?>) config.get(StringUtils.fromString("versioning"));
        if (basePath.contains("{version}")) {
            addVersionedPaths(basePath, versioning);
        } else {
            basePaths.add(normalize(basePath));
        }
        // Every attached function becomes a Resource, whether or not it carries ResourceConfig.
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            MapValue<?, ?> resourceConfig = (MapValue<?, ?>) AnnotationUtils.externGetResourceAnnotations(service,
                    StringUtils.fromString(function.funcName), StringUtils.fromString(RESOURCE_CONFIG));
            MapValue<?, ?> paramOrder = (MapValue<?, ?>) AnnotationUtils.externGetResourceAnnotations(service,
                    StringUtils.fromString(function.funcName), StringUtils.fromString(PARAM_ORDER_CONFIG));
            // A function with no type gets no declared types, so paramNames has only the counted
            // slots.
            BType[] types = function.type == null ? new BType[0] : function.type.paramTypes;
            resources.add(new Resource(this, function.funcName, resourceConfig, paramOrder, types));
        }
    }

    /**
     * "{version}" in the base path stands for the service's module version written in the
     * versioning pattern ("v{major}.{minor}" by default); matchMajorVersion also takes the major
     * version alone and allowNoVersion the path without that segment.
     */
    private void addVersionedPaths(String basePath, MapValue<?, ?> versioning) {
        // Worked example: version "2.1.3", the default pattern and basePath "/hello/{version}"
        // give "/hello/v2.1".
        String moduleVersion = service.getType().getPackage() == null ? "" : service.getType().getPackage().version;
        String[] parts = moduleVersion == null ? new String[0] : moduleVersion.split("\\.");
        String major = parts.length > 0 ? parts[0] : "";
        // A missing minor reads as "0", and a missing major as "".
        String minor = parts.length > 1 ? parts[1] : "0";
        String pattern = versioning == null ? "v{major}.{minor}" : text(versioning, "pattern");
        basePaths.add(normalize(basePath.replace("{version}",
                pattern.replace("{major}", major).replace("{minor}", minor))));
        if (versioning != null && Boolean.TRUE.equals(versioning.get(StringUtils.fromString("matchMajorVersion")))) {
            // Taking ".{minor}" off the pattern turns "v{major}.{minor}" into "v2", giving
            // "/hello/v2".
            basePaths.add(normalize(basePath.replace("{version}", pattern.replace("{major}", major)
                    .replace(".{minor}", "").replace("{minor}", ""))));
        }
        if (versioning != null && Boolean.TRUE.equals(versioning.get(StringUtils.fromString("allowNoVersion")))) {
            // "/hello/{version}" becomes "/hello".
            basePaths.add(normalize(basePath.replace("/{version}", "").replace("{version}", "")));
        }
    }

    /** The path after the longest base path of this service that starts it, or null. */
    String subPath(String path) {
        String best = null;
        for (String basePath : basePaths) {
            // The "/" suffix keeps "/hello" from fitting "/hellox", and "/" fits any path.
            boolean fits = basePath.equals("/") || path.equals(basePath) || path.startsWith(basePath + "/");
            if (fits && (best == null || basePath.length() > best.length())) {
                best = basePath;
            }
        }
        if (best == null) {
            return null;
        }
        // With base paths "/hello" and "/hello/v2", "/hello/v2/x" gives "/x". "/hello" alone gives
        // "/", and under base path "/" the whole path comes back.
        String rest = best.equals("/") ? path : path.substring(best.length());
        return rest.isEmpty() ? "/" : rest;
    }

    static String[] split(String path) {
        // Leading, trailing and doubled slashes leave no empty segments, and "" gives [].
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    static String normalize(String path) {
        // "a//b/" becomes "/a/b", and "" becomes "/".
        String trimmed = String.join("/", split(path));
        return "/" + trimmed;
    }

    /** The compression of a response of the content type: NEVER for one that contentTypes (when given) leave out. */
    String compression(String contentType) {
        // Both sides are compared by RequestHandler.baseType. A null content type becomes "",
        // which matches only a listed type whose base type is "".
        String type = contentType == null ? "" : RequestHandler.baseType(contentType);
        return contentTypes.isEmpty() || contentTypes.stream().anyMatch(t -> RequestHandler.baseType(t).equals(type))
                ? compression : "NEVER";
    }

    private static String text(MapValue<?, ?> record, String field) {
        // A missing field reads as "".
        Object value = record.get(StringUtils.fromString(field));
        return value == null ? "" : value.toString();
    }

    static List<String> strings(MapValue<?, ?> record, String field) {
        List<String> list = new ArrayList<>();
        Object value = record == null ? null : record.get(StringUtils.fromString(field));
        // Anything but an array, null included, gives an empty list. Elements are taken by
        // toString.
        if (value instanceof ArrayValue) {
            for (long i = 0; i < ((ArrayValue) value).size(); i++) {
                list.add(((ArrayValue) value).getRefValue(i).toString());
            }
        }
        return list;
    }

    private static List<String> upper(List<String> methods) {
        // Locale.ROOT keeps the case change independent of the default locale. The list is changed
        // in place and returned.
        methods.replaceAll(m -> m.toUpperCase(java.util.Locale.ROOT));
        return methods;
    }
}
