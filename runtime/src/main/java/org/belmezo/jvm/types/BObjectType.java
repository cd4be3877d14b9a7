/*
 * Describes an object type by its fields, kept by name in insertion order, and by its methods. The
 * setters replace both after construction, so contains uses whatever was set last. Membership is
 * structural and by name only: field types and method signatures are not compared, and neither
 * initializer takes part.
 */
package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.values.ObjectValue;

/**
 * An object type: its fields and methods.
 */
public class BObjectType extends BType {
    public final int flags;
    /**
     * Starts empty, so a type whose fields are never set demands no fields.
     */
    private Map<String, BField> fields = new LinkedHashMap<>();
    /**
     * Likewise, an empty array demands no methods.
     */
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];
    private AttachedFunction generatedInitializer;
    private AttachedFunction initializer;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
        this.flags = flags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    /**
     * An object belongs to this type when it is of this type, or when its type has every field and
     * method that this type declares (object types are structural).
     */
    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ObjectValue)) {
            return false;
        }
        BObjectType other = ((ObjectValue) value).getType();
        // The same type object accepts at once, before any structural comparison.
        if (other == this) {
            return true;
        }
        // A value without a type cannot be compared structurally, so it is rejected.
        if (other == null) {
            return false;
        }
        // A field x of one type in this object type is matched by a field x of any type in the
        // other. Extra fields in the other type are allowed.
        for (String field : fields.keySet()) {
            if (!other.fields.containsKey(field)) {
                return false;
            }
        }
        // The labelled loop moves on to the next method once a candidate with the same name is
        // found. If the inner loop ends with no match, the value is rejected. The cost is this
        // type's method count times the other type's.
        outer:
        for (AttachedFunction function : attachedFunctions) {
            for (AttachedFunction candidate : other.attachedFunctions) {
                if (candidate.funcName.equals(function.funcName)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }
}
