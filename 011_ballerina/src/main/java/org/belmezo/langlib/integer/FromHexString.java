package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.int {@code fromHexString}: parses hexadecimal digits (either case, optional '-');
 * anything else, or a value out of the int range, gives a returned error value.
 */
public class FromHexString {

    public static Object fromHexString(Strand strand, BString s) {
        String text = s.getValue();
        try {
            // No "0x" prefix is taken, and a leading '+' is also accepted. "-ff" gives -255, and
            // "8000000000000000" is out of range, as is an empty text.
            return Long.parseLong(text, 16);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.int}NumberParsingError",
                    "'string' value '" + text + "' cannot be converted to 'int'");
        }
    }
}
