package org.belmezo.langlib.array;

import java.util.HexFormat;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.array {@code toBase16}: the lower-case hexadecimal text of a byte array.
 */
public class ToBase16 {

    public static BString toBase16(Strand strand, ArrayValue arr) {
        // Lower case with no separators: bytes 0x0A and 0xFF give "0aff". An empty array gives an
        // empty text.
        return StringUtils.fromString(HexFormat.of().formatHex(arr.getBytes()));
    }
}
