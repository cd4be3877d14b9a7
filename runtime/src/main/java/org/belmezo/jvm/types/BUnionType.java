/*
 * Models a union as an array of member types: a value belongs when any member accepts it, checked
 * in array order with the first match returning, and the name joins the member names with '|'.
 */
package org.belmezo.jvm.types;

/**
 * A union: a value belongs to it when it belongs to one of the member types.
 */
public class BUnionType extends BType {
    public final BType[] memberTypes;
    public final int typeFlags;
    public final boolean readonly;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(null, null);
        this.memberTypes = memberTypes;
        this.typeFlags = typeFlags;
        this.readonly = readonly;
    }

    @Override
    public boolean contains(Object value) {
        for (BType member : memberTypes) {
            // A null member stands for the nil type and matches only a null value, e.g. members
            // {typeInt, null} hold 5L and null but not 5.0.
            if (member == null ? value == null : member.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        StringBuilder sb = new StringBuilder();
        for (BType member : memberTypes) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            // A null member prints as (), so members {typeInt, null} give the name int|().
            sb.append(member == null ? "()" : member.getName());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getName();
    }
}
