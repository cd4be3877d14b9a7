package org.belmezo.langlib.array;

import java.util.Base64;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.array {@code toBase64}: the Base64 text (RFC 4648, with padding) of a byte array.
 */
public class ToBase64 {

    public static BString toBase64(Strand strand, ArrayValue arr) {
        // No line breaks. Three bytes give four characters, and one byte gives two plus "==".
        return StringUtils.fromString(Base64.getEncoder().encodeToString(arr.getBytes()));
    }
}
