package org.belmezo.langlib.integer;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.int {@code fromString}: parses a decimal integer (optional sign); text that is not
 * one, or that is out of the int range, gives an error value, which is returned, not thrown.
 */
public class FromString {

    public static Object fromString(Strand strand, BString s) {
        String text = s.getValue();
        try {
            // A leading '+' or '-' is accepted, but spaces and underscores are not.
            // "9223372036854775808" is out of range and gives the error.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.int}NumberParsingError",
                    "'string' value '" + text + "' cannot be converted to 'int'");
        }
    }
}
