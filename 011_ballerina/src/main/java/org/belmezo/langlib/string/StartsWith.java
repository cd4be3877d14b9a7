package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.string {@code startsWith}: whether the string begins with the given substring.
 */
public class StartsWith {

    public static boolean startsWith(Strand strand, BString str, BString substr) {
        // An empty substring always matches, since String.startsWith returns true for it.
        return str.getValue().startsWith(substr.getValue());
    }
}
