package org.belmezo.langlib.string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.string {@code substring}: the characters from startIndex up to but not including
 * endIndex, counted in code points; indexes outside 0..length or a start after the end panic.
 */
public class Substring {

    public static BString substring(Strand strand, BString str, long startIndex, long endIndex) {
        String s = str.getValue();
        long length = s.codePointCount(0, s.length());
        // Both indexes are bounded by the code-point count here, so the int casts below cannot
        // truncate.
        if (startIndex < 0 || endIndex > length || startIndex > endIndex) {
            throw BallerinaErrors.createError("{ballerina/lang.string}IndexOutOfRange",
                    "string index out of range: length: " + length + ", start: " + startIndex + ", end: " + endIndex);
        }
        int begin = s.offsetByCodePoints(0, (int) startIndex);
        // Counted from begin, not 0; in the test's string with a two-char emoji, code points 5..7
        // map to chars 5..8.
        int end = s.offsetByCodePoints(begin, (int) (endIndex - startIndex));
        return StringUtils.fromString(s.substring(begin, end));
    }
}
