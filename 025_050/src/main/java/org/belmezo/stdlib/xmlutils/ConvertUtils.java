package org.belmezo.stdlib.xmlutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.XMLItem;
import org.belmezo.jvm.values.XMLSequence;
import org.belmezo.jvm.values.XMLText;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of xmlutils: JSON to XML and table to XML.
 * <ul>
 * <li>Each key of an object becomes an element of that name holding the converted value; a key
 * that starts with the option's attribute prefix becomes an attribute of the enclosing element
 * instead, and {@code "#content"} its text.</li>
 * <li>An array under a key gives one element of that name per member; an array anywhere else
 * gives one element named by the option's {@code arrayEntryTag} per member.</li>
 * <li>A string, number or boolean becomes a text; nil becomes nothing.</li>
 * <li>An object with several keys at the top gives a sequence of elements.</li>
 * </ul>
 * An attribute at the top level, an attribute whose value is not simple, or a key that is not an
 * XML name gives an error.
 */
public class ConvertUtils {

    private static final String CONTENT_KEY = "#content";
    /**
     * A name starts with a letter or underscore and goes on with letters, digits, '_', '.' or '-',
     * with at most one colon-separated prefix. "ns:e" passes; "a b" fails on the space.
     */
    private static final Pattern XML_NAME = Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_.\\-]*(:[\\p{L}_][\\p{L}\\p{N}_.\\-]*)?");

    public static Object fromJSON(Object json, MapValue options) {
        String attributePrefix = ((BString) options.get(StringUtils.fromString("attributePrefix"))).getValue();
        String arrayEntryTag = ((BString) options.get(StringUtils.fromString("arrayEntryTag"))).getValue();
        List<XMLValue> items = new ArrayList<>();
        try {
            // The parent is null at the top, so an attribute key directly in the top object
            // throws.
            new ConvertUtils(attributePrefix, arrayEntryTag).convertInto(json, null, items);
        } catch (ConversionException e) {
            return BallerinaErrors.createError(e.getMessage());
        }
        // A single item comes back alone. No items, for example from a nil or an empty array, or
        // several items give an XMLSequence.
        return items.size() == 1 ? items.get(0) : new XMLSequence(items);
    }

    /**
     * {@code <results>} with one {@code <result>} per row, in order, holding one element per field of
     * the row. Field values are converted as fromJSON converts them with the default options; an XML
     * value is taken as it is.
     */
    public static XMLValue fromTable(TableValueImpl table) {
        XMLItem results = new XMLItem("results");
        // These are the same options fromJSON gets by default: attribute prefix "@" and entry tag
        // "root".
        ConvertUtils converter = new ConvertUtils("@", "root");
        for (MapValue<?, ?> row : table.getRows()) {
            XMLItem result = new XMLItem("result");
            for (Map.Entry<?, ?> field : row.entrySet()) {
                XMLItem column = converter.element(field.getKey().toString());
                // An XML field value becomes the column's child unchanged, without escaping or
                // conversion.
                if (field.getValue() instanceof XMLValue) {
                    column.getChildren().getItems().add((XMLValue) field.getValue());
                } else {
                    converter.convertInto(field.getValue(), column, column.getChildren().getItems());
                }
                result.getChildren().getItems().add(column);
            }
            results.getChildren().getItems().add(result);
        }
        return results;
    }

    private final String attributePrefix;
    private final String arrayEntryTag;

    private ConvertUtils(String attributePrefix, String arrayEntryTag) {
        this.attributePrefix = attributePrefix;
        this.arrayEntryTag = arrayEntryTag;
    }

    /** Adds the items of the value to {@code out}, the content of {@code parent} (null at the top). */
    private void convertInto(Object value, XMLItem parent, List<XMLValue> out) {
        if (value instanceof MapValue) {
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                String key = entry.getKey().toString();
                Object member = entry.getValue();
                // An empty prefix turns attributes off. With "@", the key "@id" gives attribute
                // "id".
                if (!attributePrefix.isEmpty() && key.startsWith(attributePrefix)) {
                    String name = key.substring(attributePrefix.length());
                    if (parent == null) {
                        throw new ConversionException("attribute '" + name + "' has no element to belong to");
                    }
                    if (member instanceof MapValue || member instanceof ArrayValue) {
                        throw new ConversionException("attribute '" + name + "' must have a simple value");
                    }
                    // The name is checked after the prefix is stripped, so "@a b" fails on "a b".
                    parent.getAttributes().put(checkName(name), StringUtils.getStringValue(member));
                } else if (key.equals(CONTENT_KEY)) {
                    // "#content" gets no element of its own; its items join the enclosing content,
                    // or the top list when there is no parent.
                    convertInto(member, parent, out);
                } else if (member instanceof ArrayValue) {
                    // The array itself is not wrapped. {"author":["A","B"]} gives
                    // <author>A</author><author>B</author>.
                    addEntries(key, (ArrayValue) member, out);
                } else {
                    XMLItem element = element(key);
                    convertInto(member, element, element.getChildren().getItems());
                    out.add(element);
                }
            }
        } else if (value instanceof ArrayValue) {
            // This branch is reached only for the top value or an array nested in an array. Keyed
            // arrays go through addEntries with the key's name.
            addEntries(arrayEntryTag, (ArrayValue) value, out);
        } else if (value != null) {
            out.add(new XMLText(StringUtils.getStringValue(value)));
        }
    }

    private void addEntries(String name, ArrayValue array, List<XMLValue> out) {
        // An empty array adds no elements at all.
        for (int i = 0; i < array.size(); i++) {
            XMLItem element = element(name);
            convertInto(array.getRefValue(i), element, element.getChildren().getItems());
            out.add(element);
        }
    }

    private XMLItem element(String name) {
        return new XMLItem(checkName(name));
    }

    private static String checkName(String name) {
        // matches() requires the whole name to fit, not just a prefix of it.
        if (!XML_NAME.matcher(name).matches()) {
            throw new ConversionException("'" + name + "' is not a valid XML name");
        }
        return name;
    }

    /** Ends a conversion whose JSON has no XML form; fromJSON returns its message as an error. */
    private static class ConversionException extends RuntimeException {
        ConversionException(String message) {
            super(message);
        }
    }
}
