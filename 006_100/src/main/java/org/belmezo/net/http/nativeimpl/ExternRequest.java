/*
 * Passes the Request natives on to MessageEntities, which keeps the entity in the request's native
 * data. The query and matrix parameters are parsed from the request's rawPath field.
 */
package org.belmezo.net.http.nativeimpl;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.MimeEntityBody;

/**
 * Natives of http's Request: its mime Entity and the parameters of its raw path.
 */
public class ExternRequest {

    public static ObjectValue createNewEntity(ObjectValue request) {
        return MessageEntities.createNewEntity(request);
    }

    public static void setEntity(ObjectValue request, ObjectValue entity) {
        MessageEntities.setEntity(request, entity);
    }

    public static Object getEntity(ObjectValue request) {
        return MessageEntities.getEntity(request);
    }

    /**
     * Behaves like getEntity: a request that has no entity gets a new, empty one.
     */
    public static ObjectValue getEntityWithoutBody(ObjectValue request) {
        return MessageEntities.getEntity(request);
    }

    /**
     * hasEntity is checked first, so a request without an entity reports false and getEntity does
     * not create an empty entity for it.
     */
    public static boolean checkEntityBodyAvailability(ObjectValue request) {
        return MessageEntities.hasEntity(request) && MimeEntityBody.body(MessageEntities.getEntity(request)) != null;
    }

    public static MapValue getQueryParams(ObjectValue request) {
        return MessageEntities.queryParams(rawPath(request));
    }

    public static MapValue getMatrixParams(ObjectValue request, BString path) {
        return MessageEntities.matrixParams(rawPath(request), path.getValue());
    }

    private static String rawPath(ObjectValue request) {
        // A missing rawPath gives null, which queryParams and matrixParams turn into an empty map.
        Object rawPath = request.get(StringUtils.fromString("rawPath"));
        return rawPath == null ? null : rawPath.toString();
    }
}
