package org.belmezo.langlib.string;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.string {@code length}: the number of characters (Unicode code points).
 */
public class Length {

    public static long length(Strand strand, BString str) {
        String s = str.getValue();
        // Surrogate pairs count once, so an emoji is two chars but one code point.
        return s.codePointCount(0, s.length());
    }
}
