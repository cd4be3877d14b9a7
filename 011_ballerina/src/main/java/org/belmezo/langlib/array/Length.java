package org.belmezo.langlib.array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Native of lang.array {@code length}: the number of members of a list.
 */
public class Length {

    public static long length(Strand strand, ArrayValue arr) {
        // The int size is widened to long, the width of a Ballerina int.
        return arr.size();
    }
}
