package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;

/**
 * An XML value: an element, a text, a comment, a processing instruction or a sequence of them.
 */
public abstract class XMLValue implements RefValue {

    /** The kinds of XML items. */
    public enum Kind { ELEMENT, TEXT, COMMENT, PI, SEQUENCE }

    public abstract Kind getNodeKind();

    /**
     * A sequence holding one element is a sequence, not an element.
     */
    public boolean isElement() {
        return getNodeKind() == Kind.ELEMENT;
    }

    @Override
    public BType getType() {
        // Every XML value reports the same type whatever its kind, built anew on each call.
        return new BXMLType(new BUnionType(new BType[] {BTypes.typeElement, BTypes.typeComment,
            BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false);
    }
}
