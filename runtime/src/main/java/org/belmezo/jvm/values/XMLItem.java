package org.belmezo.jvm.values;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An XML element: its name and attribute names as written (a prefix, if any, included), its
 * attributes in document order (namespace declarations among them) and its children.
 */
public class XMLItem extends XMLValue {
    private final String name;
    /**
     * Insertion order keeps attributes in document order; putting an existing name replaces its
     * value but keeps its place.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final XMLSequence children = new XMLSequence();

    public XMLItem(String name) {
        this.name = name;
    }

    @Override
    public Kind getNodeKind() {
        return Kind.ELEMENT;
    }

    public String getElementName() {
        return name;
    }

    /** The attributes by name; the map is live, so a put sets an attribute. */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /** The children; the sequence is live, so an added item becomes the last child. */
    public XMLSequence getChildren() {
        return children;
    }

    @Override
    public String toString() {
        // An attribute x with value 1" prints as <a x="1&quot;"/>.
        StringBuilder sb = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            sb.append(' ').append(attribute.getKey()).append("=\"")
                    .append(XMLText.escape(attribute.getValue(), true)).append('"');
        }
        // An element with no children prints as self-closing.
        if (children.getItems().isEmpty()) {
            return sb.append("/>").toString();
        }
        return sb.append('>').append(children).append("</").append(name).append('>').toString();
    }
}
