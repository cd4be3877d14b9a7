package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of XML items (elements and texts), in order; it may be empty.
 */
public class XMLSequence extends XMLValue {
    private final List<XMLValue> items = new ArrayList<>();

    public XMLSequence() {
    }

    public XMLSequence(List<XMLValue> items) {
        // The items are copied, so later changes to the given list do not reach this sequence.
        this.items.addAll(items);
    }

    @Override
    public Kind getNodeKind() {
        return Kind.SEQUENCE;
    }

    /** The items; the list is live, so an added item joins the sequence. */
    public List<XMLValue> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Items are joined with no separator; an empty sequence gives "".
        StringBuilder sb = new StringBuilder();
        for (XMLValue item : items) {
            sb.append(item);
        }
        return sb.toString();
    }
}
