package org.belmezo.langlib.string;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.string {@code trim}: the string without its leading and trailing ASCII white
 * space (tab, line feed, vertical tab, form feed, carriage return, space).
 */
public class Trim {

    public static BString trim(Strand strand, BString str) {
        String s = str.getValue();
        int begin = 0;
        int end = s.length();
        while (begin < end && isAsciiWhiteSpace(s.charAt(begin))) {
            begin++;
        }
        // Stopping at begin makes an all-blank string yield an empty result.
        while (end > begin && isAsciiWhiteSpace(s.charAt(end - 1))) {
            end--;
        }
        return StringUtils.fromString(s.substring(begin, end));
    }

    private static boolean isAsciiWhiteSpace(char c) {
        // Codes 9 to 13 plus space; non-ASCII spaces such as U+00A0 are kept.
        return c == ' ' || (c >= '\t' && c <= '\r');
    }
}
