package org.belmezo.langlib.array;

import java.util.Base64;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.array {@code fromBase64}: the bytes that a Base64 text (RFC 4648) stands for, or
 * an error when the text is not Base64.
 */
public class FromBase64 {

    public static Object fromBase64(Strand strand, BString str) {
        try {
            // The basic decoder rejects line breaks and characters outside the standard alphabet,
            // while '=' padding may be left out. An empty text gives an empty array.
            return new ArrayValueImpl(Base64.getDecoder().decode(str.getValue()));
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("{ballerina/lang.array}FromBase64Error", e.getMessage());
        }
    }
}
