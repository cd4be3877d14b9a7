package org.belmezo.langlib.internal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BStreamType;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Native of lang.__internal {@code construct}: a stream of the described element type whose values
 * come from the iterator object's {@code next} method.
 */
public class Construct {

    public static StreamValue construct(Strand strand, TypedescValue elementType, ObjectValue iteratorObj) {
        // The stream type wraps only the type the typedesc describes; the iterator object itself
        // is handed to the stream.
        return new StreamValue(new BStreamType(elementType.getDescribingType()), iteratorObj);
    }
}
