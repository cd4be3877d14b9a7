package org.belmezo.langlib.decimal;

import java.math.BigDecimal;
import java.math.MathContext;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.decimal {@code fromString}: parses a decimal number (optional sign, fraction and
 * exponent); any other text gives a returned error value.
 */
public class FromString {

    public static Object fromString(Strand strand, BString s) {
        String text = s.getValue();
        try {
            // DECIMAL128 rounds to 34 significant digits, half-even. Surrounding spaces and names
            // such as NaN make BigDecimal throw, which leads to the error below.
            return new DecimalValue(new BigDecimal(text, MathContext.DECIMAL128));
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/lang.decimal}NumberParsingError",
                    "'string' value '" + text + "' cannot be converted to 'decimal'");
        }
    }
}
