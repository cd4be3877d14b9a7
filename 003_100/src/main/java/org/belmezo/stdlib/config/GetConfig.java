package org.belmezo.stdlib.config;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of config's {@code get}: reads the setting's text and converts it to the type that the
 * {@code config} getters name (STRING, INT, FLOAT or BOOLEAN). A missing key or a text that is not
 * of the type is an error.
 */
public class GetConfig {

    public static Object get(BString key, BString vType) {
        String name = key.getValue();
        String text = LaunchUtils.getConfig(name);
        // The getters ask contains first. This error still covers a direct get of a key that is
        // not set.
        if (text == null) {
            throw BallerinaErrors.createError("config key '" + name + "' is not set");
        }
        // The number and boolean parses see trimmed text, so " 42 " reads as 42. STRING returns
        // the text untrimmed, keeping its spaces.
        String value = text.trim();
        switch (vType.getValue()) {
            case "STRING":
                return StringUtils.fromString(text);
            case "INT":
                try {
                    return Long.parseLong(value);
                } catch (NumberFormatException e) {
                    throw notOfType(name, text, "int");
                }
            case "FLOAT":
                try {
                    // parseDouble also accepts forms such as "1e3", "NaN" and "Infinity". Each of
                    // these reads as a float.
                    return Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    throw notOfType(name, text, "float");
                }
            case "BOOLEAN":
                // The match ignores case, so "TRUE" reads as true. "yes" or "1" is an error.
                if (value.equalsIgnoreCase("true")) {
                    return Boolean.TRUE;
                }
                if (value.equalsIgnoreCase("false")) {
                    return Boolean.FALSE;
                }
                throw notOfType(name, text, "boolean");
            default:
                throw BallerinaErrors.createError("unknown config value type '" + vType.getValue() + "'");
        }
    }

    private static RuntimeException notOfType(String key, String text, String type) {
        // Only int takes "an". For example: "... 'many', which is not an int".
        return BallerinaErrors.createError("config key '" + key + "' has the value '" + text + "', which is not "
                + ("int".equals(type) ? "an " : "a ") + type);
    }
}
