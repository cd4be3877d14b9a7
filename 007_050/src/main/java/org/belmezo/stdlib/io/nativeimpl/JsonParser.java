/*
 * A recursive-descent parser in which one instance serves one parse, holding the text and a cursor
 * that every method shares. Each production starts at pos and leaves pos just past what it
 * consumed; value chooses the production from the first non-space character. object and array call
 * value for their members, so nesting recurses. parse then requires that only whitespace is left,
 * and every fault is an IllegalArgumentException carrying the cursor position at which it was
 * found.
 */
package org.belmezo.stdlib.io.nativeimpl;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Parses JSON text into json values: objects as map&lt;json&gt;, arrays as json[], strings, whole
 * numbers as int, other numbers as float, booleans and null as (). Text that is not one JSON value
 * throws IllegalArgumentException with the place of the fault.
 */
public final class JsonParser {
    private final String text;
    /**
     * Zero-based index of the next unread character; it only moves forward.
     */
    private int pos;

    private JsonParser(String text) {
        this.text = text;
    }

    public static Object parse(String text) {
        JsonParser parser = new JsonParser(text);
        Object value = parser.value();
        // Trailing whitespace is allowed, but "1 2" faults at character 2.
        parser.skipSpace();
        if (parser.pos < text.length()) {
            throw parser.fault("unexpected '" + text.charAt(parser.pos) + "' after the value");
        }
        return value;
    }

    private Object value() {
        skipSpace();
        // Empty or all-whitespace text fails here.
        if (pos >= text.length()) {
            throw fault("unexpected end of the text");
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{':
                return object();
            case '[':
                return array();
            case '"':
                return StringUtils.fromString(string());
            case 't':
                return literal("true", Boolean.TRUE);
            case 'f':
                return literal("false", Boolean.FALSE);
            case 'n':
                return literal("null", null);
            default:
                // A leading '+' or '.' is not a number start, so ".5" faults.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return number();
                }
                throw fault("unexpected '" + c + "'");
        }
    }

    private MapValueImpl<BString, Object> object() {
        MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        // Steps past the '{' that value saw.
        pos++;
        skipSpace();
        if (peek() == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipSpace();
            // Also rejects a trailing comma: in {"a":1,} the '}' after the comma faults here.
            if (peek() != '"') {
                throw fault("a field name was expected");
            }
            BString key = StringUtils.fromString(string());
            skipSpace();
            expect(':');
            map.put(key, value());
            skipSpace();
            if (peek() == ',') {
                pos++;
                continue;
            }
            // After a member, anything but ',' or '}', including the end of the text, faults.
            expect('}');
            return map;
        }
    }

    private ArrayValue array() {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON), 0, null);
        pos++;
        skipSpace();
        if (peek() == ']') {
            pos++;
            return array;
        }
        while (true) {
            array.append(value());
            skipSpace();
            // In [1,] the ']' after the comma reaches value and faults there.
            if (peek() == ',') {
                pos++;
                continue;
            }
            expect(']');
            return array;
        }
    }

    private String string() {
        // Skips the opening quote; the return leaves pos past the closing quote.
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw fault("the string is not closed");
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            // Any other character, control characters included, is kept as it is.
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw fault("the string is not closed");
            }
            char e = text.charAt(pos++);
            switch (e) {
                case '"': sb.append('"'); break;
                case '\\': sb.append('\\'); break;
                case '/': sb.append('/'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw fault("a \\u escape needs four hex digits");
                    }
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fault("a \\u escape needs four hex digits");
                    }
                    pos += 4;
                    break;
                default:
                    throw fault("unknown escape '\\" + e + "'");
            }
        }
    }

    private Object number() {
        int start = pos;
        boolean whole = true;
        if (peek() == '-') {
            pos++;
        }
        int digits = pos;
        while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
            pos++;
        }
        // A lone "-", or "-" followed by a non-digit, faults here.
        if (pos == digits) {
            throw fault("a digit was expected");
        }
        // "1." faults, because the fraction needs at least one digit.
        if (peek() == '.') {
            whole = false;
            pos++;
            int fraction = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            if (pos == fraction) {
                throw fault("a digit was expected");
            }
        }
        // An exponent makes the value a float even when it is whole: "1e2" gives 100.0.
        if (peek() == 'e' || peek() == 'E') {
            whole = false;
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            int exponent = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            if (pos == exponent) {
                throw fault("a digit was expected");
            }
        }
        String number = text.substring(start, pos);
        // "-42" gives the long -42, while "9223372036854775808" overflows parseLong and becomes
        // the double 9.223372036854776E18.
        if (whole) {
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                // Too large for an int: kept as a float.
            }
        }
        // "1e400" parses to Infinity without a fault.
        return Double.parseDouble(number);
    }

    private Object literal(String word, Object value) {
        // Only the word itself is matched: "nul" faults here, and the x in "truex" is caught by
        // the caller's next check.
        if (!text.startsWith(word, pos)) {
            throw fault("unexpected '" + text.charAt(pos) + "'");
        }
        pos += word.length();
        return value;
    }

    private void expect(char c) {
        if (peek() != c) {
            throw fault("'" + c + "' was expected");
        }
        pos++;
    }

    private char peek() {
        // '\0' matches none of the characters the callers look for, so the end of the text fails
        // their checks just as a wrong character does.
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void skipSpace() {
        // Character.isWhitespace also accepts characters beyond JSON's four, such as form feed.
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private IllegalArgumentException fault(String message) {
        // Returned rather than thrown, so callers write throw fault(...) and the compiler sees the
        // branch end.
        return new IllegalArgumentException("invalid JSON at character " + pos + ": " + message);
    }
}
