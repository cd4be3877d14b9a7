package org.belmezo.jvm.values;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import javax.xml.parsers.SAXParserFactory;
import org.belmezo.jvm.BallerinaErrors;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses XML text into XML values with the JDK's parser. Names and attributes stay as written and
 * in document order (prefixes and namespace declarations included); comments and processing
 * instructions are left out.
 */
public final class XMLFactory {
    private XMLFactory() {
    }

    /**
     * The items of the text: one element or text gives that item, anything else a sequence. A
     * text that is not well-formed XML panics with an error.
     */
    public static XMLValue parse(String xml) {
        XMLSequence top = new XMLSequence();
        Deque<List<XMLValue>> open = new ArrayDeque<>();
        // The top sequence's live list is the bottom of the stack, and each open element's
        // children list goes above it.
        open.push(top.getItems());
        StringBuilder text = new StringBuilder();
        DefaultHandler handler = new DefaultHandler() {
            // Set by the first start tag, which is always the wrapper.
            private boolean wrapperSeen;

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                // Text read so far belongs before this element, so it is added first.
                flushText();
                // The first element is the wrapper added below; it is not an item of the value.
                if (!wrapperSeen) {
                    wrapperSeen = true;
                    return;
                }
                // The default factory is not namespace aware, so qName keeps its prefix and xmlns
                // declarations arrive as plain attributes.
                XMLItem element = new XMLItem(qName);
                for (int i = 0; i < attributes.getLength(); i++) {
                    element.getAttributes().put(attributes.getQName(i), attributes.getValue(i));
                }
                open.peek().add(element);
                // Items read until this element's end tag become its children.
                open.push(element.getChildren().getItems());
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                flushText();
                // The wrapper's end tag reaches here with only the top list left, so that list is
                // never popped.
                if (open.size() > 1) {
                    open.pop();
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                // Text is gathered until the next tag; comments are not reported, so "a<!--c-->b"
                // gives one text item, "ab".
                text.append(ch, start, length);
            }

            // The parser may report one text in several pieces; they make one item.
            private void flushText() {
                if (text.length() > 0) {
                    open.peek().add(new XMLText(text.toString()));
                    text.setLength(0);
                }
            }
        };
        try {
            // Wrapped in an element of its own so that a sequence of items parses too.
            int prolog = prologEnd(xml);
            // The prolog is kept ahead of the wrapper: "<?xml version='1.0'?> <a/>" is parsed as
            // "<?xml version='1.0'?> <xml-fragment><a/></xml-fragment>".
            SAXParserFactory.newInstance().newSAXParser().parse(
                    new InputSource(new StringReader(xml.substring(0, prolog) + "<" + WRAPPER + ">"
                            + xml.substring(prolog) + "</" + WRAPPER + ">")), handler);
        } catch (Exception e) {
            // Any failure, including parser setup, becomes this error.
            throw BallerinaErrors.createError("{ballerina/lang.xml}XMLOperationError",
                    "failed to parse xml: " + e.getMessage());
        }
        List<XMLValue> items = top.getItems();
        // Zero items give an empty sequence, one item is returned alone, and more stay in the
        // sequence.
        return items.size() == 1 ? items.get(0) : top;
    }

    /**
     * Any document root, whatever its name, is safe beside this wrapper, since only the first
     * start tag is skipped.
     */
    private static final String WRAPPER = "xml-fragment";

    // End of a leading XML declaration and document type declaration, which must stay before the wrapper.
    private static int prologEnd(String xml) {
        int end = 0;
        int i = 0;
        // A declaration counts only at the very start and followed by whitespace;
        // "<?xml-stylesheet" does not match, since its sixth character is '-'.
        if (xml.startsWith("<?xml") && xml.length() > 5 && Character.isWhitespace(xml.charAt(5))) {
            int close = xml.indexOf("?>");
            // With no "?>", nothing is kept ahead of the wrapper.
            if (close < 0) {
                return 0;
            }
            i = end = close + 2;
        }
        while (i < xml.length()) {
            if (Character.isWhitespace(xml.charAt(i))) {
                i++;
            } else if (xml.startsWith("<!--", i) || xml.startsWith("<?", i)) {
                String closing = xml.startsWith("<!--", i) ? "-->" : "?>";
                int close = xml.indexOf(closing, i);
                if (close < 0) {
                    break;
                }
                i = close + closing.length();
                // A comment or instruction moves the end only after a declaration or doctype;
                // "<!--c--><a/>" keeps 0, so the whole text is wrapped.
                end = end > 0 ? i : 0;
            } else if (xml.startsWith("<!DOCTYPE", i)) {
                // Brackets and quotes are tracked so that a '>' inside the internal subset or a
                // quoted literal does not end the doctype.
                int depth = 0;
                char quote = 0;
                int j = i;
                for (; j < xml.length(); j++) {
                    char c = xml.charAt(j);
                    if (quote != 0) {
                        if (c == quote) {
                            quote = 0;
                        }
                    } else if (c == '"' || c == '\'') {
                        quote = c;
                    } else if (c == '[') {
                        // In <!DOCTYPE a [<!ENTITY e "x">]> the '>' after the entity is at depth 1
                        // and is passed over.
                        depth++;
                    } else if (c == ']') {
                        depth--;
                    } else if (c == '>' && depth == 0) {
                        break;
                    }
                }
                // An unterminated doctype leaves the end where it was.
                if (j >= xml.length()) {
                    break;
                }
                i = end = j + 1;
            } else {
                break;
            }
        }
        // Whitespace after the prolog stays outside the wrapper, so it does not become a text
        // item.
        while (end > 0 && end < xml.length() && Character.isWhitespace(xml.charAt(end))) {
            end++;
        }
        return end;
    }
}
