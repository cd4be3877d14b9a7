package org.belmezo.jvm.types;

import java.util.Map;

/**
 * A type of the language. Each kind says which values belong to it.
 */
public abstract class BType {
    protected final String typeName;
    /**
     * pkg is null for the kinds that pass null, such as array, map and tuple.
     */
    protected final BPackage pkg;

    protected BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    /** Whether the value belongs to this type. */
    public abstract boolean contains(Object value);

    /** The value a field of this type holds before it is set (the filler value). */
    public Object getZeroValue() {
        // Nil unless a kind overrides it.
        return null;
    }

    /** The module's annotation data, keyed by type name and by {@code Type.method}. */
    public Map<?, ?> annotationData;

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        // typeName may be null, as it is for array types, which override this.
        return typeName;
    }
}
