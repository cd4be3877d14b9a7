package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BStreamType;
import org.belmezo.jvm.types.BType;

/**
 * A stream value: the values come from an iterator object's {@code next} method.
 */
public class StreamValue implements RefValue {
    private final BStreamType type;
    /**
     * The stream holds no values itself; each one comes from this object.
     */
    private final ObjectValue iteratorObj;

    public StreamValue(BStreamType type, ObjectValue iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    public ObjectValue getIteratorObj() {
        return iteratorObj;
    }

    @Override
    public BType getType() {
        return type;
    }

    /**
     * The constraint of the stream type; no value is checked against it here.
     */
    public BType getConstraintType() {
        return type.constraint;
    }
}
