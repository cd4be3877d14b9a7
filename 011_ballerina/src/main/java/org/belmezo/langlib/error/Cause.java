package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;

/**
 * Native of lang.error {@code cause}: the error's cause, or nil when it has none.
 */
public class Cause {

    public static Object cause(Strand strand, ErrorValue value) {
        // A null result is nil to the caller.
        return value.getErrorCause();
    }
}
