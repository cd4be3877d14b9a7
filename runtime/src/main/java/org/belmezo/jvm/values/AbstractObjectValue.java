package org.belmezo.jvm.values;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BObjectType;

/**
 * Base of the generated object classes: the type and the checks made before a field changes.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    /**
     * Volatile, so a freeze made on one thread is seen by writes made on another.
     */
    private volatile boolean frozen;
    /**
     * ConcurrentHashMap refuses null keys and values, so storing null data throws
     * NullPointerException.
     */
    private final java.util.Map<String, Object> nativeData = new java.util.concurrent.ConcurrentHashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    /** Refuses a write to a frozen object or of a value that the field's type does not hold. */
    protected void checkFieldUpdate(String fieldName, Object value) {
        // The frozen check comes before the type check, so a frozen object reports InvalidUpdate
        // even for a value of the wrong type.
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.object}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        checkFieldType(fieldName, value);
    }

    /**
     * Skips the frozen check, so fields can be set while the object is being built.
     */
    protected void checkFieldUpdateOnInitialization(String fieldName, Object value) {
        checkFieldType(fieldName, value);
    }

    private void checkFieldType(String fieldName, Object value) {
        BField field = type == null ? null : type.getFields().get(fieldName);
        // A field that is not declared, or has no type, is written without a check.
        if (field != null && field.type != null && !field.type.contains(value)) {
            throw BallerinaErrors.createError("{ballerina/lang.object}InherentTypeViolation",
                    "invalid value for object field '" + fieldName + "': expected value of type '"
                            + field.type + "'");
        }
    }

    /** Keeps a Java object (such as an open channel) with this object for its natives. */
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public String toString() {
        return "object " + (type == null ? "" : type.getName());
    }
}
