package org.belmezo.jvm.types;

import org.belmezo.jvm.values.XMLValue;

/**
 * An XML type; its constraint says which kinds of items it holds.
 */
public class BXMLType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BXMLType(BType constraint, boolean readonly) {
        super("xml", null);
        this.constraint = constraint;
        this.readonly = readonly;
    }

    @Override
    public boolean contains(Object value) {
        // Any XML value passes; the constraint and the readonly flag are not consulted here.
        return value instanceof XMLValue;
    }
}
