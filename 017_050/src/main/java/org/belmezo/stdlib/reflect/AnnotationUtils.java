package org.belmezo.stdlib.reflect;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the reflect module: the annotations the runtime keeps for a service's type and its
 * resources ({@link org.belmezo.jvm.AnnotationUtils}). The name is {@code module:name} or
 * {@code name}; an annotation that is not there gives nil.
 */
public final class AnnotationUtils {
    /**
     * Holds only static natives, so no instance is ever made.
     */
    private AnnotationUtils() {
    }

    /**
     * Looks the annotation up on the service's type; the caller gets the stored value itself or
     * nil.
     */
    public static Object externGetServiceAnnotations(ObjectValue service, BString annotName) {
        return org.belmezo.jvm.AnnotationUtils.externGetServiceAnnotations(service, annotName);
    }

    /**
     * The resource is found by name within the service's type, then the annotation within that
     * resource.
     */
    public static Object externGetResourceAnnotations(ObjectValue service, BString resourceName, BString annotName) {
        return org.belmezo.jvm.AnnotationUtils.externGetResourceAnnotations(service, resourceName, annotName);
    }
}
