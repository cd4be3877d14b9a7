package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BTypedesc;

/**
 * A type descriptor value; it can create a value of the type it describes.
 */
public interface TypedescValue extends BTypedesc, RefValue {
    /**
     * Builds a new value of the described type from the given entries.
     */
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);

    BType getDescribingType();
}
