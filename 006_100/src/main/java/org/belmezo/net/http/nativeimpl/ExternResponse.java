/*
 * Passes the Response natives on to MessageEntities, which keeps the entity in the response's
 * native data. getEntity and getEntityWithoutBody both create an empty entity when the response
 * has none.
 */
package org.belmezo.net.http.nativeimpl;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Natives of http's Response: its mime Entity.
 */
public class ExternResponse {

    public static ObjectValue createNewEntity(ObjectValue response) {
        return MessageEntities.createNewEntity(response);
    }

    public static void setEntity(ObjectValue response, ObjectValue entity) {
        MessageEntities.setEntity(response, entity);
    }

    public static Object getEntity(ObjectValue response) {
        return MessageEntities.getEntity(response);
    }

    public static ObjectValue getEntityWithoutBody(ObjectValue response) {
        return MessageEntities.getEntity(response);
    }
}
