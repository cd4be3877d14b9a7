package org.belmezo.stdlib.jsonutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.XMLItem;
import org.belmezo.jvm.values.XMLSequence;
import org.belmezo.jvm.values.XMLText;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of jsonutils:fromXML: converts an XML value to JSON.
 * <ul>
 * <li>An element becomes {@code {"name": content}}. Its content is its text when it has neither
 * attributes nor child elements, otherwise an object with one key per attribute (the option's
 * prefix + the attribute name), one per child element name and {@code "#content"} for its text.</li>
 * <li>Child elements of the same name become an array, in order.</li>
 * <li>A sequence of elements becomes one object; a text, or a sequence of texts only, a string.
 * Whitespace between elements is dropped.</li>
 * <li>With {@code preserveNamespaces} names keep their prefixes and namespace declarations are
 * attributes; without it prefixes are dropped and so are the declarations.</li>
 * </ul>
 */
public class FromXML {

    static final String CONTENT_KEY = "#content";

    public static Object fromXML(XMLValue xml, MapValue options) {
        // A missing attributePrefix or preserveNamespaces option fails here with a
        // NullPointerException.
        String attributePrefix = ((BString) options.get(StringUtils.fromString("attributePrefix"))).getValue();
        boolean preserveNamespaces = (Boolean) options.get(StringUtils.fromString("preserveNamespaces"));
        return new FromXML(attributePrefix, preserveNamespaces).convert(items(xml));
    }

    private final String attributePrefix;
    private final boolean preserveNamespaces;

    private FromXML(String attributePrefix, boolean preserveNamespaces) {
        this.attributePrefix = attributePrefix;
        this.preserveNamespaces = preserveNamespaces;
    }

    /**
     * A single value is wrapped in a one-item list so that convert treats it like a sequence.
     */
    private static List<XMLValue> items(XMLValue xml) {
        if (xml instanceof XMLSequence) {
            return ((XMLSequence) xml).getItems();
        }
        List<XMLValue> items = new ArrayList<>();
        items.add(xml);
        return items;
    }

    /** Texts only give a string; with any element, an object of the elements (and "#content"). */
    private Object convert(List<XMLValue> items) {
        // Texts are joined regardless of where they sit among the elements. Items that are neither
        // text nor element are ignored.
        StringBuilder text = new StringBuilder();
        List<XMLItem> elements = new ArrayList<>();
        for (XMLValue item : items) {
            if (item instanceof XMLText) {
                text.append(((XMLText) item).getText());
            } else if (item instanceof XMLItem) {
                elements.add((XMLItem) item);
            }
        }
        if (elements.isEmpty()) {
            // With no elements the text is returned untrimmed. An empty element such as <a/> gives
            // "".
            return StringUtils.fromString(text.toString());
        }
        MapValueImpl<BString, Object> object = newObject();
        // The text is trimmed here. Whitespace between elements, such as newlines and indentation,
        // is dropped.
        addText(object, text);
        for (XMLItem element : elements) {
            add(object, name(element.getElementName()), content(element));
        }
        return object;
    }

    private Object content(XMLItem element) {
        MapValueImpl<BString, Object> object = newObject();
        for (Map.Entry<String, String> attribute : element.getAttributes().entrySet()) {
            String name = attribute.getKey();
            // Only "xmlns" itself or names starting with "xmlns:" count as declarations. An
            // attribute such as "xmlnsx" is an ordinary attribute.
            boolean declaration = name.equals("xmlns") || name.startsWith("xmlns:");
            if (declaration && !preserveNamespaces) {
                continue;
            }
            // The prefix applies to kept declarations too, giving "@xmlns:b" by default.
            object.put(StringUtils.fromString(attributePrefix + (declaration ? name : name(name))),
                    StringUtils.fromString(attribute.getValue()));
        }
        Object children = convert(element.getChildren().getItems());
        // With no attributes kept, the content is exactly what convert gives: a string for text
        // only, such as "B", or an object of the children.
        if (object.isEmpty()) {
            return children;
        }
        // Child keys are merged through add. An attribute and a child that end up with the same
        // key are collected into one array.
        if (children instanceof MapValue) {
            for (Map.Entry<BString, Object> child : ((MapValueImpl<BString, Object>) children).entrySet()) {
                add(object, child.getKey(), child.getValue());
            }
        } else {
            // Here children is the text. It is trimmed and dropped if it is only whitespace.
            addText(object, new StringBuilder(((BString) children).getValue()));
        }
        return object;
    }

    /** A text beside elements or attributes goes under "#content"; whitespace alone is dropped. */
    private static void addText(MapValueImpl<BString, Object> object, CharSequence text) {
        String trimmed = text.toString().trim();
        if (!trimmed.isEmpty()) {
            object.put(StringUtils.fromString(CONTENT_KEY), StringUtils.fromString(trimmed));
        }
    }

    /** A repeated key collects its values in an array. */
    private static void add(MapValueImpl<BString, Object> object, BString key, Object value) {
        Object existing = object.get(key);
        if (existing == null) {
            object.put(key, value);
        } else if (existing instanceof ArrayValue) {
            ((ArrayValue) existing).append(value);
        } else {
            ArrayValueImpl array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON), 0,
                    new ListInitialValueEntry[0]);
            array.append(existing);
            array.append(value);
            object.put(key, array);
        }
    }

    /**
     * Without preserveNamespaces, everything up to the first colon is removed, so "b:item" becomes
     * "item". A name with no colon is kept whole, because indexOf gives -1.
     */
    private BString name(String qualifiedName) {
        return StringUtils.fromString(preserveNamespaces ? qualifiedName
                : qualifiedName.substring(qualifiedName.indexOf(':') + 1));
    }

    private static MapValueImpl<BString, Object> newObject() {
        return new MapValueImpl<>(new BMapType(BTypes.typeJSON));
    }
}
