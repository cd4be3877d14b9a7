package org.belmezo.jvm.values;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.api.BString;

/**
 * An object value: fields read and written by name, methods called by name. Each argument of a
 * call is followed by a Boolean that says whether it was given.
 */
public interface ObjectValue extends RefValue {
    /**
     * args holds two slots per parameter; with parameters a and b and b left out, args is {a,
     * true, b, false}.
     */
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    @Override
    BObjectType getType();
}
