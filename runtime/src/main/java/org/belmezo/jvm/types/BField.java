package org.belmezo.jvm.types;

/**
 * A field of a record or object type.
 */
public class BField {
    /** Flag of a required record field. */
    public static final int REQUIRED = 0x100;
    /** Flag of an optional record field ({@code x?}). */
    public static final int OPTIONAL = 0x2000;

    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public boolean isOptional() {
        // Only the OPTIONAL bit is read; REQUIRED takes no part here, so flags 0x2100 count as
        // optional.
        return (flags & OPTIONAL) != 0;
    }
}
