/*
 * Holds one text item's characters unescaped and escapes them only when they are written out.
 */
package org.belmezo.jvm.values;

/**
 * An XML text item.
 */
public class XMLText extends XMLValue {
    private final String text;

    public XMLText(String text) {
        this.text = text;
    }

    @Override
    public Kind getNodeKind() {
        return Kind.TEXT;
    }

    public String getText() {
        return text;
    }

    /** The text with the characters XML reserves escaped; quotes too inside an attribute. */
    static String escape(String s, boolean inAttribute) {
        // Only &, <, > and, inside an attribute, the double quote are replaced; an apostrophe
        // stays, since XMLItem writes attribute values in double quotes. For example a<"b gives
        // a&lt;&quot;b in an attribute and a&lt;"b outside one.
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append(inAttribute ? "&quot;" : "\""); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return escape(text, false);
    }
}
