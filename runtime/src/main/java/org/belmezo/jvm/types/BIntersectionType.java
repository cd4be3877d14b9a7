package org.belmezo.jvm.types;

/**
 * An intersection type: a value belongs to it when it belongs to the effective type.
 */
public class BIntersectionType extends BType {
    public final BType[] constituentTypes;
    public final BType effectiveType;

    public BIntersectionType(BPackage pkg, BType[] constituentTypes, BType effectiveType, int typeFlags,
            boolean readonly) {
        // effectiveType must not be null: its name becomes this type's name.
        super(effectiveType.getName(), pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    @Override
    public boolean contains(Object value) {
        // The constituent types are not consulted.
        return effectiveType.contains(value);
    }
}
