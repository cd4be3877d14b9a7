package org.belmezo.jvm;

import java.util.Map;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Attaches a module's annotation data to its types and function values, and reads it back.
 */
public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** Attaches the annotation data to the type; its entries are keyed by type name. */
    public static void processAnnotations(MapValue annotData, BType type) {
        type.annotationData = annotData;
    }

    /** Attaches the annotations stored under the lambda's name to the function value. */
    @SuppressWarnings("unchecked")
    public static void processFPValueAnnotations(FPValue fpValue, MapValue annotData, String lambdaName) {
        Object annotations = annotData.get(StringUtils.fromString(lambdaName));
        if (annotations instanceof MapValue) {
            fpValue.setAnnotations((MapValue<BString, Object>) annotations);
        }
    }

    /** The value of the named annotation on the service's type, or nil. */
    public static Object externGetServiceAnnotations(ObjectValue service, BString annotName) {
        return lookup(service, service.getType().getName(), annotName);
    }

    /** The value of the named annotation on the service's resource, or nil. */
    public static Object externGetResourceAnnotations(ObjectValue service, BString resourceName, BString annotName) {
        return lookup(service, service.getType().getName() + "." + resourceName.getValue(), annotName);
    }

    /**
     * The name is {@code module:name} or {@code name}; a key matches when its last part is the name
     * and, if a module is given, the key names that module.
     */
    private static Object lookup(ObjectValue service, String key, BString annotName) {
        Map<?, ?> data = service.getType().annotationData;
        Object annotations = data == null ? null : data.get(StringUtils.fromString(key));
        if (!(annotations instanceof MapValue)) {
            return null;
        }
        String name = annotName.getValue();
        int colon = name.lastIndexOf(':');
        String module = colon < 0 ? null : name.substring(0, colon);
        String simple = name.substring(colon + 1);
        for (Object entry : ((MapValue<?, ?>) annotations).entrySet()) {
            String annotKey = ((Map.Entry<?, ?>) entry).getKey().toString();
            if (annotKey.equals(name) || (annotKey.endsWith(":" + simple)
                    && (module == null || annotKey.contains("/" + module + ":") || annotKey.startsWith(module + ":")))) {
                return ((Map.Entry<?, ?>) entry).getValue();
            }
        }
        return null;
    }
}
