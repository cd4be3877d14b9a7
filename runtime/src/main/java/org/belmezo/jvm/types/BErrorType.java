package org.belmezo.jvm.types;

import org.belmezo.jvm.values.ErrorValue;

/**
 * An error type; the generic {@code error} holds every error value, a named error type holds the
 * errors created with it.
 */
public class BErrorType extends BType {
    private BType detailType;
    private BTypeIdSet typeIdSet;

    public BErrorType(String typeName, BPackage pkg) {
        super(typeName, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ErrorValue)) {
            return false;
        }
        // The generic error type is matched by identity and holds every error value.
        if (this == BTypes.typeError) {
            return true;
        }
        BType type = ((ErrorValue) value).getType();
        // Otherwise the same type object matches, or a type with the same name and the same
        // package string org/name:version; a missing package on either side never matches by name.
        return type == this || (type != null && typeName.equals(type.getName())
                && type.getPackage() != null && pkg != null
                && type.getPackage().toString().equals(pkg.toString()));
    }
}
